/*
 * Downloads an image from a URL with Coil and writes it as a JPEG into the public DCIM directory,
 * then asks the media scanner to index the new file. downloadImage picks a random file name and
 * enqueues a request. The request's target either hands the loaded Drawable to saveImageToGallery
 * or shows a failure toast. Loading is asynchronous, so downloadImage returns before anything is
 * saved.
 */
package com.example.module_zqc_anime_commentary.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.Target
import java.io.File
import java.io.OutputStream
import java.util.UUID

class ImageDownloader(private val context: Context) {

    /**
     * Each ImageDownloader builds its own loader rather than sharing one across instances.
     */
    private val imageLoader: ImageLoader = ImageLoader(context)

    fun downloadImage(url: String) {
        // The name is fixed before enqueuing so the success callback captures it, and a fresh UUID
        // per call keeps repeated downloads of one URL from overwriting each other.
        val imageName = generateImageFileName()

        val request = ImageRequest.Builder(context)
            .data(url)
            .target(object : Target {
                override fun onStart(placeholder: Drawable?) {
                }

                override fun onSuccess(result: Drawable) {
                    saveImageToGallery(result, imageName)
                }

                override fun onError(error: Drawable?) {
                    ToastUtils.showShortToast(context, "下载失败")
                }
            })
            .build()

        imageLoader.enqueue(request)
    }

    private fun generateImageFileName(): String {
        return UUID.randomUUID().toString() + ".jpg"
    }

    private fun saveImageToGallery(result: Drawable, imageName: String) {
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), imageName)
        val outputStream: OutputStream? = context.contentResolver.openOutputStream(Uri.fromFile(file))

        // When openOutputStream returns null, nothing is written and no toast is shown.
        outputStream?.let {
            // toBitmap rasterizes the Drawable at its intrinsic size before compression.
            val bitmap = result.toBitmap()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            it.flush()
            it.close()

            // No completion callback is passed, so the success toast shows without waiting for the
            // scan to finish.
            MediaScannerConnection.scanFile(context, arrayOf(file.toString()), arrayOf("image/jpeg"), null)
            ToastUtils.showShortToast(context, "下载保存成功, 可前往手机相册查看")
        }
    }
}

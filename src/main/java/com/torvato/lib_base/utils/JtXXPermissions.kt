/*
 * Grants gallery access by checking the media permissions for the running API level and asking
 * only when one is missing.
 */
package com.torvato.lib_base.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

object JtXXPermissions {
    /**
     * API 33 split storage reading into per-media permissions, hence images plus video there and
     * READ_EXTERNAL_STORAGE below it.
     */
    private val GALLERY = if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /** Runs [onGranted] once the gallery permissions are held, asking for them from an activity first. */
    fun requestGallery(context: Context, onGranted: () -> Unit) {
        if (GALLERY.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
        } else if (context is ComponentActivity) {
            // A non-activity context with a missing permission runs nothing; after the prompt,
            // onGranted runs only if every permission came back granted.
            context.activityResultRegistry.register("gallery", ActivityResultContracts.RequestMultiplePermissions()) { result ->
                if (result.isNotEmpty() && result.values.all { it }) onGranted()
            }.launch(GALLERY)
        }
    }
}

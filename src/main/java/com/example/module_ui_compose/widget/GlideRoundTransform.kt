/*
 * Rounds a bitmap's corners in Glide with a radius converted once from dp to pixels. The disk
 * cache key, equals and hashCode all depend only on that pixel radius. Two instances with the same
 * radius therefore count as the same transformation for caching.
 */
package com.example.module_ui_compose.widget

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Rounds the image's corners by [dp] density-independent pixels. */
class GlideRoundTransform(context: Context, dp: Int) : BitmapTransformation() {
    /**
     * On a density-2.0 screen, 8 dp gives 16 pixels; toInt drops any fraction, so 8 dp at density
     * 1.5 gives 12.
     */
    private val radius = (dp * context.resources.displayMetrics.density).toInt()

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, toTransform, radius)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The radius is part of the key, so images rounded with different radii are cached
        // separately.
        messageDigest.update("GlideRoundTransform$radius".toByteArray())
    }

    override fun equals(other: Any?) = other is GlideRoundTransform && other.radius == radius

    override fun hashCode() = radius
}

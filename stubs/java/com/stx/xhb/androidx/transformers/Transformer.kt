// Stand-in for XBanner's page transformers (com.stx.xhb.androidx), which no registry here serves.
package com.stx.xhb.androidx.transformers

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

enum class Transformer(val pageTransformer: ViewPager.PageTransformer) {
    /** Pages beside the current one shrink, so they seem to lie under it. */
    OverLap(ViewPager.PageTransformer { page: View, position: Float ->
        val scale = 1f - 0.15f * abs(position).coerceAtMost(1f)
        page.scaleX = scale
        page.scaleY = scale
    })
}

// Stand-in for the XBanner view (com.stx.xhb.androidx), which no registry here serves: a ViewPager
// of ImageViews filled by the caller's loader, advancing every 3 s when auto play is on, with
// only the members this app calls.
package com.stx.xhb.androidx

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.stx.xhb.androidx.entity.BaseBannerInfo
import com.stx.xhb.androidx.transformers.Transformer

class XBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun interface XBannerAdapter {
        fun loadBanner(banner: XBanner, model: Any, view: View, position: Int)
    }

    fun interface OnItemClickListener {
        fun onItemClick(banner: XBanner, model: Any, view: View, position: Int)
    }

    val viewPager = ViewPager(context)
    private var data: List<BaseBannerInfo> = emptyList()
    private var loader: XBannerAdapter? = null
    private var clickListener: OnItemClickListener? = null
    private var autoPlay = true
    private val advance = object : Runnable {
        override fun run() {
            if (autoPlay && data.size > 1) viewPager.currentItem = (viewPager.currentItem + 1) % data.size
            postDelayed(this, 3000)
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = data.size
            override fun isViewFromObject(view: View, any: Any) = view === any
            override fun getItemPosition(any: Any) = POSITION_NONE
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(context)
                container.addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                loader?.loadBanner(this@XBanner, data[position], image, position)
                image.setOnClickListener { clickListener?.onItemClick(this@XBanner, data[position], image, position) }
                return image
            }
            override fun destroyItem(container: ViewGroup, position: Int, any: Any) = container.removeView(any as View)
        }
    }

    fun setIsClipChildrenMode(mode: Boolean) {
        clipChildren = !mode
        viewPager.clipChildren = !mode
    }

    fun setAutoPlayAble(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    fun setBannerData(data: List<BaseBannerInfo>) {
        this.data = data.toList()
        viewPager.adapter!!.notifyDataSetChanged()
        removeCallbacks(advance)
        postDelayed(advance, 3000)
    }

    fun setPageTransformer(transformer: Transformer) {
        viewPager.setPageTransformer(false, transformer.pageTransformer)
    }

    /**
     * Empty in this stub, so the argument has no effect and no indicator points are ever drawn,
     * whereas XBanner shows or hides its page indicator points with it.
     */
    fun setPointsIsVisible(visible: Boolean) {}

    fun loadImage(loader: XBannerAdapter) {
        this.loader = loader
        viewPager.adapter!!.notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        clickListener = listener
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(advance)
        super.onDetachedFromWindow()
    }
}

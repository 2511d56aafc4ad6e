/*
 * Builds a horizontally scrolling row of TextView tabs from a ViewPager adapter's page titles and
 * keeps their look in step with the pager. setViewPager reads the adapter's count once, so it must
 * run after the adapter is set. Tab clicks turn the pager to that tab's page, and the pager's
 * page-change listener then calls select. select restyles every tab and scrolls so the selected
 * one is centred. Colours, sizes and backgrounds are read once from XML attributes in init.
 */
package com.dorvevo.module_movies_tools.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.viewpager.widget.ViewPager
import com.dorvevo.module_movies_tools.R

/**
 * A scrolling row of text tabs over a [ViewPager], one per page title; the selected tab gets
 * [mTextBgSelectResId] behind it, the others [mTextBgDefResId], and the row scrolls to centre it.
 * Tapping a tab turns to its page.
 */
class ImgTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HorizontalScrollView(context, attrs) {
    /**
     * A value of 0 is the default when the attribute is missing; setBackgroundResource(0) then
     * leaves the tab with no background.
     */
    var mTextBgSelectResId = 0
    var mTextBgDefResId = 0
    var textGravity = Gravity.CENTER
    private var textColorSelect = Color.BLACK
    private var textColorDef = Color.GRAY
    private var textSize = 15f
    private var textSizeSel = 17f
    /**
     * A HorizontalScrollView takes only one direct child, so every tab goes inside this row and
     * never into the scroll view itself.
     */
    private val row = LinearLayout(context)
    private var viewPager: ViewPager? = null

    init {
        isHorizontalScrollBarEnabled = false
        addView(row)
        // An attribute that is not set keeps the field's default above, and the typed array is
        // recycled once all six values are read.
        context.obtainStyledAttributes(attrs, R.styleable.ImgTabLayout).apply {
            mTextBgSelectResId = getResourceId(R.styleable.ImgTabLayout_mTextBgSelectResId, 0)
            mTextBgDefResId = getResourceId(R.styleable.ImgTabLayout_mTextBgDefResId, 0)
            textColorSelect = getColor(R.styleable.ImgTabLayout_mTextColorSelect, textColorSelect)
            textColorDef = getColor(R.styleable.ImgTabLayout_mTextColorDef, textColorDef)
            textSize = getDimension(R.styleable.ImgTabLayout_textSize, textSize)
            textSizeSel = getDimension(R.styleable.ImgTabLayout_textSizeSel, textSizeSel)
            recycle()
        }
    }

    fun setViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        // Clearing first means a second call rebuilds the tabs instead of adding to the old ones.
        row.removeAllViews()
        // Without an adapter the row stays empty, and no listener or selection is set up.
        val adapter = viewPager.adapter ?: return
        for (i in 0 until adapter.count) {
            row.addView(TextView(context).apply {
                text = adapter.getPageTitle(i)
                gravity = textGravity
                setPadding(32, 16, 32, 16)
                // Each listener captures its own i, so the third tab always turns to page 2; the
                // page change that follows restyles the tabs.
                setOnClickListener { viewPager.currentItem = i }
            })
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
        // onPageSelected fires only when the page changes, so the page already showing is styled
        // here.
        select(viewPager.currentItem)
    }

    private fun select(position: Int) {
        // Restyling every tab means no record of the previously selected tab is needed.
        for (i in 0 until row.childCount) {
            val tab = row.getChildAt(i) as TextView
            val selected = i == position
            tab.setBackgroundResource(if (selected) mTextBgSelectResId else mTextBgDefResId)
            tab.setTextColor(if (selected) textColorSelect else textColorDef)
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) textSizeSel else textSize)
        }
        // doOnLayout waits until the tab has a size. The scroll x puts the tab's centre at the
        // view's centre: a tab at left 400 and width 100 in a 300-wide view gives 400 + 50 − 150 =
        // 300. If position has no child, getChildAt returns null and nothing scrolls.
        row.getChildAt(position)?.doOnLayout { smoothScrollTo(it.left + it.width / 2 - width / 2, 0) }
    }
}

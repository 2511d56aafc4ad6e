/*
 * Backs a ViewPager with two parallel lists, and addFrag keeps them the same length, so one
 * position indexes both. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page in view reaches
 * the resumed state.
 */
package com.dorvevo.module_movies_tools.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** Pages added with [addFrag], each with the title its tab shows. */
class ImgTabFragmentPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()

    fun addFrag(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * MovieSubFragment reads its category name here; a position outside 0 until getCount() throws
     * IndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]
}

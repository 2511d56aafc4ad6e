/*
 * Wraps one image string as a banner entry: it is the URL, with an empty title.
 */
package com.dorvevo.module_movies_tools.entity

import com.stx.xhb.androidx.entity.BaseBannerInfo

data class BannerImgBean(private val img:String):BaseBannerInfo {

    override fun getXBannerUrl(): String {
       return img
    }

    override fun getXBannerTitle(): String {
        return ""
    }

}

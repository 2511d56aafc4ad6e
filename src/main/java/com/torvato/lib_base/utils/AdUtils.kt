package com.torvato.lib_base.utils

import android.content.Context
import android.view.ViewGroup

/**
 * Stand-in for the app's wrapper of an ad service that is not part of this code: no ad is shown,
 * containers stay empty, destroys release nothing, and every reward video grants its reward at once.
 */
object AdUtils {
    fun loadBannerAd(context: Context, container: ViewGroup?) {}

    fun destroyBannerAd() {}

    fun loadInformationFlowAd(context: Context, container: ViewGroup?) {}

    fun destroyInformationFlowAd() {}

    /** Runs [onReward] as the watched video's reward. */
    fun loadCountRewardVideoAd(context: Context, onReward: () -> Unit) {
        onReward()
    }

    /** Runs [function] behind a reward video. */
    fun checkFunction(context: Context, function: () -> Unit) {
        loadCountRewardVideoAd(context, function)
    }
}

package com.torvato.lib_base

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.Toaster

/**
 * The application: keeps itself in [application] for code that has no Context, and starts ARouter
 * (its route tables are found under com.alibaba.android.arouter.routes) and Toaster.
 */
open class BaseApp : Application() {
    override fun onCreate() {
        super.onCreate()
        application = this
        ARouter.init(this)
        Toaster.init(this)
    }

    companion object {
        var application: Application? = null
    }
}

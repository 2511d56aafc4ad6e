/*
 * Settings screen whose tabs open named setting pages, the user-service web page, or a
 * cache-clearing confirmation. The named pages go through goToSetting, and the web page goes
 * through the WebView route with AppConfig.USER_SERVICE_URL. clearCache shows a confirm dialog; on
 * confirm it shows a loading dialog, and a Timer later dismisses it and shows a toast.
 * getScreenWidth supplies the pixel width used to size the confirm dialog.
 */
package com.torvato.module_home.setting

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.module_home.R
import com.torvato.module_home.databinding.FragmentMyYingpingSettingBinding
import com.torvato.module_home.dialog.BaseCommonDialog
import com.torvato.module_home.dialog.BaseLoadProgressDialog
import com.hjq.toast.Toaster
import java.util.Timer
import java.util.TimerTask

class MyYingPingSettingFragment : BaseMvvmFragment<FragmentMyYingpingSettingBinding, BaseViewModel>() {
    override fun initLayout(): Int {
        return  R.layout.fragment_my_yingping_setting
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.ivTab2.setOnClickListener {
            goToSetting("privacyParent")
        }

        binding.ivTab3.setOnClickListener {
            clearCache()

        }


        binding.ivTab4.setOnClickListener {
            goToSetting("complaintParent")

        }


        binding.ivTab5.setOnClickListener {
            goToSetting("aboutUs")

        }

        binding.ivTab6.setOnClickListener {
            ARouter.getInstance()
                .build("/base/route/WebViewActivity")
                .withString("url", AppConfig.USER_SERVICE_URL)
                .navigation()
        }

    }

    /**
     * Both dialogs are created fresh on each click, so the loading dialog belongs to this one
     * confirmation.
     */
    private fun clearCache(){
        val dialog = BaseCommonDialog(requireContext())
        val loadingDialog = BaseLoadProgressDialog(requireContext(), "请等待...")
        dialog.setTitle("清除缓存")
        dialog.setMessage("你确定要清除缓存吗？")
            .setOnClickBottomListener(object : BaseCommonDialog.OnClickBottomListener {
                override fun onPositiveClick() {
                    dialog.dismiss()

                    // The loading dialog is shown on the click thread, but the timer task
                    // dismisses it off the main thread, 2000 ms later.
                    loadingDialog.show()
                    // The task runs on the Timer's own thread, not the main thread. Each
                    // confirmation creates a new Timer, whose thread ends once the task has run.
                    val timer = Timer()
                    val task: TimerTask = object : TimerTask() {
                        override fun run() {
                            loadingDialog.dismiss()
                            Toaster.show("清除成功")
                            timer.cancel()
                        }
                    }
                    // 2000ms 后执行此任务
                    timer.schedule(task, 2000)
                }

                override fun onNegtiveClick() {
                    dialog.dismiss()
                }
            }).show()

        // Sizing happens after show() so the window exists; the width is the screen width minus
        // 200 px, for example 1080 gives 880, and the height wraps its content. The !! throws if
        // the dialog has no window.
        dialog.getWindow()!!
            .setLayout(getScreenWidth(requireContext()) - 200, WindowManager.LayoutParams.WRAP_CONTENT)
    }




    /**
     * @param pageName 设置页名称，如 aboutUs、privacyParent、complaintParent
     */
    fun goToSetting(pageName:String) {
        // The page name travels as the "pageName" string extra on the SettingActivity route.
        ARouter.getInstance()
            .build("/base/route/SettingActivity")
            .withString("pageName", pageName)
            .navigation()
    }


    /**
     * Reads the display width in pixels through the older defaultDisplay.getMetrics call;
     * clearCache uses the result to size its dialog.
     */
    fun getScreenWidth(context: Context): Int {
        val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        manager.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }


    override fun initBR(): Int {
        return 0
    }


}

/*
 * Turns a Chinese menu label into an editor menu index and opens the video picker with the menu
 * config for that index. JustChooseTypeFun only picks the index. JustHWVideoEditFun runs the
 * reward ad and the gallery permission request first, then routes with menuJson naming the config
 * file.
 */
package com.huawei.hms.videoeditor.utils

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.JtXXPermissions

fun JustChooseTypeFun(context: Context,type:String){

    // Two labels share index 8, and any unknown label falls back to 1, the same index as the
    // editing labels; for example "视频倒放" gives 3 and then "edit_menu_config_3.json".
    when(type){

        "视频拼接"->{
            JustHWVideoEditFun(context,0)
        }

        "视频剪辑", "多图剪辑", "视频编辑"->{
            JustHWVideoEditFun(context,1)
        }

        "视频变速"->{
            JustHWVideoEditFun(context,2)
        }

        "视频倒放"->{
            JustHWVideoEditFun(context,3)
        }

        "视频动画"->{
            JustHWVideoEditFun(context,4)
        }

        "视频音乐"->{
            JustHWVideoEditFun(context,5)
        }

        "视频贴纸"->{
            JustHWVideoEditFun(context,6)
        }

        "视频文字"->{
            JustHWVideoEditFun(context,7)
        }

        "视频滤镜"->{
            JustHWVideoEditFun(context,8)
        }

        "视频特效"->{
            JustHWVideoEditFun(context,8)
        }

        else->{
            JustHWVideoEditFun(context,1)
        }

    }

}


fun JustHWVideoEditFun(context: Context,index:Int){

    // Navigation is nested inside both callbacks, so it waits for the ad callback and then the
    // gallery callback to run their lambdas.
    AdUtils.loadCountRewardVideoAd(context){
        JtXXPermissions.requestGallery(context){
            ARouter.getInstance()
                .build("/hpHmsVideoEdit/route/HpHmsVideoPickActivity")
                .withString("menuJson", "edit_menu_config_$index.json")
                .navigation()

        }
    }


}

/*
 * Checks JustChooseTypeFun, which takes an activity and a label. The test expects it to ask for
 * gallery permission first and to open the editor only when that permission is granted, passing a
 * menu JSON name chosen by the label. Permission results are fed back to the activity by hand,
 * using the request that Robolectric recorded.
 */
package com.huawei.hms.videoeditor.utils

import android.Manifest
import android.content.pm.PackageManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import quavotix.module_hzd_host.MainActivity
import quavotix.module_hzd_host.TestContent
import quavotix.module_hzd_host.app
import standin.VideoEditorPickActivity

@RunWith(AndroidJUnit4::class)
class VideoEditEntryTest {
    @Before
    fun server() {
        TestContent.start()
    }

    @Test
    fun aLabelOpensTheEditorWithItsMenuOnlyOnceTheGalleryIsAllowed() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        JustChooseTypeFun(activity, "视频倒放")
        // The permission request appears as a started intent with this action and is popped here.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).nextStartedActivity.action)
        val asked = shadowOf(activity).lastRequestedPermission
        // Denying every requested permission must start nothing.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertNull(shadowOf(app).nextStartedActivity)

        // a fresh screen, since an activity takes one permission request at a time
        val another = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        JustChooseTypeFun(another, "视频倒放")
        // Pops the permission-request intent so that the next read sees the editor launch.
        shadowOf(app).nextStartedActivity
        val again = shadowOf(another).lastRequestedPermission
        another.onRequestPermissionsResult(again.requestCode, again.requestedPermissions, IntArray(again.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // The label 视频倒放 maps to edit_menu_config_3.json.
        assertEquals("edit_menu_config_3.json", shadowOf(app).nextStartedActivity.getStringExtra("menuJson"))

        // With the media permissions already granted, the first intent started must be the editor
        // itself, and an unknown label gets edit_menu_config_1.json.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        JustChooseTypeFun(activity, "不认识的")
        val editor = shadowOf(app).nextStartedActivity
        assertEquals(VideoEditorPickActivity::class.java.name, editor.component!!.className)
        assertEquals("edit_menu_config_1.json", editor.getStringExtra("menuJson"))
    }
}

// Stand-in for the video editor's pick screen (/hpHmsVideoEdit/route/HpHmsVideoPickActivity), a
// renderer SDK that is not part of this code: it only shows the menu configuration it was given.
package standin

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

class VideoEditorPickActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "视频编辑器: ${intent.getStringExtra("menuJson")}" })
    }
}

// Stand-in for the membership centre (/user/route/ModuleUserMemberCenterActivity), a billing
// service that is not part of this code: the user is never a member.
package standin

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

class MemberCenterActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "您还不是会员" })
    }
}

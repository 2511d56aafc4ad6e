/*
 * Builds the launcher screen in code: a frame that takes all spare height above a row of
 * equal-width tab labels, one per page entry. Tapping a label recolors the row and swaps a newly
 * built fragment into the frame.
 */
package quavotix.module_hzd_host

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.torvato.module_home.setting.MyYingPingSettingFragment

/** The launcher: the host's four pages under four tabs, the first one shown at start. */
class MainActivity : AppCompatActivity() {
    /**
     * Each entry pairs a tab label with a fragment constructor; list order fixes both the tab
     * position and the index show() receives.
     */
    private val pages: List<Pair<String, () -> Fragment>> = listOf(
        "首页" to ::YingPingHomePageFragment,
        "影视" to ::YingPingSecondPageFragment,
        "游戏" to ::YingPingThirdPageFragment,
        "设置" to ::MyYingPingSettingFragment
    )
    /**
     * Needs an id because fragment transactions look up their container by id.
     */
    private val container by lazy { FrameLayout(this).apply { id = View.generateViewId() } }
    private val tabs by lazy { LinearLayout(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pages.forEachIndexed { i, (title, _) ->
            tabs.addView(TextView(this).apply {
                text = title
                gravity = Gravity.CENTER
                setPadding(0, 24, 0, 24)
                setOnClickListener { show(i) }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(container, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(tabs)
        })
        // Runs on every create, rotation included, so the first tab is reselected and replaces any
        // fragment the manager restored.
        show(0)
    }

    private fun show(index: Int) {
        for (i in 0 until tabs.childCount) {
            (tabs.getChildAt(i) as TextView).setTextColor(if (i == index) Color.rgb(230, 80, 60) else Color.GRAY)
        }
        supportFragmentManager.beginTransaction().replace(container.id, pages[index].second()).commit()
    }
}

/*
 * Shows one role-play question: go() packs a title, a list of Role objects and a question number
 * into an Intent, and onCreate reads them back into fields before it builds the Compose screen.
 * The layout supplies a banner container and a ComposeView, and the banner ad is loaded on create
 * and released on destroy. The Compose content hands the roles to a RoleViewModel and renders
 * RolePage, whose back callback clears the selection and closes the activity.
 */
package com.example.module_zqc_jet_movies.game

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.module_zqc_jet_movies.R
import com.example.module_zqc_jet_movies.compose_ui.theme.JetMoviesTheme
import com.example.module_zqc_jet_movies.entity.Role
import com.example.module_zqc_jet_movies.game.ui.RolePage
import com.example.module_zqc_jet_movies.game.vm.RoleViewModel
import com.torvato.lib_base.utils.AdUtils

class RoleActivity : ComponentActivity() {

    companion object {
        private const val GAME_TITLE = "game_title"  // game标题  (游戏处于哪个标签中)
        private const val GAME_ROLE_DATA = "game_role_data"  // 角色
        private const val GAME_QUESTION_NUMBER = "game_question_number"  // 题编号

        // 启动活动时，载入需要的数据
        fun go(context: Context, title: String, role: List<Role>, questionNumber: Int) {
            val intent = Intent(context, RoleActivity::class.java).apply {
                putExtra(GAME_TITLE, title)
                putParcelableArrayListExtra(GAME_ROLE_DATA, role.toCollection(ArrayList()))
                putExtra(GAME_QUESTION_NUMBER, questionNumber)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var composeView: ComposeView  // compose_ui

    var questionNumber = 0  // 题目的位置

    private var roleData: List<Role> = listOf()


    var gameTitle = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_game)
        // Extras are read and the view is found before inflateCompose, because that step uses the
        // lateinit composeView and the fields filled here.
        receiveExtra()  // 接收活动传过来的值
        initViewId()
        inflateCompose()
    }


    // 接收活动传过来的值
    private fun receiveExtra() {
        // Both the title and the role list use !!, so starting this activity without go() ends in
        // a NullPointerException, while a missing question number falls back to 0.
        gameTitle = intent.getStringExtra(GAME_TITLE)!!

        // The class-typed lookup exists only from API 33 on; older versions use the untyped call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            roleData = intent.getParcelableArrayListExtra(GAME_ROLE_DATA, Role::class.java)!!
        }else {
            roleData = intent.getParcelableArrayListExtra<Role>(GAME_ROLE_DATA)!!
        }

        questionNumber = intent.getIntExtra(GAME_QUESTION_NUMBER, 0)
    }


    private fun initViewId() {
        AdUtils.loadBannerAd(this, findViewById(R.id.bannerContainer))  // 加载横幅广告
        composeView = findViewById(R.id.gameActivity_compose_view)
    }


    // 载入compose_ui
    private fun inflateCompose() {
        composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val roleViewModel: RoleViewModel = viewModel()
                // This call sits in the composable body, so the roles are set again each time this
                // content recomposes.
                roleViewModel.setRoleDetail(roleData)


                JetMoviesTheme {
                    RolePage(
                        roleViewModel,
                        gameTitle,
                        questionNumber,
                    ) {
                        // 当用户点击返回后，出发这闭包
                        roleViewModel.resetSelectedData()
                        finish()  // 关闭该活动
                    }
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        AdUtils.destroyBannerAd()  // 销毁横幅广告
    }
}

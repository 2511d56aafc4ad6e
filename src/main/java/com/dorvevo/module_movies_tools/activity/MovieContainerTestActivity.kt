/*
 * Hosts the fragment registered at the "/moduleMoviesTools/route/MoviesAllTypeFragment" ARouter
 * route inside the flContainer frame; the layout id comes from initLayout and the fragment is
 * attached once in initView.
 */
package com.dorvevo.module_movies_tools.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.model.BaseViewModel
import com.dorvevo.module_movies_tools.R
import com.dorvevo.module_movies_tools.databinding.MoviesToolsActivityMovieContainerTestBinding

class MovieContainerTestActivity : BaseMvvmActivity<MoviesToolsActivityMovieContainerTestBinding, BaseViewModel>()  {
    override fun initLayout(): Int {
        return R.layout.movies_tools_activity_movie_container_test
    }

    override fun initBR(): Int {
       return 0
    }

    override fun initView() {
        // 通过 ARouter 获取 Fragment 并放入容器
        val fragment=ARouter.getInstance().build("/moduleMoviesTools/route/MoviesAllTypeFragment").navigation() as Fragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContainer,fragment)
            .commit()
    }
}

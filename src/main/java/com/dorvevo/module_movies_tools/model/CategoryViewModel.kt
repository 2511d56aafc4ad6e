/*
 * Loads movie categories from MovieAppNetwork on the IO dispatcher and publishes the result
 * through two StateFlows. Each fetch method wraps one getMovies2 call in a flow. On failure it
 * logs the error and sets MovieError. On success it reshapes the list and writes it to moviesData
 * as MovieSuccess and to movies3Data as a plain list. Neither method resets moviesData to
 * MovieLoading, so a repeated call keeps showing the previous state until it finishes.
 */
package com.dorvevo.module_movies_tools.model

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvevo.module_movies_tools.compose_ui.lce.MovieError
import com.dorvevo.module_movies_tools.compose_ui.lce.MovieLoading
import com.dorvevo.module_movies_tools.compose_ui.lce.MovieSuccess
import com.dorvevo.module_movies_tools.compose_ui.lce.MovieUiState
import com.dorvevo.module_movies_tools.entity.Movies2
import com.dorvevo.module_movies_tools.network.MovieAppNetwork
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class CategoryViewModel : ViewModel() {
    private val movieAppNetwork = MovieAppNetwork()
    /**
     * Starts as MovieLoading. Only the two fetch methods replace it, with either MovieSuccess or
     * MovieError.
     */
    private val _moviesData = MutableStateFlow<MovieUiState<List<Movies2>>>(MovieLoading)
    val moviesData: StateFlow<MovieUiState<List<Movies2>>> = _moviesData.asStateFlow()

    // Movies2列表，每项为顶级标题及其下的MovieDesc
    private val _movies3Data = MutableStateFlow<List<Movies2>>(emptyList())
    /**
     * Holds the same list as the last success, without a state wrapper. Failures leave it
     * unchanged.
     */
    val movies3Data: StateFlow<List<Movies2>> = _movies3Data.asStateFlow()

    /**
     * distinctBy keeps the first item with a given title across all groups. For example, A:{x,y}
     * and B:{x,z} become A:{x,y} and B:{z}. A group whose items are all removed disappears,
     * because groupBy only creates keys from the pairs that remain.
     */
    fun getGroupedMoviesData() {
        viewModelScope.launch(Dispatchers.IO) {
            flow { emit(movieAppNetwork.getMovies2()) }
                .catch { e ->
                    Log.e("NetRequest", "影视数据请求异常: ${e.message}", e)
                    // After catch the collect block does not run, so movies3Data keeps its
                    // previous value.
                    _moviesData.value = MovieError(null)
                }
                .collect { list ->
                    // 1. 提取子项+关联顶级标题（Pair<子项, 顶级标题>）
                    val allMovieDescsWithTopTitle = list.flatMap { movies2 ->
                        movies2.subList.map { desc -> Pair(desc, movies2.title) }
                    }.distinctBy { it.first.title } // 去重
                    // 2. 过滤无效子项（key="title"/"img"）
                    val validDescsWithTopTitle = allMovieDescsWithTopTitle.filter { (desc, _) ->
                        desc.title.isNotEmpty() && desc.img.isNotEmpty()
                    }
                    // 3. 按顶级标题分文件夹存储（Map<顶级标题, 子项列表>）
                    val topTitleToDescsMap = validDescsWithTopTitle.groupBy(
                        keySelector = { it.second }, // 以顶级标题为key
                        valueTransform = { it.first } // 子项为value
                    )
                    // 4. 转换为Movies2列表
                    val folderedMovies2List = topTitleToDescsMap.map { (topTitle, descs) ->
                        Movies2(
                            title = topTitle, // 文件夹名称为顶级标题
                            subList = descs // 该文件夹下的子项
                        )
                    }
                    _moviesData.value = MovieSuccess(folderedMovies2List)
                    _movies3Data.value = folderedMovies2List
                }
        }
    }

    /**
     * Output follows the order of categoryTypes. Names with no matching title are skipped, and a
     * name repeated in categoryTypes produces its group more than once.
     */
    fun getMoviesData(categoryTypes: List<String>? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            flow { emit(movieAppNetwork.getMovies2()) }
                .catch { e ->
                    Log.e("NetRequest", "影视数据请求异常: ${e.message}", e)
                    _moviesData.value = MovieError(null)
                }
                .collect { list ->
                    // 第一步：构建标题-数据映射（保留顶级结构）
                    val uniqueMoviesMap: Map<String, Movies2> = list.associateBy { it.title }
                    // 第二步：筛选符合条件的类型，同时过滤subList无效项
                    val filteredMovies = when {
                        // With no filter, the raw list is published as it is, including items with
                        // an empty title or img.
                        categoryTypes.isNullOrEmpty() -> list
                        else -> categoryTypes.mapNotNull { categoryType ->
                            uniqueMoviesMap[categoryType]?.let { targetMovie ->
                                val validSubList = targetMovie.subList.filter { subItem ->
                                    subItem.title.isNotEmpty() && subItem.img.isNotEmpty()
                                }
                                // A category left with no valid items is dropped from the result.
                                if (validSubList.isNotEmpty()) {
                                    Movies2(targetMovie.title, validSubList)
                                } else null
                            }
                        }
                    }
                    _moviesData.value = MovieSuccess(filteredMovies)
                    _movies3Data.value = filteredMovies
                }
        }
    }
}

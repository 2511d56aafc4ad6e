/*
 * Checks how CategoryViewModel filters, orders and regroups categories. TestContent.start() runs
 * before each test, and loaded() waits for moviesData to reach MovieSuccess before reading its
 * list.
 */
package com.dorvevo.module_movies_tools

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dorvevo.module_movies_tools.compose_ui.lce.MovieSuccess
import com.dorvevo.module_movies_tools.entity.Movies2
import com.dorvevo.module_movies_tools.model.CategoryViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import quavotix.module_hzd_host.TestContent

@RunWith(AndroidJUnit4::class)
class CategoryViewModelTest {
    @Before
    fun server() {
        TestContent.start()
    }

    private fun CategoryViewModel.loaded(): List<Movies2> {
        TestContent.waitUntil { moviesData.value is MovieSuccess }
        return (moviesData.value as MovieSuccess).data
    }

    @Test
    fun namedCategoriesComeInTheAskedOrderWithoutInvalidItems() {
        val vm = CategoryViewModel().apply { getMoviesData(listOf("奇幻", "没有这类", "战争")) }
        val result = vm.loaded()
        assertEquals(listOf("奇幻", "战争"), result.map { it.title })
        assertEquals(listOf("魔法学院", "仙剑奇缘", "龙之国度", "星际穿越"), result[0].subList.map { it.title })
        assertEquals(result, vm.movies3Data.value)
    }

    @Test
    fun noCategoryNamesGiveEverythingAsServed() {
        val result = CategoryViewModel().apply { getMoviesData() }.loaded()
        assertEquals(12, result.size)
        assertEquals(5, result.last().subList.size)
    }

    @Test
    fun regroupingKeepsTheFirstOfARepeatedTitleAndDropsInvalidItems() {
        val result = CategoryViewModel().apply { getGroupedMoviesData() }.loaded()
        assertEquals(12, result.size)
        // The title that ends the first category in the first test appears here under index 10,
        // while index 11 keeps only the other three titles. This shows that a repeated title stays
        // where it first appears in the regrouped list.
        assertEquals(listOf("星际穿越", "机械纪元", "时间旅者"), result[10].subList.map { it.title })
        assertEquals(listOf("魔法学院", "仙剑奇缘", "龙之国度"), result[11].subList.map { it.title })
    }
}

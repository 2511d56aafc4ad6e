/*
 * Fixed set of movie genres, each pairing the label used to match movies in the movie data with a
 * mipmap drawable for its tile. Constants keep declaration order, so Comedy has ordinal 0 and
 * Fantasy ordinal 11, and the drawable suffixes run 1 to 12 in the same order.
 */
package com.example.module_zqc_jet_movies.entity

import androidx.annotation.DrawableRes
import com.example.module_zqc_jet_movies.R

/** The twelve movie categories: the name the movie data files them under, and the tile picture. */
enum class Category(val type: String, @DrawableRes val bg: Int) {
    /**
     * Each label must match how the movie data names that genre exactly, or the category finds no
     * movies.
     */
    Comedy("喜剧", R.mipmap.module_zqc_movie_category1),
    Love("爱情", R.mipmap.module_zqc_movie_category2),
    ActionMovie("动作", R.mipmap.module_zqc_movie_category3),
    Crime("犯罪", R.mipmap.module_zqc_movie_category4),
    Panic("惊悚", R.mipmap.module_zqc_movie_category5),
    Terror("恐怖", R.mipmap.module_zqc_movie_category6),
    Suspense("悬疑", R.mipmap.module_zqc_movie_category7),
    War("战争", R.mipmap.module_zqc_movie_category8),
    Disaster("灾难", R.mipmap.module_zqc_movie_category9),
    Risk("冒险", R.mipmap.module_zqc_movie_category10),
    ScienceFiction("科幻", R.mipmap.module_zqc_movie_category11),
    Fantasy("奇幻", R.mipmap.module_zqc_movie_category12)
}

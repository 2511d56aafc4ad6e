package com.dorvevo.module_movies_tools.network.url

/**
 * description : 这里定义了网络请求需要的部分全局属性
 */

const val MOVIE_APP_BASE_URL = "https://static.movies.example/app-static/"

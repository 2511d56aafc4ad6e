package com.dorvevo.module_movies_tools.network.url

/**
 * description : 这里定义了网络请求需要的部分全局属性
 */

val MOVIE_APP_BASE_URL = com.torvato.lib_base.constant.AppConfig.baseUrl("https://static.movies.example/app-static/")

package com.example.module_ui_compose.net

import com.dorvevo.module_movies_tools.network.url.MOVIE_APP_BASE_URL
import com.torvato.lib_base.constant.AppConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit clients of [ApiService]: [getAppApi] for the category API, [getAppApi2] for the static
 * JSON files. Gson fills the plain data classes, including the untyped Info.value.
 */
object ApiClient {
    private const val APP_BASE_URL = "https://api.movies.example/"

    private fun create(baseUrl: String): ApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)

    fun getAppApi(): ApiService = create(AppConfig.baseUrl(APP_BASE_URL))

    fun getAppApi2(): ApiService = create(MOVIE_APP_BASE_URL)
}

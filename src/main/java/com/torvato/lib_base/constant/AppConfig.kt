package com.torvato.lib_base.constant

import okhttp3.HttpUrl.Companion.toHttpUrl

object AppConfig {
    /** The setting that points every base URL at one content server, e.g. http://127.0.0.1:8080/ */
    const val CONTENT_SERVER = "app.content.server"

    /** The user service agreement page. */
    val USER_SERVICE_URL = baseUrl("https://static.movies.example/app-static/user_service.html")

    /** [url] moved onto the content server named by [CONTENT_SERVER], path kept; unchanged without it. */
    fun baseUrl(url: String): String {
        val server = System.getProperty(CONTENT_SERVER) ?: return url
        return server.trimEnd('/') + url.toHttpUrl().encodedPath
    }
}

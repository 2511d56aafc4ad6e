package com.torvato.lib_base.constant

import okhttp3.HttpUrl.Companion.toHttpUrl

object AppConfig {
    /** The setting that points every base URL at one content server, e.g. http://127.0.0.1:8080/ */
    const val CONTENT_SERVER = "app.content.server"

    /** The app's static site. */
    private const val STATIC_SITE = "https://static.movies.example/app-static/"

    /** The user service agreement page. */
    val USER_SERVICE_URL = baseUrl(STATIC_SITE + "user_service.html")

    /** The document of the settings page [pageName] (privacyParent, complaintParent, aboutUs). */
    fun settingPageUrl(pageName: String?) = baseUrl("$STATIC_SITE$pageName.html")

    /** [url] moved onto the content server named by [CONTENT_SERVER], path kept; unchanged without it. */
    fun baseUrl(url: String): String {
        val server = System.getProperty(CONTENT_SERVER) ?: return url
        return server.trimEnd('/') + url.toHttpUrl().encodedPath
    }
}

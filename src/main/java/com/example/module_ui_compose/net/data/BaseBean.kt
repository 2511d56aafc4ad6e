package com.example.module_ui_compose.net.data

/** The category API's envelope around [data]. */
data class BaseBean<T>(
    val code: Int,
    val data: T,
    val msg: String
)

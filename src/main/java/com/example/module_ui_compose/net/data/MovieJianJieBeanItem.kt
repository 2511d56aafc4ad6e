package com.example.module_ui_compose.net.data

/** One movie synopsis. */
data class MovieJianJieBeanItem(
    val title: String,
    val img: String,
    val text: String
)

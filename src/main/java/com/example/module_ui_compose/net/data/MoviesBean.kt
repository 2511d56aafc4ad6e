/*
 * The envelope SpecificSubType returns: status code, message, request id and the Data page.
 */
package com.example.module_ui_compose.net.data

data class MoviesBean(
    val code: Int,
    val data: Data,
    val msg: String,
    val request_id: String
)

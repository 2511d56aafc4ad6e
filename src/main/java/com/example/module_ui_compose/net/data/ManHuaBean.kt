/*
 * A comic catalogue entry with author, description, image and title, and it is Serializable.
 */
package com.example.module_ui_compose.net.data

import java.io.Serializable

data class ManHuaBean(
    val author: String,
    val desc: String,
    val img: String,
    val title: String
): Serializable

/*
 * One listing entry with file id, name and type, a tag, two thumbnail strings and its nested
 * detail record, all Serializable.
 */
package com.example.module_ui_compose.net.data

import java.io.Serializable

data class MoviesListBean(
    val data: MoviesDetailsBean,
    val file_id: String,
    val file_name: String,
    val file_type: Int,
    val tag: String,
    val thumbnail: String,
    val thumbnail_oss: String
): Serializable

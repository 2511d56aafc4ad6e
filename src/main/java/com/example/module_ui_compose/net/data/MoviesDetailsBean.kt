/*
 * Detail text plus Info pairs; because it is Serializable, every Info it holds must be
 * Serializable too.
 */
package com.example.module_ui_compose.net.data

import java.io.Serializable

data class MoviesDetailsBean(
    val content: String,
    val infos: List<Info>
): Serializable

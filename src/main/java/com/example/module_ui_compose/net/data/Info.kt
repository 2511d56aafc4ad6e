/*
 * A labelled detail value whose value is untyped, so readers must cast it.
 */
package com.example.module_ui_compose.net.data

import java.io.Serializable

data class Info(
    val lable: String,
    val value: Any
): Serializable

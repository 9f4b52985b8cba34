/*
 * Holds five colour values as strings, each defaulting to empty, and is Serializable.
 */
package me.greenlight.learn.ui.model

import java.io.Serializable

data class ColorTheme(
    val background: String = "",
    val accent1: String = "",
    val accent2: String = "",
    val text: String = "",
    val textOnAccent: String = ""
) : Serializable

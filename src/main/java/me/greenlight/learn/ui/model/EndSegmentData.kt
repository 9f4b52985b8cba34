/*
 * Plain data holder whose defaults are success true, empty strings, and null dynamicXp.
 */
package me.greenlight.learn.ui.model

data class EndSegmentData(
    val success: Boolean = true,
    val answerId: String = "",
    val title: String = "",
    val message: String = "",
    val imageUrl: String = "",
    val dynamicXp: Int? = null
)

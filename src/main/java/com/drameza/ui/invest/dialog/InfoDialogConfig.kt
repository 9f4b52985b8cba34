package com.drameza.ui.invest.dialog

/**
 * Info dialog settings; every field has a default, texts are plain strings, and cancelable
 * defaults to true.
 */
data class InfoDialogConfig(
    val id: Int = -1,
    val icon: Int? = null,
    val title: String? = null,
    val body: String? = null,
    val positiveButtonText: String? = null,
    val negativeButtonText: String? = null,
    val cancelable: Boolean = true
)

/*
 * Content for the info dialog; cancelable defaults to true, unlike DialogConfig.
 */
package com.drameza.ui.dialog

data class InfoDialogConfig(
    val id: Int = -1,
    val icon: Int? = null,
    val title: String? = null,
    val body: String? = null,
    val positiveButtonText: String? = null,
    val negativeButtonText: String? = null,
    val cancelable: Boolean = true
)

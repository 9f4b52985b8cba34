/*
 * Result of one Glide image load: a success flag plus the failure exception, if any.
 */
package com.drameza.ui.invest.view.utils

data class GlideImageLoadingEvent(
    val isSuccessful: Boolean,
    val exception: Exception?
)

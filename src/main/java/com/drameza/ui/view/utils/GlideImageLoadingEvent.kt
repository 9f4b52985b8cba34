package com.drameza.ui.view.utils

/** An event emitted from GlideImageLoadingListener.
 *  This keeps track of whether the image loading was successful,
 *  and if not, what the Exception that caused the failure is.
 * */
data class GlideImageLoadingEvent(val isSuccessful: Boolean, val exception: Exception?)

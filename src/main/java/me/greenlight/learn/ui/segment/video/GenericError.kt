/*
 * Carries a string resource for a user-facing error message, optionally wrapping the underlying
 * cause.
 */
package me.greenlight.learn.ui.segment.video

import androidx.annotation.StringRes

internal data class GenericError(
    @StringRes val messageResId: Int,
    val reason: Throwable? = null
) : Throwable(null, reason)

/*
 * Exception that carries its message as an Android string resource id.
 */
package me.greenlight.earn.features.chores.ui.list

import androidx.annotation.StringRes

public data class ChoresError(
    @StringRes val messageResId: Int,
) : Exception()

/*
 * Holds an autofunding enabled flag with title and subtitle string resource ids.
 */
package me.greenlight.allowance

import androidx.annotation.StringRes

data class AllowanceAutofunding(
    val isEnabled: Boolean,
    @StringRes val titleStringRes: Int,
    @StringRes val subtitleStringRes: Int
)

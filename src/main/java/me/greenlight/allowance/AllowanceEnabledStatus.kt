/*
 * Holds the allowance enabled flag and string resource ids for its title and subtitle.
 */
package me.greenlight.allowance

import androidx.annotation.StringRes

data class AllowanceEnabledStatus(
    val isEnabled: Boolean,
    @StringRes val allowanceEnabledTitleStringRes: Int,
    @StringRes val allowanceEnabledSubtitleStringRes: Int
)

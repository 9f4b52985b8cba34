/*
 * Throwable error carrying a string resource id; data-class equality compares only that id.
 */
package me.greenlight.dtc.recentactivity.details

import androidx.annotation.StringRes

data class RecentActivityError(@StringRes val messageResId: Int):RuntimeException()

/*
 * Applies a shared credit look to a toolbar in one call, forwarding title, background, profile
 * icon and navigation icon to the controller before showing it.
 */
package me.greenlight.credit.extensions

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import me.greenlight.credit.dtc.R
import me.greenlight.platform.foundation.toolbar.ToolbarController

/**
 * update toolbar
 */
fun ToolbarController.applyCreditBaseConfig(
    activity: Activity,
    toolbarTitle: String = "",
    @ColorRes toolbarBackgroundColor: Int = R.color.black_5,
    @DrawableRes toolbarNavIcon: Int = R.drawable.ic_navigation_back_arrow,
    iconImageUrl: String = "",
    initials: String = ""
) {
    updateTitle(activity, toolbarTitle)
    updateBackgroundColor(activity, toolbarBackgroundColor)
    // The color passed here is fixed to teal_100 and cannot be overridden by callers.
    updateProfileIconImageUrl(activity, iconImageUrl, initials, R.color.teal_100)
    showNavigationIcon(activity, toolbarNavIcon)
    showToolbar(activity)
}

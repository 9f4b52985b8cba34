/*
 * Declares operations on an activity's toolbar, each taking the target Activity so that one
 * implementation can serve many screens. Callers either change one part at a time or pass a whole
 * ToolbarConfiguration. reset takes only the activity, so the implementation decides what state it
 * restores.
 */
package me.greenlight.platform.foundation.toolbar

import android.app.Activity

interface ToolbarController {

    fun showToolbar(activity: Activity)

    fun hideToolbar(activity: Activity)

    fun updateTitle(activity: Activity, title: String)

    fun updateBackgroundColor(
        activity: Activity,
        toolbarBackgroundColor: Int)

    /**
     * initials and textBackgroundColor default to an empty string and zero, so callers that only
     * have an image URL can leave them out.
     */
    fun updateProfileIconImageUrl(
        activity: Activity,
        iconImageUrl: String,
        initials: String = "",
        textBackgroundColor: Int = 0)

    fun showNavigationIcon(activity: Activity, navigationIcon: Int)

    fun hideNavigationIcon(activity: Activity)

    fun showRightOptionIcon(activity: Activity, rightOptionIcon: Int)

    fun hideRightOptionIcon(activity: Activity)

    @Deprecated(message = "Deprecated in favor of granular update methods")
    fun applyToolbarConfiguration(
        activity: Activity,
        configuration: ToolbarConfiguration
    )

    fun reset(activity: Activity)
}

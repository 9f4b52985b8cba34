/*
 * JvmName fixes the class name Java callers see; the function builds a ToolbarConfiguration with
 * invest defaults, so callers override only what differs.
 */
@file:JvmName("RefreshActivityInterfaceDependencyKt")

package me.greenlight.invest.dependencies

import me.greenlight.invest.R
import me.greenlight.platform.foundation.toolbar.ToolbarConfiguration

internal fun setToolbarConfiguration(
    showToolbar: Boolean = true,
    toolbarBackgroundColor: Int = R.color.invest_black_5,
    navigationIcon: Int? = R.drawable.ic_navigation_back_arrow,
    profileIconImageUrl: String = "",
    title: String = "",
    rightOptionIcon: Int? = -1
): ToolbarConfiguration = ToolbarConfiguration(
    showToolbar = showToolbar,
    toolbarBackgroundColor = toolbarBackgroundColor,
    navigationIcon = navigationIcon,
    profileIconImageUrl = profileIconImageUrl,
    title = title,
    rightOptionIcon = rightOptionIcon
)

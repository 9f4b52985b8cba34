/*
 * Holds a toolbar setup as an immutable value implementing ToolBarConfiguration, with a default
 * for every property so a caller passes only the settings that differ.
 */
package me.greenlight.invest.base

import com.drameza.ui.invest.view.toolbar.ToolBarBackgroundColor
import com.drameza.ui.invest.view.toolbar.ToolBarConfiguration
import com.drameza.ui.invest.view.toolbar.ToolBarNavigationIcon
import com.drameza.ui.invest.view.toolbar.ToolBarRightOptionIcon

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * As a data class it offers copy() for deriving a variant from an existing setup, and its equality
 * compares all six properties.
 */
@ExcludeFromGeneratedCoverageReport
data class ToolBarConfigurationImpl(
    override val shouldShowToolBar: Boolean = true,
    override val toolBarBackgroundColor: ToolBarBackgroundColor = ToolBarBackgroundColor.BLACK_5,
    override val navigationIcon: ToolBarNavigationIcon = ToolBarNavigationIcon.BACK_ARROW,
    override val profileIconImageUrl: String = "",
    override val title: String = "",
    override val rightOptionIcon: ToolBarRightOptionIcon = ToolBarRightOptionIcon.NONE
) : ToolBarConfiguration

/*
 * Immutable toolbar settings implementing ToolBarConfiguration, where every field has a default so
 * callers pass only what differs and use copy() for variants.
 */
package me.greenlight.platform.refresh

import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import com.drameza.ui.view.toolbar.ToolBarConfiguration
import com.drameza.ui.view.toolbar.ToolBarNavigationIcon
import com.drameza.ui.view.toolbar.ToolBarRightOptionIcon

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

    /**
     * The defaults give a visible toolbar on BLACK_5 with a back arrow, no right option icon, and
     * an empty title and profile image URL.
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

/*
 * Names the tapped toolbar view, emitted on Toolbar.toolBarClicks.
 */
package com.drameza.ui.invest.view.toolbar

enum class ToolBarElement { BACK, PROFILE, RIGHT_OPTION_ICON }

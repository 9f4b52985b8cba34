/*
 * Names the toolbar control that was tapped; Toolbar emits one per click.
 */
package com.drameza.ui.view.toolbar

enum class ToolBarElement {
    BACK,
    PROFILE,
    RIGHT_OPTION_ICON
}

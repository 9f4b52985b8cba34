/*
 * Describes a whole toolbar state that Toolbar.applyConfiguration reads property by property; when
 * shouldShowToolBar is false, no other property is read.
 */
package com.drameza.ui.view.toolbar

@Deprecated("Deprecated in favor of [me.greenlight.platform.foundation.toolbar.ToolbarConfiguration]")
interface ToolBarConfiguration {
    val shouldShowToolBar: Boolean
    val toolBarBackgroundColor: ToolBarBackgroundColor
    val title: String
    val profileIconImageUrl: String
    val navigationIcon: ToolBarNavigationIcon
    val rightOptionIcon: ToolBarRightOptionIcon
}

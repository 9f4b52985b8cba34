/*
 * Describes a whole toolbar state read by Toolbar.applyConfiguration; shouldShowToolBar false
 * skips every other field, and an empty profileIconImageUrl hides the picture.
 */
package com.drameza.ui.invest.view.toolbar

@Deprecated("Deprecated in favor of [me.greenlight.platform.foundation.toolbar.ToolbarConfiguration]")
interface ToolBarConfiguration {
  val title: String
  val navigationIcon: ToolBarNavigationIcon
  val rightOptionIcon: ToolBarRightOptionIcon
  val shouldShowToolBar: Boolean
  val toolBarBackgroundColor: ToolBarBackgroundColor
  val profileIconImageUrl: String
}

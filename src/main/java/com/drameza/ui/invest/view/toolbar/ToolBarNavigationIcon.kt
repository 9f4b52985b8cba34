/*
 * Maps each navigation icon choice to a drawable resource; Toolbar.applyConfiguration checks for
 * NONE first and hides the view instead of loading its -1 value.
 */
package com.drameza.ui.invest.view.toolbar

import androidx.annotation.DrawableRes
import com.drameza.ui.invest.R

@Deprecated("Deprecated in favor of [me.greenlight.platform.foundation.toolbar.ToolbarConfiguration]")
enum class ToolBarNavigationIcon(@DrawableRes val drawableRes: Int) {
  // -1: no drawable, the icon is hidden
  NONE(-1),
  CLOSE_X(R.drawable.ic_navigation_close),
  BACK_ARROW(R.drawable.ic_navigation_back_arrow),
  CLOSE_X_CIRCLE_LIGHT(R.drawable.ic_close_circle_light),
  LEFT_CARET(R.drawable.ic_caret_left_dark_green)
}

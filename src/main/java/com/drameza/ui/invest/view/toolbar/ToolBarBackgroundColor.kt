/*
 * Lists the toolbar background choices; each wraps a color resource that
 * Toolbar.applyConfiguration resolves with ContextCompat.getColor.
 */
package com.drameza.ui.invest.view.toolbar

import androidx.annotation.ColorRes
import com.drameza.ui.invest.R

@Deprecated("Deprecated in favor of [me.greenlight.platform.foundation.toolbar.ToolbarConfiguration]")
enum class ToolBarBackgroundColor(@ColorRes val colorRes: Int) {
  BLACK_5(R.color.black_5),
  WHITE_100(R.color.white_100),
  DARK_VIOLET_10(R.color.dark_violet_10),
}

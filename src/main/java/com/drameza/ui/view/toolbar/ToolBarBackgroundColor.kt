/*
 * Maps each toolbar background choice to a color resource id, which applyConfiguration resolves
 * into a color through ContextCompat.getColor.
 */
package com.drameza.ui.view.toolbar

import androidx.annotation.ColorRes
import com.drameza.ui.R

@Deprecated("Deprecated in favor of [me.greenlight.platform.foundation.toolbar.ToolbarConfiguration]")
enum class ToolBarBackgroundColor(@ColorRes val colorRes: Int) {
    BLACK_5(R.color.black_5),
    WHITE_100(R.color.white_100),
    DARK_VIOLET_10(R.color.dark_violet_10)
}

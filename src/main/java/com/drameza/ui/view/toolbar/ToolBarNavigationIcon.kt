/*
 * Pairs each navigation icon with its drawable resource; applyConfiguration compares against NONE
 * first and hides the view rather than loading a drawable.
 */
package com.drameza.ui.view.toolbar

import androidx.annotation.DrawableRes
import com.drameza.ui.R

@Deprecated("Deprecated in favor of [me.greenlight.platform.foundation.toolbar.ToolbarConfiguration]")
enum class ToolBarNavigationIcon(@DrawableRes val drawableRes: Int) {
    /**
     * The -1 is never passed to showImage, because NONE is checked before drawableRes is read.
     */
    NONE(-1), // no drawable: the icon is hidden
    CLOSE_X(R.drawable.ic_navigation_close),
    BACK_ARROW(R.drawable.ic_navigation_back_arrow),
    CLOSE_X_CIRCLE_LIGHT(R.drawable.ic_close_circle_light),
    LEFT_CARET(R.drawable.ic_caret_left_dark_green)
}

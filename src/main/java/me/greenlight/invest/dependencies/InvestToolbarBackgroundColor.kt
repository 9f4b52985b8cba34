/*
 * Fixed set of toolbar background choices, each tied to a color resource; configureToolBar takes
 * one, defaulting to BLACK_5.
 */
package me.greenlight.invest.dependencies

import androidx.annotation.ColorRes
import me.greenlight.invest.R

enum class InvestToolbarBackgroundColor(
    @ColorRes val colorRes: Int,
) {
    BLACK_5(
        colorRes = R.color.invest_black_5,
    ),
    WHITE_100(
        colorRes = R.color.invest_white_100,
    ),
    DARK_VIOLET_10(
        colorRes = R.color.invest_dark_violet_10,
    )
}

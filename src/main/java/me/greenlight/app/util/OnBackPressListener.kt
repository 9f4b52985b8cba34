package me.greenlight.app.util

/**
 * A screen that decides whether a back press (the system back, or the toolbar's up button when
 * [shouldAllowBackPress] gets isFromToolBar = true) may leave it; the host goes back only on true.
 */
interface OnBackPressListener {
    fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean
}

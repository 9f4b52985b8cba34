/*
 * Single-method callback that reports a visibility change as a boolean flag.
 */
package me.greenlight.app.refresh.invest.company_stock_search

interface OnKeyboardVisibilityListener {
    fun onVisibilityChanged(visible: Boolean)
}

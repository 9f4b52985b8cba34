/*
 * Chooses DialPadController's input style: capped currency or percentage.
 */
package com.drameza.ui.view.dialpad

sealed class RenderFormat {
    data class Currency(val maxAmount: Int = 10000) : RenderFormat()
    object Percentage : RenderFormat()
}

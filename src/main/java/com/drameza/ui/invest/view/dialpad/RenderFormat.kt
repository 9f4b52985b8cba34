/*
 * Chooses how the dialpad renders input: a capped dollar amount or a percentage.
 */
package com.drameza.ui.invest.view.dialpad

sealed class RenderFormat {
    data class Currency(val maxAmount: Int = 10000): RenderFormat()
    object Percentage: RenderFormat()
}

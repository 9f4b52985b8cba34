/*
 * Declares a contract for showing a fly-up, plus a shared empty clicks instance.
 */
package com.drameza.ui.invest.view.bottomsheet.flyup.base

interface FlyUp {
    fun present()
}

val EMPTY: FlyUpClicks = object : FlyUpClicks {}

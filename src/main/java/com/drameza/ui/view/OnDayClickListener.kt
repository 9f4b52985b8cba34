/*
 * Callback for a tapped calendar day, given as an Int.
 */
package com.drameza.ui.view

interface OnDayClickListener {
    fun onDayClick(day: Int)
}

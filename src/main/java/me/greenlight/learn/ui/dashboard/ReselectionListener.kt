/*
 * Declares a single no-argument callback, onReselected, for implementers.
 */
package me.greenlight.learn.ui.dashboard

interface ReselectionListener {

    fun onReselected()

}

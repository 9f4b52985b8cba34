/*
 * Callback for reacting when a tab is selected again.
 */
package me.greenlight.launch.bottomnav

interface ReselectionListener {
    fun onReselected()
}

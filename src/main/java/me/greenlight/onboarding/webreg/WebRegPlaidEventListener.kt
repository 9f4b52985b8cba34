/*
 * Receives the outcome of the native Plaid flow: error, success, exit, or a switch to manual ACH.
 */
package me.greenlight.onboarding.webreg

interface WebRegPlaidEventListener {
    fun onPlaidError(error: Throwable)
    fun onPlaidSuccess()
    fun onPlaidExit()
    fun onPlaidSwitchToManualAch()
}

/*
 * Callback the fragment calls when the view model asks to dismiss.
 */
package me.greenlight.invest.backupfunding.menu

interface BackupFundingMenuListener {
    fun onDismissed()
}

/*
 * Opens the accounts alert screen for the single id "CreditSDK_accounts_alert" through the
 * inherited openFragment. The screen needs no input, so the event Bundle is never read.
 */
package me.greenlight.credit.ui.navigation.internal

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import me.greenlight.credit.ui.alerts.AccountsAlertFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.BasicNavigationDelegate

@ExcludeFromGeneratedCoverageReport
internal class SettingsNavigationDelegate : BasicNavigationDelegate() {

    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean {
        return eventIdentifier == "CreditSDK_accounts_alert"
    }

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        // newInstance takes no arguments, so any values in eventArgs are ignored.
        when (eventIdentifier) {
            "CreditSDK_accounts_alert" -> openFragment(
                fragmentManager,
                containerId,
                "AccountsAlertFragment"
            ) {
                AccountsAlertFragment.newInstance()
            }
        }
    }
}

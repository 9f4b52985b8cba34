/*
 * Opens the auto-pay setup screen for one navigation id, passing the card's last four digits and
 * any earlier auto-pay settings from the event Bundle. Both values are read before the id is
 * checked, and the fragment is built from them only inside the matching branch.
 */
package me.greenlight.credit.ui.navigation.internal

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import me.greenlight.credit.ui.autopay.setup.SetUpAutoPayFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.credit.autopay.AutoPay
import me.greenlight.platform.navigation.BasicNavigationDelegate

@ExcludeFromGeneratedCoverageReport
internal class SetUpAutoPayNavigationDelegate : BasicNavigationDelegate() {

    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean {
        return eventIdentifier == "CreditSDK_setup_auto_pay"
    }

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {

        // A missing or null string becomes "", so newInstance always receives a non-null value.
        val accountLastFour = eventArgs.getString("SetUpAutoPayFragment.ARG_CARD_LAST_FOUR") ?: ""

        // AutoPay is read as a Parcelable without a cast; when the key is absent, autoPayData is
        // null and the fragment gets no previous setup.
        val autoPayData: AutoPay? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            eventArgs.getParcelable("SetUpAutoPayFragment.ARG_PREVIOUS_AUTO_PAY_SETUP", AutoPay::class.java)

        } else {
            @Suppress("DEPRECATION")
            eventArgs.getParcelable("SetUpAutoPayFragment.ARG_PREVIOUS_AUTO_PAY_SETUP")
        }

        // The arguments above are read for every call, and only the setup id reaches openFragment.
        when (eventIdentifier) {
            "CreditSDK_setup_auto_pay" -> openFragment(
                fragmentManager,
                containerId,
                "SetUpAutoPayFragment"
            ) { SetUpAutoPayFragment.newInstance(accountLastFour, autoPayData) }
        }
    }
}

/*
 * Opens CustomAmountFragment for the custom amount event, copying a Double maximum, four display
 * strings and an optional BigDecimal out of the event Bundle. Unlike the set-based delegates, the
 * identifier check is a single string comparison. Every argument is read before the when, so
 * extraction happens for any identifier passed in, while only the matching identifier opens the
 * screen.
 */
package me.greenlight.credit.ui.navigation.internal

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import java.math.BigDecimal
import me.greenlight.credit.ui.customamount.CustomAmountFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.BasicNavigationDelegate

@ExcludeFromGeneratedCoverageReport
internal class CustomAmountNavigationDelegate : BasicNavigationDelegate() {

    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean {
        return eventIdentifier == "CreditSDK_custom_amount"
    }

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        // getDouble returns 0.0 when the key is absent, and each getString below returns null for
        // a missing key, so missing texts reach the fragment as null.
        val eventArgsMaxAmount = eventArgs.getDouble("CustomAmountFragment.MAX_AMOUNT")
        val eventArgsNavBarTitle = eventArgs.getString("CustomAmountFragment.NAV_BAR_TITLE")
        val eventArgsTitle = eventArgs.getString("CustomAmountFragment.TITLE")
        val eventArgsSubTitle = eventArgs.getString("CustomAmountFragment.SUBTITLE")
        val eventArgsActionLabel = eventArgs.getString("CustomAmountFragment.ACTION_LABEL")
        // The typed getter is only available from API 33 on
        val maxAmount: BigDecimal? = if (Build.VERSION.SDK_INT >= 33) {
            eventArgs.getSerializable("CustomAmountFragment.ARG_KEY_AMOUNT", BigDecimal::class.java)
        } else {
            // The untyped getter needs a cast; casting to the nullable BigDecimal? lets a missing
            // key come through as null instead of throwing.
            @Suppress("DEPRECATION")
            eventArgs.getSerializable("CustomAmountFragment.ARG_KEY_AMOUNT") as BigDecimal?
        }

        when (eventIdentifier) {
            "CreditSDK_custom_amount" -> openFragment(
                fragmentManager,
                containerId,
                "CustomAmountFragment"
            ) {
                // The Double from MAX_AMOUNT and the BigDecimal from ARG_KEY_AMOUNT travel
                // separately, the first as maxAmount and the second as amount.
                CustomAmountFragment.Companion.newInstance(
                    maxAmount = eventArgsMaxAmount,
                    navBarTitle = eventArgsNavBarTitle,
                    title = eventArgsTitle,
                    subtitle = eventArgsSubTitle,
                    actionLabel = eventArgsActionLabel,
                    amount = maxAmount
                )
            }
        }
    }
}

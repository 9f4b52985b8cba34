/*
 * Routes three navigation event identifiers to the credit screens for card shipping status,
 * enabling family view and family spending, building each screen from values in the event Bundle.
 * canHandleNavigationEvent and the when in handleNavigationEvent use the same identifiers, so any
 * other identifier is rejected and, if passed anyway, does nothing. Each screen is built lazily
 * inside the lambda handed to openFragment from BasicNavigationDelegate, under its own string tag.
 * The family spending branch first checks the back stack and returns to an existing screen instead
 * of opening a new one.
 */
package me.greenlight.credit.ui.navigation.internal

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import me.greenlight.credit.ui.cardisontheway.CardIsOnTheWayData
import me.greenlight.credit.ui.cardisontheway.CardIsOnTheWayFragment
import me.greenlight.credit.ui.familypermissions.EnableFamilyViewFragment
import me.greenlight.credit.ui.familyspending.FamilySpendingFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.BasicNavigationDelegate

@ExcludeFromGeneratedCoverageReport
internal class AuthorizedUsersNavigationDelegate : BasicNavigationDelegate() {

    /**
     * Identifiers accepted by canHandleNavigationEvent; an entry added here also needs a branch in
     * the when below, or it will be accepted and then silently ignored.
     */
    private val knownEvents = setOf(
        "CreditSDK_card_is_on_the_way",
        "CreditSDK_enable_family_view",
        "CreditSDK_family_spending",
    )

    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean {
        return eventIdentifier in knownEvents
    }

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        when (eventIdentifier) {
            "CreditSDK_card_is_on_the_way" -> {
                openFragment(
                    fragmentManager,
                    containerId,
                    "CardIsOnTheWayFragment",
                ) {
                    // The typed getter is only available from API 33 on
                    val cardIsOnTheWayData = if (Build.VERSION.SDK_INT >= 33) {
                        eventArgs.getParcelable(
                            "CardIsOnTheWayFragment.ARG_CARD_IS_ON_THE_WAY_DATA",
                            CardIsOnTheWayData::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        eventArgs.getParcelable<CardIsOnTheWayData>(
                            "CardIsOnTheWayFragment.ARG_CARD_IS_ON_THE_WAY_DATA"
                        )
                    }
                    // cardIsOnTheWayData is null when its key is absent, and isFullCreditLimit is
                    // read from a TransactionDetailsFragment key, so it is false when that key is
                    // missing.
                    CardIsOnTheWayFragment.Companion.newInstance(
                        cardIsOnTheWayData = cardIsOnTheWayData,
                        isFullCreditLimit = eventArgs.getBoolean("TransactionDetailsFragment.ARG_IS_FULL_CREDIT_LIMIT")
                    )
                }
            }

            "CreditSDK_enable_family_view" -> {
                openFragment(
                    fragmentManager,
                    containerId,
                    "EnableFamilyViewFragment",
                ) {
                    // containsKey is checked because getInt returns 0 for a missing key; this way
                    // an empty Bundle yields creditUserId = null rather than 0.
                    EnableFamilyViewFragment.Companion.newInstance(
                        creditUserId = if (eventArgs.containsKey("EnableFamilyViewFragment.CREDIT_USER_ID")) {
                            eventArgs.getInt("EnableFamilyViewFragment.CREDIT_USER_ID")
                        } else {
                            null
                        }
                    )
                }
            }

            "CreditSDK_family_spending" -> {
                // Pending transactions are run synchronously first so the back stack check below
                // also sees entries that were committed but not yet executed.
                fragmentManager.executePendingTransactions()
                if (backStackContains(
                        fragmentManager,
                        "CreditFamilySpendingFragment",
                    )
                ) {
                    // Flag 0 pops every entry above the named one and keeps the named entry
                    // itself, so the user returns to the existing family spending screen; this
                    // event's Bundle values are not applied in that case.
                    fragmentManager.popBackStack("CreditFamilySpendingFragment", 0)
                } else {
                    openFragment(
                        fragmentManager,
                        containerId,
                        "CreditFamilySpendingFragment",
                    ) {
                        // Missing keys give 0 for both user ids and false for the confirmation
                        // flag, so the fragment receives 0 rather than null when no user is
                        // specified.
                        FamilySpendingFragment.Companion.newInstance(
                            scrollToUserId = eventArgs.getInt("CreditFamilySpendingFragment.SCROLL_TO_USER_ID_ARG_KEY"),
                            navigateToSpendLimitUserId = eventArgs.getInt("CreditFamilySpendingFragment.USER_ID_ARG_KEY"),
                            showAddAuthorizedUserConfirmation = eventArgs.getBoolean("CreditFamilySpendingFragment.SHOW_ADD_AUTHORIZED_USER_CONFIRMATION_ARG_KEY")
                        )
                    }
                }
            }
        }
    }
}

/*
 * Maps three payment-related navigation ids to fragment screens, each opened through the inherited
 * openFragment with a fixed tag and a builder lambda. canHandleNavigationEvent checks the shared
 * knownEvents set, and handleNavigationEvent then picks the branch by the same id. Dates come out
 * of the Bundle as Serializable values and payment dates as Parcelable values, with the lookup
 * chosen by the running SDK level.
 */
package me.greenlight.credit.ui.navigation.internal

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import me.greenlight.credit.ui.addbankaccount.AddBankAccountFragment
import me.greenlight.credit.ui.makeapaymenthasfunding.MakeAPaymentHasFundingFragment
import me.greenlight.credit.ui.payments.PaymentDate
import me.greenlight.credit.ui.selectpaymentdate.SelectPaymentDateFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.BasicNavigationDelegate
import java.util.Date

@ExcludeFromGeneratedCoverageReport
internal class PaymentsNavigationDelegate : BasicNavigationDelegate() {

    /**
     * Single source for canHandleNavigationEvent; each entry must have a matching branch in
     * handleNavigationEvent, or the id is claimed but opens nothing.
     */
    private val knownEvents = setOf(
        "CreditSDK_add_bank_account",
        "CreditSDK_make_a_payment_has_funding",
        "CreditSDK_select_payment_date",
    )

    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean = eventIdentifier in knownEvents

    /**
     * The when has no else branch, so an id outside the three known strings returns without
     * opening any fragment.
     */
    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        when (eventIdentifier) {
            "CreditSDK_make_a_payment_has_funding" -> openFragment(
                fragmentManager,
                containerId,
                "MakeAPaymentHasFundingFragment"
            ) {
                // On API 33 (TIRAMISU) and above the typed getSerializable overload is used; below
                // it, the untyped deprecated overload is cast to Date, which fails if the key
                // holds no Date.
                MakeAPaymentHasFundingFragment.newInstance(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        eventArgs.getSerializable(
                            "MakeAPaymentHasFundingFragment.ARG_PAYMENT_DUE_DATE",
                            Date::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION") eventArgs.getSerializable(
                            "MakeAPaymentHasFundingFragment.ARG_PAYMENT_DUE_DATE",
                        ) as Date
                    }
                )
            }

            "CreditSDK_add_bank_account" -> openFragment(
                fragmentManager,
                containerId,
                "AddBankAccountFragment"
            ) {
                // Same due-date lookup as the funding branch, under this fragment's own key.
                AddBankAccountFragment.newInstance(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        eventArgs.getSerializable("AddBankAccountFragment.ARG_PAYMENT_DUE_DATE", Date::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        eventArgs.getSerializable("AddBankAccountFragment.ARG_PAYMENT_DUE_DATE") as Date
                    }
                )
            }

            "CreditSDK_select_payment_date" -> openFragment(
                fragmentManager,
                containerId,
                "SelectPaymentDateFragment"
            ) {
                // The payment date is read as a Parcelable and is not cast, so it stays null when
                // the key is absent.
                val date = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    eventArgs.getParcelable(
                        "SelectPaymentDateFragment.ARG_PAYMENT_DATE",
                        PaymentDate::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    eventArgs.getParcelable(
                        "SelectPaymentDateFragment.ARG_PAYMENT_DATE",
                    )
                }
                // The due date is read the same way as in the other branches, so below API 33 the
                // key must hold a Date.
                val dueDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    eventArgs.getSerializable(
                        "SelectPaymentDateFragment.ARG_DUE_DATE",
                        Date::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    eventArgs.getSerializable(
                        "SelectPaymentDateFragment.ARG_DUE_DATE",
                    ) as Date
                }
                // The arguments are passed in the reverse of the order they were read: the due
                // date first, then the payment date.
                SelectPaymentDateFragment.newInstance(dueDate, date)
            }
        }
    }
}

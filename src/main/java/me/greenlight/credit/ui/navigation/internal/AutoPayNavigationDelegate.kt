/*
 * Maps the single auto pay review event to AutoPayReviewFragment, passing along the selected auto
 * pay data carried in the event Bundle. canHandleNavigationEvent accepts only the identifier in
 * knownEvents, and handleNavigationEvent does nothing for any other identifier because its when
 * has no other branch. The fragment is created inside the factory lambda given to openFragment
 * under the CreditAutoPayReviewFragment tag.
 */
package me.greenlight.credit.ui.navigation.internal

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import me.greenlight.credit.ui.autopay.review.AutoPayReviewFragment
import me.greenlight.credit.ui.autopay.review.SelectedAutoPayData
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.BasicNavigationDelegate

@ExcludeFromGeneratedCoverageReport
internal class AutoPayNavigationDelegate : BasicNavigationDelegate() {

    /**
     * Identifiers accepted by canHandleNavigationEvent; the when below has a branch for each one.
     */
    private val knownEvents = setOf(
        "CreditSDK_auto_pay_review",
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
            "CreditSDK_auto_pay_review" -> {
                openFragment(
                    fragmentManager,
                    containerId,
                    "CreditAutoPayReviewFragment",
                ) {
                    // The typed getter is only available from API 33 on
                    val selectedAutoPayData = if (Build.VERSION.SDK_INT >= 33) {
                        eventArgs.getParcelable(
                            "CreditAutoPayReviewFragment.ARG_AUTO_PAY_SELECTED_DATA",
                            SelectedAutoPayData::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        eventArgs.getParcelable<SelectedAutoPayData>(
                            "CreditAutoPayReviewFragment.ARG_AUTO_PAY_SELECTED_DATA"
                        )
                    }
                    // When the parcelable is missing, a default SelectedAutoPayData() is passed
                    // instead, so the fragment never receives null.
                    AutoPayReviewFragment.Companion.newInstance(
                        selectedAutoPayData ?: SelectedAutoPayData()
                    )
                }
            }
        }
    }
}

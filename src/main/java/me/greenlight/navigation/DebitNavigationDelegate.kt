/*
 * Routes navigation events whose identifier starts with "debit" to move-money, funding-request,
 * funding-source verification and address-editing screens. canHandleNavigationEvent filters events
 * by that prefix, and handleNavigationEvent then picks a screen by its exact identifier. Each
 * branch hands openFragment a builder that reads its inputs from the event Bundle. Move-money
 * screens come from the injected MoveMoneyExperienceFactory, and the other screens are built
 * through their own newInstance methods.
 */
package me.greenlight.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.ui.fundingrequest.MoveMoneyFundingRequestFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.BasicNavigationDelegate
import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.settings.parent.funding.sources.verify.VerifyAchFragment
import me.greenlight.settings.parent.funding.sources.verify.VerifyDebitFragment
import me.greenlight.settings.parent.profile.edit.EditAddressFragment

@ExcludeFromGeneratedCoverageReport
class DebitNavigationDelegate @Inject constructor(
    private val moveMoneyExperienceFactory: MoveMoneyExperienceFactory
) : BasicNavigationDelegate() {
    /**
     * This is only a prefix test, so an identifier such as "debit:unknown" is accepted here even
     * though handleNavigationEvent has no branch for it.
     */
    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean {
        return eventIdentifier.startsWith("debit")
    }

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        // Identifiers must match exactly, and there is no else branch, so an accepted identifier
        // that is not listed opens nothing.
        when (eventIdentifier) {
            "debit:open-child-move-money" -> {
                // Every branch except edit-address passes this same fixed tag, so all of these
                // screens share one tag whichever one is opened.
                openFragment(fragmentManager, containerId, "CARD_MANAGEMENT_FRAGMENT_TAG") {
                    moveMoneyExperienceFactory.createMoveMoneyScreen(
                        MoveMoneyMode.CHILD_MODE
                    )
                }
            }

            "debit:open-child-move-money-funding-request" -> {
                openFragment(fragmentManager, containerId, "CARD_MANAGEMENT_FRAGMENT_TAG") {
                    // Bundle.getInt returns 0 when the key is absent, so a missing funding request
                    // id reaches the fragment as 0 instead of failing.
                    val fundingRequestId = eventArgs.getInt("debit:ARG_FUNDING_REQUEST_ID")
                    MoveMoneyFundingRequestFragment.newInstance(
                        MoveMoneyMode.CHILD_FUNDING_REQUEST_EDIT_MODE,
                        fundingRequestId
                    )
                }
            }

            "debit:open-parent-move-money" -> {
                openFragment(fragmentManager, containerId, "CARD_MANAGEMENT_FRAGMENT_TAG") {
                    // The value comes from the child-id key, and a missing key is passed on as
                    // childId 0.
                    val firstChildId = eventArgs.getInt("debit:ARG_CHILD_ID")
                    moveMoneyExperienceFactory.createMoveMoneyScreen(
                        MoveMoneyMode.PARENT_MODE,
                        childId = firstChildId
                    )
                }
            }

            "debit:open-parent-move-money-funding-request" -> {
                openFragment(fragmentManager, containerId, "CARD_MANAGEMENT_FRAGMENT_TAG") {
                    val fundingRequestId = eventArgs.getInt("debit:ARG_FUNDING_REQUEST_ID")
                    MoveMoneyFundingRequestFragment.newInstance(
                        MoveMoneyMode.PARENT_FUNDING_REQUEST_EDIT_MODE,
                        fundingRequestId
                    )
                }
            }

            "debit:open-verify-debit" -> {
                // The funding account item is required: if the parcelable is absent, the !! throws
                // a NullPointerException when this builder runs.
                openFragment(fragmentManager, containerId, "CARD_MANAGEMENT_FRAGMENT_TAG") {
                    VerifyDebitFragment.newInstance(
                        eventArgs.getParcelable<FundingAccountItem>(
                            "debit:ARG_FUNDING_ACCOUNT_ITEM"
                        )!!
                    )
                }
            }

            "debit:open-verify-ach" -> {
                openFragment(fragmentManager, containerId, "CARD_MANAGEMENT_FRAGMENT_TAG") {
                    VerifyAchFragment.newInstance(
                        eventArgs.getParcelable<FundingAccountItem>(
                            "debit:ARG_FUNDING_ACCOUNT_ITEM"
                        )!!
                    )
                }
            }

            "debit:open-edit-address" -> {
                // The tag comes from the caller, and getString returns null when "debit:ARG_TAG"
                // is absent, so that null is passed on as the tag.
                openFragment(fragmentManager, containerId, eventArgs.getString("debit:ARG_TAG")) {
                    EditAddressFragment.newInstance()
                }
            }
        }
    }
}

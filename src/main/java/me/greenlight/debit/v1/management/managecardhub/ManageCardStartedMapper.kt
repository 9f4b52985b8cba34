/*
 * Turns the feature and digital card eligibility responses into a stream of card hub states. A
 * ManageCardStarted state built from the constructor values and both responses is always merged
 * with further checks. The checks are chosen by action.isParentExperience. Parents get a funding
 * source or spending balance check and a view card status check. Others get a spending balance
 * check and the Google Pay status of the active child's card.
 */
package me.greenlight.debit.v1.management.managecardhub

import io.reactivex.Flowable
import me.greenlight.platform.core.data.card.DigitalCardEligibilityResponse
import me.greenlight.platform.core.data.optimizely.FeaturesResponse
import org.reactivestreams.Publisher

class ManageCardStartedMapper(
    private val screenTitle: String,
    private val cardIsOn: Boolean,
    private val cardIsActive: Boolean,
    private val action: CardsAction.StartManageCard,
    private val useCase: CardsUseCase
) : (Pair<FeaturesResponse, DigitalCardEligibilityResponse>) -> Publisher<out CardsState> {
    override fun invoke(responses: Pair<FeaturesResponse, DigitalCardEligibilityResponse>): Publisher<out CardsState> {
        val featureResponse = responses.first
        val digitalCardEligibilityResponse = responses.second
        val digitalCardEnabled = featureResponse.isEnabled

        // Both branches merge this state.
        val gotFeaturesFromAndroid10 = Flowable.just(
            CardsState.ManageCardStarted(
                screenTitle = screenTitle,
                cardIsOn = cardIsOn,
                isInstantCardProvisioningEnabled = digitalCardEnabled,
                cardIsActive = cardIsActive,
                isDigitalCardEligible = digitalCardEligibilityResponse.isDigitalCardEligible
            )
        )

        return if (action.isParentExperience) {
            val hasUnverifiedFundingSource =
                if (digitalCardEnabled) {
                    // If the digital card feature is enabled, check for unverified funding sources
                    // before checking the spending balance.
                    useCase.checkHasUnverifiedFundingSources()
                        .flatMap { state ->
                            if ((state as CardsState.HasUnverifiedFundingSourceChecked).hasOnlyUnverifiedFundingSource) {
                                // When only unverified funding sources exist, that state is passed
                                // on and the spending balance check is skipped.
                                Flowable.just(state)
                            } else {
                                useCase.checkSpendingBalance()
                            }
                        }
                } else {
                    // With the feature off, a single Noop is emitted in place of any funding
                    // source or balance check.
                    Flowable.just(CardsState.Noop)
                }
            // Flowable.merge interleaves the sources, so the later states arrive in whatever order
            // each check emits them.
            Flowable.merge(
                gotFeaturesFromAndroid10,
                hasUnverifiedFundingSource,
                useCase.checkShouldShowViewCardStatus(cardIsActive)
            )
        } else {
            val getGooglePayState =
                useCase.getGooglePayStatus(useCase.activeChild.card?.cardNumber)
            Flowable.merge(gotFeaturesFromAndroid10, useCase.checkSpendingBalance(), getGooglePayState)
        }
    }
}

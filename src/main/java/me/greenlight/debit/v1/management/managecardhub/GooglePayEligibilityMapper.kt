/*
 * Resolves the Google Pay state for the card ending in last4. If the user is eligible for a mobile
 * wallet, it asks the push provision manager whether that card is tokenized and emits the answer.
 * Otherwise it emits a single false state.
 */
package me.greenlight.debit.v1.management.managecardhub

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import me.greenlight.platform.core.data.user.registration.MobileWalletEligibilityResponse
import org.reactivestreams.Publisher

class GooglePayEligibilityMapper(
    private val useCase: CardsUseCase,
    private val last4: String
) : (MobileWalletEligibilityResponse) -> Publisher<out CardsState> {
    override fun invoke(eligibilityResponse: MobileWalletEligibilityResponse): Publisher<out CardsState> {
        return if (eligibilityResponse.isMobileWalletEligible) {
            // A failed tokenization check becomes GooglePayState(false) instead of ending the
            // stream with an error.
            useCase.pushProvisionManager.isCardTokenized(last4)
                .toFlowable(BackpressureStrategy.BUFFER)
                .map<CardsState> { CardsState.GooglePayState(it) }
                .onErrorReturn { CardsState.GooglePayState(false) }
        } else {
            Flowable.just(CardsState.GooglePayState(false))
        }
    }
}

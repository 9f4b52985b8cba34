/*
 * Supplies an RxJava transformer that removes the card delivery tracker action from onboarding
 * action lists unless it is enabled. The local debit toggle is checked first, and only when it is
 * on is the remote toggle asked. A failure from the remote toggle counts as disabled, and lists
 * without the tracker pass through unchanged.
 */
package me.greenlight.domain.dashboard.util

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import javax.inject.Inject
import me.greenlight.common.extensions.wrapWithFlowable
import me.greenlight.debit.v1.common.DebitFeatureToggles
import me.greenlight.featuretoggle.delegates.CardFeatureToggleRegistrar
import me.greenlight.platform.core.data.user.actions.OnboardingUserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionOnboardingType
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

class EarlyLifeOnBoardingDataComposer @Inject constructor(
    private val debitFeatureToggles: DebitFeatureToggles,
    private val featureToggleProvider: FeatureToggleProvider,
) {
    fun cardDeliveryTrackerUserActionFilter(): FlowableTransformer<List<OnboardingUserActionResponse>, List<OnboardingUserActionResponse>> {
        return FlowableTransformer { response ->
            response.flatMap {
                // Only the first tracker entry is looked up, but the later filter removes every
                // entry equal to it.
                val card = it.firstOrNull { it.name == UserActionOnboardingType.CARD_DELIVERY_TRACKER }
                if (card != null) {
                    // Starts as false so the tracker is hidden whenever the local toggle is off.
                    var cardDeliveryTrackerIsEnabled = Flowable.just(false)
                    if(debitFeatureToggles.cardDeliveryTrackerIsEnabled){
                        // If the remote toggle errors, the stream falls back to the false Flowable
                        // defined above.
                        cardDeliveryTrackerIsEnabled = featureToggleProvider.provide(CardFeatureToggleRegistrar.cardDeliveryTracerELOEntryPoint).wrapWithFlowable().map { it.isEnabled() }.onErrorResumeNext(cardDeliveryTrackerIsEnabled)
                    }
                    // One list is emitted per boolean, so a toggle that emits several values
                    // yields several lists for one input.
                    cardDeliveryTrackerIsEnabled.conditionalFlatMap(
                        trueContinuation = Flowable.just(it),
                        falseContinuation = Flowable.just(it.filter { it != card })
                    )
                }else Flowable.just(it)
            }

        }
    }

    /**
     * Both continuations are built before any boolean arrives, and each boolean chooses which one
     * is subscribed.
     */
    private fun <T> Flowable<Boolean>.conditionalFlatMap(
        trueContinuation: Flowable<T>,
        falseContinuation: Flowable<T>
    ): Flowable<T> {
        return flatMap {
            if(it)
                trueContinuation
            else
                falseContinuation
        }
    }
}

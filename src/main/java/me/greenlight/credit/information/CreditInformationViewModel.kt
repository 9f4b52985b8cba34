/*
 * Keeps the screen's model in view state and turns user actions into state changes, analytics and
 * a close event. ViewScreen stores the model in state, which the fragment renders, and then logs
 * its tipEvent. ClickAction emits Close and leaves the state unchanged.
 */
package me.greenlight.credit.information

import javax.inject.Inject
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics

class CreditInformationViewModel @Inject constructor(private val analytics: Analytics, schedulersProvider: SchedulersProvider) :
    MVIViewModel<
        CreditInformationUserAction,
        CreditInformationViewState,
        CreditInformationSideEffect,
        >(
        CreditInformationViewState(),
        schedulersProvider
    ) {

    override fun handleUserAction(
        action: CreditInformationUserAction,
        currentState: CreditInformationViewState
    ) {
        when (action) {
            is CreditInformationUserAction.ViewScreen -> {
                // copy replaces only the model and keeps any other state fields.
                updateState { copy(creditInformationModel = action.creditInformationModel) }
                logCreditInformationEvents(action.creditInformationModel.tipEvent)
            }

            CreditInformationUserAction.ClickAction -> {
                emitSideEffect(CreditInformationSideEffect.Close)
            }
        }
    }

    private fun logCreditInformationEvents(payloadValue: String) {
        // An empty tipEvent, the model's default, logs nothing; a tipEvent of "a" logs one event
        // with the map tip to "a".
        if (payloadValue.isNotEmpty()) {
            analytics.logEvent("Credit Info Tips Tapped", mapOf("tip" to payloadValue))
        }
    }
}

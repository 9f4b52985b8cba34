/*
 * Holds the amount being paid or requested, which starts at zero. A tap on the amount emits a
 * keypad side effect and leaves the state alone. An amount update strips non-numeric characters
 * from the text and stores the result as a BigDecimal.
 */
package me.greenlight.p2p.paylink.ui.p2ppayorrequest

import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.common.extensions.stripNonNumbers
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

class P2PPayOrRequestViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider
): MVIViewModel<P2PPayOrRequestUserAction, P2PPayOrRequestViewState, P2PPayOrRequestSideEffect>(
    initialState = P2PPayOrRequestViewState(payOrRequestAmount = BigDecimal.ZERO),
    schedulersProvider = schedulersProvider
) {
    override fun handleUserAction(action: P2PPayOrRequestUserAction, currentState: P2PPayOrRequestViewState) {
        when(action){
            is P2PPayOrRequestUserAction.ClickAmount -> {
                // No state change here; the keypad is requested through the effect channel only.
                emitSideEffect(P2PPayOrRequestSideEffect.ShowAmountKeypad)
            }
            is P2PPayOrRequestUserAction.UpdateAmount -> {
                // The lambda's receiver is the current state, and the copy it returns becomes the
                // new state, so only the amount field changes.
                updateState { val state = this;
                    val newValue = action.amount.stripNonNumbers()
                    // Non-empty stripped text must parse as a BigDecimal; empty text counts as zero.
                    // The constructor throws NumberFormatException otherwise, including on empty text.
                    state.copy(payOrRequestAmount = if (newValue.isEmpty()) BigDecimal.ZERO else BigDecimal(newValue))
                }
            }
        }
    }

}

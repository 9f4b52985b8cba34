/*
 * Maps each tap on the pay-link value-prop screen to a fixed view state, starting from
 * InitialState: Share Now leads to ShareNowState and Maybe Later to MaybeLaterState. Neither
 * branch reads currentState or emits a side effect, so the resulting state depends only on the
 * action.
 */
package me.greenlight.social.child

import javax.inject.Inject

import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

class ChildPayLinkValuePropViewModel @Inject constructor(schedulersProvider: SchedulersProvider) :
    MVIViewModel<ChildPayLinkValuePropUserAction, ChildPayLinkValuePropViewState, ChildPayLinkValuePropSideEffect>(
        ChildPayLinkValuePropViewState.InitialState, schedulersProvider
    ) {
    override fun handleUserAction(action: ChildPayLinkValuePropUserAction, currentState: ChildPayLinkValuePropViewState) {
        when (action) {
            is ChildPayLinkValuePropUserAction.ClickShareNow -> {
                updateState { ChildPayLinkValuePropViewState.ShareNowState }
            }
            is ChildPayLinkValuePropUserAction.ClickMaybeLater -> {
                updateState { ChildPayLinkValuePropViewState.MaybeLaterState }
            }
        }
    }
}

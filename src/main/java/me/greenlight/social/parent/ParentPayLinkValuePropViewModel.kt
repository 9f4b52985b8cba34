/*
 * Turns each user action into a fixed view state, starting from InitialState: ClickGoToSettings
 * gives GoToSettingsState and ClickMaybeLater gives MaybeLaterState. The injected
 * SchedulersProvider goes straight to the MVIViewModel base class.
 */
package me.greenlight.social.parent

import javax.inject.Inject
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

class ParentPayLinkValuePropViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider
): MVIViewModel<ParentPayLinkValuePropUserAction, ParentPayLinkValuePropViewState, ParentPayLinkValuePropSideEffect>(
    ParentPayLinkValuePropViewState.InitialState,
    schedulersProvider
) {

    /**
     * currentState is never read, so the new state depends only on the action; clicking the same
     * button twice sets the same state again.
     */
    override fun handleUserAction(
        action: ParentPayLinkValuePropUserAction,
        currentState: ParentPayLinkValuePropViewState
    ) {
        if (action is ParentPayLinkValuePropUserAction.ClickGoToSettings) {
            updateState {
                ParentPayLinkValuePropViewState.GoToSettingsState
            }
        } else if (action is ParentPayLinkValuePropUserAction.ClickMaybeLater) {
            updateState {
                ParentPayLinkValuePropViewState.MaybeLaterState
            }
        }
    }
}

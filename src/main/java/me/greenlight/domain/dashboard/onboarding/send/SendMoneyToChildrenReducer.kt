/*
 * Maps each state onto the UI model. Every branch returns the same previous instance, so the model
 * object is never replaced. Only ChildrenLoaded does anything: it pushes the children to the
 * subject.
 */
package me.greenlight.domain.dashboard.onboarding.send

import io.reactivex.functions.BiFunction

class SendMoneyToChildrenReducer : BiFunction<SendMoneyToChildrenUiModel, SendMoneyToChildrenState, SendMoneyToChildrenUiModel> {

    override fun apply(
        previousModel: SendMoneyToChildrenUiModel,
        state: SendMoneyToChildrenState
    ): SendMoneyToChildrenUiModel {
        return when (state) {
            is SendMoneyToChildrenState.ChildrenLoaded ->
                previousModel.also {
                    // The BehaviorSubject keeps this list, so a subscriber that comes later still
                    // gets the latest children.
                    it.sendMoneyToChildrenSubject.onNext(
                        SendMoneyToChildrenDataModel.SendMoneyToChildrenModel(
                            childrenList = state.children
                        )
                    )
                }

            // These states change nothing on screen.
            SendMoneyToChildrenState.Finish,
            SendMoneyToChildrenState.Noop,
            SendMoneyToChildrenState.Navigated
            -> previousModel

            is SendMoneyToChildrenState.SendMoneyToChild ->
                previousModel

            SendMoneyToChildrenState.Error -> {
                previousModel
            }
        }
    }
}

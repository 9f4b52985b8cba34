/*
 * Turns model states into ui-model updates. Only ChildrenLoaded has an effect: its children list
 * is pushed into createChildLoginSubject. Every other state is ignored.
 */
package me.greenlight.domain.dashboard.onboarding.login

import io.reactivex.functions.BiFunction

class CreateChildLoginReducer: BiFunction<CreateChildLoginUiModel, CreateChildLoginState, CreateChildLoginUiModel> {
    override fun apply(
        previousModel: CreateChildLoginUiModel,
        state: CreateChildLoginState
    ): CreateChildLoginUiModel {
        when (state) {
            is CreateChildLoginState.ChildrenLoaded -> {
                previousModel.createChildLoginSubject.onNext(
                    CreateChildLoginDataModel.CreateChildLoginModel(state.children)
                )
            }
            else -> Unit
        }
        // The same instance is returned, so the subject the presenter subscribed to stays the one
        // that receives later pushes.
        return previousModel
    }
}

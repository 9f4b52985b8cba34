/*
 * Contract of a legacy view model: dispatch feeds actions in, states() and model() stream results,
 * uiModel() returns the current model.
 */
package me.greenlight.platform.arch.legacy.base

import io.reactivex.Flowable

@Deprecated("Deprecated in favor of me.greenlight.platform.arch components - https://wiki.example/spaces/MOBILE/pages/2062844045/Tech+Spec+Android+core+architecture+simplification")
interface Model<Action : BaseAction, State : BaseState, UiModel> {

    fun states(): Flowable<State>

    fun model(): Flowable<UiModel>

    fun uiModel(): UiModel

    fun dispatch(event: Action)
}

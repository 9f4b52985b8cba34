/*
 * Model contract: actions dispatched in, states and UI models observed out.
 */
package me.greenlight.arch.base

import io.reactivex.Flowable

interface Model<Action: BaseAction, State: BaseState, UiModel> {

	fun states(): Flowable<State>
	fun model(): Flowable<UiModel>
	fun dispatch(event: Action)
	fun uiModel(): UiModel

}

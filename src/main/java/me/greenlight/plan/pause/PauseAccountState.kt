/*
 * Lists every state the pause-account use case can emit. Plain UI events and results are
 * singletons, and data classes carry the chosen reason or a failure.
 */
package me.greenlight.plan.pause

import me.greenlight.plan.pause.model.PauseAccountReasonSelected
import me.greenlight.platform.arch.legacy.base.BaseState

sealed class PauseAccountState : BaseState() {
    object Noop : PauseAccountState()
    object Navigated : PauseAccountState()
    object PauseReasonsFlyUpShowed : PauseAccountState()
    data class PauseReasonItemClicked(
        val pauseAccountReasonSelected: PauseAccountReasonSelected,
    ) : PauseAccountState()
    object ScreenClosed : PauseAccountState()
    object ContinueClicked : PauseAccountState()
    object AccountPaused : PauseAccountState()
    /**
     * Wraps a failed pause request as a state, so the stream keeps going instead of ending.
     */
    data class Error(val throwable: Throwable) : PauseAccountState()
    object NeverMindClicked : PauseAccountState()
    object YesPauseAccountClicked : PauseAccountState()
}

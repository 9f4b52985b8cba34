/*
 * Lists the actions dispatched to the congrats fly-up view model: a modal view, a chosen share app
 * and a button tap.
 */
package me.greenlight.learn.ui.reward.congratsflyup

sealed class CongratsFlyUpUserAction {
    data class LogModalViewedEvent(val message: String, val profileType: String) : CongratsFlyUpUserAction()
    data class LogAppSelectedEvent(val channel: String, val profileType: String, val learnProfileId: String) : CongratsFlyUpUserAction()
    object LogCTAEvent : CongratsFlyUpUserAction()
}

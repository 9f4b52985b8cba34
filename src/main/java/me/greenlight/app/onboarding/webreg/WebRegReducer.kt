/*
 * Implements RxJava's BiFunction as a reducer step: given the previous UI model and a new
 * registration state, apply returns the UI model to render next.
 */
package me.greenlight.app.onboarding.webreg

import io.reactivex.functions.BiFunction

class WebRegReducer : BiFunction<WebRegUiModel, WebRegState, WebRegUiModel> {

  // No state currently changes the UI model.
  override fun apply(previousModel: WebRegUiModel, state: WebRegState): WebRegUiModel {
    when (state) {
      WebRegState.Navigated -> {

      }
      WebRegState.Noop -> {

      }
        else -> {}
    }

    return previousModel
  }

  companion object {
    private val TAG: String = WebRegReducer::class.java.simpleName
  }
}

/*
 * Screen state holding a single message, with INITIAL_STATE in the companion as its starting
 * value.
 */
package me.greenlight.invest.interstitialprocessingscreen

data class InterstitialAnimationViewState(
  val message: String,
) {
  companion object {
    val INITIAL_STATE = InterstitialAnimationViewState(
      message = "",
    )
  }
}

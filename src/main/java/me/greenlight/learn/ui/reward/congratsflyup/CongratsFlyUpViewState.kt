/*
 * Holds the fly-up screen's image and display text, all as plain strings.
 */
package me.greenlight.learn.ui.reward.congratsflyup

data class CongratsFlyUpViewState (
   val image: String,
   val title: String,
   val subtitle: String,
   val buttonText: String,
   val description: String,
   val shareMessage: String
)

/*
 * Animator listener that hides the progress bar with gone only when the animation finishes, so it
 * stays shown while animating.
 */
package me.greenlight.domain.invest.move_money_invest_buy_sell

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ProgressBar
import com.drameza.ui.view.gone

class HideProgressBarAnimatorListener(private val progressBar: ProgressBar) :
  AnimatorListenerAdapter() {

  override fun onAnimationEnd(animation: Animator) {
    progressBar.gone()
  }
}

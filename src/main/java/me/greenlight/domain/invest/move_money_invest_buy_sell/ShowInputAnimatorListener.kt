/*
 * Animator listener that makes the input text view visible as soon as an animation starts, so it
 * is shown for the whole animation in.
 */
package me.greenlight.domain.invest.move_money_invest_buy_sell

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import me.greenlight.databinding.FragmentMoveMoneyInvestBuySellBinding

class ShowInputAnimatorListener(private val binding: FragmentMoveMoneyInvestBuySellBinding) :
  AnimatorListenerAdapter() {

  override fun onAnimationStart(animation: Animator) {
    with(binding) {
      textViewInput.visibility = View.VISIBLE
    }
  }
}

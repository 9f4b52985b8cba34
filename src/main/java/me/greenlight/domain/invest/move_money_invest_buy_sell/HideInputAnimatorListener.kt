/*
 * Animator listener that sets the input text view to GONE once an animation ends, so the view
 * stays visible while it animates out.
 */
package me.greenlight.domain.invest.move_money_invest_buy_sell

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import me.greenlight.databinding.FragmentMoveMoneyInvestBuySellBinding

class HideInputAnimatorListener(private val binding: FragmentMoveMoneyInvestBuySellBinding) :
  AnimatorListenerAdapter() {

  override fun onAnimationEnd(animation: Animator) {
    binding.textViewInput.visibility = View.GONE
  }
}

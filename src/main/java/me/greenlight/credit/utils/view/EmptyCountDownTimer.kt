package me.greenlight.credit.utils.view

import android.os.CountDownTimer

/**
 * A [CountDownTimer] whose callbacks do nothing, so callers override only the one they need.
 */
open class EmptyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) = Unit

    override fun onFinish() = Unit
}

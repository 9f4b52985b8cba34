/*
 * When the splash animation ends, tells the activity's view model that the splash is finished by
 * dispatching SplashCompleted.
 */
package me.greenlight.launch

import android.graphics.drawable.Drawable

import androidx.vectordrawable.graphics.drawable.Animatable2Compat

internal class SplashAnimationCallback(private val activity: LaunchActivity) : Animatable2Compat.AnimationCallback() {
  override fun onAnimationEnd(drawable: Drawable?) {
    super.onAnimationEnd(drawable)
    activity.viewModel.dispatch(LaunchAction.SplashCompleted)
  }
}

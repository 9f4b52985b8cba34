package me.greenlight.login.password.changepassword

import android.view.Choreographer
import androidx.activity.OnBackPressedDispatcher

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import kotlin.Unit

import me.greenlight.login.NavGraphs

/**
 * Back navigation for the Change Password screen.
 */
internal class ChangePasswordBackNavigation(
  private val navigator: DestinationsNavigator,
  private val backDispatcher: OnBackPressedDispatcher?,
) : () -> Unit {

  /**
   * Pops back to [NavGraphs.root] (inclusive), then forwards the back press to the dispatcher
   * if there is one.
   */
  fun navigateBack() {
    navigator.popBackStack(NavGraphs.root, true)
    // Runs on the next frame, once the nav host has recomposed without the popped entries and its
    // own back callback is off, so the back press leaves the login module instead of being taken
    // by the emptied nav host.
    Choreographer.getInstance().postFrameCallback { backDispatcher?.onBackPressed() }
  }

  /**
   * Lets the instance be used directly as a () -> Unit callback.
   */
  override operator fun invoke() {
    navigateBack()
  }

}

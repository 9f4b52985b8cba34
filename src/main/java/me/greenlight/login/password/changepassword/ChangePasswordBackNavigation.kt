package me.greenlight.login.password.changepassword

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
    // Runs after the pop, so dispatcher callbacks see the back stack already cleared through the
    // root graph.
    backDispatcher?.onBackPressed()
  }

  /**
   * Lets the instance be used directly as a () -> Unit callback.
   */
  override operator fun invoke() {
    navigateBack()
  }

}

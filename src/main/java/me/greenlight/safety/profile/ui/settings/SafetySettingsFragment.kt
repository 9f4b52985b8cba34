/*
 * Hosts the safety settings Compose screen inside a fragment and hides the host activity's toolbar
 * once the view is created. The screen gets two callbacks. The first shows an error toast with a
 * message the screen supplies. The second forwards toggle changes to the crash detection settings
 * view model as a toggle action.
 */
package me.greenlight.safety.profile.ui.settings

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.safety.core.analytics.SafetyHubReferrer
import me.greenlight.safety.crashdetection.settings.CrashDetectionSettingsAction
import me.greenlight.safety.crashdetection.settings.CrashDetectionSettingsViewModel
import me.greenlight.safety.profile.ui.featuresettings.settings.SafetySettingsScreen

@AndroidEntryPoint
class SafetySettingsFragment : Hilt_SafetySettingsFragment() {

  @Inject
  lateinit var toaster: Toaster

  @Inject lateinit var toolbarController: ToolbarController

  /**
   * Fragment-scoped view model resolved by Hilt; here it receives toggle changes from the screen.
   */
  private val viewModel: CrashDetectionSettingsViewModel by viewModels()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val host = requireActivity()
    toolbarController.hideToolbar(host)
  }

  @Composable
  override fun Ui() = SafetySettingsScreen(
    { message -> toaster.showToast(requireActivity(), Toaster.ToastMessage.error(message)) }
  ) { isOn ->
    viewModel.dispatch(CrashDetectionSettingsAction.ToggleChangedFromSafetySettings(isOn))
  }

  companion object {
    const val TAG = "SafetySettingsFragment"

    /**
     * The referrer defaults to the safety hub and is placed in the arguments bundle under the
     * arg_referrer key.
     */
    fun newInstance(referrer: SafetyHubReferrer = SafetyHubReferrer.SAFETY_HUB) =
      SafetySettingsFragment().apply {
        arguments = bundleOf("arg_referrer" to referrer)
      }
  }
}

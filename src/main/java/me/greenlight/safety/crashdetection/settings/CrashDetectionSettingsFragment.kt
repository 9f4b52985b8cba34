/*
 * Shows a settings screen whose switch turns crash detection on or off. User input goes to the
 * view model as actions, and the view model's state comes back to the switch through render.
 * onViewCreated sets up the toolbar, the back button and the switch listener, then dispatches
 * ViewScreen. A ShowDisableConfirmationDialog side effect opens a dialog, and its button clicks go
 * back to the view model as DialogResponse. All Rx subscriptions share one CompositeDisposable,
 * which lives from onViewCreated until onDestroyView.
 */
package me.greenlight.safety.crashdetection.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import com.drameza.ui.view.toolbar.ToolBarElement
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.safety.ConfirmationDialogClicks
import me.greenlight.safety.ConfirmationDialogConfig
import me.greenlight.safety.ConfirmationDialogWrapper
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.R
import me.greenlight.safety.databinding.SafetyFragmentCrashDetectionSettingsBinding

@AndroidEntryPoint
class CrashDetectionSettingsFragment :
    Hilt_CrashDetectionSettingsFragment<
            SafetyFragmentCrashDetectionSettingsBinding,
            CrashDetectionSettingsAction,
            CrashDetectionSettingsViewState,
            CrashDetectionSettingsSideEffect
            >(),
    LegacySafetyFragment {

    // Set in onViewCreated, so any use before that throws UninitializedPropertyAccessException.
    private lateinit var disposables: CompositeDisposable

    override val viewModel: CrashDetectionSettingsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new container is made for each view because a disposed CompositeDisposable disposes
        // anything added to it later right away.
        disposables = CompositeDisposable()

        with(binding) {
            toolbar.applyConfiguration(
                ToolBarConfigurationImpl(
                    toolBarBackgroundColor = ToolBarBackgroundColor.BLACK_5,
                    title = resources.getString(R.string.safety_title)
                )
            )

            // Only BACK clicks pass the filter; other toolbar elements are ignored here.
            binding.toolbar.toolBarClicks
                .filter { it == ToolBarElement.BACK }
                .subscribe {
                    requireActivity().onBackPressed()
                }
                .addTo(disposables)

            // Setting isChecked in render also fires this listener when the value changes, so a
            // rendered change is dispatched back as ToggleChangedFromSafetySettings.
            crashDetectionFeatureEnableSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.dispatch(CrashDetectionSettingsAction.ToggleChangedFromSafetySettings(isChecked))
            }
        }

        // Dispatched last, after the switch listener and toolbar subscription are in place.
        viewModel.dispatch(CrashDetectionSettingsAction.ViewScreen)
    }

    override fun onDestroyView() {
        // Ends the toolbar and dialog subscriptions before the view is torn down, so no click
        // handler outlives it.
        disposables.dispose()
        super.onDestroyView()
    }

    // attachToParent is false, so the view is not added to container here.
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SafetyFragmentCrashDetectionSettingsBinding =
        SafetyFragmentCrashDetectionSettingsBinding.inflate(inflater, container, false)

    override fun render(viewState: CrashDetectionSettingsViewState) {
        binding.crashDetectionFeatureEnableSwitch.isChecked = viewState.isFeatureEnable
    }

    override fun handleSideEffect(sideEffect: CrashDetectionSettingsSideEffect) {
        when (sideEffect) {
            // The sealed class has this single case, so the when is exhaustive without an else
            // branch.
            CrashDetectionSettingsSideEffect.ShowDisableConfirmationDialog ->
                showDisableConfirmationDialog()
        }
    }

    private fun showDisableConfirmationDialog() {
        ConfirmationDialogWrapper(requireContext()).apply {
            createConfirmationDialog(ConfirmationDialogConfig(
                title = getString(R.string.crash_detection_turn_off_dialog_title),
                leftButtonText = getString(R.string.crash_detection_turn_off_dialog_cancel),
                rightButtonText = getString(R.string.crash_detection_turn_off_dialog_accept)
            )).show()

            // Left maps to DialogResponse(false) and right to DialogResponse(true); other click
            // values dispatch nothing. Each dialog adds one subscription, which is released only
            // in onDestroyView.
            clicks.subscribeBy(
                onNext = {
                    if (it == ConfirmationDialogClicks.LeftClick) {
                        viewModel.dispatch(CrashDetectionSettingsAction.DialogResponse(false))
                    } else if (it == ConfirmationDialogClicks.RightClick) {
                        viewModel.dispatch(CrashDetectionSettingsAction.DialogResponse(true))
                    }
                }
            ).addTo(disposables)
        }
    }

    // Errors get no handling on this screen.
    override fun handleError(error: Throwable) {}

    companion object {
        fun newInstance(): CrashDetectionSettingsFragment = CrashDetectionSettingsFragment()
    }
}

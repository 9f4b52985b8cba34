/*
 * Shows one location-sharing toggle per family member and relays the user's choices to
 * SafetyLocationSharingSettingsViewModel. onViewCreated sets up the toolbar and list, then
 * dispatches ViewScreen. The resulting state reaches render, which fills the adapter. Side effects
 * reach handleSideEffect, which opens a confirmation dialog, shows an error toast or leaves the
 * screen. A toggle flip is sent as ToggleChanged, and confirming the dialog sends
 * DisableConfirmed. The toolbar subscription lives from onViewCreated until onDestroyView.
 */
package me.greenlight.safety.familylocationsharing.settings

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import com.drameza.ui.view.toolbar.ToolBarElement
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.R
import me.greenlight.safety.SafetyNavigator
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.databinding.SafetyDialogDisableLocationSharingConfirmationBinding
import me.greenlight.safety.databinding.SafetyFragmentSafetyLocationSharingSettingsBinding
import me.greenlight.safety.familylocationsharing.settings.adapter.FamilyMemberToggleAdapter

@AndroidEntryPoint
class SafetyLocationSharingSettingsFragment :
    Hilt_SafetyLocationSharingSettingsFragment<SafetyFragmentSafetyLocationSharingSettingsBinding, SafetyLocationSharingSettingsAction, SafetyLocationSharingSettingsState, SafetyLocationSharingSettingsSideEffect>(),
    OnBackPressListener,
    LegacySafetyFragment {

    /**
     * Disposed and nulled in onDestroyView, so a recreated view never keeps the previous view's
     * toolbar subscription alive.
     */
    private var backDisposable: Disposable? = null

    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    @Inject
    lateinit var safetyNavigator: SafetyNavigator

    override val viewModel: SafetyLocationSharingSettingsViewModel by viewModels()

    /**
     * Lazy, so one adapter is built per fragment instance and reused whenever the view is
     * recreated; each flip is forwarded with the member id and the new checked value.
     */
    private val adapter by lazy {
        FamilyMemberToggleAdapter { familyMemberId, enabled ->
            viewModel.dispatch(SafetyLocationSharingSettingsAction.ToggleChanged(familyMemberId, enabled))
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SafetyFragmentSafetyLocationSharingSettingsBinding =
        SafetyFragmentSafetyLocationSharingSettingsBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.applyConfiguration(
            ToolBarConfigurationImpl(
                toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100,
                title = getString(R.string.safety_location_sharing_settings_title)
            )
        )
        // Only BACK clicks pass the filter; they go through the activity's back handling, which
        // can reach shouldAllowBackPress below.
        backDisposable = binding.toolbar.toolBarClicks
            .filter { it == ToolBarElement.BACK }
            .subscribe { requireActivity().onBackPressed() }

        binding.recyclerViewToggles.adapter = adapter
        // Removes item animations, so items from submitList are redrawn without change animations.
        binding.recyclerViewToggles.itemAnimator = null
        // Dispatched after the adapter is attached, so the first rendered state already has a list
        // to fill.
        viewModel.dispatch(SafetyLocationSharingSettingsAction.ViewScreen)
    }

    override fun render(viewState: SafetyLocationSharingSettingsState) {
        adapter.submitList(viewState.items)
    }

    override fun handleSideEffect(sideEffect: SafetyLocationSharingSettingsSideEffect) {
        when (sideEffect) {
            is SafetyLocationSharingSettingsSideEffect.ShowDisableConfirmationDialog -> {
                showDisableConfirmationDialog(
                    familyMemberId = sideEffect.familyMemberId,
                    familyMemberName = sideEffect.familyMemberName
                )
            }

            SafetyLocationSharingSettingsSideEffect.ShowToggleFailed -> {
                refreshInterface.showToast(
                    ToastMessage.error(getString(R.string.safety_location_sharing_settings_toggle_failed))
                )
            }

            // The screen is popped at once, while the toast is posted one second later through
            // showDelayedErrorToast.
            SafetyLocationSharingSettingsSideEffect.ShowSharingStatusRetrievalFailed -> {
                showDelayedErrorToast(getString(R.string.safety_location_sharing_settings_unable_to_load))
                requireActivity().popBackStack()
            }
        }
    }

    /**
     * Does nothing when detached. The host activity is captured before posting, so the delayed
     * block never calls requireActivity on a fragment that may have been removed by then. The
     * delay is TimeUnit.SECONDS.toMillis(1), which is 1000 ms.
     */
    private fun showDelayedErrorToast(toastMessage: String) {
        if (activity == null) {
            return
        }
        val handler = Handler(Looper.getMainLooper())
        val hostActivity = requireActivity()
        val delayMillis = TimeUnit.SECONDS.toMillis(1)
        handler.postDelayed(
            {
                // Skips the toast if the captured activity finished or was destroyed during the
                // delay.
                if (!hostActivity.isFinishing && !hostActivity.isDestroyed) {
                    refreshInterface.showToast(
                        ToastMessage.error(toastMessage)
                    )
                }
            },
            delayMillis
        )
    }

    /**
     * The dialog cannot be cancelled, so it closes only through Cancel or Confirm. Cancel
     * dispatches nothing, and Confirm dispatches DisableConfirmed for this member before
     * dismissing.
     */
    private fun showDisableConfirmationDialog(familyMemberId: Int, familyMemberName: String) {
        val dialogBinding = SafetyDialogDisableLocationSharingConfirmationBinding.inflate(
            LayoutInflater.from(context)
        )

        val dialog = GreenlightDialogBuilder(requireContext()).customView(dialogBinding.root, false)
            .cancelable(false)
            .build()
        // A transparent window background lets the custom layout's own background show instead of
        // the window default.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The member's name is filled into the description string's placeholder.
        dialogBinding.textViewDescription.text = getString(
            R.string.safety_disable_location_sharing_confirmation_description,
            familyMemberName
        )
        dialogBinding.textViewCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.textViewConfirm.setOnClickListener {
            viewModel.dispatch(
                SafetyLocationSharingSettingsAction.DisableConfirmed(familyMemberId)
            )
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Ignores isFromToolBar: for every back press it asks safetyNavigator to return to start, then
     * returns false.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        safetyNavigator.returnToStart(requireActivity())
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backDisposable?.dispose()
        backDisposable = null
    }

    // Errors are intentionally ignored on this screen
    override fun handleError(error: Throwable) {
    }

    companion object {

        /**
         * Stores the role under "ROLE" and the dashboard type under "dashboard_type". The role may
         * be null.
         */
        fun newInstance(
            dashboardType: DashboardType,
            role: Role?
        ) = SafetyLocationSharingSettingsFragment().apply {
            arguments = bundleOf(
                "ROLE" to role,
                "dashboard_type" to dashboardType
            )
        }
    }
}

/*
 * Shows the list of safety features that were just activated and turns the view model's side
 * effects into navigation or an error toast. The newInstance factory packs the launch options into
 * the arguments bundle, and the lazy properties read them back on first use. Once the view exists,
 * onViewCreated attaches the adapter and then dispatches the screen-view and tile-completed
 * actions. The view model's state comes back through render, which fills the list and shows or
 * hides the disclaimer, while its side effects come through handleSideEffect, which sends each one
 * to a single private helper.
 */
package me.greenlight.safety.unifiedactivation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.util.containsInBackStack
import me.greenlight.platform.refresh.util.getFragmentActivity
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.SafetyNavigator
import me.greenlight.safety.core.analytics.SafetyHubReferrer
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.databinding.SafetyFragmentSafetyUnifiedActivationBinding
import me.greenlight.safety.familylocationsharing.analytics.FamilyMapReferrer
import me.greenlight.safety.unifiedactivation.analytics.ActivationReferrer
import me.greenlight.safety.unifiedactivation.analytics.SafetyActivationFlow
import javax.inject.Inject

/**
 * The navigator, toaster and refresh interface are injected lateinit fields, and the adapter is a
 * lateinit field assigned in onViewCreated, so render relies on that step having run.
 */
@AndroidEntryPoint
class SafetyUnifiedActivationFragment :
    Hilt_SafetyUnifiedActivationFragment<
            SafetyFragmentSafetyUnifiedActivationBinding, SafetyUnifiedActivationUserAction,
            SafetyUnifiedActivationViewState, SafetyUnifiedActivationSideEffect>(),
    LegacySafetyFragment, OnBackPressListener {
    override val viewModel: SafetyUnifiedActivationViewModel by viewModels()

    @Inject
    lateinit var safetyNavigator: SafetyNavigator

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    /**
     * The cast is non-null, so it throws if the argument is missing or of another type;
     * newInstance always stores the dashboard type it is given.
     */
    private val dashboardType: DashboardType by lazy {
        @Suppress("DEPRECATION")
        requireArguments().get(ARGUMENT_DASHBOARD_TYPE) as DashboardType
    }

    /**
     * newInstance accepts a null referrer, so this value may be null. It is read
     * lazily, only when navigating to the safety hub.
     */
    private val referrer: ActivationReferrer? by lazy {
        @Suppress("DEPRECATION")
        requireArguments().get(ARGUMENT_ACTIVATION_REFERRER) as ActivationReferrer?
    }

    /**
     * getBoolean yields false when the key is absent, matching the default value in newInstance.
     */
    private val isFirstAppOpen: Boolean by lazy {
        requireArguments().getBoolean(ARGUMENT_IS_FIRST_APP_OPEN)
    }

    private lateinit var adapter: ActivatedFeaturesAdapter

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): SafetyFragmentSafetyUnifiedActivationBinding {
        return SafetyFragmentSafetyUnifiedActivationBinding.inflate(
            inflater,
            container,
            false,
        )
    }

    override fun handleError(error: Throwable) {
    }

    /**
     * Each side effect is handled by exactly one helper below; only NavigateToFamilyMap and
     * ShowErrorToast carry data onward.
     */
    override fun handleSideEffect(sideEffect: SafetyUnifiedActivationSideEffect) {
        when (sideEffect) {
            is SafetyUnifiedActivationSideEffect.Dismiss -> dismiss()
            is SafetyUnifiedActivationSideEffect.CloseSafetySetupFirstAppOpenFlow -> onFirstAppFlowEnd()
            is SafetyUnifiedActivationSideEffect.NavigateToFamilyMap -> navigateToFamilyMap(sideEffect.familyMapReferrer)
            is SafetyUnifiedActivationSideEffect.NavigateToSafetyHub -> navigateSafetyHub()
            is SafetyUnifiedActivationSideEffect.ShowErrorToast -> showToast(sideEffect.message)
        }
    }

    private fun showToast(message: String) {
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage(
                message,
                Toaster.ToastMessage.Duration.LONG,
                Toaster.ToastMessage.Level.ERROR
            )
        )
    }

    /**
     * The adapter is attached before the two dispatches, so any state they produce can be rendered
     * into the list. The CTA click passes the lazily read first-open flag along with the action.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ActivatedFeaturesAdapter()
        binding.recyclerViewActivatedFeatures.adapter = adapter
        binding.buttonCta.setOnClickListener {
            viewModel.dispatch(SafetyUnifiedActivationUserAction.CtaClicked(isFirstAppOpen))
        }
        viewModel.dispatch(SafetyUnifiedActivationUserAction.ViewScreen)
        viewModel.dispatch(SafetyUnifiedActivationUserAction.ELOTileCompleted)
    }

    /**
     * GONE rather than INVISIBLE, so a hidden disclaimer takes no layout space.
     */
    override fun render(viewState: SafetyUnifiedActivationViewState) {
        adapter.submitList(viewState.features)
        binding.textViewDisclaimer.visibility =
            if (viewState.showDisclaimer) View.VISIBLE else View.GONE
    }

    /**
     * Three outcomes: with referrer SAFETY_DASHBOARD and "safety" already in the back stack, no
     * hub is started; with SAFETY_DASHBOARD and no such entry, the hub opens with referrer
     * SAFETY_HUB; with any other referrer, null included, the hub opens with a referrer chosen
     * from the dashboard type.
     */
    private fun navigateSafetyHub() {
        // Returns silently when the fragment has no context, so no navigation happens.
        val context = context ?: return
        // Checked before returning to start, which clears the back stack
        val containsSafetyHub =
            context.getFragmentActivity().supportFragmentManager.containsInBackStack("safety")
        safetyNavigator.returnToStart(requireActivity())
        if (referrer == ActivationReferrer.SAFETY_DASHBOARD && !containsSafetyHub) {
            safetyNavigator.startSafetyHub(referrer = SafetyHubReferrer.SAFETY_HUB)
        } else if (referrer != ActivationReferrer.SAFETY_DASHBOARD) {
            safetyNavigator.startSafetyHub(
                referrer = when (dashboardType) {
                    DashboardType.PARENT_DASHBOARD -> SafetyHubReferrer.DASHBOARD
                    DashboardType.CHILD_DASHBOARD -> SafetyHubReferrer.DASHBOARD
                    DashboardType.PARENT_FROM_CHILD_DASHBOARD -> SafetyHubReferrer.PARENT_VIEW_KID_DASHBOARD
                }
            )
        }
    }

    private fun navigateToFamilyMap(familyMapReferrer: FamilyMapReferrer) {
        safetyNavigator.returnToStart(requireActivity())
        safetyNavigator.startFamilyMap(dashboardType, familyMapReferrer)
    }

    /**
     * The back press is dispatched first and the custom card is opened after it, with this
     * fragment passed to the navigator.
     */
    private fun onFirstAppFlowEnd() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
        safetyNavigator.openCustomCard(this)
    }

    private fun dismiss() {
        safetyNavigator.returnToStart(requireActivity())
    }

    /**
     * The fragment handles back itself by returning to start, then returns false so the press is
     * not also passed on as allowed.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        safetyNavigator.returnToStart(requireActivity())
        return false
    }

    companion object {
        /**
         * These keys link newInstance to the lazy readers above, so a key renamed on one side
         * makes the read on the other side miss.
         */
        private const val ARGUMENT_DASHBOARD_TYPE = "dashboard_type"
        private const val ARGUMENT_IS_FIRST_APP_OPEN = "IS_FIRST_APP_OPEN"
        private const val ARGUMENT_UNIFIED_ACTIVATION_FLOW = "unified_activation_flow_key"
        private const val ARGUMENT_ACTIVATION_REFERRER = "activation_referer_key"

        /**
         * bundleOf accepts null values, so a null flow or referrer is stored as null. A non-null
         * value must be of a type a Bundle can hold, or bundleOf throws.
         */
        fun newInstance(
            dashboardType: DashboardType,
            isFirstAppOpen: Boolean = false,
            activationFlow: SafetyActivationFlow?,
            activationReferrer: ActivationReferrer?,
        ): SafetyUnifiedActivationFragment =
            SafetyUnifiedActivationFragment().apply {
                arguments = bundleOf(
                    ARGUMENT_DASHBOARD_TYPE to dashboardType,
                    ARGUMENT_IS_FIRST_APP_OPEN to isFirstAppOpen,
                    ARGUMENT_UNIFIED_ACTIVATION_FLOW to activationFlow,
                    ARGUMENT_ACTIVATION_REFERRER to activationReferrer,
                )
            }
    }
}

/*
 * Runs the safety permission funnel screen, which shows one requirement card at a time with a step
 * counter and turns user taps into actions for PermissionsFunnelViewModel. The view model replies
 * through render, which updates the card or cross-fades to new content, and through
 * handleSideEffect. That method asks for a system permission with RxPermissions, opens
 * PermissionRationaleFragment, moves on to SafetyUnifiedActivationFragment, or returns to the
 * start. Outcomes come back as actions: RxPermissions results directly, and the rationale's answer
 * as a child fragment result under "interrupted_requirement_request". All Rx subscriptions share
 * one CompositeDisposable, created in onViewCreated and disposed in onDestroyView.
 */
package me.greenlight.safety.permission.funnel

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.animation.doOnEnd
import androidx.fragment.app.viewModels
import com.drameza.ui.view.makeLinks
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import com.drameza.ui.view.toolbar.ToolBarElement
import com.drameza.ui.view.toolbar.ToolBarNavigationIcon
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.R
import me.greenlight.safety.SafetyNavigator
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.permission.funnel.SafetyRequirement
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.safety.databinding.SafetyFragmentPermissionsFunnelBinding
import me.greenlight.safety.permission.rationale.PermissionRationaleFragment
import me.greenlight.safety.unifiedactivation.SafetyUnifiedActivationFragment
import me.greenlight.safety.unifiedactivation.analytics.ActivationReferrer
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class PermissionsFunnelFragment :
    Hilt_PermissionsFunnelFragment<SafetyFragmentPermissionsFunnelBinding, PermissionsFunnelAction, PermissionsFunnelState, Any>(),
    LegacySafetyFragment, OnBackPressListener {

    companion object {
        /**
         * Scroll offset at which the toolbar is drawn flat; any other offset gives it elevation.
         */
        private const val NO_SCROLL = 0
        private const val SAFETY_FEATURE_TERMS_AND_CONDITIONS = "Safety Feature Terms & Conditions"
        private const val TERMS_OF_SERVICE = "Terms of Service"
        private const val PRIVACY_POLICY = "Privacy Policy"
        const val TAG = "PermissionsFunnelFragment"
        /**
         * Used both to show the rationale dialog and to detect one already showing, so the two
         * uses must keep the same value.
         */
        private const val PERMISSION_RATIONALE_TAG =
            "PermissionsRationale"

        /**
         * Public, unlike the literal keys used for the other arguments, so code outside this class
         * can read the referrer under the same key.
         */
        const val FUNNEL_SAFETY_ACTIVATION_REFERER_KEY =
            "funnel_safety_activation_referer_key"
        /**
         * Request code checked in onActivityResult; only results carrying this code are logged
         * there.
         */
        private const val IGNORE_BATTERY_OPTIMIZATIONS_ALLOWED = 124

        /**
         * The keys written here must match the reads in dashboardType and
         * showPermissionRationaleFragment. A mismatch gives null at read time, and casting that
         * null to the non-null type throws.
         */
        fun newInstance(
            safetyFeature: SafetyFeature,
            dashboardType: DashboardType,
            isFirstAppOpen: Boolean = false,
            activationReferrer: ActivationReferrer?
        ): PermissionsFunnelFragment {
            return PermissionsFunnelFragment().apply {
                val arg = Bundle()
                arg.putSerializable("SAFETY_FEATURE_TYPE_KEY", safetyFeature)
                arg.putSerializable("dashboard_type", dashboardType)
                arg.putBoolean("IS_FIRST_APP_OPEN", isFirstAppOpen)
                arg.putSerializable(FUNNEL_SAFETY_ACTIVATION_REFERER_KEY, activationReferrer)

                arguments = arg
            }
        }
    }

    /**
     * Read lazily on first use, so requireArguments throws only if an instance created without
     * newInstance reaches showCompletionScreen.
     */
    private val dashboardType: DashboardType by lazy {
        requireArguments().get("dashboard_type") as DashboardType
    }

    private val isFirstAppOpen: Boolean by lazy {
        requireArguments().getBoolean("IS_FIRST_APP_OPEN")
    }

    @Inject
    lateinit var safetyNavigator: SafetyNavigator

    @Inject
    lateinit var safetyFeatureToggle: SafetyFeatureToggle

    @Inject
    lateinit var rxPermissions: RxPermissions

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    private lateinit var subscriptions: CompositeDisposable

    override val viewModel: PermissionsFunnelViewModel by viewModels()

    /**
     * Set on every request, just before it branches on the requirement type.
     */
    private var currentPermissionRequested: SafetyRequirement? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SafetyFragmentPermissionsFunnelBinding.inflate(inflater, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Created before configureToolbar because that method adds the toolbar click subscription
        // to it. A fresh one is needed on each view creation, since the previous one was disposed
        // in onDestroyView and would dispose anything added to it at once.
        subscriptions = CompositeDisposable()
        configureToolbar()

        // With embedded web views on, each legal phrase opens its page in a
        // GreenlightWebViewFragment inside the app. Otherwise the plain string resource is shown.
        if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
            // Each Triple pairs a phrase of the text with the link colour and the click handler
            // for that phrase.
            binding.textViewPrivacyPolicy.makeLinks(
                links = arrayOf(
                    Triple(PRIVACY_POLICY, R.color.text_link, View.OnClickListener {
                        findLegacyNavigationController().openFragment {
                            GreenlightWebViewFragment.newInstance("https://www.payments-site.example/privacy/")
                        }
                    }),
                    Triple(TERMS_OF_SERVICE, R.color.text_link, View.OnClickListener {
                        findLegacyNavigationController().openFragment {
                            GreenlightWebViewFragment.newInstance("https://company-site.example/terms-of-service")
                        }
                    }),
                    Triple(SAFETY_FEATURE_TERMS_AND_CONDITIONS, R.color.text_link, View.OnClickListener {
                        findLegacyNavigationController().openFragment {
                            GreenlightWebViewFragment.newInstance(
                                "https://company-site.example/invest-account-safety-features-other-products-and-services"
                            )
                        }
                    })
                )
            )
        } else {
            binding.textViewPrivacyPolicy.setText(R.string.safety_fragment_permissions_funnel_privacy_policy)
            // LinkMovementMethod makes clickable spans in the string resource react to taps.
            binding.textViewPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
        }

        bindAllowClicked()
        bindInterruptedPermissionListener()

        // Dispatched last, after the button and result listeners are registered.
        viewModel.dispatch(PermissionsFunnelAction.ViewScreen)
    }

    private fun configureToolbar() {
        binding.toolbar.apply {
            applyConfiguration(
                ToolBarConfigurationImpl(
                    toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100,
                    navigationIcon = ToolBarNavigationIcon.CLOSE_X
                )
            )

            // Only BACK clicks are acted on; other toolbar elements are ignored. Closing goes
            // through the view model rather than popping the fragment here.
            toolBarClicks
                .filter { it == ToolBarElement.BACK }
                .subscribe {
                    viewModel.dispatch(PermissionsFunnelAction.CloseFunnelClicked)
                }
                .addTo(subscriptions)
        }

        binding.scrollViewContent.apply {
            // Elevation follows the scroll position. For example, scrollY 0 gives 0f, while
            // scrollY 37 gives the dp_4 dimension, so the shadow shows only once content has moved
            // under the toolbar.
            setOnScrollChangeListener { _, _, scrollY, _, _ ->
                binding.toolbar.elevation =
                    if (scrollY == NO_SCROLL) {
                        0f
                    } else {
                        binding.toolbar.resources.getDimension(
                            R.dimen.dp_4
                        )
                    }
            }
        }
    }

    private fun bindAllowClicked() {
        binding.permissionViewCard.onButtonClick {
            viewModel.dispatch(PermissionsFunnelAction.RequestPermission)
        }
    }

    private fun bindInterruptedPermissionListener() {
        // The listener is bound to the activity's lifecycle, not the view's, so onDestroyView
        // clears it by key explicitly.
        childFragmentManager.setFragmentResultListener(
            "interrupted_requirement_request",
            requireActivity()
        ) { _, bundle ->
            if (PermissionRationaleFragment.wasPermissionGrantedAsResult(bundle)) {
                viewModel.dispatch(PermissionsFunnelAction.PermissionGranted)
            } else {
                safetyNavigator.returnToStart(requireActivity(), false)
            }
        }
    }

    override fun render(viewState: PermissionsFunnelState) {
        // animateStep decides between a timed cross-fade and an immediate content swap.
        if (viewState.animateStep) {
            crossFadePermission(viewState)
                .subscribe()
                .addTo(subscriptions)
        } else {
            updatePermission(viewState)
        }
    }

    /**
     * Chains fade-out (500 ms), then the content swap, then fade-in (500 ms). That is about 1000
     * ms in total, and the new text is set only while the card is fully transparent.
     */
    private fun crossFadePermission(viewState: PermissionsFunnelState): Completable {
        return fadeOutAnimator()
            .andThen(
                CompletableSource {
                    updatePermission(viewState)
                    it.onComplete()
                }
            )
            .andThen(fadeInAnimator())
            .doOnSubscribe {
                // The button stays disabled for the whole sequence so taps cannot dispatch
                // RequestPermission mid-animation. doAfterTerminate re-enables it after either
                // completion or error.
                binding.permissionViewCard.disableButton()
            }
            .doAfterTerminate {
                binding.permissionViewCard.enableButton()
            }
    }

    private fun fadeOutAnimator(): Completable {
        // Completes from the animator's end callback, so the next step in the chain waits for the
        // animation to finish. No path here emits an error.
        return Completable.create { emitter ->
            ObjectAnimator.ofFloat(
                binding.permissionViewCard,
                View.ALPHA,
                0f
            ).apply {
                duration = 500L
                doOnEnd { emitter.onComplete() }
                start()
            }
        }
    }

    private fun fadeInAnimator(): Completable {
        return Completable.create { emitter ->
            ObjectAnimator.ofFloat(
                binding.permissionViewCard,
                View.ALPHA,
                1f
            ).apply {
                duration = 500L
                doOnEnd { emitter.onComplete() }
                start()
            }
        }
    }

    private fun updatePermission(viewState: PermissionsFunnelState) {
        // For example, currentStep 2 and totalSteps 4 fill the step-indicator format with 2 and 4.
        binding.textViewStepCounter.text =
            getString(
                R.string.safety_fragment_permissions_funnel_step_indicator,
                viewState.currentStep,
                viewState.totalSteps
            )
        setPermissionContent(viewState.currentPermission.requirementContext)
    }

    /**
     * Picks the card content from the requirement's context string. "REQUEST_ENABLE_GPS" reuses
     * the foreground-location content, and an unmatched value leaves the card showing whatever it
     * had before.
     */
    private fun setPermissionContent(manifestPermission: String) {
        when (manifestPermission) {
            Manifest.permission.POST_NOTIFICATIONS -> {
                binding.permissionViewCard.setContent(
                    icon = R.drawable.ic_request_post_notifications,
                    title = getString(R.string.safety_fragment_permissions_funnel_turn_on_notifications),
                    description = getString(R.string.safety_fragment_permissions_funnel_turn_on_notifications_description),
                    buttonText = getString(R.string.safety_fragment_permissions_funnel_permission_button)
                )
            }
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                binding.permissionViewCard.setContent(
                    icon = R.drawable.ic_location_permission,
                    title = getString(R.string.safety_fragment_permissions_funnel_foreground_location),
                    description = getString(R.string.safety_fragment_permissions_funnel_foreground_location_description),
                    buttonText = getString(R.string.safety_fragment_permissions_funnel_permission_button)
                )
            }
            Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS -> {
                binding.permissionViewCard.setContent(
                    icon = R.drawable.ic_request_ignore_battery_optimization,
                    title = getString(R.string.safety_fragment_permissions_funnel_ignore_battery_optimizations),
                    description = getString(R.string.safety_fragment_permissions_funnel_ignore_battery_optimizations_description),
                    buttonText = getString(R.string.safety_fragment_permissions_funnel_permission_button)
                )
            }
            Manifest.permission.ACTIVITY_RECOGNITION -> {
                binding.permissionViewCard.setContent(
                    icon = R.drawable.ic_motion_sensor,
                    title = getString(R.string.safety_fragment_permissions_funnel_activity_recognition),
                    description = getString(R.string.safety_fragment_permissions_funnel_activity_recognition_description),
                    buttonText = getString(R.string.safety_fragment_permissions_funnel_permission_button)
                )
            }
            "REQUEST_ENABLE_GPS" -> {
                binding.permissionViewCard.setContent(
                    icon = R.drawable.ic_location_permission,
                    title = getString(R.string.safety_fragment_permissions_funnel_foreground_location),
                    description = getString(R.string.safety_fragment_permissions_funnel_foreground_location_description),
                    buttonText = getString(R.string.safety_fragment_permissions_funnel_permission_button)
                )
            }
            Manifest.permission.ACCESS_BACKGROUND_LOCATION -> {
                binding.permissionViewCard.setContent(
                    icon = R.drawable.ic_always_allow_location,
                    title = getString(R.string.safety_fragment_permissions_funnel_background_location),
                    description = getString(R.string.safety_fragment_permissions_funnel_background_location_description),
                    buttonText = getString(R.string.safety_fragment_permissions_funnel_permission_button)
                )
            }
            else -> Unit
        }
    }

    /**
     * Side effects arrive typed as Any, so they are matched by type; any other object is ignored.
     */
    override fun handleSideEffect(sideEffect: Any) {
        when (sideEffect) {
            is PermissionsFunnelSideEffect.ShowRequestPermissionDialog -> {
                requestPermission(sideEffect.permission)
            }
            is PermissionsFunnelSideEffect.ShowPermissionRationaleDialog -> {
                showPermissionRationaleFragment(sideEffect.permission)
            }
            is PermissionsFunnelSideEffect.ShowCompletion -> {
                showCompletionScreen(sideEffect)
            }
            is PermissionsFunnelSideEffect.CloseFunnel -> {
                safetyNavigator.returnToStart(requireActivity(), false)
            }
        }
    }

    private fun requestPermission(permission: SafetyRequirement) {
        currentPermissionRequested = permission
        // Battery optimisation goes through the rationale dialog, while every other requirement
        // goes to the system permission prompt using its context string as the manifest
        // permission.
        when (permission) {
            SafetyRequirement.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS -> requestIgnoreBatteryPermission(
                permission
            )
            else -> requestNormalPermission(permission.requirementContext)
        }
    }

    private fun requestIgnoreBatteryPermission(permission: SafetyRequirement) {
        // Does not start a system request itself; it takes the same path as the
        // ShowPermissionRationaleDialog side effect.
        showPermissionRationaleFragment(permission)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only logs the result code; no action is dispatched from here.
        if (requestCode == IGNORE_BATTERY_OPTIMIZATIONS_ALLOWED) {
            Timber.e(resultCode.toString())
        }
    }

    private fun requestNormalPermission(manifestPermission: String) {
        // RxPermissions emits one Boolean per request, which maps to PermissionGranted or
        // PermissionDenied. An error is only logged, so the funnel stays on the current step.
        rxPermissions.request(manifestPermission)
            .subscribe(
                { granted ->
                    if (granted) {
                        viewModel.dispatch(PermissionsFunnelAction.PermissionGranted)
                    } else {
                        viewModel.dispatch(PermissionsFunnelAction.PermissionDenied)
                    }
                },
                { Timber.e("Error requesting permission: $it") }
            )
            .addTo(subscriptions)
    }

    private fun showPermissionRationaleFragment(permission: SafetyRequirement) {
        // Returns early if the rationale is already attached, so a repeated side effect cannot
        // stack a second dialog.
        if (childFragmentManager.findFragmentByTag(PERMISSION_RATIONALE_TAG) != null) return

        // Read straight from the arguments; the cast throws if newInstance did not supply the
        // feature.
        val safetyFeature =
            requireArguments().getSerializable("SAFETY_FEATURE_TYPE_KEY") as SafetyFeature
        val rationale = PermissionRationaleFragment.newInstance(
            permission,
            safetyFeature
        )
        rationale.show(childFragmentManager, PERMISSION_RATIONALE_TAG)
    }

    private fun showCompletionScreen(sideEffect: PermissionsFunnelSideEffect.ShowCompletion) {
        // Opened without adding to the back stack, per shouldAddToBackStack = false.
        findLegacyNavigationController().openFragment(shouldAddToBackStack = false) {
            SafetyUnifiedActivationFragment.newInstance(
                dashboardType,
                activationFlow = sideEffect.activationFlow,
                activationReferrer = sideEffect.activationReferrer
            )
        }
    }

    override fun handleError(error: Throwable) {
    }

    /**
     * Every back press becomes CloseFunnelClicked, and the method always returns false. Leaving
     * the screen happens only when CloseFunnel reaches handleSideEffect.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        viewModel.dispatch(PermissionsFunnelAction.CloseFunnelClicked)
        return false
    }

    override fun onDestroyView() {
        // The result listener is cleared and subscriptions disposed before super. This stops
        // pending permission requests, animations and toolbar streams from touching the binding
        // after the view is gone.
        childFragmentManager.clearFragmentResultListener("interrupted_requirement_request")
        subscriptions.dispose()
        super.onDestroyView()
    }
}

/*
 * Shows the confirmation screen after a safety feature is set up. Its title and description come
 * from the view model's state, and its side effects become navigation, dialogs, error toasts and a
 * notification permission request. The feature, dashboard type and first-open flag come from
 * arguments built by newInstance. User events go to the view model as actions: Done, toolbar back,
 * dialog results and returning after a stop. onViewCreated creates the CompositeDisposable before
 * any Rx subscription is added to it, and onDestroyView clears the invite result listener and
 * disposes the subscriptions, so both last only as long as the view.
 */
package me.greenlight.safety.setupcompleted

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import com.drameza.ui.view.toolbar.ToolBarElement
import com.drameza.ui.view.toolbar.ToolBarNavigationIcon
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.R
import me.greenlight.safety.SafetyNavigator
import me.greenlight.safety.core.analytics.SafetyContext
import me.greenlight.safety.core.analytics.SafetyReferrer
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.databinding.SafetyFragmentSafetySetupCompletedBinding
import me.greenlight.safety.familylocationsharing.analytics.FamilyMapReferrer
import me.greenlight.safety.onboarding.activationrequest.ChildActivationRequestBottomSheetDialogFragment
import me.greenlight.safety.onboarding.activationrequest.ChildActivationResult
import me.greenlight.safety.showChildDialogIfNecessary
import timber.log.Timber

@AndroidEntryPoint
internal class SafetySetupCompletedFragment :
    Hilt_SafetySetupCompletedFragment<SafetyFragmentSafetySetupCompletedBinding, SafetySetupCompletedAction, SafetySetupCompletedViewState, SafetySetupCompletedSideEffect>(),
    OnBackPressListener,
    LegacySafetyFragment {

    companion object {
        /**
         * The same tag is used to look for an invite dialog that is already showing and to show a
         * new one, so at most one copy is added at a time.
         */
        private const val INVITE_EMERGENCY_CONTACT_TAG = "invite_emergency_contact"

        /**
         * The keys written here must match the keys the lazy properties read. isFirstAppOpen
         * defaults to false, so callers outside the first-open flow can leave it out.
         */
        fun newInstance(
            safetyFeature: SafetyFeature,
            dashboardType: DashboardType,
            isFirstAppOpen: Boolean = false
        ): SafetySetupCompletedFragment {
            val fragment = SafetySetupCompletedFragment()
            val bundle = Bundle()
            bundle.putSerializable("SAFETY_FEATURE_TYPE", safetyFeature)
            bundle.putSerializable("dashboard_type", dashboardType)
            bundle.putBoolean("IS_FIRST_APP_OPEN", isFirstAppOpen)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var safetyNavigator: SafetyNavigator

    @Inject
    lateinit var rxPermissions: RxPermissions

    @Inject
    lateinit var safetyContext: SafetyContext

    @Inject
    lateinit var toaster: Toaster

    override val viewModel: SafetySetupCompletedViewModel by viewModels()

    /**
     * Read lazily on first use. A missing arguments bundle, or a value of the wrong type, throws
     * at that point and not when the fragment is created.
     */
    private val safetyFeature: SafetyFeature by lazy { requireArguments()["SAFETY_FEATURE_TYPE"] as SafetyFeature }
    private val isFirstAppOpen: Boolean by lazy { requireArguments().getBoolean("IS_FIRST_APP_OPEN") }
    internal val dashboardType: DashboardType by lazy { requireArguments()["dashboard_type"] as DashboardType }
    /**
     * A fresh CompositeDisposable is created on each onViewCreated because a disposed one
     * immediately disposes anything added to it later.
     */
    private lateinit var subscriptions: CompositeDisposable

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SafetyFragmentSafetySetupCompletedBinding {
        return SafetyFragmentSafetySetupCompletedBinding.inflate(inflater, container, false)
    }

    /**
     * The observer is bound to the view lifecycle. The first ON_START after creation finds
     * wasStopped false and dispatches nothing. Only a start that follows a stop, such as returning
     * from another screen, sends ViewRefreshed, and the flag is then reset so one stop gives one
     * refresh.
     */
    private fun dispatchViewRefreshOnStartAfterStop() {
        viewLifecycleOwner.lifecycle.addObserver(
            object : LifecycleEventObserver {
                private var wasStopped: Boolean = false
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                    Lifecycle.Event.ON_START -> {
                        if (wasStopped) {
                            viewModel.dispatch(SafetySetupCompletedAction.ViewRefreshed)
                            wasStopped = false
                        }
                    }
                    Lifecycle.Event.ON_STOP -> {
                        wasStopped = true
                    }
                    else -> Unit
                }
                }
            }
        )
    }

    /**
     * subscriptions must exist before configureToolbar and any later Rx request add to it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscriptions = CompositeDisposable()
        bindDoneClickListener()
        bindChildActivationResultListener()
        configureToolbar()
        setInviteEmergencyContactResultListener()
        logTileCompleted()
        viewModel.dispatch(SafetySetupCompletedAction.ViewScreen)
        dispatchViewRefreshOnStartAfterStop()
    }

    private fun logTileCompleted() {
        viewModel.dispatch(SafetySetupCompletedAction.ELOTileCompleted)
    }

    private fun bindDoneClickListener() {
        binding.buttonCta.setOnClickListener {
            viewModel.dispatch(SafetySetupCompletedAction.DoneClicked(isFirstAppOpen = isFirstAppOpen))
        }
    }

    private fun configureToolbar() {
        binding.toolbar.applyConfiguration(
            ToolBarConfigurationImpl(
                toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100,
                navigationIcon = ToolBarNavigationIcon.CLOSE_X
            )
        )
        // Only BACK clicks pass the filter and are routed to the activity's back press. Adding the
        // subscription to subscriptions ends it in onDestroyView.
        binding.toolbar.toolBarClicks
            .filter { it == ToolBarElement.BACK }
            .subscribe {
                requireActivity().onBackPressed()
            }.addTo(subscriptions)
    }

    override fun handleSideEffect(sideEffect: SafetySetupCompletedSideEffect) {
        when (sideEffect) {
            SafetySetupCompletedSideEffect.CloseSafetySetup -> requireActivity().onBackPressed()
            is SafetySetupCompletedSideEffect.ShowInviteEmergencyContact -> showInviteEmergencyContact()
            is SafetySetupCompletedSideEffect.ShowChildActivationRequest -> showChildActivationRequest(sideEffect.safetyFeature)
            SafetySetupCompletedSideEffect.ShowAddApprover -> showAddApprover()
            // This screen is popped through the activity's back press first, then the custom card
            // is opened with this fragment as the source.
            SafetySetupCompletedSideEffect.CloseSafetySetupFirstAppOpenFlow -> {
                requireActivity().onBackPressed()
                safetyNavigator.openCustomCard(this@SafetySetupCompletedFragment)
            }
            // On API levels below 33, or when the permission is already granted, this side effect
            // does nothing.
            SafetySetupCompletedSideEffect.RequestNotificationPermission -> requestNotificationPermission()
            SafetySetupCompletedSideEffect.NavigateToFamilyMap -> navigateToFamilyMap()
            is SafetySetupCompletedSideEffect.ShowErrorToast -> showToast(sideEffect.message)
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

    private fun navigateToFamilyMap() {
        val safetyActivity = requireActivity()
        // The navigator returns to its start before the family map is started on top.
        safetyNavigator.returnToStart(safetyActivity)
        // Checked in order. For example, a SAFETY_DASHBOARD referrer with
        // PARENT_FROM_CHILD_DASHBOARD gives SAFETY_DASHBOARD. Any other referrer with that
        // dashboard gives CHILD_HOME_DASHBOARD, and every remaining case gives
        // FAMILY_MAP_DASHBOARD.
        val referrer = when {
            safetyContext.referrer == SafetyReferrer.SAFETY_DASHBOARD -> FamilyMapReferrer.SAFETY_DASHBOARD
            dashboardType == DashboardType.PARENT_FROM_CHILD_DASHBOARD -> FamilyMapReferrer.CHILD_HOME_DASHBOARD
            else -> FamilyMapReferrer.FAMILY_MAP_DASHBOARD
        }
        safetyNavigator.startFamilyMap(dashboardType, referrer)
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (Tiramisu). The result is
        // only logged and is not reported to the view model.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !rxPermissions.isGranted(Manifest.permission.POST_NOTIFICATIONS)
        ) {
            rxPermissions
                .request(Manifest.permission.POST_NOTIFICATIONS)
                .subscribe(
                    { granted ->
                        Timber.d(granted.toString())
                    },
                    {
                        Timber.e("Error requesting permission: $it")
                    }
                )
                .addTo(subscriptions)
        }
    }

    private fun showInviteEmergencyContact() {
        // Returns early if the side effect arrives again while the dialog is still attached, so a
        // duplicate is not stacked.
        if (childFragmentManager.findFragmentByTag(INVITE_EMERGENCY_CONTACT_TAG) != null) {
            return
        }
        InviteEmergencyContactFragment.newInstance(safetyFeature)
            .show(childFragmentManager, INVITE_EMERGENCY_CONTACT_TAG)
    }

    private fun showChildActivationRequest(safetyFeature: SafetyFeature) {
        // The dialog is built inside the lambda from the side effect's feature and this fragment's
        // dashboard type.
        showChildDialogIfNecessary {
            ChildActivationRequestBottomSheetDialogFragment.newInstance(
                safetyFeature = safetyFeature,
                dashboardType = dashboardType
            )
        }
    }

    private fun bindChildActivationResultListener() {
        // Only DISMISSED reaches the view model; any other result code is ignored here.
        ChildActivationRequestBottomSheetDialogFragment.setChildResultListener(this) { resultCode ->
            when (resultCode) {
                ChildActivationResult.DISMISSED -> viewModel.dispatch(SafetySetupCompletedAction.ChildActivationDismissed)
                else -> Unit
            }
        }
    }

    private fun setInviteEmergencyContactResultListener() {
        // The key must match the one InviteEmergencyContactFragment posts its result under. The
        // listener is scoped to the activity's lifecycle, not the view's, which is why
        // onDestroyView clears it by the same key.
        childFragmentManager.setFragmentResultListener(
            "invite_emergency_contact_request",
            requireActivity()
        ) { _, result ->
            if (with(InviteEmergencyContactFragment) { result.extractIsInviteClickedResult() }) {
                viewModel.dispatch(SafetySetupCompletedAction.AddAnotherAdultClicked)
            } else {
                // User dismissed the InviteEmergencyContactFragment, treat this as a back press.
                requireActivity().onBackPressed()
            }
        }
    }

    private fun showAddApprover() {
        // This screen is popped first, and then the add-approver screen is opened with this
        // fragment passed to the navigator.
        requireActivity().onBackPressed()
        safetyNavigator.openAddApprover(fragment = this)
    }

    override fun render(viewState: SafetySetupCompletedViewState) {
        // Both texts follow the feature in the view state rather than the one in the arguments.
        binding.textViewFeatureTitle.text = title(viewState.safetyFeature)
        binding.textViewDescription.text = description(viewState.safetyFeature)
    }

    /**
     * The when over SafetyFeature has no else branch, so adding a new enum value will not compile
     * until a title and a description are mapped for it here and below. DRIVING_REPORTS gets no
     * text.
     */
    private fun title(safetyFeature: SafetyFeature) = when (safetyFeature) {
        SafetyFeature.SOS -> getString(R.string.safety_sos_setup_completed_success)
        SafetyFeature.CRASH_DETECTION -> getString(R.string.crash_detection_setup_completed_success)
        SafetyFeature.FAMILY_LOCATION_SHARING -> getString(R.string.safety_fls_setup_completed_title)
        SafetyFeature.DRIVING_REPORTS -> ""
    }

    private fun description(safetyFeature: SafetyFeature) = when (safetyFeature) {
        SafetyFeature.SOS -> getString(R.string.safety_sos_setup_completed_description)
        SafetyFeature.CRASH_DETECTION -> getString(R.string.crash_detection_setup_completed_description)
        SafetyFeature.FAMILY_LOCATION_SHARING -> getString(R.string.safety_fls_setup_completed_description)
        SafetyFeature.DRIVING_REPORTS -> ""
    }

    /**
     * Every back request returns the navigator to its start and then returns false; no path
     * returns true.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        safetyNavigator.returnToStart(requireActivity())
        return false
    }

    override fun onDestroyView() {
        // The listener is cleared before the subscriptions are disposed and before super runs, so
        // it does not stay registered after the view is gone.
        childFragmentManager.clearFragmentResultListener("invite_emergency_contact_request")
        subscriptions.dispose()
        super.onDestroyView()
    }

    override fun handleError(error: Throwable) {
    }
}

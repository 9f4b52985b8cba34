/*
 * Shows the safety dashboard list, turns user input into actions for the view model, and reacts to
 * the view states and side effects it emits. Adapter row clicks, the toolbar back button, the
 * system back press and restarts after a stop all become `viewModel.dispatch` calls. `render`
 * hands the state's items to the adapter, and `handleSideEffect` maps each side effect to a
 * navigator call, dialog, toast, back-stack change or nothing. The dashboard type and role come
 * from the arguments bundle that `newInstance` builds. The shared `safetyContext` referrer is set
 * in `onCreate` and reset in `onDestroy`.
 */
package me.greenlight.safety.dashboard

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import com.drameza.ui.view.toolbar.ToolBarElement
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.Toaster.ToastMessage.Duration
import me.greenlight.platform.foundation.Toaster.ToastMessage.Level
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.clearBackStack
import me.greenlight.platform.refresh.popBackTo
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.R
import me.greenlight.safety.SafetyNavigator
import me.greenlight.safety.core.analytics.SafetyContext
import me.greenlight.safety.core.analytics.SafetyReferrer
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.dashboard.adapter.SafetyDashboardAdapter
import me.greenlight.safety.databinding.SafetyFragmentSafetyDashboardBinding
import me.greenlight.safety.familylocationsharing.analytics.FamilyMapReferrer
import me.greenlight.safety.familylocationsharing.individuallocation.FlsNotActivatedBottomSheetDialogFragment
import me.greenlight.safety.showChildDialogIfNecessary

/**
 * Renders Safety Dashboard to allow user to select Safety feature.
 */
@AndroidEntryPoint
internal class SafetyDashboardFragment : Hilt_SafetyDashboardFragment<SafetyFragmentSafetyDashboardBinding,
        SafetyDashboardAction, SafetyDashboardViewState,
        SafetyDashboardSideEffect>(), OnBackPressListener, LegacySafetyFragment {

    /**
     * Shared analytics context; this fragment sets its referrer to SAFETY_DASHBOARD while it
     * exists and to APP_DASHBOARD when it is destroyed.
     */
    @Inject
    lateinit var safetyContext: SafetyContext

    @Inject
    lateinit var safetyNavigator: SafetyNavigator

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    override val viewModel: SafetyDashboardViewModel by viewModels()

    /**
     * A new instance is made in each `onViewCreated` and disposed in `onDestroyView`, so the
     * toolbar subscription lasts only as long as the view.
     */
    private lateinit var disposables: CompositeDisposable

    /**
     * Read from the arguments on first use; the hard cast throws if the argument is missing or not
     * a `DashboardType`, so the fragment must be built with `newInstance`.
     */
    private val dashboardType: DashboardType by lazy {
        requireArguments().getSerializable(ARGS_DASHBOARD_TYPE) as DashboardType
    }

    /**
     * Built once per fragment instance and kept across view recreation; `onDestroyView` only
     * detaches it. The first callback gets the tapped item and the second handles the
     * manage-location-settings control.
     */
    private val safetyDashboardAdapter: SafetyDashboardAdapter by lazy {
        SafetyDashboardAdapter(
            { featureType: SafetyDashboardItem ->
                viewModel.dispatch(SafetyDashboardAction.ItemClicked(featureType))
            },
            { viewModel.dispatch(SafetyDashboardAction.ManageLocationSettingsClicked) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the reset in `onDestroy`, so the referrer stays SAFETY_DASHBOARD for the
        // fragment's whole life.
        safetyContext.referrer = SafetyReferrer.SAFETY_DASHBOARD
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables = CompositeDisposable()

        with(binding) {

            toolbar.applyConfiguration(
                ToolBarConfigurationImpl(
                    toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100,
                    title = resources.getString(R.string.safety_title)
                )
            )

            // Only BACK clicks from the toolbar are forwarded; every other toolbar element is
            // ignored.
            toolbar.toolBarClicks.filter {
                it == ToolBarElement.BACK
            }.subscribe {
                viewModel.dispatch(SafetyDashboardAction.BackClicked)
            }.addTo(disposables)

            recyclerViewFeatures.adapter = safetyDashboardAdapter

            // Adds a dp_8 bottom gap under the last family member row. For example, with items
            // [FamilyMemberItem, FamilyMemberItem, other], only position 1 gets the gap.
            recyclerViewFeatures.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Recomputed on every offset query, so it follows each new list passed to
                    // `submitList`.
                    val lastFamilyMemberPosition = safetyDashboardAdapter.currentList
                        .indexOfLast { it is SafetyDashboardItem.FamilyMemberItem }
                    if (parent.getChildAdapterPosition(view) == lastFamilyMemberPosition) {
                        outRect.bottom = parent.context.resources
                            .getDimensionPixelSize(R.dimen.dp_8)
                    }
                }
            })

            // Dispatched on each view creation; refreshes after later restarts come from the
            // observer registered next.
            viewModel.dispatch(SafetyDashboardAction.ViewScreen)
            dispatchViewRefreshOnStartAfterStop()
        }
    }

    /**
     * Dispatches a ViewRefresh when the fragment's lifecycle
     * passes through into STARTED state after having been stopped before.
     */
    private fun dispatchViewRefreshOnStartAfterStop() {
        // `wasStopped` stops the first ON_START after view creation from sending ViewRefreshed.
        // Trace: view created, START (no refresh), STOP (flag true), START (ViewRefreshed, flag
        // back to false).
        val lifecycleObserver = object : LifecycleEventObserver {
            var wasStopped = false

            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event
            ) {
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        if (wasStopped) {
                            viewModel.dispatch(SafetyDashboardAction.ViewRefreshed)
                            wasStopped = false
                        }
                    }
                    Lifecycle.Event.ON_STOP -> {
                        wasStopped = true
                    }
                    else -> { /* intentionally empty, satisfy exhaustive */
                    }
                }
            }
        }
        // Attached to the view lifecycle, so each recreated view gets its own observer with a
        // fresh flag.
        viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Render new view state
     */
    override fun render(viewState: SafetyDashboardViewState) {
        // The adapter's `currentList` is also what the item decoration scans for the last family
        // member.
        safetyDashboardAdapter.submitList(viewState.items)
    }

    override fun handleError(error: Throwable) {
    }

    /**
     * Handle side effect sent by ViewModel
     * @param sideEffect
     */
    override fun handleSideEffect(sideEffect: SafetyDashboardSideEffect) {
        // Each side effect maps to one private helper; PreventFeatureActivation is deliberately a
        // no-op.
        when (sideEffect) {
            is SafetyDashboardSideEffect.NavigateToSosFeature -> goToSos()
            is SafetyDashboardSideEffect.NavigateToFamilyLocationFeature -> goToFamilyLocationSharing()
            is SafetyDashboardSideEffect.ShowFamilyMemberFlsNotActivatedDialog -> goToFamilyMemberFlsNotActivatedDialog(
                sideEffect.currentUserName,
                sideEffect.familyMemberName,
                sideEffect.familyMemberRole
            )
            is SafetyDashboardSideEffect.ShowPermissionsRevokedToast -> showPermissionRevokedToast()
            is SafetyDashboardSideEffect.NavigateToChildSettings -> goToChildSettings()
            is SafetyDashboardSideEffect.NavigateToManageLocationSharing -> goToLocationSharingSettings()
            is SafetyDashboardSideEffect.NavigateToCrashDetectionFeature -> goToCrashDetection()
            is SafetyDashboardSideEffect.NavigateBack -> navigateBack()
            is SafetyDashboardSideEffect.NavigateToFamilyMap -> navigateToFamilyMap(sideEffect.selectedMemberId)
            is SafetyDashboardSideEffect.ShowErrorToast -> showCrashDetectionToast(sideEffect.message)
            is SafetyDashboardSideEffect.PreventFeatureActivation -> Unit
        }
    }

    /**
     * Opens the family map with the dashboard type and SAFETY_DASHBOARD as referrer, so the map
     * can tell where it was opened from.
     */
    private fun navigateToFamilyMap(selectedMemberId: Int) {
        safetyNavigator.startFamilyMap(
            dashboardType,
            FamilyMapReferrer.SAFETY_DASHBOARD,
            selectedMemberId
        )
    }

    /**
     * Shows the message text exactly as the side effect carries it, as a long error toast.
     */
    private fun showCrashDetectionToast(message: String) {
        toaster.showToast(
            requireActivity(), ToastMessage(
                message,
                Duration.LONG, Level.ERROR
            )
        )
    }

    /**
     * Returning false keeps the default back handling from running; any navigation follows from
     * the side effect the view model sends in reply to BackClicked.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        viewModel.dispatch(SafetyDashboardAction.BackClicked)
        return false
    }

    /**
     * Clears the back stack first, then pops back to the entry named "ParentFamilyMemberFragment";
     * this keeps the order the two calls are written in.
     */
    private fun navigateBack() {
        requireActivity().apply {
            clearBackStack()
            popBackTo("ParentFamilyMemberFragment")
        }
    }

    override fun onResume() {
        super.onResume()
        // Hidden on every resume because this screen draws its own toolbar from the binding.
        toolbarController.hideToolbar(requireActivity())
    }

    /**
     * Uses a fixed string resource, unlike the error toast, which shows the message it receives.
     */
    private fun showPermissionRevokedToast() {
        toaster.showToast(
            requireActivity(),
            ToastMessage(
                getString(R.string.safety_dashboard_permission_revoked_toast_message),
                Duration.LONG,
                Level.ERROR
            )
        )
    }

    private fun goToChildSettings() {
        // Passes this fragment to the navigator, unlike the other routes, which pass the dashboard
        // type.
        safetyNavigator.openChildSettings(this)
    }

    private fun goToSos() {
        safetyNavigator.startSOS(dashboardType)
    }

    private fun goToFamilyLocationSharing() {
        safetyNavigator.startFLS(dashboardType)
    }

    private fun goToLocationSharingSettings() {
        // The role is optional: `as?` yields null when it was stored as null or is absent, whereas
        // `dashboardType` uses a hard cast.
        safetyNavigator.startLocationSharingSettings(
            dashboardType,
            requireArguments().getSerializable(ARGS_ROLE) as? Role
        )
    }

    private fun goToCrashDetection() {
        safetyNavigator.startCrashDetection(dashboardType)
    }

    private fun goToFamilyMemberFlsNotActivatedDialog(
        currentUserName: String,
        familyMemberName: String,
        familyMemberRole: Role
    ) {
        // The dialog is built inside a lambda, so `showChildDialogIfNecessary` decides whether to
        // create and show it.
        showChildDialogIfNecessary {
            FlsNotActivatedBottomSheetDialogFragment.newInstance(
                currentUserName,
                familyMemberName,
                familyMemberRole,
                dashboardType
            )
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SafetyFragmentSafetyDashboardBinding {
        return SafetyFragmentSafetyDashboardBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        with(binding) {
            // Detaching the adapter stops the long-lived lazy adapter from keeping the destroyed
            // RecyclerView referenced.
            recyclerViewFeatures.adapter = null
        }
        // Ends the toolbar click subscription made in `onViewCreated`.
        disposables.dispose()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Restores the referrer set in `onCreate` before the fragment goes away.
        safetyContext.referrer = SafetyReferrer.APP_DASHBOARD
        super.onDestroy()
    }

    companion object {
        private const val ARGS_DASHBOARD_TYPE = "dashboard_type"
        private const val ARGS_ROLE = "ROLE"

        /**
         * Stores both values under the keys read by `dashboardType` and
         * `goToLocationSharingSettings`; `role` may be null.
         */
        fun newInstance(dashboardType: DashboardType, role: Role?) = SafetyDashboardFragment().apply {
            arguments = bundleOf(
                ARGS_DASHBOARD_TYPE to dashboardType,
                ARGS_ROLE to role
            )
        }
    }
}

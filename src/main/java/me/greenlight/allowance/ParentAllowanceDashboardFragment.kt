/*
 * Parent-facing allowance dashboard built on the shared dashboard fragment. On creation it reveals
 * the parent-only controls and sets the toolbar colour, title and icon from the active child.
 * Clicks and touches become AllowanceAction events, merged with the base events into one stream.
 * Incoming data models update the switch, chores widgets and parent group, and navigation states
 * move the screen, mostly after telling the presenter with Navigated. An argument fixed at
 * creation decides whether back press is handed to the presenter.
 */
package me.greenlight.allowance

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.touches
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.core.data.rules.AllowancePayoutType
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.popBackTo
import timber.log.Timber

class ParentAllowanceDashboardFragment : AllowanceDashboardFragment(), OnBackPressListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base call runs before binding is touched here; its returned view is discarded and
        // binding.root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        with(binding) {
            buttonOpenAllowanceSettings.visible()
            groupParentViews.visible()
        }
        with(toolbarController) {
            updateBackgroundColor(requireActivity(), R.color.black_5)
            updateTitle(requireActivity(), familyManager.activeChild.firstName)

            val profileImageUrl = familyManager.activeChild.imageUrl
            // The image URL is nullable; when it is null the toolbar icon is left as it was.
            if (profileImageUrl != null) updateProfileIconImageUrl(requireActivity(), profileImageUrl)

            showToolbar(requireActivity())
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any result posted under this key triggers the app review prompt; the result bundle
        // itself is ignored.
        setFragmentResultListener("appReviewFragmentResultKey") { _, _ -> appReviewProvider.promptAppReview(this) }
    }

    /**
     * Returning false blocks the default back handling, so when the argument is set the presenter
     * receives PopToDashboard and decides where to go.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        if (shouldPopBackToChildDashboard) {
            presenter.dispatch(AllowanceAction.PopToDashboard)
            return false
        }
        return true
    }

    override fun events(): Observable<AllowanceAction> {
        val clickOpenAllowanceSettings: Observable<AllowanceAction> = binding.buttonOpenAllowanceSettings.clicks()
            .map { AllowanceAction.ClickOpenAllowanceSettings }
        // One touch gesture emits several events (down, move, up), so throttleFirst keeps only the
        // first within 300 ms and a tap yields one toggle. The checked state is read from the
        // switch when the event is handled, not taken from the touch.
        val onToggleAllowance = binding.switchToggleAllowanceEnabled.touches()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map { AllowanceAction.ToggleAllowance(binding.switchToggleAllowanceEnabled.isChecked) }
        val clickChoresStatus: Observable<AllowanceAction> = binding.viewChoresStatus.clicks()
            .map { AllowanceAction.ClickChoresStatus(recurringChoresStatus) }
        val clickConnectToChoresCta: Observable<AllowanceAction> =
            binding.viewConnectToChoresCta.root.clicks()
                .map { AllowanceAction.ClickPartialAllowanceUnengagedWidget }
        // Merging keeps the base fragment's events in the same stream as the parent-only ones.
        return Observable.merge(
            listOf(
                clickOpenAllowanceSettings,
                onToggleAllowance,
                clickChoresStatus,
                super.events(),
                clickConnectToChoresCta,
            )
        )
    }

    override fun renderFromDataModel(dataModel: AllowanceDataModel) {
        // Shared rendering runs first; the branches below only touch parent-specific views.
        super.renderFromDataModel(dataModel)
        when (dataModel) {
            is AllowanceDataModel.EnabledStateDataModel -> {
                val enabledStatus = dataModel.enabledStatus
                with(binding) {
                    switchToggleAllowanceEnabled.isChecked = enabledStatus.isEnabled
                    textViewAllowanceEnabledTitle.text = getString(enabledStatus.allowanceEnabledTitleStringRes)
                    textViewAllowanceEnabledSubtitle.text = getString(enabledStatus.allowanceEnabledSubtitleStringRes)
                }
            }

            is AllowanceDataModel.PayoutTypeDataModel -> {
                // The connect-to-chores prompt shows only for a flat-rate payout and is hidden for
                // every other type.
                binding.viewConnectToChoresCta.root
                    .visibleWhen(dataModel.payoutType == AllowancePayoutType.FLAT_RATE)
            }

            is AllowanceDataModel.FetchedChoresInformationDataModel.ErrorDataModel -> {
                // A failed chores fetch hides all three chore-related widgets together.
                with(binding) {
                    viewChoresStatus.gone()
                    viewConnectToChoresCta.root.gone()
                    viewPartialAllowanceWidget.root.gone()
                }
            }

            is AllowanceDataModel.FetchedChoresInformationDataModel.SuccessDataModel -> {
                with(binding.viewChoresStatus) {
                    visible()
                    title.text = dataModel.choresStatusCopy.title
                    subtitle.text = dataModel.choresStatusCopy.subtitle
                }
            }

            is AllowanceDataModel.VisibilityDataModel -> {
                // The whole parent group is visible only when the allowance fetch status is
                // SUCCESS.
                binding.groupParentViews
                    .visibleWhen(dataModel.fetchedAllowanceStatus == FetchAllowanceStatus.SUCCESS)
            }

            else -> Unit
        }
    }

    /**
     * Every branch except OpenChores dispatches Navigated before moving; OpenChores routes without
     * notifying the presenter.
     */
    override fun navigate(state: AllowanceState) {
        when (state) {
            is AllowanceState.HandlePopToDashboard -> {
                presenter.dispatch(AllowanceAction.Navigated)
                requireActivity()
                    .popBackTo("ParentFamilyMemberFragment")
            }

            is AllowanceState.HandlePopToBottomNav -> {
                presenter.dispatch(AllowanceAction.Navigated)
                requireActivity().finish()
            }

            is AllowanceState.OpenAllowanceSettingsClicked -> {
                presenter.dispatch(AllowanceAction.Navigated)
                // The new screen is opened with this fragment's tag and built with the chores
                // status current at that moment.
                findLegacyNavigationController().openFragment(TAG) {
                    AllowanceSettingsFragment.newInstance(recurringChoresStatus)
                }
            }

            is AllowanceState.OpenChores -> findExternalDeepLinkRouter().route(Uri.parse("greenlightme://open_chores"))

            is AllowanceState.OpenConnectToChores -> {
                presenter.dispatch(AllowanceAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    ConnectToChoresFragment.newInstance(recurringChoresStatus)
                }
            }

            is AllowanceState.HistoryClicked -> {
                presenter.dispatch(AllowanceAction.Navigated)
                findExternalDeepLinkRouter()
                    .route(Uri.parse("greenlightme://activity//activity?control_type=activity"))
            }
            else -> Unit
        }
    }

    /**
     * Lazy, so the argument is read once on first back press; requireArguments would throw if the
     * fragment were created without newInstance.
     */
    private val shouldPopBackToChildDashboard: Boolean by lazy {
        requireArguments().getBoolean(ARG_SHOULD_POP_BACK_TO_CHILD_DASHBOARD)
    }

    /**
     * A getter, not a stored value: each access asks the view model again.
     */
    private val recurringChoresStatus: RecurringChoresStatus get() = viewModel.uiModel().recurringChoresStatus

    companion object {
        private const val TAG = "ParentAllowanceDashboardFragment"

        /**
         * With the default false, back press is allowed through normally.
         */
        fun newInstance(shouldPopBackToChildDashboard: Boolean = false): ParentAllowanceDashboardFragment {
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return ParentAllowanceDashboardFragment().apply {
                arguments = bundleOf(ARG_SHOULD_POP_BACK_TO_CHILD_DASHBOARD to shouldPopBackToChildDashboard)
            }
        }

        private const val ARG_SHOULD_POP_BACK_TO_CHILD_DASHBOARD = "shouldPopBackToChildDashboard"
    }
}

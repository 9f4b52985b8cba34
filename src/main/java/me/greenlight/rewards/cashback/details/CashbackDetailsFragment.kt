/*
 * Shows the cashback details screen and turns the presenter's navigation states into screen
 * changes. onCreate builds a RewardsPresenter over the Hilt view model and this view, then
 * registers it as a lifecycle observer; onDestroy unregisters it. onCreateView reports a
 * screen-viewed event, inflates the layout and sets its title, and onViewCreated turns the terms
 * text into a tappable link. navigate handles three states, each time dispatching Navigated before
 * opening the destination, and data-model renders are ignored.
 */
package me.greenlight.rewards.cashback.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.drameza.ui.view.makeLinks
import com.drameza.ui.view.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.plan.di.PlanOptionsFragmentFactory
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.rewards.R
import me.greenlight.rewards.RewardsAction
import me.greenlight.rewards.RewardsDataModel
import me.greenlight.rewards.RewardsPresenter
import me.greenlight.rewards.RewardsState
import me.greenlight.rewards.RewardsView
import me.greenlight.rewards.RewardsViewModel
import me.greenlight.rewards.databinding.RewardsFragmentCashbackDetailsBinding
import me.greenlight.upgrades.plansdashboard.PlansDashboardFragment

@AndroidEntryPoint
@Suppress("RedundantVisibilityModifier")
abstract class CashbackDetailsFragment : Hilt_CashbackDetailsFragment(), RewardsView {

    /**
     * Assigned in onCreateView and read in onViewCreated and by subclasses after they call super,
     * so it must not be read before onCreateView has run.
     */
    protected var binding: RewardsFragmentCashbackDetailsBinding by viewLifecycle()

    /**
     * Set in onCreate; onCreateView dispatches through it, so it relies on onCreate running first.
     */
    protected lateinit var presenter: RewardsPresenter

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var schedulers: SchedulersProvider

    private val viewModel: RewardsViewModel by viewModels()

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter has to exist before onCreateView dispatches the screen-viewed action.
        presenter = RewardsPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Sent on every call to onCreateView, so a view that is re-created reports the event
        // again.
        presenter.dispatch(
            RewardsAction.TrackScreenViewed(SegmentEvent.CASHBACK_MORE_DETAILS_VIEWED)
        )
        binding = RewardsFragmentCashbackDetailsBinding.inflate(inflater, container, false)
            .apply {
                layoutKidTitleView.textViewKidTitle
                    .setText(R.string.rewards_cashback_details_title)
            }
        // Runs after binding is assigned.
        refreshInterface.configureToolBar()

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the link only dispatches ClickTermsAndConditions. Opening the page happens in
        // navigate when OpenTermsAndConditions arrives.
        binding.textViewTermsOfServiceLink.makeLinks(
            Triple(
                getString(R.string.rewards_details_terms_of_service_link),
                requireContext().getColor(R.color.text_link),
                View.OnClickListener {
                    presenter.dispatch(RewardsAction.ClickTermsAndConditions)
                }
            ),
        )
    }

    override fun onDestroy() {
        // Undoes the addObserver call from onCreate.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun navigate(state: RewardsState) {
        if (state is RewardsState.OpenTermsAndConditions) {
            // In each handled branch, Navigated is dispatched before the destination opens. A
            // state that matches none of the three branches does nothing.
            presenter.dispatch(RewardsAction.Navigated)
            // The toggle picks between an embedded web view opened through the legacy controller
            // and the custom-tab helper. Both branches use the same address.
            if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
                findLegacyNavigationController().openFragment {
                    GreenlightWebViewFragment.newInstance("https://app.example/terms-of-service")
                }
            } else {
                ViewUtils.customTabIntent(
                    context = requireContext(),
                    url = "https://app.example/terms-of-service",
                    toolbarColor = R.color.white_100
                )
            }
        } else if (state is RewardsState.OpenFundingAccounts) {
            presenter.dispatch(RewardsAction.Navigated)
            // Navigates to another module by route string, passing "RewardsFragment" under the
            // argument key.
            findExternalModuleNavigationController().navigate(
                "rewards:open-funding-sources",
                bundleOf(
                    "rewards:arg-tag" to "RewardsFragment"
                )
            )
        } else if (state is RewardsState.OpenPlanOptions) {
            presenter.dispatch(RewardsAction.Navigated)
            // The toggle is read inside the lambda, so it chooses between the SDUI plans dashboard
            // and the factory's plan options fragment whenever that lambda runs.
            findLegacyNavigationController().openFragment("RewardsFragment") {
                if (featureToggleProvider.isFeatureToggleEnabled(PlanFeatureToggle.newSDUiPlans)) {
                    PlansDashboardFragment.newInstance()
                } else {
                    PlanOptionsFragmentFactory.getFragment()
                }
            }
        }
    }


    /**
     * The screen's content comes only from the layout and string resources, so data-model updates
     * are ignored.
     */
    override fun renderFromDataModel(dataModel: RewardsDataModel) {
        // No-op
    }
}

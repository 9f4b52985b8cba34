/*
 * Shows the savings rewards details screen, tracks that it was viewed, and opens the terms of
 * service when its link is tapped. The fragment builds a RewardsPresenter in onCreate, passing
 * itself as the RewardsView, and registers it as a lifecycle observer until onDestroy. User
 * actions go to the presenter through dispatch, and navigate and renderFromDataModel are the view
 * callbacks it is handed. Tapping the link dispatches ClickTermsAndConditions, and an
 * OpenTermsAndConditions state opens the page in an embedded web view or a custom tab, chosen by a
 * feature toggle.
 */
package me.greenlight.rewards.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.makeLinks
import com.drameza.ui.view.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.rewards.R
import me.greenlight.rewards.RewardsAction
import me.greenlight.rewards.RewardsDataModel
import me.greenlight.rewards.RewardsPresenter
import me.greenlight.rewards.RewardsState
import me.greenlight.rewards.RewardsView
import me.greenlight.rewards.RewardsViewModel
import me.greenlight.rewards.databinding.RewardsFragmentSavingsRewardsDetailsBinding

@AndroidEntryPoint
abstract class SavingsRewardsDetailsFragment : Hilt_SavingsRewardsDetailsFragment(), RewardsView {

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    /**
     * Assigned only in onCreate, so onCreateView, onViewCreated and navigate must not run before
     * it.
     */
    protected lateinit var rewardsPresenter: RewardsPresenter
    /**
     * Delegated to viewLifecycle(), so it is tied to the view rather than the fragment and is
     * first set in onCreateView.
     */
    protected var binding: RewardsFragmentSavingsRewardsDetailsBinding by viewLifecycle()
    /**
     * Scoped to this fragment, so the presenter keeps the same view model across view re-creation.
     */
    private val viewModel: RewardsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built after super.onCreate, where the injected schedulers are read.
        rewardsPresenter = RewardsPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(rewardsPresenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Runs on every view creation, so returning to this screen with a new view tracks another
        // screen view.
        rewardsPresenter.dispatch(RewardsAction.TrackScreenViewed(SegmentEvent.GSR_MORE_DETAILS_VIEWED))

        // Not attached to the container here, since the returned root is attached by the fragment
        // framework.
        binding = RewardsFragmentSavingsRewardsDetailsBinding.inflate(inflater, container, false)
        binding.layoutKidTitleView.textViewKidTitle.setText(R.string.rewards_savings_rewards_details_title)

        refreshInterface.configureToolBar()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the terms-of-service text a link in the link color, and a tap sends
        // ClickTermsAndConditions to the presenter.
        binding.textViewTermsOfServiceLink.makeLinks(
            arrayOf(
                Triple(
                    getString(R.string.rewards_details_terms_of_service_link),
                    requireContext().getColor(R.color.text_link),
                    View.OnClickListener { rewardsPresenter.dispatch(RewardsAction.ClickTermsAndConditions) }
                ),
            )
        )
    }

    override fun navigate(state: RewardsState) {
        // Only OpenTermsAndConditions leads to navigation; every other state is ignored.
        when (state) {
            is RewardsState.OpenTermsAndConditions -> {
                // Navigated is dispatched before either branch opens the page, so both paths
                // report it the same way.
                rewardsPresenter.dispatch(RewardsAction.Navigated)
                if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
                    findLegacyNavigationController().openFragment {
                        GreenlightWebViewFragment.newInstance("https://app.example/terms-of-service")
                    }
                } else {
                    ViewUtils.customTabIntent(
                        requireContext(),
                        "https://app.example/terms-of-service",
                        R.color.white_100
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * This screen shows no data from the data model.
     */
    override fun renderFromDataModel(dataModel: RewardsDataModel) = Unit

    override fun onDestroy() {
        // Removed before super.onDestroy so the presenter no longer follows this fragment's
        // lifecycle.
        lifecycle.removeObserver(rewardsPresenter)
        super.onDestroy()
    }
}

/*
 * Shows the active parent's recommended ETF instruments in a horizontally paged list and routes
 * the user from it to the parent dashboard, the risk-question flow or one fund's detail screen.
 * The fragment builds a presenter from the view model and itself, lets it follow the fragment
 * lifecycle, and asks it for the recommended list once the view exists. The presenter answers with
 * states: renderFromState fills the list and jumps to the recommended instrument on success, and
 * navigate opens the next screen. Button clicks reach the presenter as actions through events(),
 * while row clicks come back through onItemClick. Two boolean arguments set by newInstance choose
 * which sections show, whether fund details offer buy and sell, and how back press behaves.
 */
package me.greenlight.domain.invest.parent_invest_recommendation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.genericrecyclerviewadapter.ItemDecoration
import com.drameza.ui.view.genericrecyclerviewadapter.ItemViewTypeListener
import com.drameza.ui.view.genericrecyclerviewadapter.OnRecyclerViewItemClickListener
import com.drameza.ui.view.genericrecyclerviewadapter.RecyclerViewAdapter
import com.drameza.ui.view.toolbar.ToolBarNavigationIcon
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import me.greenlight.R
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.databinding.FragmentParentInvestRecommendationBinding
import me.greenlight.domain.invest.dashboard.parent.InvestForParentsDashboardFragment
import me.greenlight.domain.invest.etf_funds.ParentInvestETFFundFragment
import me.greenlight.domain.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.domain.invest.investprofilesetup.parent.InvestForParentRiskQuestionsFragment
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.invest.RecommendedEtfListResponse
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.popBackTo
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentEvents
import timber.log.Timber
import javax.inject.Inject

/**
 * Serves as the presenter's view, as the item-type source and row click handler for its own list
 * adapter, and as the handler for back presses.
 */
@AndroidEntryPoint
class ParentInvestRecommendationFragment : Hilt_ParentInvestRecommendationFragment(),
    ParentInvestRecommendationView, ItemViewTypeListener,
    OnRecyclerViewItemClickListener<RecommendedEtfListResponse.Instrument?>, OnBackPressListener {

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var analytics: Analytics

    /**
     * Captured once in onCreate, and its id is what the recommendation request sends.
     */
    private lateinit var activeParent: ActiveParent

    private val viewModel: ParentInvestRecommendationViewModel by viewModels()
    /**
     * Assigned in onCreateView, and events() and renderFromState both read it, so they rely on a
     * created view.
     */
    private var binding: FragmentParentInvestRecommendationBinding by viewLifecycle()
    private lateinit var presenter: ParentInvestRecommendationPresenter

    /**
     * Read lazily from the arguments Bundle, so the fragment must be created with arguments, as
     * newInstance does. When true, the update-profile option may show and back pops to the
     * dashboard. When false, the explore-more section shows and back acts like the skip button.
     */
    private val shouldShowEditRecommendation by lazy {
        requireArguments().getBoolean(ARG_KEY_SHOULD_SHOW_EDIT_RECOMMENDATION)
    }

    /**
     * Backing list shared with the adapter, so the adapter sees whatever this list holds.
     */
    private val fundsList = mutableListOf<RecommendedEtfListResponse.Instrument>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, before onViewCreated dispatches the first action, so the presenter
        // already exists when that dispatch runs.
        presenter = ParentInvestRecommendationPresenter(schedulers, viewModel, this)
        // Registered here and removed in onDestroy, so the presenter observes exactly this
        // fragment's lifecycle.
        lifecycle.addObserver(presenter)
        activeParent = familyManager.activeParent
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // False because the fragment, not the inflater, attaches the returned root to the
        // container.
        binding = FragmentParentInvestRecommendationBinding.inflate(inflater, container, false)
        refreshInterface.configureToolBar(
            ToolBarConfigurationImpl(
                navigationIcon = ToolBarNavigationIcon.CLOSE_X,
                title = getString(R.string.parent_invest_recommendation_our_recommendation)
            )
        )

        if (shouldShowEditRecommendation) {
            // The update option hides for approvers. For example, an approver sees no option and a
            // non-approver sees it.
            binding.listSelectionViewUpdateRecommendationProfile.visibleWhen(
                !familyManager.activeParent.isApprover
            )
        } else {
            binding.groupExploreMoreSection.visible()
        }

        // Logged on every view creation, so returning to this fragment from the back stack logs
        // the view event again.
        analytics.logEvent(
            SegmentEvent.PARENT_INVEST_RECOMMENDATION_VIEWED.event,
            mapOf("gl_product" to SegmentEvents.Product.PARENT_INVEST)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requests the recommended ETFs for the parent captured in onCreate.
        presenter.dispatch(ParentInvestRecommendationAction.GetRecommendedEtfList((activeParent.id)))
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Only the skip and update-profile buttons feed actions here. Fund row clicks go through
     * onItemClick instead.
     */
    override fun events(): Observable<ParentInvestRecommendationAction> {
        val onClickSkipToDashboardAction =
            binding.listSelectionViewSkipStep.clicks().map { ParentInvestRecommendationAction.ClickSkipToDashboard }
        val onClickUpdateRecommendationProfileAction =
            binding.listSelectionViewUpdateRecommendationProfile.clicks()
                .map { ParentInvestRecommendationAction.ClickUpdateRecommendationProfile }
        return Observable.merge(
            listOf(
                onClickSkipToDashboardAction, onClickUpdateRecommendationProfileAction
            )
        )
    }

    /**
     * Defaults to true through newInstance and is only passed on to the fund detail screen.
     */
    private val shouldShowBuySellButtons by lazy {
        requireArguments().getBoolean(ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS)
    }

    override fun renderFromDataModel(dataModel: ParentInvestRecommendationDataModel) {
    }

    override fun renderFromState(
        state: ParentInvestRecommendationState,
        uiModel: ParentInvestRecommendationUiModel
    ) {
        // Other states leave the screen as it is, and navigation states are handled in navigate.
        if (state is ParentInvestRecommendationState.RecommendedEtfListGot.Success) {
            // Takes the first instrument flagged isRecommended, or null when none is flagged, in
            // which case a null risk level reaches the format string.
            val bestFundOption =
                state.recommendedEtfListResponse.find { it.isRecommended }
            // Joins the best-option label and the category string, with the recommended
            // instrument's risk level formatted into it, into one styled text.
            binding.textViewBestOption.text = Spandex.create()
                .append(getString(R.string.parent_invest_recommendation_best_option))
                .bold().append(" ")
                .append(
                    getString(
                        R.string.parent_invest_recommendation_category_investments,
                        bestFundOption?.riskLevel
                    )
                ).build()
            // The list is refilled from each Success state, and the adapter is built on this same
            // list instance.
            fundsList.clear()
            fundsList.addAll(state.recommendedEtfListResponse)
            // A new adapter is created on each Success. It uses a single row layout and no
            // view-type switching, which matches getItemViewType.
            val recommendedFundsAdapter = RecyclerViewAdapter(
                dataSet = fundsList,
                context = requireContext(),
                multipleViewTypes = false,
                useDynamicMeasurements = true,
                itemViewTypeListener = this,
                onRecyclerViewItemClickListener = this,
                layoutIds = mutableListOf(R.layout.recommended_fund_adapter_row_view),
                peekWidth = 64f
            )
            binding.recyclerViewFunds.apply {
                // Horizontal and not reversed, so position 0 is at the left edge.
                this.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                this.adapter = recommendedFundsAdapter
                this.addItemDecoration(ItemDecoration())
                // Jumps so the instrument flagged isRecommended is the one in view. The index
                // comes from the response list, which fundsList mirrors.
                scrollToPosition(state.recommendedEtfListResponse.indexOf(bestFundOption))
                smoothScrollBy(1, 0)
                // Snaps the list to one row at a time, making it page through funds.
                PagerSnapHelper().attachToRecyclerView(this)
            }
        }
    }


    /**
     * Each branch dispatches Navigated before opening its screen, as onItemClick also does.
     */
    override fun navigate(state: ParentInvestRecommendationState) {
        if (state is ParentInvestRecommendationState.SkipToDashboardClicked) {
            presenter.dispatch(ParentInvestRecommendationAction.Navigated)
            // The dashboard opens under this fragment's TAG, which every screen opened from here
            // also uses.
            findLegacyNavigationController().openFragment(TAG) {
                InvestForParentsDashboardFragment.newInstance()
            }
        } else if (state is ParentInvestRecommendationState.UpdateRecommendationProfileClicked) {
            presenter.dispatch(ParentInvestRecommendationAction.Navigated)
            findLegacyNavigationController().openFragment(TAG) {
                // Opens the separate risk questions in the recommendation flow, which lets the
                // parent redo the profile behind these funds.
                InvestForParentRiskQuestionsFragment.newInstance(
                    isCombinedQuestions = false,
                    riskProfileQuestionFlow = RiskProfileQuestionFlows.RECOMMENDATION_FLOW
                )
            }
        }
    }

    /**
     * Every row reports the same type, since the adapter has a single layout.
     */
    override fun getItemViewType(position: Int): Int = 1

    /**
     * Only the fund-details button inside a row acts. Clicks on other row views do nothing. A null
     * instrument passes a null symbol to the detail screen.
     */
    override fun onItemClick(dataSet: RecommendedEtfListResponse.Instrument?, view: View) {
        if (view.id == R.id.button_fundDetails) {
            presenter.dispatch(ParentInvestRecommendationAction.Navigated)
            findLegacyNavigationController().openFragment(TAG) {
                ParentInvestETFFundFragment.newInstance(
                    dataSet?.symbol, showBuySellButtons = shouldShowBuySellButtons
                )
            }
        }
    }

    /**
     * Always returns false, so the default back handling never runs and this fragment navigates
     * itself. In edit mode it pops back to the dashboard, and otherwise it sends the same action
     * as the skip button.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        if (shouldShowEditRecommendation) {
            requireActivity().popBackTo(InvestForParentsDashboardFragment.TAG)
        } else {
            presenter.dispatch(ParentInvestRecommendationAction.ClickSkipToDashboard)
        }
        return false
    }

    companion object {
        private const val ARG_KEY_SHOULD_SHOW_EDIT_RECOMMENDATION = "argShouldShowEditRecommendation"
        private const val ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS = "argShouldShowBuySellButtons"
        private const val TAG = "ParentInvestRecommendationFragment"

        /**
         * The only place that puts both arguments into the Bundle. Both the lazy fields read from
         * that Bundle and require it to be present.
         */
        fun newInstance(
            shouldShowEditRecommendation: Boolean,
            shouldShowBuySellButtons: Boolean = true
        ): ParentInvestRecommendationFragment {
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            val fragment = ParentInvestRecommendationFragment()
            val args = Bundle().apply {
                putBoolean(ARG_KEY_SHOULD_SHOW_EDIT_RECOMMENDATION, shouldShowEditRecommendation)
                putBoolean(ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS, shouldShowBuySellButtons)
            }
            fragment.arguments = args
            return fragment
        }

    }
}

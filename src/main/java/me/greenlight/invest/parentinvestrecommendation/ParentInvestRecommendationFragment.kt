/*
 * Shows the active parent's recommended ETF funds as a horizontally paged list, opening at the
 * recommended fund, and routes the user to the dashboard, the risk questions or a fund's details.
 * The presenter is built in onCreate with this fragment as its view, and it follows the fragment
 * lifecycle until onDestroy. Once the view exists, a fetch action keyed by the active parent's id
 * is dispatched. Skip and update-profile clicks reach the presenter as actions through events().
 * Success states are drawn by renderFromState, and click states are handled by navigate, which
 * dispatches Navigated before opening the next fragment.
 */
package me.greenlight.invest.parentinvestrecommendation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.drameza.ui.invest.view.genericrecyclerviewadapter.ItemDecoration
import com.drameza.ui.invest.view.genericrecyclerviewadapter.ItemViewTypeListener
import com.drameza.ui.invest.view.genericrecyclerviewadapter.OnRecyclerViewItemClickListener
import com.drameza.ui.invest.view.genericrecyclerviewadapter.RecyclerViewAdapter
import com.drameza.ui.invest.view.visible
import com.drameza.ui.invest.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.invest.R
import me.greenlight.invest.analytics.InvestBaseAnalytics
import me.greenlight.invest.base.popBackTo
import me.greenlight.invest.dashboard.parent.InvestForParentsDashboardFragment
import me.greenlight.invest.databinding.InvestFragmentParentInvestRecommendationBinding
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.dependencies.setToolbarConfiguration
import me.greenlight.invest.etffunds.ParentInvestETFFundFragment
import me.greenlight.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.invest.investprofilesetup.parent.InvestForParentRiskQuestionsFragment
import me.greenlight.invest.utils.isApprover
import me.greenlight.invest.view.Spandex
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.invest.RecommendedEtfListResponse
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.navigation.findLegacyNavigationController
import timber.log.Timber

@AndroidEntryPoint
class ParentInvestRecommendationFragment :
	Hilt_ParentInvestRecommendationFragment(),
	ParentInvestRecommendationView, ItemViewTypeListener, OnRecyclerViewItemClickListener<RecommendedEtfListResponse.Instrument>,
	OnBackPressListener {
	companion object {
		private const val TAG = "ParentInvestRecommendationFragment"
		private const val ARG_KEY_SHOULD_SHOW_EDIT_RECOMMENDATION = "argShouldShowEditRecommendation"
		private const val ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS = "argShouldShowBuySellButtons"

		/**
		 * Both flags go into the arguments Bundle, and the buy/sell flag defaults to true. The
		 * lazy properties below read them back, so a fragment created without these arguments
		 * fails when either flag is first read, because requireArguments throws if there are no
		 * arguments.
		 */
		fun newInstance(shouldShowEditRecommendation: Boolean, shouldShowBuySellButtons: Boolean = true): ParentInvestRecommendationFragment {
			Timber.tag(TAG.truncateLongTag()).i("newInstance")
			return ParentInvestRecommendationFragment().apply {
				arguments = Bundle().apply {
					putBoolean(ARG_KEY_SHOULD_SHOW_EDIT_RECOMMENDATION, shouldShowEditRecommendation)
					putBoolean(ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS, shouldShowBuySellButtons)
				}
			}
		}
	}

	@Inject lateinit var schedulers: SchedulersProvider
	@Inject lateinit var analytics: Analytics
	@Inject lateinit var familyManager: FamilyManagerInterface
	/**
	 * Captured once in onCreate. Its id keys the fetch, and the view reads familyManager again for
	 * the approver check.
	 */
	var activeParent: User? = null

	private val viewModel: ParentInvestRecommendationViewModel by viewModels()
	private lateinit var presenter: ParentInvestRecommendationPresenter
	/**
	 * Assigned in onCreateView. events() and renderFromState both use it, so they depend on the
	 * view having been inflated.
	 */
	private var binding: InvestFragmentParentInvestRecommendationBinding by viewLifecycle()
	private val fundsList: MutableList<RecommendedEtfListResponse.Instrument> = ArrayList()

	private val shouldShowEditRecommendation: Boolean by lazy {
		requireArguments().getBoolean(ARG_KEY_SHOULD_SHOW_EDIT_RECOMMENDATION)
	}

	@VisibleForTesting
	val shouldShowBuySellButtons: Boolean by lazy {
		requireArguments().getBoolean(ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Built here, after injection, because it needs the injected schedulers. Registering it as
		// a lifecycle observer is paired with the removal in onDestroy.
		presenter = ParentInvestRecommendationPresenter(schedulers, viewModel, this)

		lifecycle.addObserver(presenter)
		activeParent = familyManager.activeParent
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		super.onCreateView(inflater, container, savedInstanceState)
		binding = InvestFragmentParentInvestRecommendationBinding.inflate(inflater, container, false)
		refreshInterface.configureToolBar(
			setToolbarConfiguration(
				title =
					getString(R.string.parent_invest_recommendation_our_recommendation),
			),
		)

		if (shouldShowEditRecommendation) {
			// With a null parent, isApprover() != true is true, so the row is visible. It is
			// hidden only for an approver. In the other branch only the explore section is made
			// visible, and the update row keeps its layout default.
			binding.listSelectionViewUpdateRecommendationProfile.visibleWhen(familyManager.activeParent?.isApprover() != true)
		} else {
			binding.groupExploreMoreSection.visible()
		}

		analytics.logEvent(
			"Parent Invest Recommendation Viewed",
			mapOf("gl_product" to InvestBaseAnalytics.Product.PARENT_INVEST),
		)

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// With no active parent the fetch is keyed by id 0.
		presenter.dispatch(ParentInvestRecommendationAction.GetRecommendedEtfList(activeParent?.id ?: 0))
	}

	override fun onDestroy() {
		lifecycle.removeObserver(presenter)
		super.onDestroy()
	}

	/**
	 * Each click stream maps to a fixed action object, and the merged stream carries both kinds of
	 * click.
	 */
	override fun events(): Observable<ParentInvestRecommendationAction> =
		Observable.merge(
			listOf(
				binding.listSelectionViewSkipStep.clicks().map { ParentInvestRecommendationAction.ClickSkipToDashboard },
				binding.listSelectionViewUpdateRecommendationProfile.clicks().map {
					ParentInvestRecommendationAction.ClickUpdateRecommendationProfile
				},
			),
		)

	override fun renderFromState(state: ParentInvestRecommendationState, uiModel: ParentInvestRecommendationUiModel) {
		with(state) {
			if (this is ParentInvestRecommendationState.RecommendedEtfListGot.Success) {
				// This local shadows the state's list of the same name. Here it is the first
				// instrument flagged as recommended, while this.recommendedEtfListResponse is the
				// full list. If none is flagged, it is null, so riskLevel is passed to the string
				// as null.
				val recommendedEtfListResponse = recommendedEtfListResponse.find { it.isRecommended }
				binding.textViewBestOption.setText(
					Spandex
						.create()
						.append(getString(R.string.parent_invest_recommendation_best_option))
						.bold()
						.append(" ").append(
							getString(
								R.string.parent_invest_recommendation_category_investments,
								recommendedEtfListResponse?.riskLevel,
							),
						).build(),
				)

				// The list is refilled on each successful render, and the adapter is rebuilt over
				// the same list.
				fundsList.clear()
				// The adapter below is built over this list, so it shows the full response in
				// response order.
				fundsList.addAll(this.recommendedEtfListResponse)

				// There is one layout id and multipleViewTypes is false, which matches
				// getItemViewType returning a single constant.
				val adapter =
					RecyclerViewAdapter<RecommendedEtfListResponse.Instrument>(
						data = fundsList,
						context = requireContext(),
						multipleViewTypes = false,
						useDynamicMeasurements = true,
						itemViewTypeListener = this@ParentInvestRecommendationFragment,
						onRecyclerViewItemClickListener = this@ParentInvestRecommendationFragment,
						layoutIds = mutableListOf(R.layout.invest_recommended_fund_adapter_row_view),
						peekWidth = 64f,
					)
				binding.recyclerViewFunds.let {
					it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
					it.adapter = adapter
					it.addItemDecoration(ItemDecoration())
					// The list is scrolled to the recommended instrument's index in the full list.
					// With no recommended item, indexOf(null) gives -1. For example, if the third
					// entry is flagged, position 2 is shown first.
					it.scrollToPosition(this.recommendedEtfListResponse.indexOf(recommendedEtfListResponse))
					it.smoothScrollBy(1, 0)
					// Snaps scrolling so that it settles on one item at a time.
					PagerSnapHelper().attachToRecyclerView(it)
				}
			}
		}
	}

	/**
	 * Only the two click states lead anywhere, and every other state is ignored. Each branch
	 * dispatches Navigated before opening its fragment under this fragment's TAG.
	 */
	override fun navigate(state: ParentInvestRecommendationState) {
		with(state) {
			when (this) {
				is ParentInvestRecommendationState.SkipToDashboardClicked -> {
					presenter.dispatch(ParentInvestRecommendationAction.Navigated)
					findLegacyNavigationController().openFragment(TAG) {
						InvestForParentsDashboardFragment.newInstance()
					}
				}

				is ParentInvestRecommendationState.UpdateRecommendationProfileClicked -> {
					presenter.dispatch(ParentInvestRecommendationAction.Navigated)
					findLegacyNavigationController().openFragment(TAG) {
						// Opens the risk questions on their own rather than combined, within the
						// recommendation flow.
						InvestForParentRiskQuestionsFragment.newInstance(
							isCombinedQuestions = false,
							riskProfileQuestionFlow = RiskProfileQuestionFlows.RECOMMENDATION_FLOW,
						)
					}
				}

				else -> {
				}
			}
		}
	}

	override fun onItemClick(
		dataSet: RecommendedEtfListResponse.Instrument,
		view: View,
	) {
		// Only clicks on the fund-details button navigate, and clicks elsewhere in a row do
		// nothing. The instrument's symbol and this screen's buy/sell flag are passed on to the
		// fund screen.
		if (view.id == R.id.button_fundDetails) {
			presenter.dispatch(ParentInvestRecommendationAction.Navigated)
			findLegacyNavigationController().openFragment(TAG) {
				ParentInvestETFFundFragment.newInstance(dataSet?.symbol, showBuySellButtons = shouldShowBuySellButtons)
			}
		}
	}

	/**
	 * With the edit flag set, a back press pops straight back to the parents' dashboard entry.
	 * Without it, the press dispatches the same action as the skip click. In both cases false is
	 * returned.
	 */
	override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
		if (shouldShowEditRecommendation) {
			requireActivity().popBackTo(InvestForParentsDashboardFragment.TAG)
		} else {
			presenter.dispatch(ParentInvestRecommendationAction.ClickSkipToDashboard)
		}
		return false
	}

	/**
	 * Every row returns the same view type, 1, for the single row layout.
	 */
	override fun getItemViewType(position: Int): Int {
		return 1
	}

	override fun renderFromDataModel(dataModel: ParentInvestRecommendationDataModel) {
	}
}

/*
 * Shows a child's invest dashboard inside the parent-facing flow, on top of
 * ParentInvestBaseFragment, with `isParentInvest` fixed to false. `onViewCreated` prepares the
 * header and the share-card snackbar, then dispatches the first refresh and checks to the
 * presenter. The resulting states come back through `renderFromState` for view changes, `navigate`
 * for screen changes and overlays, and `renderFromDataModel` for the risk profile. State shared
 * across these paths includes the snackbar reference, the individual-holdings flag, the
 * `etfSymbol` kept for the recommended-fund tap, and the rewards parcel in `arguments`, which is
 * dropped after its toast is shown.
 */
package me.greenlight.invest.dashboard.parent

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.showEnabled
import com.drameza.ui.invest.view.showSkeletonWhen
import com.drameza.ui.invest.view.visible
import com.drameza.ui.invest.view.visibleWhen
import com.drameza.ui.invest.view.sharecardsnackbar.ShareCardSnackbar
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import koleton.api.afterHideSkeleton
import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.utils.StringUtils
import me.greenlight.invest.R
import me.greenlight.invest.autofunding.learnmore.flyup.AutofundingLearnMoreFlyUp
import me.greenlight.invest.cashtoinvest.InvestsFundsAssetsAdapter
import me.greenlight.invest.companystockfunds.ChildInvestCompanyStockFundFragment
import me.greenlight.invest.dashboard.InvestDashboardAction
import me.greenlight.invest.dashboard.InvestDashboardModel
import me.greenlight.invest.dashboard.InvestDashboardState
import me.greenlight.invest.dashboard.InvestDashboardUiModel
import me.greenlight.invest.dependencies.CampaignSubtype
import me.greenlight.invest.etffunds.ChildInvestETFFundFragment
import me.greenlight.invest.individualHoldings.IndividualHoldingsFragment
import me.greenlight.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.invest.investprofilesetup.child.InvestForChildRiskQuestionsFragment
import me.greenlight.invest.moneymove.MoveMoneyMode
import me.greenlight.invest.reward.InvestRewardsData
import me.greenlight.invest.search.InvestInstrumentsSearchFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import timber.log.Timber

@ExcludeFromGeneratedCoverageReport
class ParentInvestDashboardFragment : ParentInvestBaseFragment() {
    /**
     * Set to true only when a SetUpEngagementCardView state arrives, and never reset in this
     * class; `showEngagementShimmer` reads it to decide whether to animate.
     */
    private var isIndividualHoldingsShown = false
    /**
     * Created in `onViewCreated` and cleared both on view teardown and on DismissShareCardClicked.
     * Every later use goes through `?.`, so once it is null, ShowShareCard and dismiss calls do
     * nothing until the view is created again.
     */
    private var shareCardSnackBar: ShareCardSnackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the account-id endpoints toggle is on, `cardId` is not assigned here. Otherwise it
        // is copied from the active child, and stays null when there is no active child.
        if (!featureToggleProvider.isFeatureToggleEnabled(investFeatureToggleRegistrar.accountIdEndpoints())) {
            cardId = activeChild?.cardId
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshInterface.configureActiveChildToolBar()
        // A missing active child is sent as user id 0; the same fallback is used for every
        // `activeChild?.id ?: 0` in this class.
        presenter.dispatch(InvestDashboardAction.LogDashboardViewed(userId = activeChild?.id ?: 0, isParentInvest = isParentInvest))
        binding.titleViewCenteredInvestDashboard.root.visibility = View.GONE
        // Literal starting amount, set before any portfolio state has been rendered.
        binding.titleViewInvestDashboard.fsTextViewAmount.text = "$0.00"
        binding.titleViewInvestDashboard.textViewKidTitle.text = getString(R.string.invest_dashboard_title)
        // The snackbar's tap and dismiss callbacks dispatch through `viewModel`, not `presenter`.
        // It is built before the share-card validation below is dispatched, so a ShowShareCard
        // state has an instance to show.
        shareCardSnackBar =
            ShareCardSnackbar.newInstance(
                layoutInflater,
                binding.root,
                childPronoun = familyManager.activeChild?.heSheThey ?: "",
                isChild = false,
                onClicked = {
                    viewModel.dispatch(InvestDashboardAction.ShareCardOpened(CampaignSubtype.INVESTING.value))
                },
                onDismiss = {
                    viewModel.dispatch(InvestDashboardAction.ShareCardDismissed)
                },
            )
        // Puts the skeleton and a fresh assets adapter in place and requests dashboard data. This
        // happens before the auto-funding and share-card checks are dispatched.
        refreshInvestDashboard()
        // Its outcome arrives in `navigate` as ShowAutoFundingCard or ShowAutofundingDebitFlyUp.
        presenter.dispatch(InvestDashboardAction.CheckAutoFundingDebitAccount(isParentInvest = isParentInvest))
        presenter.dispatch(InvestDashboardAction.ValidateShouldShowShareCard(CampaignSubtype.INVESTING.value))
    }

    /**
     * Dismisses the snackbar and detaches both RecyclerView adapters while `binding` is still in
     * use. This runs before the base class teardown, so nothing here touches the view after it is
     * gone.
     */
    override fun onDestroyView() {
        shareCardSnackBar?.dismiss()
        shareCardSnackBar = null
        binding.recyclerViewInvestDashboardAssets.adapter = null
        binding.recyclerViewInvestDashboardRecurringInvestments.adapter = null
        super.onDestroyView()
    }

    /**
     * Merges the base class's event stream with three click streams into one action stream for the
     * presenter.
     */
    override fun events(): Observable<InvestDashboardAction> =
        Observable.merge(
            listOf(
                super.events(),
                binding.listSelectionInvestDashboardInvestProfileContainer
                    .clicks()
                    .map { InvestDashboardAction.ClickChildInvestProfile(childId = activeChild?.id ?: 0) },
                binding.cardViewInvestDashboardGetRecommendation
                    .clicks()
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .map { InvestDashboardAction.ClickGetRecommendation },
                binding.layoutIndividualHoldingsRow.root.clicks().map {
                    // `isParentInvest` is always false in this class, so this row always reports
                    // a child dashboard.
                    InvestDashboardAction.ClickOnIndividualHoldingsRow(isParentInvest)
                },
            ),
        )

    /**
     * Runs the base rendering first, then handles the states specific to this dashboard. State
     * types not listed here fall through to the empty `else` branch.
     */
    override fun renderFromState(
        state: InvestDashboardState,
        model: InvestDashboardUiModel,
    ) {
        super.renderFromState(state, model)

        when (state) {
            is InvestDashboardState.OnboardingStatusFetched.SuccessEmptyRiskProfileApproverAccount -> {
                // For an approver account with an empty risk profile, the records section is
                // hidden. The cash-to-invest row is enabled, which `navigate` checks later, and
                // portfolio details are requested.
                binding.layoutYourRecords.gone()
                binding.ruleViewInvestDashboardCashToInvest.showEnabled()
                // The invest account id is read from the store at dispatch time, not cached in the
                // fragment.
                presenter.dispatch(InvestDashboardAction.PortfolioDetails(userId = activeChild?.id ?: 0, investAccountId = investAccountIdStore.getInvestAccountId()))
            }

            is InvestDashboardState.OnboardingStatusFetched.SuccessEmptyRiskProfileNotApproverAccount -> {
                // For a non-approver account with an empty risk profile, the child-specific
                // recommendation card and subtitle are shown. The cash-to-invest row is enabled
                // and portfolio details are requested.
                binding.textViewInvestDashboardGetRecommendationDescription.text =
                    getString(
                        R.string.parent_invest_dashboard_get_recommendation_module_subtitle_for_child,
                    )

                binding.cardViewInvestDashboardGetRecommendation.visible()
                binding.listSelectionInvestDashboardInvestProfileContainer.subtitle.text =
                    getString(R.string.parent_invest_dashboard_get_recommendation_module_title)
                binding.ruleViewInvestDashboardCashToInvest.showEnabled()
                presenter.dispatch(InvestDashboardAction.PortfolioDetails(userId = activeChild?.id ?: 0, investAccountId = investAccountIdStore.getInvestAccountId()))
            }

            is InvestDashboardState.NewRecommendedFundTileDisplayed -> {
                // The new and old recommended-fund tiles are mutually exclusive; each branch shows
                // its own tile and hides the other.
                binding.cardViewInvestDashboardRecommendedFundNew.visible()
                binding.cardViewInvestDashboardRecommendedFund.gone()
                // Kept so that a later RecommendedETFClicked can open this fund.
                etfSymbol = state.etfSymbol
                // The risk-level title is capitalised and inserted with the `global_their` string
                // into the description template.
                binding.textViewInvestDashboardRecommendedDescriptionNew.text =
                    getString(
                        R.string.invest_dashboard_recommendedModule_recommendedEtfDescription,
                        recommendedFundRiskLevelTitle(state.riskLevel).capitalizeFirst(),
                        getString(R.string.global_their),
                    )
                // The chart image is picked from the risk level through
                // `recommendedFundRiskLevelImage`.
                binding.imageViewInvestDashboardRecommendedEtfFundChart.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        recommendedFundRiskLevelImage(state.riskLevel),
                    ),
                )
            }

            is InvestDashboardState.OldRecommendedFundTileDisplayed -> {
                binding.cardViewInvestDashboardRecommendedFund.visible()
                binding.cardViewInvestDashboardRecommendedFundNew.gone()
                etfSymbol = state.etfSymbol
                // The old tile shows the uncapitalised risk title and a description built with the
                // active child's first name.
                binding.textViewInvestDashboardRecommendedTitle.text = recommendedFundRiskLevelTitle(state.riskLevel)
                binding.textViewInvestDashboardRecommendedDescription.text =
                    getString(
                        R.string.recommended_fund_description,
                        activeChild?.firstName,
                    )
            }

            is InvestDashboardState.InvestPortfolioDetails.Success -> {
                // Each portfolio success triggers a recurring-investments fetch for the current
                // invest account.
                presenter.dispatch(InvestDashboardAction.FetchRecurringInvestments(symbol = null, investAccountId = investAccountIdStore.getInvestAccountId(), isParentInvest = isParentInvest))
                state.investPortfolioResponse.let {
                    // `totalBalance` is a formatted string built from the whole-unit and nano
                    // parts of the portfolio value.
                    val totalBalance =
                        StringUtils.calculateBalance(
                            it.investmentPortfolio.totalPortfolioValue.units,
                            it.investmentPortfolio.totalPortfolioValue.nanos,
                        )
                    // The divider and the fund-your-account row are shown only when the formatted
                    // text equals "$0.00" exactly. Any other formatted amount hides them.
                    binding.dividerCashToInvestLayout.visibleWhen(totalBalance == "$0.00")
                    binding.listSelectionViewFundYourAccount.visibleWhen(totalBalance == "$0.00")
                    binding.listSelectionViewFundYourAccount.subtitle.text =
                        getString(R.string.invest_dashboard_invest_now_for_strong_portfolio)
                }

                // The rewards toast appears only when the state carries a message. Removing the
                // parcel from `arguments` afterwards makes `getInvestRewards` return null, so
                // later refreshes send no rewards data.
                state.investRewardsMessage?.let {
                    toaster.showToast(
                        requireActivity(),
                        Toaster.ToastMessage.success(it),
                    )
                    forgetInvestRewards()
                }
            }

            is InvestDashboardState.InvestmentAccountDetails.Success -> {
                // Account details success chains into a portfolio details request, whose success
                // is handled by the InvestPortfolioDetails branch above.
                presenter.dispatch(InvestDashboardAction.PortfolioDetails(userId = activeChild?.id ?: 0, investAccountId = investAccountIdStore.getInvestAccountId()))
            }

            else -> {}
        }
    }

    /**
     * Returns null when there are no arguments, when the key was never set, or after
     * `forgetInvestRewards` has removed it.
     */
    private fun getInvestRewards(): InvestRewardsData? =
        arguments?.let {
            // On API 33 and above the typed `getParcelable` overload is used; on older versions
            // the deprecated untyped one is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(INVEST_REWARDS, InvestRewardsData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(INVEST_REWARDS)
            }
        }

    private fun forgetInvestRewards() {
        arguments?.remove(INVEST_REWARDS)
    }

    /**
     * Runs the base navigation first. Most branches dispatch Navigated before opening a screen or
     * dialog.
     */
    override fun navigate(state: InvestDashboardState) {
        super.navigate(state)
        when (state) {
            is InvestDashboardState.GetRecommendationClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                // This screen is opened under InvestForParentsDashboardFragment's tag, while the
                // search and fund screens below use this class's TAG.
                findLegacyNavigationController().openFragment(InvestForParentsDashboardFragment.TAG) {
                    InvestForChildRiskQuestionsFragment.newInstance(
                        combinedQuestions = false,
                        riskProfileQuestionFlow = RiskProfileQuestionFlows.WELCOME_FLOW,
                    )
                }
            }

            is InvestDashboardState.CompanyStockClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                presenter.dispatch(
                    InvestDashboardAction.LogCompanyStockSearchViewed(
                        userId = activeChild?.id ?: 0,
                        isParentInvest = isParentInvest,
                    ),
                )
                findLegacyNavigationController()
                    .openFragment(TAG) {
                        // Both search screens are opened with `isParentInvest = false` as a
                        // literal value.
                        InvestInstrumentsSearchFragment.newInvestStockSearchInstance(isParentInvest = false)
                    }
            }

            is InvestDashboardState.ETFClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                findLegacyNavigationController()
                    .openFragment(TAG) {
                        InvestInstrumentsSearchFragment.newInvestEtfSearchInstance(isParentInvest = false)
                    }
            }

            is InvestDashboardState.CashToInvestClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                // Nothing opens unless the row was enabled by one of the empty-risk-profile
                // branches in `renderFromState`.
                if (binding.ruleViewInvestDashboardCashToInvest.isEnabled) {
                    // Only the first pending funding request is checked. If its state is
                    // "requested", the funding request opens in edit mode and `return` skips the
                    // dialog. With no request, or any other state, the cash-to-invest dialog is
                    // shown.
                    pendingFundingRequest?.pendingFundingRequests?.firstOrNull()?.let { pendingRequest ->
                        if (pendingRequest.state == "requested") {
                            presenter.dispatch(InvestDashboardAction.Navigated)
                            fragmentInterface.openMoveMoneyFundingRequestFragment(
                                navigation = findExternalModuleNavigationController(),
                                mode = MoveMoneyMode.PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE,
                                fundingRequestID = pendingRequest.id,
                                tag = ParentInvestBaseFragment.TAG,
                            )
                            return
                        }
                    }
                    showCashToInvestDialog()
                }
            }

            is InvestDashboardState.RecommendedETFClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                presenter.dispatch(InvestDashboardAction.LogViewFund(referrer = "INVEST_DASHBOARD", isParentInvest = isParentInvest))
                findLegacyNavigationController()
                    .openFragment(TAG) {
                        // Uses the `etfSymbol` stored by whichever recommended-fund tile was last
                        // rendered.
                        ChildInvestETFFundFragment.newInstance(etfSymbol, false)
                    }
            }

            is InvestDashboardState.ShowAutoFundingCard -> {
                showAutofundingDisclaimerView()
            }
            is InvestDashboardState.ShowAutofundingDebitFlyUp -> {
                AutofundingLearnMoreFlyUp(requireContext()).present()
            }

            is InvestDashboardState.SetUpEngagementCardView -> {
                // The holdings flag is set before the shimmer check. `showEngagementShimmer`
                // animates only while the flag is true.
                isIndividualHoldingsShown = true
                // Wires the expand toggle without changing the card's visibility, unlike
                // ShowEngagementCardView below.
                setupExpandableCardView()
                showEngagementShimmer()
            }

            is InvestDashboardState.ShowEngagementCardView -> {
                // Makes the engagement card visible and wires its expand toggle.
                binding.layoutEngagementCardView.root.visible()
                setupExpandableCardView()
            }

            is InvestDashboardState.NavigateToIndividualHoldingsScreen -> {
                // Opened without a tag, unlike the other legacy navigations here. It passes the
                // assets carried by the state together with the stored pending funding request.
                findLegacyNavigationController().openFragment {
                    IndividualHoldingsFragment.newInstance(
                        assets = state.assets,
                        isParentInvest = false,
                        pendingFundingRequest = pendingFundingRequest,
                    )
                }
            }

            is InvestDashboardState.ShowShareCard -> {
                shareCardSnackBar?.show()
            }

            is InvestDashboardState.OpenShareCardClicked -> {
                // Navigates by the identifier from the state and passes the campaign subtype under
                // the "subtype" key.
                findExternalModuleNavigationController()
                    .navigate(
                        eventIdentifier = state.navIdentifier,
                        eventArgs = bundleOf("subtype" to state.subtype),
                    )
            }

            is InvestDashboardState.DismissShareCardClicked -> {
                // After this, ShowShareCard has no snackbar to show for the rest of this view's
                // lifetime.
                shareCardSnackBar?.dismiss()
                shareCardSnackBar = null
            }

            else -> {} // Do nothing
        }
    }

    /**
     * Each call replaces the click listener, so calling it from both engagement states does not
     * stack toggles. The description's current visibility decides the result: if visible, it shows
     * the down chevron and hides the text; if hidden, it shows the up chevron and displays the
     * text.
     */
    private fun setupExpandableCardView() {
        binding.layoutEngagementCardView.cardViewExpandable.setOnClickListener {
            val cardDescription = binding.layoutEngagementCardView.textViewCardDescription
            if (cardDescription.isVisible) {
                binding.layoutEngagementCardView.imageViewCardChevron.setImageDrawable(
                    ContextCompat.getDrawable(
                        cardDescription.context,
                        R.drawable.invest_ic_chevron_arrow_down_gray_background,
                    ),
                )
                binding.layoutEngagementCardView.textViewCardDescription.gone()
            } else {
                binding.layoutEngagementCardView.imageViewCardChevron.setImageDrawable(
                    ContextCompat.getDrawable(
                        cardDescription.context,
                        R.drawable.invest_ic_chevron_arrow_up_gray_background,
                    ),
                )
                binding.layoutEngagementCardView.textViewCardDescription.visible()
            }
        }
    }

    /**
     * Reached through `assetsAdapter.setCallBack(this)` in `refreshInvestDashboard`. ETF and stock
     * assets are logged and open their detail screen with the asset ticker and the active child's
     * id; other instrument types are ignored.
     */
    override fun onAssetItemClick(asset: InvestPortfolioResponse.InvestmentPortfolio.Asset) {
        when (asset.instrumentType) {
            InvestInstrumentType.ETF -> {
                presenter.dispatch(InvestDashboardAction.LogViewFund(referrer = "INVEST_DASHBOARD", isParentInvest = isParentInvest))
                findLegacyNavigationController().openFragment(TAG) {
                    ChildInvestETFFundFragment.newInstance(
                        symbol = asset.assetTicker,
                        childId = activeChild?.id,
                    )
                }
            }

            InvestInstrumentType.STOCK -> {
                presenter.dispatch(InvestDashboardAction.LogViewCompanyStock(referrer = "INVEST_DASHBOARD", isParentInvest = isParentInvest))
                findLegacyNavigationController().openFragment(TAG) {
                    ChildInvestCompanyStockFundFragment.newInstance(
                        symbol = asset.assetTicker,
                        title = asset.title,
                        childId = activeChild?.id,
                    )
                }
            }
            else -> {}
        }
    }

    override fun renderFromDataModel(dataModel: InvestDashboardModel) {
        super.renderFromDataModel(dataModel)
        when (dataModel) {
            is InvestDashboardModel.InvestRiskProfileStatusStartedSuccess -> {
                // `riskLevel` and the subtitle come from the same profile name. Both are null when
                // the response has no user risk profile.
                riskLevel = dataModel.investRiskProfileStatusResponse.userRiskProfile?.riskProfile?.name
                // The row title is built from the active child's first name.
                binding.listSelectionInvestDashboardInvestProfileContainer.title.text =
                    getString(
                        R.string.invest_dashboard_invest_profile,
                        activeChild?.firstName,
                    )
                binding.listSelectionInvestDashboardInvestProfileContainer.subtitle.text =
                    dataModel.investRiskProfileStatusResponse.userRiskProfile?.riskProfile?.name?.capitalizeFirst()
            }

            else -> {}
        }
    }

    /**
     * The base class's bottom-sheet hook opens the same cash-to-invest dialog that the
     * CashToInvestClicked path uses.
     */
    override fun showBottomSheetDialog() {
        showCashToInvestDialog()
    }

    /**
     * Shows the info card and sets both link listeners again each time. The learn-more link goes
     * through the presenter, which answers with ShowAutofundingDebitFlyUp, while the
     * funding-source link navigates directly.
     */
    private fun showAutofundingDisclaimerView() {
        binding.layoutAutofundingInfoCard.root.visible()
        binding.layoutAutofundingInfoCard.textViewAutoFundingDebitDescriptionLink.setOnClickListener {
            presenter.dispatch(InvestDashboardAction.ClickOnAutofundingLearnMore)
        }
        binding.layoutAutofundingInfoCard.textViewUpdateFundingSource.setOnClickListener {
            fragmentInterface.openUnifiedAutoFundingFragment(
                navigation = findExternalModuleNavigationController(),
                tag = InvestForParentsDashboardFragment.TAG,
            )
        }
    }

    /**
     * Shows the skeleton first, then builds a new adapter on every refresh and sets this fragment
     * as its callback before attaching it. The refresh request uses `isParentInvest = false` and
     * `openCashToInvest = false` as literals, and passes any rewards still in `arguments`.
     */
    override fun refreshInvestDashboard() {
        binding.swipeRefresh.showSkeletonWhen(true)
        assetsAdapter = InvestsFundsAssetsAdapter(context = requireActivity())
        assetsAdapter.setCallBack(this)
        binding.recyclerViewInvestDashboardAssets.adapter = assetsAdapter
        presenter.dispatch(InvestDashboardAction.RefreshInvestDashboard(userId = activeChild?.id ?: 0, isParentInvest = false, openCashToInvest = false, investRewardsData = getInvestRewards()))
    }

    /**
     * Does nothing unless the holdings flag is set. When it is, the shimmer animation is loaded
     * now but started only after the skeleton on the swipe-refresh layout has been hidden.
     */
    private fun showEngagementShimmer() {
        if (isIndividualHoldingsShown) {
            val animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.invest_shimmer_left_to_right)
            binding.swipeRefresh.afterHideSkeleton {
                binding.layoutIndividualHoldingsRow.viewShimmer.startAnimation(animation)
            }
        }
    }

    /**
     * Read by the base class and by every dispatch here that passes `isParentInvest`.
     */
    override val isParentInvest = false
    companion object {
        val TAG: String = ParentInvestDashboardFragment::class.java.simpleName
        private const val INVEST_REWARDS = "INVEST_REWARDS"

        /**
         * The rewards value is stored in the arguments even when it is null; `getInvestRewards`
         * then returns null for it.
         */
        fun newInstance(investRewardsData: InvestRewardsData? = null): ParentInvestDashboardFragment {
            Timber.tag(TAG).i("newInstance")
            return ParentInvestDashboardFragment().apply {
                arguments =
                    Bundle().apply {
                        putParcelable(INVEST_REWARDS, investRewardsData)
                    }
            }
        }
    }
}

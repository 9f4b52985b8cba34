/*
 * Runs the parent-investing dashboard on top of ParentInvestBaseFragment. View clicks become
 * InvestDashboardAction values, merged into one stream by events() and handled by the presenter.
 * Results come back through three paths: renderFromState updates the UI, navigate opens other
 * screens, and renderFromDataModel switches to the standard-plan layout. Some states chain further
 * work by dispatching new actions: account details lead to portfolio details, then recurring
 * investments, then an engagement check. Fields shared with the base class, such as riskLevel and
 * etfSymbol, are written while rendering and read later by navigation. recurringInvestmentAdapter
 * must be assigned in onViewCreated before events() reads its click stream.
 */
package me.greenlight.domain.invest.dashboard.parent

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.gone
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.showEnabled
import com.drameza.ui.view.showSkeletonWhen
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import koleton.api.afterHideSkeleton
import me.greenlight.R
import me.greenlight.common.extensions.isNull
import me.greenlight.common.utils.StringUtils
import me.greenlight.credit.home.cashrewards.autoinvesmentsettings.CreditAutoInvestmentSettingsFragment
import me.greenlight.credit.home.rewardsredemption.CreditRewardsRedemptionFragment
import me.greenlight.credit.home.rewardsredemption.entities.CreditRewardsRedemptionType
import me.greenlight.domain.invest.InvestDataHolder
import me.greenlight.domain.invest.autofunding_learn_more_flyup.AutofundingLearnMoreFlyUp
import me.greenlight.domain.invest.cash_to_invest.InvestsFundsAssetsAdapter
import me.greenlight.domain.invest.company_stock_funds.ParentInvestCompanyStockFundFragment
import me.greenlight.domain.invest.dashboard.InvestDashboardAction
import me.greenlight.domain.invest.dashboard.InvestDashboardModel
import me.greenlight.domain.invest.dashboard.InvestDashboardState
import me.greenlight.domain.invest.dashboard.InvestDashboardUiModel
import me.greenlight.domain.invest.etf_funds.ParentInvestETFFundFragment
import me.greenlight.domain.invest.individualHoldings.IndividualHoldingsFragment
import me.greenlight.domain.invest.investprofilesetup.InvestReviewFragment
import me.greenlight.domain.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.domain.invest.investprofilesetup.parent.InvestForParentAccountMultiSelectFragment
import me.greenlight.domain.invest.investprofilesetup.parent.InvestForParentRiskQuestionsFragment
import me.greenlight.domain.invest.parent_invest_recommendation.ParentInvestRecommendationFragment
import me.greenlight.domain.invest.recurring.DisplayMode
import me.greenlight.domain.invest.recurring.toAutoInvestResponse
import me.greenlight.domain.invest.recurring_investments.RecurringInvestmentsAdapter
import me.greenlight.domain.invest.search.InvestInstrumentsSearchFragment
import me.greenlight.domain.invest.standard.ParentStandardEtfListFragment
import me.greenlight.domain.invest.terms_and_conditions.TermsAndConditionsFragment
import me.greenlight.domain.invest.view.InvestAccountCheckFlyUpClicks
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.segment.SegmentEvents
import me.greenlight.settings.parent.funding.autofunding.unified.UnifiedAutoFundingFragment
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Parent variant of the dashboard. isParentInvest() is fixed to true, so every action built here
 * carries the parent flag.
 */
class InvestForParentsDashboardFragment : ParentInvestBaseFragment() {
  /**
   * Set to true only when the SetUpEngagementCardView state arrives and never cleared here. It
   * gates showEngagementShimmer, so the shimmer runs only after that state has been seen.
   */
  private var isIndividualHoldingsShown: Boolean = false

  /**
   * Assigned in onViewCreated. Reading it earlier, for example when events() builds its merge,
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var recurringInvestmentAdapter: RecurringInvestmentsAdapter

  /**
   * Reads the presenter's UI model on every call, so the profile-row click uses the value current
   * at click time, not at subscription time.
   */
  private fun isUserRiskProfileAvailable() = viewModel.uiModel().isUserRiskProfileAvailable

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Default title. renderFromDataModel replaces it with the standard-plan title when
    // HideStockTileParentInvestStandardPlan arrives.
    refreshInterface.configureToolBar(
        ToolBarConfigurationImpl(
            title = getString(R.string.invest_dashboard_parent_investing)
        )
    )

    // Logs the dashboard view once per view creation, tagged with the active parent's id and the
    // parent flag.
    presenter.dispatch(InvestDashboardAction.LogDashboardViewed(activeParent.id, isParentInvest()))

    // The left-aligned title view is hidden and the centered one shows a zero amount as its
    // starting text.
    with(binding.titleViewInvestDashboard) {
      root.visibility = View.GONE
    }
    with(binding.titleViewCenteredInvestDashboard) {
      textViewTitleViewAmount.text = "$0.00"
    }

    val isApprover = activeParent.isApprover

    // goneWhen hides the view when the flag is true, so approvers see no monthly statements, tax
    // documents or trade confirmation rows. The dividers next to those rows are hidden too.
    binding.listSelectionViewInvestDashboardMonthlyStatements.goneWhen(isApprover)
    binding.lineDividerInvestDashboardMonthlyStatements.root.goneWhen(isApprover)
    binding.listSelectionViewInvestDashboardTaxDocs.goneWhen(isApprover)
    binding.lineDividerInvestDashboardTradeConfirmations.root.goneWhen(isApprover)
    binding.listSelectionViewInvestDashboardTradeConfirmations.goneWhen(isApprover)

    // Keeps the older recommended-fund card and hides the new one. renderFromState later toggles
    // only the older card.
    binding.cardViewInvestDashboardRecommendedFundNew.gone()
    binding.cardViewInvestDashboardRecommendedFund.visible()

    recurringInvestmentAdapter = RecurringInvestmentsAdapter(DisplayMode.PARENT)

    // Both checks are sent before the initial refresh so their outcome can shape the first
    // rendered dashboard.
    presenter.dispatch(InvestDashboardAction.CheckIfCreditRewardsIsOn)

    presenter.dispatch(InvestDashboardAction.ReviewFeatureToggleStandardPlan)

    // Starts the first load only after visibility and the recurring adapter are prepared, because
    // the load's results touch both.
    onRefresh()
  }

  override fun events(): Observable<InvestDashboardAction> =
    Observable.merge(
        listOf(
            super.events(),
            binding.listSelectionInvestDashboardInvestProfileContainer.clicks()
                .map {
                  // Three-way choice. A user with a risk profile goes to the recommended ETFs. A
                  // user without one goes to the risk questions if they are not an approver. An
                  // approver without a profile gets the pending-parent dialog instead.
                  if (isUserRiskProfileAvailable()) {
                    InvestDashboardAction.NavigateToRecommendedEtfs
                  } else if (!activeParent.isApprover) {
                    InvestDashboardAction.NavigateToRiskProfileQuestions
                  } else {
                    InvestDashboardAction.PendingParentDialog
                  }
                },
            binding.cardViewInvestDashboardGetRecommendation.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickGetRecommendation },
            parentInvestAccountCheckFlyUp.clicks
                .map { flyUpAction ->
                  when (flyUpAction) {
                    is InvestAccountCheckFlyUpClicks.ClickContinue -> InvestDashboardAction.ClickInvestAccountCheckContinue(
                        isParentInvest = isParentInvest()
                    )

                    else                                           -> InvestDashboardAction.Noop
                  }
                },
            binding.creditCardRewardsViewInvestDashboardComponent.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map {
                  // Carries the card's current rewards state, which renderFromState assigns
                  // whenever credit rewards are enabled in the model.
                  binding.creditCardRewardsViewInvestDashboardComponent.cardRewardsState?.let {
                    InvestDashboardAction.ClickCreditRewardsComponent(it)
                  }
                },
            recurringInvestmentAdapter.clickEvents
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map {
                  // Converts the clicked item into an auto-invest response. The second argument is
                  // passed as null from the dashboard.
                  InvestDashboardAction.ClickRecurringInvestmentDetails(
                      it.toAutoInvestResponse(),
                      null
                  )
                },
            binding.layoutIndividualHoldingsRow.root
                .clicks()
                .map { InvestDashboardAction.ClickOnIndividualHoldingsRow(isParentInvest = isParentInvest()) }
        )
    )

  /**
   * Handles states that change what is shown. After the state-specific branch, it always reapplies
   * the credit-rewards card from the model.
   */
  override fun renderFromState(
    state: InvestDashboardState,
    model: InvestDashboardUiModel
  ) {
    super.renderFromState(state, model)
    when (state) {
      // A completed risk profile only needs the recommended-fund card shown. Its texts are filled
      // when RecommendedEtfFetched arrives.
      InvestDashboardState.OnboardingStatusFetched.SuccessRiskProfileCompleted -> {
        binding.cardViewInvestDashboardRecommendedFund.visible()
      }

      // Approver and non-approver accounts with an empty risk profile render the same prompt. The
      // difference between them is handled by the profile-row click mapping in events().
      InvestDashboardState.OnboardingStatusFetched.SuccessEmptyRiskProfileNotApproverAccount,
      InvestDashboardState.OnboardingStatusFetched.SuccessEmptyRiskProfileApproverAccount -> {
        binding.listSelectionInvestDashboardInvestProfileContainer.title.text =
          getString(R.string.invest_dashboard_invest_parent_profile)
        binding.listSelectionInvestDashboardInvestProfileContainer.subtitle.text =
          getString(R.string.parent_invest_dashboard_get_recommendation_module_title)

        // Enabling this rule matters later: the CashToInvestClicked branch in navigate does
        // nothing unless the rule's isEnabled is true.
        with(binding.ruleViewInvestDashboardCashToInvest) {
          showEnabled()
        }

        displayFundYourAccountText(isDisplayed = true)

        with(binding) {
          textViewInvestDashboardGetRecommendationDescription.text =
            getString(R.string.parent_invest_dashboard_get_recommendation_module_subtitle)

          cardViewInvestDashboardGetRecommendation.visible()
          // The get-recommendation card replaces the recommended-fund card, because there is no
          // fund to recommend yet.
          cardViewInvestDashboardRecommendedFund.gone()
        }
      }

      is InvestDashboardState.InvestPortfolioDetails.Success                  -> {
        with(binding) {
          // Zero is detected by comparing the formatted balance text with "$0.00". If
          // calculateBalance returns exactly that, the fund-your-account prompt shows; any other
          // text hides it.
          val portfolioValue = state.investPortfolioResponse.investmentPortfolio.totalPortfolioValue
          val isZeroBalance = StringUtils.calculateBalance(portfolioValue.units, portfolioValue.nanos) == "$0.00"
          displayFundYourAccountText(isDisplayed = isZeroBalance)
          // Second link of the load chain: a successful portfolio fetch requests recurring
          // investments for the same account, passing the portfolio's asset list.
          presenter.dispatch(
            InvestDashboardAction.FetchRecurringInvestments(
              symbol = null,
              investAccountId = investAccountIdStore.investAccountId,
              isParentInvest = isParentInvest(),
              assets = state.investPortfolioResponse.investmentPortfolio.assetList
            )
          )
        }
      }

      is InvestDashboardState.RecommendedEtfFetched.Success                   -> {
        // Stored in the base-class field so later code can reuse the risk level.
        riskLevel = state.recommendedEtfListResponse?.riskLevel
        with(binding) {
          listSelectionInvestDashboardInvestProfileContainer.title.text =
            getString(R.string.invest_dashboard_invest_parent_profile)

          // Shows the risk level when present, otherwise the get-recommendation title. A response
          // with a null risk level therefore looks the same as having no response.
          listSelectionInvestDashboardInvestProfileContainer.subtitle.text =
            if (state.recommendedEtfListResponse?.riskLevel != null) {
              riskLevel
            } else {
              getString(R.string.parent_invest_dashboard_get_recommendation_module_title)
            }

          // Read by the RecommendedETFClicked branch of navigate. It stays an empty string when no
          // recommendation was returned.
          etfSymbol = state.recommendedEtfListResponse?.symbol ?: ""

          // With no response the title is the prompt text. With a response but no risk level, the
          // title is built from an empty string.
          textViewInvestDashboardRecommendedTitle.text = if (state.recommendedEtfListResponse.isNull()) {
            getString(R.string.parent_invest_dashboard_get_recommendation_module_title)
          } else {
            recommendedFundRiskLevelTitle(state.recommendedEtfListResponse?.riskLevel ?: "")
          }

          textViewInvestDashboardRecommendedDescription.text =
            getString(R.string.parent_recommended_fund_description)

          // The auto-funding debit check runs only after a recommendation fetch succeeds.
          presenter.dispatch(InvestDashboardAction.CheckAutoFundingDebitAccount(isParentInvest()))
        }
      }

      is InvestDashboardState.AccountCheckFlyUpShown                          -> {
        parentInvestAccountCheckFlyUp.present()
      }

      is InvestDashboardState.ShowAutoFundingCard                             -> {
        showAutofundingDisclaimerView()
      }

      is InvestDashboardState.ShowAutofundingDebitFlyUp                       -> {
        AutofundingLearnMoreFlyUp(
            context = requireContext()
        ).present()
      }

      is InvestDashboardState.RecurringInvestmentsFetched.Success             -> {
        // The adapter gets fresh data and is reattached on every success, then the list and its
        // title are made visible.
        recurringInvestmentAdapter.setData(state.data)
        binding.textViewRecurringInvestmentTitle.visible()
        binding.recyclerViewInvestDashboardRecurringInvestments.apply {
          adapter = recurringInvestmentAdapter
          visible()
        }

        // Third link of the chain: once recurring investments are shown, the engagement check is
        // requested.
        presenter.dispatch(InvestDashboardAction.CheckRIEngagement)
      }

      is InvestDashboardState.InvestmentAccountDetails.Success                -> {
        // Start of the load chain: account details lead to a portfolio request for the same parent
        // and stored invest account id.
        presenter.dispatch(
            InvestDashboardAction.PortfolioDetails(
                activeParent.id,
                investAccountId = investAccountIdStore.investAccountId
            )
        )
      }

      else                                                                    -> Unit
    }

    // Runs for every state, not just one branch, so the rewards card and the recurring-investment
    // title stay visible across renders while the model flag is on.
    if (model != null && model.isCreditRewardsEnabled) {
      with(binding) {
        textViewRecurringInvestmentTitle.visible()
        creditCardRewardsViewInvestDashboardComponent.cardRewardsState =
          model.creditRewardsState
        creditCardRewardsViewInvestDashboardComponent.visible()
      }
    }
  }

  /**
   * Show auto-funding card
   */
  private fun showAutofundingDisclaimerView() {
    // Click listeners are set again on each call and replace the previous ones, so repeated calls
    // do not stack handlers.
    binding.layoutAutofundingInfoCard.apply {
      root.visible()

      textViewAutoFundingDebitDescriptionLink.setOnClickListener {

        presenter.dispatch(InvestDashboardAction.ClickOnAutofundingLearnMore)

      }

      textViewUpdateFundingSource.setOnClickListener {
        // Opens the auto-funding settings screen directly from the fragment, without going through
        // the presenter.
        findLegacyNavigationController().openFragment(TAG) {
          UnifiedAutoFundingFragment.newInstance()
        }
      }
    }
  }

  /**
   * Handles states that lead away from the dashboard or show overlays. Most branches dispatch
   * Navigated before opening the next screen. The dialog, credit-redeem, engagement and
   * individual-holdings branches do not.
   */
  override fun navigate(state: InvestDashboardState) {
    super.navigate(state)

    when (state) {
      is InvestDashboardState.GetRecommendationClicked -> {
        presenter.dispatch(InvestDashboardAction.Navigated)
        findLegacyNavigationController().openFragment(TAG) {
          // Risk and compliance questions are combined while compliance is not yet completed.
          // Unlike the RiskProfileQuestionsNavigated branch, this one also asks for buy/sell
          // buttons.
          InvestForParentRiskQuestionsFragment.newInstance(
              isCombinedQuestions = !InvestDataHolder.parentOnboardingStatus.complianceCompleted,
              riskProfileQuestionFlow = RiskProfileQuestionFlows.WELCOME_FLOW,
              shouldShowBuySellButtons = true
          )
        }
      }

      is InvestDashboardState.CompanyStockClicked      -> {
        presenter.dispatch(InvestDashboardAction.Navigated)

        presenter.dispatch(
            InvestDashboardAction.LogCompanyStockSearchViewed(activeParent.id, isParentInvest())
        )

        findLegacyNavigationController().openFragment(TAG) {
          InvestInstrumentsSearchFragment.newInvestStockSearchInstance(true)
        }
      }

      is InvestDashboardState.ViewOptionsClicked       -> {
        presenter.dispatch(InvestDashboardAction.Navigated)

        // This branch logs the same company-stock search event as CompanyStockClicked, then opens
        // the standard ETF list.
        presenter.dispatch(
            InvestDashboardAction.LogCompanyStockSearchViewed(activeParent.id, isParentInvest())
        )

        findLegacyNavigationController().openFragment(TAG) {
          ParentStandardEtfListFragment.newInstance()
        }
      }

      is InvestDashboardState.ETFClicked               -> {
        presenter.dispatch(InvestDashboardAction.Navigated)
        findLegacyNavigationController().openFragment(TAG) {
          InvestInstrumentsSearchFragment.newInvestEtfSearchInstance(true)
        }
      }

      is InvestDashboardState.RecommendedEtfsNavigated -> {
        presenter.dispatch(InvestDashboardAction.Navigated)
        findLegacyNavigationController().openFragment(TAG) {
          ParentInvestRecommendationFragment.newInstance(
              shouldShowEditRecommendation = true
          )
        }
      }

      is InvestDashboardState.RiskProfileQuestionsNavigated -> {
        presenter.dispatch(InvestDashboardAction.Navigated)
        findLegacyNavigationController().openFragment(TAG) {
          InvestForParentRiskQuestionsFragment.newInstance(
              isCombinedQuestions = !InvestDataHolder.parentOnboardingStatus.complianceCompleted,
              riskProfileQuestionFlow = RiskProfileQuestionFlows.WELCOME_FLOW
          )
        }
      }

      is InvestDashboardState.CashToInvestClicked      -> {
        presenter.dispatch(InvestDashboardAction.Navigated)
        // Nothing happens unless the cash-to-invest rule was enabled. When it is, the
        // account-check fly-up is shown if risk and compliance are incomplete; otherwise the
        // cash-to-invest dialog opens.
        if (binding.ruleViewInvestDashboardCashToInvest.isEnabled) {
          if (!InvestDataHolder.parentOnboardingStatus.riskAndComplianceCompleted) {
            parentInvestAccountCheckFlyUp.present()
          } else {
            showCashToInvestDialog()
          }
        }
      }

      is InvestDashboardState.RecommendedETFClicked    -> {
        presenter.dispatch(InvestDashboardAction.Navigated)

        presenter.dispatch(
            InvestDashboardAction.LogViewFund(
                referrer = SegmentEvents.InvestmentReferrer.INVEST_DASHBOARD.name,
                isParentInvest = isParentInvest()
            )
        )
        findLegacyNavigationController().openFragment(TAG) {
          // Uses the symbol stored by the last RecommendedEtfFetched success, which is an empty
          // string if none was stored.
          ParentInvestETFFundFragment.newInstance(symbol = etfSymbol)
        }
      }

      is InvestDashboardState.ShowPendingParentDialog -> {
        // Restriction notice for approvers without a risk profile. It shows a dialog with a single
        // OK action and opens no screen.
        refreshInterface.showDialog(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                body = resources.getString(R.string.invest_approver_parent_restricted),
                rightActionText = getString(android.R.string.ok)
            )
        )
      }

      is InvestDashboardState.NavigateToInvestRiskQuestions -> {
        presenter.dispatch(InvestDashboardAction.Navigated)
        findLegacyNavigationController().openFragment(TAG) {
          // screenToPopBackTo = TAG lets the question flow return to this dashboard. Whether the
          // questions are combined comes from the state instead of the onboarding status.
          InvestForParentRiskQuestionsFragment.newInstance(
              isCombinedQuestions = state.showCombinedQuestions,
              screenToPopBackTo = TAG,
              riskProfileQuestionFlow = RiskProfileQuestionFlows.CASH_TO_INVEST_FLOW
          )
        }
      }

      is InvestDashboardState.NavigateToComplianceQuestions -> {
        presenter.dispatch(InvestDashboardAction.Navigated)
        findLegacyNavigationController().openFragment(TAG) {
          InvestForParentAccountMultiSelectFragment.newInstance(
              isCombinedQuestions = false,
              screenToPopBackTo = TAG
          )
        }
      }

      is InvestDashboardState.NavigateToTermsAndConditions  -> {
        presenter.dispatch(InvestDashboardAction.Navigated)
        // The terms screen is opened under the review screen's tag instead of this dashboard's
        // TAG.
        findLegacyNavigationController().openFragment(InvestReviewFragment.TAG) {
          TermsAndConditionsFragment.newInstance(
              isParentInvest = true
          )
        }
      }

      is InvestDashboardState.NavigateToCreditRedeemAutoInvestOn -> findLegacyNavigationController().openFragment(
          "CreditAutoInvestmentSettingsFragment"
      ) {
        CreditAutoInvestmentSettingsFragment()
      }

      is InvestDashboardState.NavigateToCreditRedeemAutoInvestOff -> findLegacyNavigationController().openFragment(
          "CreditRewardsRedemptionFragment"
      ) {
        CreditRewardsRedemptionFragment.newInstance(
            CreditRewardsRedemptionType.Investment(
                CreditRewardsRedemptionType.CreditRewardsRedemptionInnerType.RewardsAvailable
            )
        )
      }

      is InvestDashboardState.NavigateToCreditRedeemNoRewards -> findLegacyNavigationController().openFragment(
          "CreditRewardsRedemptionFragment"
      ) {
        CreditRewardsRedemptionFragment.newInstance(
            CreditRewardsRedemptionType.Investment(
                CreditRewardsRedemptionType.CreditRewardsRedemptionInnerType.NoRewardsAvailable
            )
        )
      }

      is InvestDashboardState.SetUpEngagementCardView -> {
        // The flag is set before calling showEngagementShimmer, because that method returns early
        // while the flag is false.
        isIndividualHoldingsShown = true
        setupExpandableCardView()
        showEngagementShimmer()
      }

      is InvestDashboardState.ShowEngagementCardView -> {
        // Only wires the expand/collapse toggle; no shimmer is started.
        setupExpandableCardView()
      }

      is InvestDashboardState.NavigateToIndividualHoldingsScreen -> {
        // Opened without a tag, passing the state's assets and true.
        findLegacyNavigationController().openFragment {
          IndividualHoldingsFragment.newInstance(state.assets, true)
        }
      }

      else -> Unit
    }
  }

  /**
   * Standard-plan layout: a new toolbar title, and the stock and ETF tiles plus the divider below
   * the stock tile are swapped for the view-investment-options row.
   */
  override fun renderFromDataModel(dataModel: InvestDashboardModel) {
    when (dataModel) {
      is InvestDashboardModel.HideStockTileParentInvestStandardPlan -> {
        refreshInterface.configureToolBar(
          ToolBarConfigurationImpl(
            title = getString(R.string.parent_dashboard_investing_lite_title)
          )
        )

        binding.apply {
          listSelectionViewInvestDashboardViewInvestOptions.visible()
          lineDividerInvestDashboardViewInvestOptions.root.visible()
          // Change Stock to View Investment Options
          listSelectionViewInvestDashboardEtfContainer.gone()
          listSelectionViewInvestDashboardCsContainer.gone()
          // Hiding Divider below stock tile
          lineDividerInvestDashboard.root.gone()
        }
      }

      else -> Unit
    }
  }

  /**
   * Opens the detail screen that matches the asset's instrument type. Types other than ETF and
   * STOCK are ignored.
   */
  override fun onAssetItemClick(asset: InvestPortfolioResponse.InvestmentPortfolio.Asset) {
    when (asset.instrumentType) {
      InvestInstrumentType.ETF   -> {
        presenter.dispatch(
            InvestDashboardAction.LogViewFund(
                referrer = SegmentEvents.InvestmentReferrer.INVEST_DASHBOARD.name,
                isParentInvest = isParentInvest()
            )
        )
        findLegacyNavigationController().openFragment(
            TAG
        ) {
          ParentInvestETFFundFragment.newInstance(symbol = asset.assetTicker)
        }
      }

      InvestInstrumentType.STOCK -> {
        presenter.dispatch(
          InvestDashboardAction.LogViewCompanyStock(
            referrer = SegmentEvents.InvestmentReferrer.INVEST_DASHBOARD.name,
            isParentInvest = isParentInvest()
          )
        )

        // Registered before the stock screen opens so its result reaches this fragment.
        // Registering again under the same key replaces the earlier listener. A true cascade flag
        // refreshes the current fragment and shows a cancelled-recurring-investment toast; a
        // missing flag counts as false.
        setFragmentResultListener("key_request_details_stock_fund_fragment") { _, bundle ->
          val shouldCascade = bundle.getBoolean("key_should_cascade_stock_fund_fragment", false)
          if (shouldCascade) {
            refreshInterface.refreshCurrentFragment()
            refreshInterface.showToast(ToastMessage.info(getString(R.string.toast_cancelled_recurring_investment)))
          }
        }

        findLegacyNavigationController().openFragment(
            tag = TAG
        ) {
          ParentInvestCompanyStockFundFragment.newInstance(
              symbol = asset.assetTicker,
              title = asset.title
          )
        }
      }

      else                       -> {}
    }
  }

  /**
   * Base-class hook routed to the same cash-to-invest dialog used by navigate.
   */
  override fun showBottomSheetDialog() {
    showCashToInvestDialog()
  }

  /**
   * Shows the skeleton and hides any error view. A new assets adapter is created on each refresh,
   * so rows from the previous load are dropped before the refresh action is sent.
   */
  override fun refreshInvestDashboard() {
    binding.swipeRefresh.showSkeletonWhen(true)

    binding.investErrorComposeView.visibility = View.GONE

    assetsAdapter = InvestsFundsAssetsAdapter(requireActivity())
    assetsAdapter.setCallBack(this)
    binding.recyclerViewInvestDashboardAssets.adapter = assetsAdapter
    presenter.dispatch(
        InvestDashboardAction.RefreshInvestDashboard(activeParent.id, true, false)
    )
  }

  /**
   * The divider and the fund-your-account row are always toggled together, so neither shows
   * without the other.
   */
  private fun displayFundYourAccountText(isDisplayed: Boolean) {
    with(binding) {
      dividerCashToInvestLayout.visibleWhen(isDisplayed)
      listSelectionViewFundYourAccount.visibleWhen(isDisplayed)
    }
  }

  /**
   * Fixed to true for this fragment. It decides the parent flag passed in log, fetch and
   * navigation actions.
   */
  override fun isParentInvest(): Boolean = true

  /**
   * Each click flips the description's visibility and swaps the chevron: a visible description is
   * hidden with a down arrow, otherwise it is shown with an up arrow. Setting the listener again
   * replaces the old one.
   */
  private fun setupExpandableCardView() {
    binding.layoutEngagementCardView.cardViewExpandable.setOnClickListener {
      binding.layoutEngagementCardView.textViewCardDescription.apply {
        if (visibility == View.VISIBLE) {
          binding.layoutEngagementCardView.imageViewCardChevron.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.ic_chevron_arrow_down_gray_background)
          )
          binding.layoutEngagementCardView.textViewCardDescription.gone()
        } else {
          binding.layoutEngagementCardView.imageViewCardChevron.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.ic_chevron_arrow_up_gray_background)
          )
          binding.layoutEngagementCardView.textViewCardDescription.visible()
        }
      }
    }
  }

  /**
   * The animation starts only after the skeleton is hidden, so it is not covered by the skeleton.
   * Calls made before SetUpEngagementCardView do nothing.
   */
  private fun showEngagementShimmer() {
    if(isIndividualHoldingsShown) {
      val animation = AnimationUtils.loadAnimation(
        requireActivity(),
        R.anim.invest_shimmer_left_to_right
      )

      binding.swipeRefresh.afterHideSkeleton {
        binding.layoutIndividualHoldingsRow.viewShimmer.startAnimation(animation)
      }
    }
  }

  companion object {
    /**
     * Simple class name, used as the back-stack tag for most screens opened from here and as the
     * log tag.
     */
    val TAG = InvestForParentsDashboardFragment::class.java.simpleName

    /**
     * Logs each creation under TAG and returns a fresh fragment with no arguments.
     */
    fun newInstance(): InvestForParentsDashboardFragment {
      Timber.tag(TAG).i("newInstance")
      return InvestForParentsDashboardFragment()
    }
  }
}

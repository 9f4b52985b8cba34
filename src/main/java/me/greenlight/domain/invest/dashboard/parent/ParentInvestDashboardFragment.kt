/*
 * A fragment built on ParentInvestBaseFragment that shows the investing dashboard for the active
 * child and drives it through presenter actions. When the view is created it logs the view, sets
 * header defaults, builds a share-card snackbar and starts a refresh plus auto-funding and
 * share-card checks. Clicks become InvestDashboardAction values in events(). Results come back as
 * states, handled by renderFromState for UI changes and follow-up requests and by navigate for
 * opening screens, and as data models handled by renderFromDataModel. Optional rewards data goes
 * from newInstance into the fragment arguments, is sent with each refresh, and is removed once its
 * toast has shown.
 */
package me.greenlight.domain.invest.dashboard.parent

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.drameza.ui.view.gone
import com.drameza.ui.view.isVisible
import com.drameza.ui.view.showEnabled
import com.drameza.ui.view.showSkeletonWhen
import com.drameza.ui.view.sharecardsnackbar.ShareCardSnackbar
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import koleton.api.afterHideSkeleton
import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.utils.StringUtils
import me.greenlight.domain.invest.autofunding_learn_more_flyup.AutofundingLearnMoreFlyUp
import me.greenlight.domain.invest.cash_to_invest.InvestsFundsAssetsAdapter
import me.greenlight.domain.invest.dashboard.InvestDashboardAction
import me.greenlight.domain.invest.dashboard.InvestDashboardModel
import me.greenlight.domain.invest.dashboard.InvestDashboardState
import me.greenlight.domain.invest.dashboard.InvestDashboardUiModel
import me.greenlight.domain.invest.etf_funds.ChildInvestETFFundFragment
import me.greenlight.domain.invest.company_stock_funds.ChildInvestCompanyStockFundFragment
import me.greenlight.domain.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.domain.invest.investprofilesetup.child.InvestForChildRiskQuestionsFragment
import me.greenlight.domain.invest.individualHoldings.IndividualHoldingsFragment
import me.greenlight.domain.invest.reward.InvestRewardsData
import me.greenlight.domain.invest.search.InvestInstrumentsSearchFragment
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.ui.fundingrequest.MoveMoneyFundingRequestFragment
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.segment.SegmentEvents
import me.greenlight.settings.parent.funding.autofunding.unified.UnifiedAutoFundingFragment
import me.greenlight.social.share.CampaignSubtype
import timber.log.Timber

class ParentInvestDashboardFragment : ParentInvestBaseFragment() {

  /**
   * Created in onViewCreated and set to null in onDestroyView or when the card is dismissed. Every
   * use goes through a safe call, so show and dismiss do nothing while it is null.
   */
  private var shareCardSnackBar: ShareCardSnackbar? = null
  /**
   * Set to true only by the SetUpEngagementCardView state and never reset in this class.
   * showEngagementShimmer reads it to decide whether to animate.
   */
  private var isIndividualHoldingsShown = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // When the accountIdEndpoints toggle is off, cardId is copied from the active child. When it
    // is on, the inherited value is left unchanged.
    if (!featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.accountIdEndpoints)) {
      cardId = activeChild.cardId
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    refreshInterface.configureActiveChildToolBar()
    // isParentInvest() is false in this class, so the logged event and every later action carrying
    // it get false.
    presenter.dispatch(
      InvestDashboardAction.LogDashboardViewed(activeChild.id, isParentInvest())
    )

    binding.apply {
      titleViewCenteredInvestDashboard.root.gone()
      // The header starts at a zero balance text and shows it until other code sets a value.
      titleViewInvestDashboard.fsTextViewAmount.text = "\$0.00"
      titleViewInvestDashboard.textViewKidTitle.text =
        getString(me.greenlight.R.string.invest_dashboard_title)
    }

    // The snackbar must exist before ValidateShouldShowShareCard is dispatched below, because the
    // resulting ShowShareCard state calls show() on this field. Its callbacks dispatch to
    // viewModel rather than presenter, and the states they lead to are handled in navigate.
    shareCardSnackBar = ShareCardSnackbar.newInstance(
      layoutInflater,
      binding.root,
      familyManager.activeChild.sheHeThey,
      false,
      onClicked = {
        viewModel.dispatch(InvestDashboardAction.ShareCardOpened(CampaignSubtype.INVESTING.value))
      },
      onDismiss = {
        viewModel.dispatch(InvestDashboardAction.ShareCardDismissed)
      }
    )
    // Sets up a fresh assets adapter and requests the dashboard data before the auto-funding and
    // share-card checks are dispatched.
    refreshInvestDashboard()
    presenter.dispatch(InvestDashboardAction.CheckAutoFundingDebitAccount(isParentInvest()))
    presenter.dispatch(
      InvestDashboardAction.ValidateShouldShowShareCard(CampaignSubtype.INVESTING.value)
    )
  }

  override fun onDestroyView() {
    // Dismissing and clearing the snackbar here means share-card states that arrive after the view
    // is gone find nothing to show.
    shareCardSnackBar?.dismiss()
    shareCardSnackBar = null
    // Both adapters are detached while binding is still usable, before super.onDestroyView runs.
    binding.recyclerViewInvestDashboardAssets.adapter = null
    binding.recyclerViewInvestDashboardRecurringInvestments.adapter = null
    super.onDestroyView()
  }

  override fun events(): Observable<InvestDashboardAction> {
    // Merges the base class's events with three click streams. Only the recommendation card is
    // throttled. With throttleFirst of 300 ms, taps at 0, 100 and 350 ms emit at 0 and 350.
    return Observable.merge(
      listOf(
        super.events(),
        binding.listSelectionInvestDashboardInvestProfileContainer.clicks().map {
          // activeChild.id is read when each click happens, not when the stream is built.
          InvestDashboardAction.ClickChildInvestProfile(activeChild.id)
        },
        binding.cardViewInvestDashboardGetRecommendation.clicks()
          .throttleFirst(
            300L,
            TimeUnit.MILLISECONDS
          ).map {
            InvestDashboardAction.ClickGetRecommendation
          },
        binding.layoutIndividualHoldingsRow.root.clicks().map {
          InvestDashboardAction.ClickOnIndividualHoldingsRow(isParentInvest())
        }
      )
    )
  }

  override fun renderFromState(
    state: InvestDashboardState,
    model: InvestDashboardUiModel
  ) {
    // The base class renders first. This override only adds handling for the states listed below
    // and ignores all others.
    super.renderFromState(state, model)
    when (state) {
      is InvestDashboardState.OnboardingStatusFetched.SuccessEmptyRiskProfileApproverAccount -> {
        // When the account is an approver, the records layout is hidden and cash-to-invest is
        // enabled. The portfolio request that follows produces the InvestPortfolioDetails.Success
        // state handled below.
        binding.layoutYourRecords.gone()
        binding.ruleViewInvestDashboardCashToInvest.showEnabled()
        presenter.dispatch(
          InvestDashboardAction.PortfolioDetails(
            activeChild.id,
            investAccountIdStore.investAccountId
          )
        )
      }

      is InvestDashboardState.OnboardingStatusFetched.SuccessEmptyRiskProfileNotApproverAccount -> {
        // When the account is not an approver, the recommendation card is shown with
        // child-specific text. cash-to-invest is enabled as in the branch above, which is what
        // lets the CashToInvestClicked branch in navigate proceed.
        binding.textViewInvestDashboardGetRecommendationDescription.text =
          getString(
            me.greenlight.R.string.parent_invest_dashboard_get_recommendation_module_subtitle_for_child
          )
        binding.cardViewInvestDashboardGetRecommendation.visible()
        binding.listSelectionInvestDashboardInvestProfileContainer.subtitle.text =
          getString(
            me.greenlight.R.string.parent_invest_dashboard_get_recommendation_module_title
          )
        binding.ruleViewInvestDashboardCashToInvest.showEnabled()
        presenter.dispatch(
          InvestDashboardAction.PortfolioDetails(
            activeChild.id,
            investAccountIdStore.investAccountId
          )
        )
      }

      is InvestDashboardState.NewRecommendedFundTileDisplayed -> {
        binding.cardViewInvestDashboardRecommendedFundNew.visible()
        binding.cardViewInvestDashboardRecommendedFund.gone()
        // etfSymbol is stored here and in the old-tile branch. RecommendedETFClicked later opens
        // the fund screen with whichever value was stored last.
        etfSymbol = state.etfSymbol
        // The risk level is mapped to a title and its first letter capitalized, then passed as the
        // first format argument, with the global "their" string as the second.
        val modalTitle = recommendedFundRiskLevelTitle(state.riskLevel).capitalizeFirst()
        binding.textViewInvestDashboardRecommendedDescriptionNew.text =
          getString(
            me.greenlight.R.string.invest_dashboard_recommendedModule_recommendedEtfDescription,
            modalTitle,
            getString(me.greenlight.R.string.global_their)
          )
        binding.imageViewInvestDashboardRecommendedEtfFundChart
          .setImageDrawable(
            AppCompatResources.getDrawable(
              requireContext(),
              recommendedFundRiskLevelImage(state.riskLevel)
            )
          )
      }

      is InvestDashboardState.OldRecommendedFundTileDisplayed -> {
        binding.cardViewInvestDashboardRecommendedFund.visible()
        binding.cardViewInvestDashboardRecommendedFundNew.gone()
        etfSymbol = state.etfSymbol
        binding.textViewInvestDashboardRecommendedTitle.text = recommendedFundRiskLevelTitle(state.riskLevel)
        binding.textViewInvestDashboardRecommendedDescription.text =
          getString(
            me.greenlight.R.string.recommended_fund_description,
            activeChild.firstName
          )
      }

      is InvestDashboardState.InvestPortfolioDetails.Success -> {
        // A successful portfolio load requests recurring investments, passing null first and the
        // portfolio's asset list last.
        presenter.dispatch(
          InvestDashboardAction.FetchRecurringInvestments(
            null,
            investAccountIdStore.investAccountId,
            isParentInvest(),
            state.investPortfolioResponse.investmentPortfolio.assetList
          )
        )
        val amounts = state.investPortfolioResponse.investmentPortfolio.totalPortfolioValue
        // calculateBalance turns the units and nanos of the total value into display text.
        val fundsInvestAmount = StringUtils.calculateBalance(
          amounts.units,
          amounts.nanos
        )
        with(binding) {
          // The zero check compares text, so the funding prompt and its divider appear only when
          // that text is exactly the zero string.
          dividerCashToInvestLayout.visibleWhen(fundsInvestAmount == "\$0.00")
          listSelectionViewFundYourAccount.visibleWhen(fundsInvestAmount == "\$0.00")
          listSelectionViewFundYourAccount.subtitle.text = getString(
            me.greenlight.R.string.invest_dashboard_invest_now_for_strong_portfolio
          )
          // The message is shown once as a success toast. forgetInvestRewards then removes the
          // rewards from the arguments, so getInvestRewards returns null on later refreshes.
          if (state.investRewardsMessage != null) {
            toaster.showToast(
              requireActivity(),
              Toaster.ToastMessage.success(
                message = state.investRewardsMessage
              )
            )
            // Drop the rewards so the toast is not shown again
            forgetInvestRewards()
          }
        }
      }

      is InvestDashboardState.InvestmentAccountDetails.Success -> {
        // After account details load, portfolio details are requested again for the same child and
        // stored account id.
        presenter.dispatch(
          InvestDashboardAction.PortfolioDetails(
            activeChild.id,
            investAccountIdStore.investAccountId
          )
        )
      }

      else -> {}
    }
  }

  /**
   * Returns null when there are no arguments, when the key is missing, or when newInstance stored
   * null. API 33 and above use the typed getParcelable overload; older versions use the untyped
   * one.
   */
  private fun getInvestRewards(): InvestRewardsData? =
    arguments?.let {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        it.getParcelable(INVEST_REWARDS, InvestRewardsData::class.java)
      } else {
        it.getParcelable(INVEST_REWARDS)
      }
    }

  private fun forgetInvestRewards() {
    // After the key is removed, the next refreshInvestDashboard sends null rewards.
    arguments?.remove(INVEST_REWARDS)
  }

  override fun isParentInvest(): Boolean = false

  override fun navigate(state: InvestDashboardState) {
    // The base class navigates first. The branches that open search, recommendation, fund or
    // funding-request screens dispatch Navigated before opening them.
    super.navigate(state)
    when (state) {
      is InvestDashboardState.GetRecommendationClicked -> {
        presenter.dispatch(InvestDashboardAction.Navigated)
        // This branch opens its screen under InvestForParentsDashboardFragment.TAG, while the
        // other screens use this class's TAG.
        findLegacyNavigationController()
          .openFragment(
            InvestForParentsDashboardFragment.TAG,
            fragment = {
              InvestForChildRiskQuestionsFragment.newInstance(
                isCombinedQuestions = false,
                riskProfileQuestionFlows = RiskProfileQuestionFlows.WELCOME_FLOW
              )
            }
          )
      }

      is InvestDashboardState.CompanyStockClicked -> {
        presenter.dispatch(InvestDashboardAction.Navigated)
        presenter.dispatch(
          InvestDashboardAction.LogCompanyStockSearchViewed(
            activeChild.id,
            isParentInvest()
          )
        )
        findLegacyNavigationController()
          .openFragment(
            TAG,
            fragment = {
              InvestInstrumentsSearchFragment.newInvestStockSearchInstance(
                false
              )
            }
          )
      }

      is InvestDashboardState.ETFClicked -> {
        presenter.dispatch(InvestDashboardAction.Navigated)
        findLegacyNavigationController()
          .openFragment(
            TAG,
            fragment = {
              InvestInstrumentsSearchFragment.newInvestEtfSearchInstance(
                false
              )
            }
          )
      }

      is InvestDashboardState.CashToInvestClicked -> {
        presenter.dispatch(InvestDashboardAction.Navigated)
        // Does nothing unless the cash-to-invest rule view was enabled. In this class it is
        // enabled only in the two empty-risk-profile branches.
        if (binding.ruleViewInvestDashboardCashToInvest.isEnabled) {
          // Only the first pending request is checked, and it counts as open only when its state
          // equals "requested" exactly.
          val firstFundingRequest = pendingFundingRequest?.pendingFundingRequests?.firstOrNull()
          // An open funding request is edited instead of starting a new one
          if (firstFundingRequest != null && firstFundingRequest.state == "requested") {
            presenter.dispatch(InvestDashboardAction.Navigated)
            findLegacyNavigationController()
              .openFragment(
                ParentInvestBaseFragment.TAG,
                fragment = {
                  MoveMoneyFundingRequestFragment.newInstance(
                    MoveMoneyMode.PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE,
                    firstFundingRequest.id
                  )
                }
              )
          } else {
            // Any other case, including no pending request at all, opens the cash-to-invest
            // dialog. showBottomSheetDialog opens the same dialog.
            showCashToInvestDialog()
          }
        }
      }

      is InvestDashboardState.RecommendedETFClicked -> {
        presenter.dispatch(InvestDashboardAction.Navigated)
        presenter.dispatch(
          InvestDashboardAction.LogViewFund(
            SegmentEvents.InvestmentReferrer.INVEST_DASHBOARD.name,
            isParentInvest()
          )
        )
        // The ETF screen gets etfSymbol and false here, whereas onAssetItemClick passes the child
        // id as the second argument.
        findLegacyNavigationController()
          .openFragment(
            TAG,
            fragment = {
              ChildInvestETFFundFragment.newInstance(
                etfSymbol,
                false
              )
            }
          )
      }

      is InvestDashboardState.ShowAutoFundingCard -> showAutofundingDisclaimerView()

      is InvestDashboardState.ShowAutofundingDebitFlyUp -> {
        AutofundingLearnMoreFlyUp(requireContext()).present()
      }

      is InvestDashboardState.SetUpEngagementCardView -> {
        // The flag must be set before showEngagementShimmer runs, because that method starts the
        // animation only when the flag is true.
        isIndividualHoldingsShown = true
        setupExpandableCardView()
        showEngagementShimmer()
      }

      is InvestDashboardState.ShowEngagementCardView -> {
        // The card becomes visible and its expand listener is set. The shimmer is not started
        // here.
        binding.layoutEngagementCardView.root.visible()
        setupExpandableCardView()
      }

      is InvestDashboardState.NavigateToIndividualHoldingsScreen -> {
        // No Navigated action is dispatched and no tag is given. The stored pending funding
        // request is passed on to the holdings screen.
        findLegacyNavigationController()
          .openFragment(
            fragment = {
              IndividualHoldingsFragment.newInstance(
                assets = state.assets,
                isParentInvest = false,
                pendingFundingRequest = pendingFundingRequest
              )
            }
          )
      }

      is InvestDashboardState.ShowShareCard -> {
        shareCardSnackBar?.show()
      }

      is InvestDashboardState.OpenShareCardClicked -> {
        // The external destination receives the subtype in a bundle under the key "subtype".
        findExternalModuleNavigationController().navigate(
          state.navIdentifier,
          bundleOf("subtype" to state.subtype)
        )
      }

      is InvestDashboardState.DismissShareCardClicked -> {
        shareCardSnackBar?.dismiss()
        // After this, later ShowShareCard states do nothing until the view is created again.
        shareCardSnackBar = null
      }

      else -> {}
    }
  }

  /**
   * Both engagement-card states call this. setOnClickListener replaces any earlier listener, so
   * calling it repeatedly does not stack handlers.
   */
  private fun setupExpandableCardView() {
    binding.layoutEngagementCardView.cardViewExpandable.setOnClickListener {
      with(binding.layoutEngagementCardView.textViewCardDescription) {
        // A visible description collapses and the chevron points down. A hidden one expands and
        // the chevron points up.
        if (isVisible) {
          binding.layoutEngagementCardView.imageViewCardChevron.setImageDrawable(
            ContextCompat.getDrawable(
              context,
              me.greenlight.R.drawable.ic_chevron_arrow_down_gray_background
            )
          )
          gone()
        } else {
          binding.layoutEngagementCardView.imageViewCardChevron.setImageDrawable(
            ContextCompat.getDrawable(
              context,
              me.greenlight.R.drawable.ic_chevron_arrow_up_gray_background
            )
          )
          visible()
        }
      }
    }
  }

  override fun onAssetItemClick(asset: InvestPortfolioResponse.InvestmentPortfolio.Asset) {
    // ETF and STOCK assets log a view and then open their detail screens. Any other instrument
    // type is ignored.
    when (asset.instrumentType) {
      InvestInstrumentType.ETF -> {
        presenter.dispatch(
          InvestDashboardAction.LogViewFund(
            SegmentEvents.InvestmentReferrer.INVEST_DASHBOARD.name,
            isParentInvest()
          )
        )
        findLegacyNavigationController()
          .openFragment(
            TAG,
            fragment = {
              ChildInvestETFFundFragment.newInstance(
                asset.assetTicker,
                activeChild.id
              )
            }
          )
      }

      InvestInstrumentType.STOCK -> {
        presenter.dispatch(
          InvestDashboardAction.LogViewCompanyStock(
            SegmentEvents.InvestmentReferrer.INVEST_DASHBOARD.name,
            isParentInvest()
          )
        )
        findLegacyNavigationController()
          .openFragment(
            TAG,
            fragment = {
              ChildInvestCompanyStockFundFragment.newInstance(
                symbol = asset.assetTicker,
                title = asset.title,
                childId = activeChild.id
              )
            }
          )
      }

      else -> {}
    }
  }

  override fun renderFromDataModel(dataModel: InvestDashboardModel) {
    super.renderFromDataModel(dataModel)
    when (dataModel) {
      is InvestDashboardModel.InvestRiskProfileStatusStartedSuccess -> {
        // riskLevel stays null when the response has no user risk profile or no risk profile name.
        // In that case the subtitle below is also set to null.
        riskLevel =
          dataModel.investRiskProfileStatusResponse.userRiskProfile?.riskProfile?.name
        with(binding) {
          listSelectionInvestDashboardInvestProfileContainer.title.text = getString(
            me.greenlight.R.string.invest_dashboard_invest_profile,
            activeChild.firstName
          )
          listSelectionInvestDashboardInvestProfileContainer.subtitle.text =
            dataModel.investRiskProfileStatusResponse.userRiskProfile?.riskProfile?.name?.capitalizeFirst()
        }
      }

      else -> {}
    }
  }

  override fun showBottomSheetDialog() {
    // The base class's bottom-sheet hook opens the same cash-to-invest dialog as the
    // CashToInvestClicked branch.
    showCashToInvestDialog()
  }

  private fun showAutofundingDisclaimerView() {
    // Runs each time ShowAutoFundingCard arrives. The listeners are replaced, not added. The
    // learn-more link goes through the presenter, which leads to ShowAutofundingDebitFlyUp.
    binding.layoutAutofundingInfoCard.root.visible()
    binding.layoutAutofundingInfoCard.textViewAutoFundingDebitDescriptionLink.setOnClickListener {
      presenter.dispatch(InvestDashboardAction.ClickOnAutofundingLearnMore)
    }
    binding.layoutAutofundingInfoCard.textViewUpdateFundingSource.setOnClickListener {
      findLegacyNavigationController().openFragment(
        InvestForParentsDashboardFragment.TAG,
        fragment = { UnifiedAutoFundingFragment.newInstance() }
      )
    }
  }

  override fun refreshInvestDashboard() {
    // The skeleton is shown and the error view hidden before data is requested. The shimmer in
    // showEngagementShimmer waits for this skeleton to be hidden.
    binding.swipeRefresh.showSkeletonWhen(true)
    binding.investErrorComposeView.gone()
    // A new adapter is built on every refresh, with this fragment as its callback so asset taps
    // reach onAssetItemClick.
    assetsAdapter = InvestsFundsAssetsAdapter(requireActivity())
    assetsAdapter.setCallBack(this)
    binding.recyclerViewInvestDashboardAssets.adapter = assetsAdapter
    // The two false flags and any rewards still in the arguments go with every refresh.
    presenter.dispatch(
      InvestDashboardAction.RefreshInvestDashboard(
        activeChild.id,
        false,
        false,
        getInvestRewards()
      )
    )
  }

  private fun showEngagementShimmer() {
    if (isIndividualHoldingsShown) {
      val animation =
        AnimationUtils.loadAnimation(
          requireActivity(),
          me.greenlight.R.anim.invest_shimmer_left_to_right
        )
      // The animation is loaded right away but starts only after the swipe-refresh skeleton is
      // hidden.
      binding.swipeRefresh.afterHideSkeleton {
        binding.layoutIndividualHoldingsRow.viewShimmer.startAnimation(
          animation
        )
      }
    }
  }

  companion object {
    /**
     * Passed as the tag to most openFragment calls in this class.
     */
    val TAG = ParentInvestDashboardFragment::class.java.simpleName
    private const val INVEST_REWARDS = "INVEST_REWARDS"
    fun newInstance(
      investRewardsData: InvestRewardsData? = null
    ): ParentInvestDashboardFragment {
      Timber.tag(TAG).i("newInstance")
      return ParentInvestDashboardFragment().apply {
        arguments = Bundle().apply {
          // The key is always written, even when no rewards are given. getInvestRewards then
          // returns null.
          putParcelable(INVEST_REWARDS, investRewardsData)
        }
      }
    }
  }
}

/*
 * Drives a credit account home screen made of independent sections: card summary, card fulfillment
 * status, payments and autopay, rewards and auto-invest, statements, recent transactions, family
 * spending, monthly spending, a blog post tile and a terminated-account tile. Taps and
 * pull-to-refresh become CreditHomeUserAction values dispatched to the view model. The view
 * model's view states come back through render, which updates one section or a full-screen mode at
 * a time. Its side effects go through handleSideEffect, which navigates, shows toasts or fly-ups,
 * or scrolls. Launch flags are read from the arguments in onViewCreated, sent with ViewScreen, and
 * removed again in onPause.
 */
package me.greenlight.credit.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drameza.ui.view.bottomsheet.flyup.InformativeFlyUp
import com.drameza.ui.view.bottomsheet.flyup.InformativeFlyUpButtonData
import com.drameza.ui.view.bottomsheet.flyup.InformativeFlyUpData
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import koleton.api.hideSkeleton
import koleton.api.loadSkeleton
import me.greenlight.credit.CreditSDKNavigation
import me.greenlight.credit.activatecard.CreditActivateCardFragment
import me.greenlight.credit.autopay.settings.CreditAutoPaySettingsFragment
import me.greenlight.credit.cashrewards.CreditRedeemCashRewardsFragment
import me.greenlight.credit.home.cashrewards.CreditCashRewardsFragment
import me.greenlight.credit.home.settings.CreditCardSettingsFragment
import me.greenlight.credit.home.settings.addauthorizeduseronboarding.CreditAddAuthorizedUserOnBoardingFragment
import me.greenlight.credit.home.statements.StatementsFragment
import me.greenlight.credit.makeapaymentnofunding.CreditMakeAPaymentNoFundingFragment
import me.greenlight.credit.managepayments.CreditManagePaymentsFragment
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentHomeBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.credit.home.CreditHomeViewState.AutoPayViewState
import me.greenlight.credit.home.CreditHomeViewState.CardFulfillmentStatusViewState
import me.greenlight.credit.home.CreditHomeViewState.CreditCardViewState
import me.greenlight.credit.home.CreditHomeViewState.FamilySpending
import me.greenlight.credit.home.CreditHomeViewState.PaymentViewState
import me.greenlight.credit.home.CreditHomeViewState.RecentTransactionsViewState
import me.greenlight.credit.home.CreditHomeViewState.RewardsViewState
import me.greenlight.credit.home.CreditHomeViewState.StatementsViewState
import me.greenlight.credit.home.CreditHomeViewState.TerminatedAccountStatus
import me.greenlight.credit.home.familyspending.FamilySpendingAdapter
import me.greenlight.credit.home.transactions.compose.RecentTransactions
import me.greenlight.credit.home.transactions.compose.Transaction
import me.greenlight.platform.core.data.credit.Payment
import me.greenlight.platform.core.data.credit.autopay.AutoPay
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.clearBackStack
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.ui.token.GLUiTheme

/**
 * Registered as the swipe-refresh listener in inflateBinding, so a pull gesture reaches onRefresh.
 * The four type arguments tie the base class to this screen's binding, action, state and
 * side-effect types.
 */
@AndroidEntryPoint
internal class CreditHomeFragment :
  Hilt_CreditHomeFragment<
    CreditFragmentHomeBinding,
    CreditHomeUserAction,
    CreditHomeViewState,
    CreditHomeSideEffect,
  >(),
  SwipeRefreshLayout.OnRefreshListener {
  /**
   * Used twice: to apply the teal base toolbar in onViewCreated and to hide the toolbar before the
   * Learn navigation.
   */
  @Inject
  lateinit var toolbarController: ToolbarController

  /**
   * Fragment-scoped and created lazily on first access, so the lambdas below may reference it
   * before the view exists.
   */
  override val viewModel: CreditHomeViewModel by viewModels()
  /**
   * The two callbacks read viewModel only when a row or chip is tapped, so building the adapter at
   * field initialization does not create the view model. The adapter outlives each view and is
   * detached in onDestroyView.
   */
  private val familySpendingAdapter = FamilySpendingAdapter(
    { viewModel.dispatch(CreditHomeUserAction.ClickFamilySpendingItem(it)) },
    { viewModel.dispatch(CreditHomeUserAction.ClickFamilySpendingChip(it)) },
  )
  /**
   * Disposed in onDestroy; a CompositeDisposable disposes anything added to it after that point
   * straight away.
   */
  private val compositeDisposable = CompositeDisposable()

  /**
   * Compose snapshot state read by CreditHomeRecentTransactions, so each assignment from render or
   * setLoadingOnTransactions recomposes that section. The private setter keeps writes inside this
   * fragment.
   */
  internal var recentTransactionsState by mutableStateOf(RecentTransactionsViewState())
    private set
  /**
   * Read by CreditHomeTerminatedStatus and replaced whole by render whenever a
   * TerminatedAccountStatus state arrives.
   */
  internal var terminatedAccountState by mutableStateOf(TerminatedAccountStatus())
    private set


  @Inject
  lateinit var toaster: Toaster

  /**
   * Routes the destinations that need both the external-module and legacy navigation controllers:
   * payment with funding, transactions, transaction details and family spending.
   */
  @Inject
  lateinit var creditSDKNavigation: CreditSDKNavigation

  /**
   * These three fields mirror the launch arguments between onViewCreated and onPause and are
   * passed to the view model only through ViewScreen.
   */
  private var scrollToFamilySpending: Boolean = false
  private var showPaymentSuccess: Boolean = false
  private var paymentSuccessPaymentSubtype: String? = null

  /**
   * Clears the launch flags both here and in the arguments bundle. If the view is recreated later,
   * for example on return from a pushed screen, onViewCreated then reads false and null, and the
   * scroll or success fly-up is not requested a second time.
   */
  override fun onPause() {
    super.onPause()
    scrollToFamilySpending = false
    showPaymentSuccess = false
    paymentSuccessPaymentSubtype = null
    arguments?.remove(SCROLL_TO_FAMILY_SPENDING_ARG_KEY)
    arguments?.remove(SHOW_PAYMENT_SUCCESS_ARG_KEY)
    arguments?.remove(SHOW_PAYMENT_SUCCESS_PAYMENT_SUBTYPE_ARG_KEY)
  }

  /**
   * Runs on every view creation, so the toolbar setup and the ViewScreen dispatch repeat each time
   * the fragment returns from the back stack.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    toolbarController.applyCreditBaseConfig(
      requireActivity(),
      toolbarBackgroundColor = R.color.teal_5,
    )

    // Both the missing-bundle and the missing-key cases give false: getBoolean returns false for
    // an absent key, and the elvis covers a null bundle. A fragment from
    // newInstance(showPaymentSuccess = true, ...) therefore reads false here.
    scrollToFamilySpending = arguments?.getBoolean(SCROLL_TO_FAMILY_SPENDING_ARG_KEY) ?: false
    showPaymentSuccess = arguments?.getBoolean(SHOW_PAYMENT_SUCCESS_ARG_KEY) ?: false
    // Null when the payment-success overload was not used or when onPause has already removed the
    // key.
    paymentSuccessPaymentSubtype = arguments?.getString(SHOW_PAYMENT_SUCCESS_PAYMENT_SUBTYPE_ARG_KEY)

    // The cache directory is passed along with the flags so that the view model can use a location
    // on disk without holding a Context.
    viewModel.dispatch(
      CreditHomeUserAction.ViewScreen(
        cacheDir = requireContext().cacheDir,
        scrollToFamilySpending = scrollToFamilySpending,
        showPaymentSuccess = showPaymentSuccess,
        paymentSuccessPaymentSubtype = paymentSuccessPaymentSubtype,
      ),
    )
  }

  /**
   * Each branch updates only the views of one section or one full-screen mode, so the screen is
   * built up by a series of states rather than a single snapshot. Object states are matched with
   * ==, and data states are matched with is.
   */
  override fun render(viewState: CreditHomeViewState) {
    when {
      // The starting state changes nothing, so the views keep their inflated defaults.
      viewState == CreditHomeViewState.Initial -> {}
      // The disclaimer is shown in the message view, whose action dispatches
      // ClickReturnToDashboard.
      viewState is CreditHomeViewState.CardUnavailableError ->
        setUpCardUnavailableError(
          disclaimer = viewState.disclaimer,
          isFamilySpendingEnabled = viewState.isFamilySpendingEnabled,
        )

      viewState is CreditHomeViewState.FullScreenError ->
        setUpFullScreenError(isFamilySpendingEnabled = viewState.isFamilySpendingEnabled)

      viewState is CreditHomeViewState.FullScreenLoading ->
        setFullscreenLoading(isFamilySpendingEnabled = viewState.isFamilySpendingEnabled)

      // A loading state for a single section, such as one triggered by that section's retry
      // banner, reloads only that section and leaves the others as they are.
      viewState == CreditHomeViewState.StatementsLoading -> setLoadingOnStatements()
      viewState == CreditHomeViewState.PaymentsLoading -> setLoadingOnPayments()
      viewState == CreditHomeViewState.RewardsLoading -> setLoadingOnRewards()
      viewState == CreditHomeViewState.TransactionsLoading -> setLoadingOnTransactions()
      viewState == CreditHomeViewState.FamilySpendingLoading -> setLoadingOnFamilySpending()
      viewState is CreditHomeViewState.CardFulfillmentStatusViewState -> setUpCreditCardFulfillmentStatusComponent(viewState)
      viewState is CreditHomeViewState.CreditCardViewState -> setUpCreditCardView(viewState)
      // One rewards state feeds both the cash rewards card and the auto-invest card, so both lose
      // their skeletons together.
      viewState is CreditHomeViewState.RewardsViewState -> {
        setUpRewardsComponent(viewState)
        setUpAutoInvestRewardsComponent(viewState)
      }

      // Only the error banner is a classic view here. The rest of the section is Compose and
      // reacts to the assignment that follows.
      viewState is CreditHomeViewState.RecentTransactionsViewState -> {
        binding.warningBannerCreditHomeRecentTransactionsError.visibleWhen(viewState.isError)
        recentTransactionsState = viewState
      }

      viewState is CreditHomeViewState.StatementsViewState -> setUpStatementsView(viewState)

      viewState is CreditHomeViewState.PaymentViewState -> setUpPaymentComponent(viewState)
      viewState is CreditHomeViewState.AutoPayViewState -> setUpAutoPayComponent(viewState)
      viewState is CreditHomeViewState.AddAuthorizedUserTileViewState -> setupAddAuthorizedUserTile(
        viewState.show
      )

      viewState is CreditHomeViewState.FamilySpending -> setUpFamilySpendingView(viewState)
      viewState == CreditHomeViewState.BlogPost -> setupBlogPost()
      // Shows the retry banner in place of the family spending section;
      // ClickTryAgainFamilySpending is dispatched from that banner.
      viewState is CreditHomeViewState.FamilySpendingError -> with(binding) {
        warningBannerCreditHomeFamilySpending.visible()
        layoutFamilySpendingComponent.root.gone()
      }

      // The custom view receives the velocity control before it is made visible, and nothing here
      // ever hides it again.
      viewState is CreditHomeViewState.MonthlySpending -> {
        binding.creditMonthlySpendingViewCreditHome.velocityControl = viewState.velocityControl
        binding.creditMonthlySpendingViewCreditHome.visible()
      }

      viewState is CreditHomeViewState.TerminatedAccountStatus -> terminatedAccountState =
        viewState
    }
  }

  /**
   * Covers navigation, loading toasts, pull-to-refresh, scrolling and the payment-success fly-up.
   * ScrollToFamilySpending scrolls to the section root's top offset, so it depends on that section
   * having been laid out; before layout that offset is 0.
   */
  override fun handleSideEffect(sideEffect: CreditHomeSideEffect) {
    when (sideEffect) {
      is CreditHomeSideEffect.NavigateToSettings ->
        findLegacyNavigationController().openFragment(
          tag = "CreditCardSettingsFragment",
          fragment = { CreditCardSettingsFragment.newInstance(sideEffect.cardLastFour, sideEffect.creditAccountSummary) },
        )

      is CreditHomeSideEffect.NavigateToAutoPayments ->
        findLegacyNavigationController().openFragment(
          tag = "CreditAutoPaySettingsFragment",
          fragment = {
            CreditAutoPaySettingsFragment.newInstance(
              sideEffect.cardLastFour,
              sideEffect.autoPay,
              sideEffect.fundingSource,
              sideEffect.actionDisclaimerPartOne,
              sideEffect.actionDisclaimerPartTwo,
            )
          },
        )

      is CreditHomeSideEffect.NavigateToPaymentHasFunding -> {
        // The payment flow gets both the new and the legacy navigation controllers, and the SDK
        // navigation decides which one to use.
        creditSDKNavigation.navigateToMakeAPaymentHasFunding(
          navigation = findExternalModuleNavigationController(),
          legacyNavigation = findLegacyNavigationController(),
          paymentDueDate = sideEffect.paymentDueDate,
        )
      }

      is CreditHomeSideEffect.NavigateToPaymentNoFunding ->
        findLegacyNavigationController().openFragment(
          tag = "CreditMakeAPaymentNoFundingFragment",
          fragment = { CreditMakeAPaymentNoFundingFragment.newInstance(sideEffect.paymentDueDate) },
        )

      is CreditHomeSideEffect.NavigateToStatements -> navigateToStatementsFragment()
      // Object side effects with no payload are matched directly, without is.
      CreditHomeSideEffect.NavigateToRedeemCashRewards ->
        findLegacyNavigationController().openFragment(
          tag = "CreditRedeemCashRewardsFragment",
          fragment = { CreditRedeemCashRewardsFragment() },
        )

      CreditHomeSideEffect.NavigateToCashRewards ->
        findLegacyNavigationController().openFragment(
          tag = "CreditCashRewardsFragment",
          fragment = { CreditCashRewardsFragment() },
        )

      is CreditHomeSideEffect.NavigateToRecentTransactions ->
        creditSDKNavigation.openTransactions(
          navigation = findExternalModuleNavigationController(),
          openLegacyFragment = { tag, legacyTransactionsFragment ->
            findLegacyNavigationController().openFragment(
              tag = tag,
              fragment = { legacyTransactionsFragment },
            )
          },
          creditUserId = sideEffect.userId,
        )

      is CreditHomeSideEffect.NavigateToTransactionDetails -> {
        // The legacy callback wraps an already-built fragment in a lambda because openFragment
        // takes a fragment factory.
        val navController = findExternalModuleNavigationController()
        creditSDKNavigation.openTransactionDetails(
          navigation = navController,
          openLegacyFragment = { tag, legacyTransactionDetailsFragment ->
            findLegacyNavigationController().openFragment(
              tag = tag,
              fragment = { legacyTransactionDetailsFragment },
            )
          },
          transactionToken = sideEffect.transactionToken,
          transactionRecyclerViewData = sideEffect.transactionData,
        )
      }

      // These two are a pair: the loading toast has an indefinite duration and stays on screen
      // until HideLoadingToast dismisses it.
      CreditHomeSideEffect.ShowLoadingToast -> showLoadingToast()
      CreditHomeSideEffect.HideLoadingToast -> hideLoadingToast()
      is CreditHomeSideEffect.NavigateToManagePayments ->
        navigateToManagePayments(sideEffect.autoPay, sideEffect.payment, sideEffect.cardLastFour)

      CreditHomeSideEffect.NavigateToDashboard -> navigateToDashboard()
      // These drive only the spinner; the refresh itself starts from onRefresh.
      CreditHomeSideEffect.HidePullToRefreshLoading -> handleSwipeRefreshLayoutRefreshing(false)
      CreditHomeSideEffect.ShowPullToRefreshLoading -> handleSwipeRefreshLayoutRefreshing(true)
      // Opened without a tag, unlike most of the legacy destinations above.
      CreditHomeSideEffect.NavigateToActiveCard ->
        findLegacyNavigationController().openFragment(
          fragment = { CreditActivateCardFragment.newInstance() },
        )

      CreditHomeSideEffect.NavigateToAddAuthUser ->
        findLegacyNavigationController().openFragment(
          tag = "CreditAddAuthorizedUserOnBoardingFragment",
          fragment = { CreditAddAuthorizedUserOnBoardingFragment.newInstance() },
        )

      is CreditHomeSideEffect.NavigateToFamilySpending ->
        creditSDKNavigation.openFamilySpending(
          navigation = findExternalModuleNavigationController(),
          legacyNavigation = findLegacyNavigationController(),
          scrollToUserId = sideEffect.scrollToUserId,
        )

      is CreditHomeSideEffect.NavigateToLearn -> {
        // The toolbar is hidden before the external Learn destination is opened.
        toolbarController.hideToolbar(requireActivity())
        // Navigation here goes through an event identifier and bundle keys that the external
        // handler reads. Renaming either string breaks that contract without a compile error.
        findExternalModuleNavigationController().navigate(
          eventIdentifier = "Credit_Nav_OpenLearn",
          eventArgs = bundleOf(
            "Credit_NavArg_LearnUsername" to sideEffect.userName,
            "Credit_NavArg_LearnLessonId" to sideEffect.lessonId,
          ),
        )
      }
      is CreditHomeSideEffect.ScrollToFamilySpending ->
        binding.scrollViewCreditHome.smoothScrollTo(
          /* x = */ 0,
          /* y = */ binding.layoutFamilySpendingComponent.root.top,
        )

      is CreditHomeSideEffect.ShowPaymentSuccessFlyUp -> {
        // The title and subtitle come already resolved as strings in the side effect.
        showSuccessFlyUp(sideEffect.title, sideEffect.subtitle)
      }
    }
  }

  /**
   * A single OK button dismisses the sheet, and the teal check icon marks it as a success message.
   */
  private fun showSuccessFlyUp(title: String, description: String) {
    val flyUpData = InformativeFlyUpData(
      title = title,
      primaryButtonData = InformativeFlyUpButtonData(R.string.ok, buttonClick = { flyUp -> flyUp.dismiss() }),
      icon = R.drawable.ic_check_teal,
      subtitle = description,
    )
    InformativeFlyUp(flyUpData, requireContext()).present()
  }

  /**
   * Disposal runs before super.onDestroy, while the fragment is still intact.
   */
  override fun onDestroy() {
    compositeDisposable.dispose()
    super.onDestroy()
  }

  /**
   * The adapter outlives the view, so detaching it lets the destroyed RecyclerView be released.
   * This has to happen before super.onDestroyView, while binding is still accessible.
   */
  override fun onDestroyView() {
    with(binding.layoutFamilySpendingComponent.recyclerViewFamilySpending) {
      adapter = null
    }
    super.onDestroyView()
  }

  /**
   * The throwable's own message takes priority; the friendly API text is used only when the
   * message is null.
   */
  override fun handleError(error: Throwable) {
    val errorMessage = error.message ?: getUserFriendlyApiError(error)
    toaster.showToast(requireActivity(), ToastMessage.error(errorMessage))
  }

  /**
   * All click wiring happens here, once per inflation. It uses the local binding because this
   * method builds the binding the base class will hold.
   */
  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
  ): CreditFragmentHomeBinding {
    // Inflated with attachToParent false, so that the fragment machinery adds the root view to the
    // container itself.
    val binding = CreditFragmentHomeBinding.inflate(inflater, container, false)
    binding.layoutCreditCardComponent.cardViewCreditCardComponentSettingsIcon.setOnClickListener {
      viewModel.dispatch(CreditHomeUserAction.ClickSettings)
    }
    binding.layoutCreditStatementComponent.constraintLayoutContainer.setOnClickListener {
      viewModel.dispatch(CreditHomeUserAction.ClickStatements)
    }
    binding.layoutAutoInvestRewards.root.setOnClickListener {
      viewModel.dispatch(CreditHomeUserAction.ClickTurnOnAutoInvesting)
    }
    binding.layoutCreditRewardComponent.constraintCreditRewardRoot.setOnClickListener {
      viewModel.dispatch(CreditHomeUserAction.ClickCashRewards)
    }
    binding.layoutAutoPayComponent.root.setOnClickListener {
      viewModel.dispatch(CreditHomeUserAction.ClickAutoPayment)
    }
    // This is the full-screen error banner shown by setUpFullScreenError, and its retry reloads
    // the whole screen.
    binding.warningBannerComponent.setOnActionButtonClickListener {
      viewModel.dispatch(CreditHomeUserAction.ClickTryAgain)
    }
    binding.warningBannerCreditHomePaymentError.setOnActionButtonClickListener {
      viewModel.dispatch(CreditHomeUserAction.ClickTryAgainPayments)
    }
    binding.warningBannerCreditHomeStatementsError.setOnActionButtonClickListener {
      viewModel.dispatch(CreditHomeUserAction.ClickTryAgainStatements)
    }
    binding.warningBannerCreditHomeRewardsError.setOnActionButtonClickListener {
      viewModel.dispatch(CreditHomeUserAction.ClickTryAgainRewards)
    }
    binding.warningBannerCreditHomeRecentTransactionsError.setOnActionButtonClickListener {
      viewModel.dispatch(CreditHomeUserAction.ClickTryAgainTransactions)
    }
    // On the payment view, the primary action starts a payment and the secondary action opens
    // payment management.
    binding.creditPaymentViewCreditHomePayment.setOnPrimaryClick {
      viewModel.dispatch(CreditHomeUserAction.ClickPay)
    }
    binding.creditPaymentViewCreditHomePayment.setOnSecondaryClick {
      viewModel.dispatch(CreditHomeUserAction.ClickManagePayments)
    }
    binding.warningBannerCreditHomeFamilySpending.setOnActionButtonClickListener {
      viewModel.dispatch(CreditHomeUserAction.ClickTryAgainFamilySpending)
    }
    // The message view appears only in the card-unavailable mode, so this action exists only
    // there.
    binding.glMessageViewComponent.onActionClick {
      viewModel.dispatch(CreditHomeUserAction.ClickReturnToDashboard)
    }
    binding.swipeRefreshCreditHomeContainer.setOnRefreshListener(this)
    binding.swipeRefreshCreditHomeContainer.setColorSchemeColors(
      ContextCompat.getColor(requireContext(), R.color.teal_100),
      ContextCompat.getColor(requireContext(), R.color.dark_teal_100),
    )
    binding.layoutCardFulfillmentStatus.root.setOnClickListener {
      viewModel.dispatch(CreditHomeUserAction.ClickActivateYourCard)
    }
    // Attached on every inflation because onDestroyView sets the adapter to null.
    binding.layoutFamilySpendingComponent.recyclerViewFamilySpending.adapter = familySpendingAdapter
    binding.layoutFamilySpendingComponent.containerFamilySpendingTitle.setOnClickListener {
      viewModel.dispatch(CreditHomeUserAction.ClickFamilySpending)
    }
    binding.layoutBlogPost.root.setOnClickListener {
      viewModel.dispatch(CreditHomeUserAction.ClickBlogPost)
    }
    // The composition reads recentTransactionsState through the fragment reference and recomposes
    // whenever render replaces that state.
    binding.composeViewCreditHomeRecentTransactions.apply {
      // The composition is disposed with the view tree's lifecycle owner, which ties it to the
      // fragment's view rather than to the fragment itself.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        GLUiTheme {
          CreditHomeRecentTransactions(this@CreditHomeFragment)
        }
      }
    }
    // Same setup as above, driven by terminatedAccountState.
    binding.composeViewCreditHomeTerminatedStatus.apply {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        GLUiTheme {
          CreditHomeTerminatedStatus(this@CreditHomeFragment)
        }
      }
    }
    return binding
  }

  /**
   * Dispatches only; the spinner is turned on or off by the Show and Hide pull-to-refresh side
   * effects.
   */
  override fun onRefresh() {
    viewModel.dispatch(CreditHomeUserAction.RefreshScreen)
  }

  /**
   * A value of -1 for an icon or color leaves the layout's current resource in place. The card is
   * shown only when the section is visible and has no error; the banner depends on isError alone.
   */
  private fun setUpRewardsComponent(rewardViewState: RewardsViewState) {
    binding.warningBannerCreditHomeRewardsError.visibleWhen(rewardViewState.isError)
    with(binding.layoutCreditRewardComponent) {
      constraintCreditRewardRoot.hideSkeleton()

      // For example, a cashBackIcon of -1 keeps whatever image the view already shows.
      if (rewardViewState.cashBackIcon != -1) {
        imageViewCreditRewardPercentage.setImageResource(rewardViewState.cashBackIcon)
      }
      textViewCreditRewardCashBackTitle.text =
        getString(R.string.credit_home_reward_current_cash_back)
      textViewCreditRewardEarningsValue.text = rewardViewState.earningThisMonth
      setRewardAmountTextColor(
        rewardViewState.earningThisMonthColor,
        textViewCreditRewardEarningsValue,
      )

      textViewCreditRewardAvailableToRedeemValue.text = rewardViewState.availableToRedeem
      setRewardAmountTextColor(
        rewardViewState.availableToRedeemColor,
        textViewCreditRewardAvailableToRedeemValue,
      )
      constraintCreditRewardRoot.visibleWhen(rewardViewState.isVisible && !rewardViewState.isError)
    }
  }

  /**
   * The -1 sentinel means no override, so the text keeps its current color.
   */
  private fun setRewardAmountTextColor(colorResourceId: Int, textView: TextView) {
    if (colorResourceId == -1) return
    textView.setTextColor(ContextCompat.getColor(requireContext(), colorResourceId))
  }

  private fun setUpAutoInvestRewardsComponent(rewardsViewState: RewardsViewState) {
    with(binding.layoutAutoInvestRewards) {
      constraintLayoutCreditRewardMainContainer.hideSkeleton()
      // Needs all three conditions. For example, showAutoInvestCta=true, isVisible=true and
      // isError=true hides the card.
      root.visibleWhen(rewardsViewState.showAutoInvestCta && rewardsViewState.isVisible && !rewardsViewState.isError)
    }
  }

  /**
   * Visibility comes only from showAutoPay, and the skeletons on all four children are removed
   * whether or not the card is shown.
   */
  private fun setUpAutoPayComponent(autoPayViewState: AutoPayViewState) {
    with(binding.layoutAutoPayComponent) {
      root.visibleWhen(autoPayViewState.showAutoPay)
      textViewAutoPay.hideSkeleton()
      textViewAutoPayOn.hideSkeleton()
      imageViewArrow.hideSkeleton()
      imageViewAutoPayIcon.hideSkeleton()
    }
  }

  private fun handleSwipeRefreshLayoutRefreshing(isLoading: Boolean) {
    binding.swipeRefreshCreditHomeContainer.isRefreshing = isLoading
  }

  /**
   * Resets the click listener on each render of this state before applying visibility.
   */
  private fun setupAddAuthorizedUserTile(show: Boolean) = with(binding.layoutAddAuthorizedUserTile.root) {
    setOnClickListener {
      viewModel.dispatch(CreditHomeUserAction.ClickAddAuthUserTile)
    }
    visibleWhen(show)
  }

  /**
   * Brings the content group back after a full-screen error or the card-unavailable mode. It hides
   * the full-screen retry banner and puts every section into its loading look.
   */
  private fun setFullscreenLoading(isFamilySpendingEnabled: Boolean) {
    if (binding.groupLayoutContent.visibility == View.GONE) {
      binding.groupLayoutContent.visible()
    }
    binding.warningBannerComponent.gone()
    binding.layoutCreditCardComponent.constraintLayoutCreditCardComponentContainer.loadSkeleton()
    binding.layoutCardFulfillmentStatus.constraintLayoutContainer.loadSkeleton()
    setLoadingOnPayments()
    setLoadingOnRewards()
    setLoadingOnStatements()
    setLoadingOnTransactions()
    // Without this guard, a section the account lacks would show a skeleton.
    if (isFamilySpendingEnabled) {
      setLoadingOnFamilySpending()
    }
  }

  /**
   * Made visible before the skeleton is applied, because a previous error state may have hidden
   * the container.
   */
  private fun setLoadingOnStatements() {
    binding.warningBannerCreditHomeStatementsError.gone()
    with(binding.layoutCreditStatementComponent.constraintLayoutContainer) {
      visible()
      loadSkeleton()
    }
  }

  /**
   * Both reward cards load together, matching setUpRewardsComponent and
   * setUpAutoInvestRewardsComponent, which are both called for one RewardsViewState.
   */
  private fun setLoadingOnRewards() {
    binding.warningBannerCreditHomeRewardsError.gone()
    with(binding.layoutCreditRewardComponent) {
      constraintCreditRewardRoot.visible()
      constraintCreditRewardRoot.loadSkeleton()
    }
    with(binding.layoutAutoInvestRewards) {
      root.visible()
      constraintLayoutCreditRewardMainContainer.visible()
      constraintLayoutCreditRewardMainContainer.loadSkeleton()
    }
  }

  /**
   * The payment view has its own loading mode, while the autopay card gets a skeleton on each
   * child; setUpPaymentComponent and setUpAutoPayComponent undo these.
   */
  private fun setLoadingOnPayments() {
    binding.warningBannerCreditHomePaymentError.gone()
    with(binding.creditPaymentViewCreditHomePayment) {
      visible()
      showLoading()
    }
    with(binding.layoutAutoPayComponent) {
      root.visible()
      imageViewAutoPayIcon.loadSkeleton()
      imageViewArrow.loadSkeleton()
      textViewAutoPay.loadSkeleton()
      textViewAutoPayOn.loadSkeleton()
    }
  }

  /**
   * The loading variant of the current transactions state, set here in render order: a round trip
   * through the view model could land after the fetched transactions and leave the section loading.
   * This keeps the Compose section's data intact while it loads.
   */
  private fun setLoadingOnTransactions() {
    recentTransactionsState = recentTransactionsState.copy(isVisible = true, isError = false, isLoading = true)
  }

  /**
   * The RecyclerView shows a fixed number of placeholder rows using the real item layout until
   * setUpFamilySpendingView removes the skeleton.
   */
  private fun setLoadingOnFamilySpending() {
    binding.warningBannerCreditHomeFamilySpending.gone()
    with(binding.layoutFamilySpendingComponent) {
      root.visible()
      textViewFamilySpendingTitle.loadSkeleton()
      imageViewFamilySpendingArrow.loadSkeleton()
      recyclerViewFamilySpending.loadSkeleton(R.layout.credit_item_family_spending) {
        itemCount(FAMILY_SPENDING_SHIMMERING_SIZE)
      }
    }
  }

  /**
   * The arrow beside the title is hidden when the list is read-only. The list goes to the adapter,
   * which diffs it against the previous submission.
   */
  private fun setUpFamilySpendingView(familySpendingState: FamilySpending) {
    with(binding.layoutFamilySpendingComponent) {
      root.visible()
      textViewFamilySpendingTitle.hideSkeleton()
      imageViewFamilySpendingArrow.hideSkeleton()
      imageViewFamilySpendingArrow.visibleWhen(!familySpendingState.isReadOnly)
      recyclerViewFamilySpending.hideSkeleton()
    }

    familySpendingAdapter.submitList(familySpendingState.list)
  }

  /**
   * Only shows the tile; nothing in this fragment hides it again.
   */
  private fun setupBlogPost() = with(binding.layoutBlogPost.root) {
    visible()
  }

  /**
   * An empty lastStatement means there is no statement yet. In that case the "no statements yet"
   * text is shown and the card is disabled, so ClickStatements cannot be sent.
   */
  private fun setUpStatementsView(statementsViewState: StatementsViewState) {
    // For example, an empty string gives hasLastStatement=false, while any non-empty text is
    // formatted into the last-statement string.
    val hasLastStatement = statementsViewState.lastStatement.isNotEmpty()
    val statementText = if (hasLastStatement) {
      getString(R.string.cc_statement_component_last_statement, statementsViewState.lastStatement)
    } else {
      getString(R.string.cc_statement_component_no_statements_yet)
    }

    binding.warningBannerCreditHomeStatementsError.visibleWhen(statementsViewState.isError)
    with(binding.layoutCreditStatementComponent) {
      constraintLayoutContainer.hideSkeleton()
      constraintLayoutContainer.enableWhen(hasLastStatement)
      constraintLayoutContainer.visibleWhen(statementsViewState.isVisible && !statementsViewState.isError)
      textViewBody.text = statementText
    }
  }

  /**
   * The available-amount line is always formatted, even when showAvailableAmount then hides it.
   */
  private fun setUpCreditCardView(creditCard: CreditCardViewState) {
    with(binding.layoutCreditCardComponent) {
      constraintLayoutCreditCardComponentContainer.hideSkeleton()
      textViewCreditCustomCardTitle.text = creditCard.cardHeader
      textViewCreditCustomCardAmount.text = creditCard.amount
      textViewCreditCustomCardAvailableAmount.text =
        getString(R.string.credit_card_available_amount, creditCard.availableAmount)
      textViewCreditCustomCardLastCardDigits.text =
        getString(R.string.credit_card_last_four, creditCard.cardLastDigits)
      textViewCreditCustomCardAvailableAmount.visibleWhen(creditCard.showAvailableAmount)
    }
  }

  /**
   * A value of -1 for the title, body or icon keeps the inflated or previous content, so partial
   * states update only the parts they carry.
   */
  private fun setUpCreditCardFulfillmentStatusComponent(fulfillmentStatusViewState: CardFulfillmentStatusViewState) {
    with(binding.layoutCardFulfillmentStatus) {
      constraintLayoutContainer.hideSkeleton()
      if (fulfillmentStatusViewState.title != -1) {
        textViewCardFulfillmentStatusTitle.text = getString(fulfillmentStatusViewState.title)
      }
      if (fulfillmentStatusViewState.body != -1) {
        textViewCardFulfillmentStatusSubtitle.text = getString(fulfillmentStatusViewState.body)
      }
      if (fulfillmentStatusViewState.icon != -1) {
        imageViewCardFulfillmentStatusIcon.setImageDrawable(
          ContextCompat.getDrawable(
            requireContext(),
            fulfillmentStatusViewState.icon,
          ),
        )
      }
      root.visibleWhen(fulfillmentStatusViewState.isVisible)
    }
  }

  /**
   * Nothing is emitted while the section is hidden or in error; the error banner is handled by
   * render instead.
   */
  @Composable
  private fun CreditHomeRecentTransactions(fragment: CreditHomeFragment) {
    if (fragment.recentTransactionsState.isVisible && !fragment.recentTransactionsState.isError) RecentTransactions(
      onTransactionClick = { transaction: Transaction ->
        fragment.viewModel.dispatch(CreditHomeUserAction.ClickTransactionDetails(transaction))
      },
      onNavigationHeaderClick = {
        fragment.viewModel.dispatch(CreditHomeUserAction.ClickShowRecentTransactions)
      },
      showLoading = fragment.recentTransactionsState.isLoading,
      transactions = fragment.recentTransactionsState.values,
    )
  }

  /**
   * The tile is emitted only while the terminated state is visible.
   */
  @Composable
  private fun CreditHomeTerminatedStatus(fragment: CreditHomeFragment) {
    if (fragment.terminatedAccountState.isVisible) TerminatedAccountTile(
      icon = fragment.terminatedAccountState.icon,
      title = fragment.terminatedAccountState.title,
      subtitlePartOne = fragment.terminatedAccountState.subtitlePartOne,
      phoneNumber = fragment.terminatedAccountState.phoneNumber,
      subtitlePartTwo = fragment.terminatedAccountState.subtitlePartTwo,
    )
  }

  /**
   * Here, unlike the other sections, the error banner also requires isVisible. With isError=true
   * and isVisible=false, both the banner and the view stay hidden.
   */
  private fun setUpPaymentComponent(creditHomePaymentState: PaymentViewState) {
    binding.warningBannerCreditHomePaymentError.visibleWhen(
      creditHomePaymentState.isError && creditHomePaymentState.isVisible,
    )
    with(binding.creditPaymentViewCreditHomePayment) {
      hideLoading()
      visibleWhen(creditHomePaymentState.isVisible && !creditHomePaymentState.isError)
      // The whole state is handed to the custom payment view, which draws its own contents from
      // it.
      paymentState = creditHomePaymentState
    }
  }

  private fun navigateToStatementsFragment() {
    findLegacyNavigationController().openFragment(
      fragment = { StatementsFragment.newInstance() },
    )
  }

  private fun navigateToManagePayments(autoPay: AutoPay?, payment: Payment?, cardLastFour: String) {
    findLegacyNavigationController().openFragment(
      fragment = { CreditManagePaymentsFragment.newInstance(autoPay, payment, cardLastFour) },
    )
  }

  /**
   * The parameter is a string resource id and defaults to the generic loading text; the toast
   * stays up until hideLoadingToast runs.
   */
  private fun showLoadingToast(@StringRes message: Int = R.string.credit_default_loading) {
    val message = getString(message)
    toaster.showToast(
      requireActivity(),
      ToastMessage(
        message = message,
        level = ToastMessage.Level.LOADING,
        duration = ToastMessage.Duration.INDEFINITE,
      ),
    )
  }

  private fun hideLoadingToast() {
    toaster.dismissIndefiniteToast()
  }

  /**
   * Returns null without doing anything when the fragment is not attached to an activity.
   */
  private fun navigateToDashboard() = activity?.clearBackStack()

  /**
   * Card-unavailable mode: all content and every banner are hidden, and only the message view with
   * the disclaimer is shown.
   */
  private fun setUpCardUnavailableError(disclaimer: String, isFamilySpendingEnabled: Boolean) {
    binding.groupLayoutContent.gone()
    binding.warningBannerComponent.gone()
    binding.groupComponentsWarningBanners.gone()

    binding.glMessageViewComponent.visible()
    binding.glMessageViewComponent.setupBody(disclaimer)

    if (isFamilySpendingEnabled) {
      binding.layoutFamilySpendingComponent.root.gone()
    }
  }

  /**
   * Full-screen error mode: the content and the section banners are hidden, and the only thing
   * shown is the retry banner that dispatches ClickTryAgain.
   */
  private fun setUpFullScreenError(isFamilySpendingEnabled: Boolean) {
    binding.groupLayoutContent.gone()
    binding.groupComponentsWarningBanners.gone()
    binding.warningBannerComponent.visible()

    binding.glMessageViewComponent.gone()

    if (isFamilySpendingEnabled) {
      binding.layoutFamilySpendingComponent.root.gone()
    }
  }

  companion object {

    /**
     * Public tag; the argument keys below are prefixed with the class name.
     */
    const val TAG = "CreditHomeFragment"
    private const val SCROLL_TO_FAMILY_SPENDING_ARG_KEY =
      "CreditHomeFragment.SCROLL_TO_FAMILY_SPENDING_ARG_KEY"
    private const val SHOW_PAYMENT_SUCCESS_ARG_KEY =
      "CreditHomeFragment.SHOW_PAYMENT_SUCCESS_ARG_KEY"
    private const val SHOW_PAYMENT_SUCCESS_PAYMENT_SUBTYPE_ARG_KEY =
      "CreditHomeFragment.SHOW_PAYMENT_SUCCESS_PAYMENT_SUBTYPE_ARG_KEY"

    /**
     * Calling newInstance() with no arguments resolves to this overload and gives a bundle with
     * the scroll flag set to false.
     */
    fun newInstance(scrollToFamilySpending: Boolean = false) = CreditHomeFragment().apply {
      arguments = bundleOf(SCROLL_TO_FAMILY_SPENDING_ARG_KEY to scrollToFamilySpending)
    }

    /**
     * The bundle from this overload has no scroll key, so onViewCreated reads false for scrolling.
     */
    fun newInstance(showPaymentSuccess: Boolean, paymentSubtype: String?) =
      CreditHomeFragment().apply {
        arguments = bundleOf(
          SHOW_PAYMENT_SUCCESS_ARG_KEY to showPaymentSuccess,
          SHOW_PAYMENT_SUCCESS_PAYMENT_SUBTYPE_ARG_KEY to paymentSubtype,
        )
      }

    /**
     * Number of skeleton rows shown in the family spending list while it loads.
     */
    private const val FAMILY_SPENDING_SHIMMERING_SIZE = 3
  }
}

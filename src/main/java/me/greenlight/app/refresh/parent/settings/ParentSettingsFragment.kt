/*
 * Runs the parent settings screen, which shows the account, plan, wallet and support rows and
 * opens the screen behind each row. onCreate builds a ParentSettingsPresenter from this fragment's
 * settings model, the activity-wide refresh model and this fragment as its view, and registers it
 * as a lifecycle observer; onStart then dispatches Start. onCreateView fills the parts that come
 * from the active parent, events turns row clicks into ParentSettingsAction values, render updates
 * plan and wallet rows from ui models, and navigate maps a ParentSettingsState to a screen change.
 * Almost every navigate branch dispatches Navigated before it opens anything.
 */
package me.greenlight.app.refresh.parent.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.applyRefreshP2TextStyle
import com.drameza.ui.view.showText
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.textAppearance
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.Env
import me.greenlight.R
import me.greenlight.analytics.AnalyticEvent
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.Target
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.enums.AutoFundingType
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.auth.DeviceAuthentication
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.parent.settings.ParentSettingsState.*
import me.greenlight.app.refresh.parent.settings.approver.add.AddApproverFragment
import me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverFragment
import me.greenlight.app.refresh.parent.settings.plan.util.getCurrentPricingPlan
import me.greenlight.app.refresh.parent.settings.plan.util.getSettingsDowngradePendingDescription
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.util.ApplicationUtil
import me.greenlight.util.extensions.formatToUSCurrency

import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity

class ParentSettingsFragment : RefreshFragment(), Injectable,
    ParentSettingsView {

  companion object {
    /**
     * Fragment tag passed to openFragment by every navigation branch below.
     */
    val TAG: String = ParentSettingsFragment::class.java.simpleName

    fun newInstance() = ParentSettingsFragment()
  }

  @Inject
  lateinit var schedulers: SchedulersProvider

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * First approver of the active parent, or null, captured in onCreateView; it drives the
   * add-parent subtitle and decides whether OpenAddParent shows an existing approver or the add
   * flow.
   */
  var approver: User? = null

  @Inject
  lateinit var activeParent: ActiveParent

  @Inject
  lateinit var analytics: GLAnalytics

  @Inject
  lateinit var deviceAuthentication: DeviceAuthentication

  @Inject
  lateinit var featureToggle: FeatureToggle

  /**
   * Scoped to this fragment, so it lives as long as the fragment; viewModelFactory must already be
   * injected when this is first read in onCreate.
   */
  private val viewModel: ParentSettingsViewModel by lazy {
    ViewModelProvider(this, viewModelFactory)[ParentSettingsViewModel::class.java]
  }
  /**
   * Scoped to the hosting activity, so other fragments of that activity reach the same
   * RefreshViewModel; logout is dispatched on its model.
   */
  private val mainViewModel: RefreshViewModel by lazy {
    ViewModelProvider(requireActivity(), viewModelFactory)[RefreshViewModel::class.java]
  }
  private lateinit var presenter: ParentSettingsPresenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Both models are cast to their typed Model forms; the presenter needs the refresh model as
    // well as its own so it can react to app-wide state.
    presenter =
        ParentSettingsPresenter(
            schedulers,
            viewModel.model as Model<ParentSettingsAction, ParentSettingsState, ParentSettingsUiModel>,
            mainViewModel.model as Model<RefreshAction, RefreshState, RefreshUiModel>,
            this
        )
    // The presenter follows the fragment lifecycle from here until onDestroy removes it.
    lifecycle.addObserver(presenter)
  }

  override fun onStart() {
    super.onStart()
    // Passes the first child's card id, or null when the parent has no children, because getOrNull
    // returns null on an empty list.
    presenter.dispatch(ParentSettingsAction.Start(activeParent.children.getOrNull(0)?.cardId))
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val rootView = inflater.inflate(R.layout.fragment_parent_settings_refresh, container, false)
    rootView.findViewById<TextView>(R.id.parent_email).text = getString(
        R.string.signed_in_as_with_email,
        activeParent.email
    )
    val versionLabel = rootView.findViewById<TextView>(R.id.version_label)
    // Builds the label as name then code in brackets, for example name 1.2.3 with code 456 gives
    // "1.2.3 (456)".
    val versionName = "${ApplicationUtil.getVersionName(requireContext())} (${ApplicationUtil.getVersionCode(
        requireContext()
    )})"
    versionLabel.text = getString(
        R.string.version,
        versionName
    )

    refreshActivity.parentHeaderView(true)
    // Read on each view creation, so the subtitle and the add-parent navigation use the approver
    // list as it is at that time.
    approver = activeParent.approvers?.firstOrNull()

    // Both analytics events fire every time the view is created, including a return from the back
    // stack; the second goes only to the Segment target.
    analytics.logEvent(
        context,
        AnalyticEvent.VIEW_SETTINGS.value(),
        mapOf("role" to activeParent.role.toString())
    )

    analytics.logEvent(
        activity,
        SegmentReporter.SegmentEvent.SETTINGS_VIEWED.event,
        mapOf("type" to "parent"),
        listOf(Target.SEGMENT)
    )

    // Only users with the parent role may add a parent or a child
    val isParentFlag = Role.PARENT == activeParent.role

    // The add-parent row is hidden for non-parent roles, and its subtitle shows the approver's
    // full name, or the generic description when there is no approver.
    rootView.findViewById<ListSelectionView>(R.id.add_parent).let {
      it.visibleWhen(isParentFlag)
      it.subtitle.showTextOrHide(text = approver?.fullName ?: getString(R.string.add_a_parent_description))
    }
    rootView.findViewById<View>(R.id.add_child).visibleWhen(isParentFlag)
    // The subtitle mirrors the current device authentication setting label.
    rootView.findViewById<ListSelectionView>(R.id.app_security)
      .subtitle.text = deviceAuthentication.passwordAuthSettingsLabel
    rootView.findViewById<ListSelectionView>(R.id.sign_out).title.applyRefreshP2TextStyle()
    rootView.findViewById<ListSelectionView>(R.id.terms_and_policies).title.applyRefreshP2TextStyle()

    // The cards row is only made visible here, in staging builds; elsewhere it keeps the
    // visibility set in the layout.
    if (Env.isStaging()) {
      rootView.findViewById<ListSelectionView>(R.id.cards).visible()
    }
    return rootView
  }

  override fun onDestroy() {
    lifecycle.removeObserver(presenter)
    super.onDestroy()
  }

  override
  /**
   * Uses requireView, so this must be called only while the view exists; it throws before
   * onCreateView or after the view is destroyed. Each row's click stream maps to one action, and
   * all 20 streams are merged into one.
   */
  fun events(): Observable<ParentSettingsAction> {
    val signClicks = with(requireView().findViewById<ListSelectionView>(R.id.sign_out)) {
      this.clicks()
        .map { ParentSettingsAction.ClickSignOut }
    }
    val clickProfile = with(requireView().findViewById<ListSelectionView>(R.id.profile)) {
      this.clicks()
        .map {
          ParentSettingsAction.ClickProfile
        }
    }
    val clickAutoFunding = with(requireView().findViewById<ListSelectionView>(R.id.autofunding)) {
      this.clicks()
        .map {
          ParentSettingsAction.ClickAutoFundig
        }
    }
    val clickFundingHistory =
      with(requireView().findViewById<ListSelectionView>(R.id.funding_history)) {
        this.clicks()
          .map {
            ParentSettingsAction.ClickFundigHistory
          }
      }
    val clickFundingAccounts =
      with(requireView().findViewById<ListSelectionView>(R.id.funding_accounts)) {
        this.clicks()
          .map {
            ParentSettingsAction.ClickFundingAccounts
          }
      }
    val clickCards =
      with(requireView().findViewById<ListSelectionView>(R.id.cards)) {
        this.clicks()
          .map {
            ParentSettingsAction.ClickCards
          }
      }
    val clickNotifications = with(requireView().findViewById<ListSelectionView>(R.id.notifications)) {
      this.clicks()
        .map { ParentSettingsAction.ClickNotificationSettings }
    }
    val clickReferrals = with(requireView().findViewById<ListSelectionView>(R.id.referrals)) {
      this.clicks()
        .map {
          // Logging happens inside map, so each referral click sends this event, and the anonymous
          // id is read at click time rather than once.
          analytics.logEvent(
              this@ParentSettingsFragment.context,
              AnalyticEvent.CLICK_SETTINGS_REFER_FRIEND.value(),
              mapOf("screen" to "settings")
          )
          ParentSettingsAction.ClickReferrals(
              analytics.getAnonymousId(
                  this@ParentSettingsFragment.context, Target.SEGMENT
              )
          )
        }
    }
    val clickHelp = with(requireView().findViewById<ListSelectionView>(R.id.help)) {
      this.clicks()
        .map { ParentSettingsAction.ClickHelp }
    }
    val clickAccountDetails = with(requireView().findViewById<ListSelectionView>(R.id.account_details)) {
      this.clicks().map {
        ParentSettingsAction.ClickAccount
      }
    }
    val clickAccountPromo = with(requireView().findViewById<View>(R.id.plan_promo)) {
      this.clicks().map {
        ParentSettingsAction.ClickAccountPromo
      }
    }
    val clickAccountDowngradeReminder = with(requireView().findViewById<View>(R.id.downgrade_reminder)) {
      this.clicks().map {
        ParentSettingsAction.ClickAccountDowngradeReminder
      }
    }
    val clickDevicePurchaseProtection = with(requireView().findViewById<ListSelectionView>(R.id.device_and_purchase_protection)) {
      this.clicks()
        .map {
          ParentSettingsAction.ClickDevicePurchaseProtection
        }
    }
    val clicksIdentityProtection = with(requireView().findViewById<ListSelectionView>(R.id.identity_protection)) {
      this.clicks()
        .map {
          ParentSettingsAction.ClickIdentityProtection
        }
    }

    val clickAddParentEvent =
      with(requireView().findViewById<ListSelectionView>(R.id.add_parent)) {
        // throttleFirst lets the first click through and drops further clicks for the next 300 ms,
        // so a quick double tap yields one ClickAddParent.
        this.clicks()
          .throttleFirst(300, TimeUnit.MILLISECONDS)
          .map { ParentSettingsAction.ClickAddParent }
      }

    val clickAddChildEvent =
      with(requireView().findViewById<ListSelectionView>(R.id.add_child)) {
        this.clicks()
          .throttleFirst(300, TimeUnit.MILLISECONDS)
          .map { ParentSettingsAction.ClickAddChild }
      }
    val clickAppSecurityEvent =
        with(requireView().findViewById<ListSelectionView>(R.id.app_security)) {
          this.clicks()
              .throttleFirst(300, TimeUnit.MILLISECONDS)
              .map { ParentSettingsAction.ClickAppSecurity }
        }

    val clickGreenlightGiftEvent =
      with(requireView().findViewById<ListSelectionView>(R.id.greenlight_gift)) {
        this.clicks()
          .throttleFirst(300, TimeUnit.MILLISECONDS)
          .map { ParentSettingsAction.ClickGreenlightGift }
      }

    val clickAddMoneyEvent =
        with(requireView().findViewById<AppCompatButton>(R.id.add_money_button)) {
          this.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { ParentSettingsAction.ClickAddMoney }
        }

    // Declared with the wider Observable<ParentSettingsAction> type so it merges with the other
    // streams without a cast.
    val clickTermsEvent: Observable<ParentSettingsAction> =
      requireView().findViewById<ListSelectionView>(R.id.terms_and_policies).clicks()
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .map {
          ParentSettingsAction.ClickTerms
        }

    // Every action from any row flows out through this single merged stream; an error in any
    // source ends the merged stream.
    return Observable.merge(
        listOf(
            signClicks,
            clickAutoFunding,
            clickProfile,
            clickFundingHistory,
            clickFundingAccounts,
            clickAddParentEvent,
            clickAddChildEvent,
            clickNotifications,
            clickAccountDetails,
            clickCards,
            clickDevicePurchaseProtection,
            clickAccountDowngradeReminder,
            clickAccountPromo,
            clickReferrals,
            clickAppSecurityEvent,
            clickHelp,
            clickGreenlightGiftEvent,
            clickAddMoneyEvent,
            clickTermsEvent,
            clicksIdentityProtection,
        )
    )
  }

  override
  /**
   * The plan region picks one of four layouts from the pricing status, then the wallet region
   * fills funding and balance text when a wallet is present. Constraint changes made here stay on
   * the views, so a branch that moves nothing keeps the anchors set by an earlier render.
   */
  fun render(
    uiModel: ParentSettingsUiModel,
    mainUiModel: RefreshUiModel
  ) {

    //region PlanInfoRendering
    val pendingPlan: String? = context?.let {
      // Despite its name this holds the current plan value, and it is null when the fragment has
      // no context, which rules out the standard and max branches.
      uiModel.currentPricingPlanStatus?.currentPricingPlan
    }

    val currentPlanName = context?.let {
      uiModel.currentPricingPlanStatus?.getCurrentPricingPlan(it)
    }

    // True when the pending plan is null or empty, including when the whole pricing status is
    // null.
    val isPendingNullOrEmpty: Boolean =
      uiModel.currentPricingPlanStatus?.pendingPricingPlan.isNullOrEmpty()

    // Branches run in order: no pending plan with current standard, then with current max, then
    // any other current plan, and else whenever a pending plan is set. For example, pending null
    // and current "max" picks the second branch.
    when {
      //1. account exists but no pending change and current plan is standard
      isPendingNullOrEmpty &&
          pendingPlan == "standard" -> {

        // set current plan name
        requireView().findViewById<ListSelectionView>(R.id.account_details).apply {
          // Standard plan: the promo is shown, so help is anchored under it and the account
          // details divider is hidden so the promo sits against that row.
          subtitle.text = currentPlanName
        }

        // show/hide promo subview
        requireView().findViewById<View>(R.id.plan_promo).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.downgrade_reminder).visibility = View.GONE

        // help link dependency handle
        requireView().findViewById<ListSelectionView>(R.id.help).changeTopToBottomConstraintOf(
            requireView().findViewById<View>(R.id.plan_promo)
        )

        // divider handle
        requireView().findViewById<ListSelectionView>(R.id.account_details).bottomDivider.visibility =
            View.INVISIBLE
      }

      //2. account exists but no pending change and current plan is max
      isPendingNullOrEmpty &&
          pendingPlan == "max" -> {

        // set current plan name
        requireView().findViewById<ListSelectionView>(R.id.account_details).apply {
          // Max plan: the protection row is shown and help is anchored under it instead of under
          // the promo.
          subtitle.text = currentPlanName
        }

        // set protection item visible
        requireView().findViewById<ListSelectionView>(R.id.device_and_purchase_protection).visibility =
            View.VISIBLE

        // show/hide promo & downgrade subview
        requireView().findViewById<View>(R.id.downgrade_reminder).visibility = View.GONE
        requireView().findViewById<View>(R.id.plan_promo).visibility = View.GONE

        // help link dependency handle
        requireView().findViewById<ListSelectionView>(R.id.help).changeTopToBottomConstraintOf(
            requireView().findViewById<View>(R.id.device_and_purchase_protection)
        )

        // divider handle
        requireView().findViewById<ListSelectionView>(R.id.account_details).bottomDivider.visibility =
            View.VISIBLE


        // The identity protection row appears only when this toggle is on, and only this branch
        // changes its visibility.
        val isIdentityProtectionEnabled = featureToggle.featureEnabled(FeatureToggle.TOGGLE.MAX_IDENTITY_PROTECTION)
        requireView().findViewById<ListSelectionView>(R.id.identity_protection).visibleWhen(isIdentityProtectionEnabled)
      }

      //3. account exists but no pending change and not standard or max
      isPendingNullOrEmpty -> {

        // set current plan name
        requireView().findViewById<ListSelectionView>(R.id.account_details).apply {
          // Other plans hide both plan subviews and leave the help anchor and dividers as earlier
          // renders set them.
          subtitle.text = currentPlanName
        }

        // hide promo or downgrade subview
        requireView().findViewById<View>(R.id.downgrade_reminder).visibility = View.GONE
        requireView().findViewById<View>(R.id.plan_promo).visibility = View.GONE
      }

      //4. account exists and user has a pending downgrade
      else -> {

        // set current plan name
        requireView().findViewById<ListSelectionView>(R.id.account_details).apply {
          // A pending plan change is shown by the downgrade reminder, whose text comes from the
          // pricing status and stays null when there is no context.
          subtitle.text = currentPlanName
        }

        // show pending downgrade span
        requireView().findViewById<View>(R.id.downgrade_reminder).apply {
          visibility = View.VISIBLE
          // Inside this apply, requireView refers to the fragment's root view, since the View
          // receiver has no such method.
          requireView().findViewById<TextView>(R.id.downgrade_text).text =
            this@ParentSettingsFragment.context?.let {
              uiModel.currentPricingPlanStatus?.getSettingsDowngradePendingDescription(it)
            }

          // divider handle
          requireView().findViewById<ListSelectionView>(R.id.account_details).bottomDivider.visibility =
            View.INVISIBLE

          // handle max plan
          if (pendingPlan == "max") {

            // promo handle
            requireView().findViewById<View>(R.id.plan_promo).visibility = View.GONE

            // visibility handle
            requireView().findViewById<ListSelectionView>(R.id.device_and_purchase_protection).apply {
              visibility = View.VISIBLE
              // help view constraint handle
              requireView().findViewById<ListSelectionView>(R.id.help).changeTopToBottomConstraintOf(
                  requireView().findViewById<ListSelectionView>(R.id.device_and_purchase_protection)
              )
              // subview constraint handle
              changeTopToBottomConstraintOf(
                  requireView().findViewById<View>(R.id.downgrade_reminder)
              )
            }
          } else {

            // help view constraint handle
            requireView().findViewById<ListSelectionView>(R.id.help).changeTopToBottomConstraintOf(
                requireView().findViewById<View>(R.id.downgrade_reminder)
            )
          }
        }
      }
    }

    //endregion PlanInfoRenderingData

    val wallet = uiModel.wallet
    // Nothing in this block runs when the wallet is null, so the funding and balance views keep
    // their previous text.
    wallet?.let { w ->
      // Funding wallets
      requireView().findViewById<ListSelectionView>(R.id.autofunding).subtitle.textAppearance(R.style.Refresh_P3)

      requireView().findViewById<ListSelectionView>(R.id.autofunding).subtitle.text =
          getString(
              R.string.status_autofunding_wallet,
              if (w.autoFundingType() ?: AutoFundingType.NONE == AutoFundingType.NONE) "OFF" else "ON"
          )

      requireView().findViewById<ListSelectionView>(R.id.autofunding).additionalInfo.textAppearance(R.style.Refresh_P3)
      // The child line shows the autofunding feature flag from the ui model, not the wallet's own
      // setting.
      requireView().findViewById<ListSelectionView>(R.id.autofunding).additionalInfo.showText(
          getString(
              R.string.status_autofunding_child,
              if (uiModel.isFeatureAutofundingEnabled) "ON" else "OFF"
          )
      )

      // Parent wallet balance
      val walletBalanceTextView = requireView().findViewById<TextView>(R.id.parent_wallet_balance)
      // The balance is shown through formatToUSCurrency in the balance string.
      val walletBalance = w.balance()
      walletBalanceTextView.text = getString(
          R.string.balance_variable, walletBalance.formatToUSCurrency()
      )
    }
  }

  override
  fun renderFromDataModel(dataModel: ParentSettingsDataModel) {
    // Noop
  }

  override
  /**
   * Each branch dispatches Navigated before opening its screen; opened screens go into
   * R.id.container through a factory lambda. States without a branch fall to the empty else.
   */
  fun navigate(state: ParentSettingsState) {
    when (state) {
      is ClickProfile -> {
        presenter.dispatch(ParentSettingsAction.Navigated)
        refreshActivity.openFragment(
            TAG,
            R.id.container,
            f = navigateProfile
        )
      }
      is ClickAutoFundig -> {
        presenter.dispatch(ParentSettingsAction.Navigated)
        refreshActivity.openFragment(
            TAG,
            R.id.container,
            f = navigateAutoFundig
        )
      }
      is ClickHistory -> {
        presenter.dispatch(ParentSettingsAction.Navigated)
        refreshActivity.openFragment(
            TAG,
            R.id.container,
            f = navigateHistory
        )
      }
      is ClickFundingAccounts -> {
        presenter.dispatch(ParentSettingsAction.Navigated)
        refreshActivity.openFragment(
            TAG,
            R.id.container,
            f = navigateFundingAccounts
        )
      }
      is CardsClicked -> {
        presenter.dispatch(ParentSettingsAction.Navigated)
        refreshActivity.openFragment(
            TAG,
            R.id.container,
            f = navigateCards
        )
      }
      is OpenAddParent -> {
        presenter.dispatch(ParentSettingsAction.Navigated)
        // The factory runs when openFragment calls it, and picks ViewApproverFragment for an
        // approver with an id, otherwise AddApproverFragment.
        refreshActivity.openFragment(
            TAG, R.id.container,
            f = {
              approver?.id()
                  ?.let { id -> ViewApproverFragment.newInstance(id) }
                  ?: AddApproverFragment.newInstance()
            }
        )
      }
      is AddChildClicked -> {
        presenter.dispatch(ParentSettingsAction.Navigated)
        refreshActivity.openFragment(
            TAG,
            R.id.container,
            f = navigateAddChild
        )
      }
      is OpenAppSecurity -> {
        presenter.dispatch(ParentSettingsAction.Navigated)
        refreshActivity.openFragment(
            TAG,
            R.id.container,
            f = navigateAppSecurity
        )
      }
      is NotificationSettingsClicked -> {
        presenter.dispatch(ParentSettingsAction.Navigated)
        refreshActivity.openFragment(
            TAG,
            R.id.container,
            f = navigateNotificationSettings
        )
      }
      is ReferralsClicked -> {
        presenter.dispatch(ParentSettingsAction.Navigated)
        // navigateReferrals is called with the state here, so the anonymous id captured at click
        // time travels into the referrals screen.
        refreshActivity.openFragment(
            TAG,
            R.id.container,
            f = navigateReferrals(state)
        )
      }
      is OpenPlanOptions -> {
        presenter.dispatch(ParentSettingsAction.Navigated)
        refreshActivity.openFragment(
            TAG,
            R.id.container,
            f = navigatePlanOptions
        )
      }
      is OpenFileAClaim -> {
        presenter.dispatch(ParentSettingsAction.Navigated)
        refreshActivity.openFragment(
            TAG,
            R.id.container,
            f = navigateFileAClaim
        )
      }
      is HelpOpened -> {
        presenter.dispatch(ParentSettingsAction.Navigated)
        // The help center is given an anonymous identity built from the parent's name and email
        // before it opens.
        val identity = AnonymousIdentity.Builder()
          .withNameIdentifier(activeParent.firstName + " " + activeParent.lastName)
          .withEmailIdentifier(activeParent.email)
          .build()
        Zendesk.INSTANCE.setIdentity(identity)

        // Articles opened from the help center hide their contact button, while the help center
        // itself shows one.
        val configuration = ViewArticleActivity.builder()
          .withContactUsButtonVisible(false)
          .config()
        HelpCenterActivity.builder()
          .withCategoriesCollapsed(true)
          .withShowConversationsMenuButton(false)
          .withContactUsButtonVisible(true)
          .show(requireActivity(), configuration)
      }
      is OpenGreenlightGift -> {
        presenter.dispatch(ParentSettingsAction.Navigated)
        refreshActivity.openFragment(
            TAG,
            R.id.container,
            f = navigateGreenlightGift
        )
      }
      is Logout -> {
        // With password auth on, Noop is dispatched and logout waits for the dialog's confirm;
        // otherwise logout goes straight to the refresh model. Neither path dispatches Navigated.
        if (deviceAuthentication.passwordAuthEnabled()) {
          presenter.dispatch(ParentSettingsAction.Noop)
          showSignOutPrompt()
        } else {
          mainViewModel.model.dispatch(RefreshAction.Logout)
        }
      }
      is ClickWalletAddMoney -> {
        presenter.dispatch(ParentSettingsAction.Navigated)
        refreshActivity.openFragment(
            TAG,
            R.id.container,
            f = navigateAddMoney
        )
      }
      is ClickTerms -> {
        presenter.dispatch(ParentSettingsAction.Navigated)
        // The legal page opens in whatever activity handles ACTION_VIEW for that URL, outside this
        // app's container.
        val i = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(getString(R.string.gl_legal_url))
        )
        requireActivity().apply {
          startActivity(i)
        }
      }
      is IdentityProtectionClicked -> {
        presenter.dispatch(ParentSettingsAction.Navigated)
        refreshActivity.openFragment(
          TAG,
          R.id.container,
          f = navigateIdentityProtection
        )
      }
        else -> {}
    }
  }

  /**
   * Each factory builds a fresh fragment every time it is invoked, so repeated navigation never
   * reuses an instance.
   */
  private val navigateProfile: () -> Fragment = { OnboardingFragment.newInstance(OnboardingMode.SETTINGS) }
  private val navigateAutoFundig: () -> Fragment = { AutoFundingFragment.newInstance() }
  private val navigateHistory: () -> Fragment = { FundingHistoryFragment.newInstance() }
  private val navigateFundingAccounts: () -> Fragment = { FundingAccountsFragment.newInstance() }
  private val navigateCards: () -> Fragment = { CardsFragment.newInstance() }
  private val navigateAddMoney: () -> Fragment = { AddMoneyFragment.newInstance() }
  private val navigateFileAClaim: () -> Fragment = { FileClaimHomeFragment.newInstance() }
  private val navigateAddChild: () -> Fragment = { AddChildFragment.newInstance() }
  private val navigateGreenlightGift: () -> Fragment =
    { GreenlightGiftFragment.newInstance() }
  private val navigateAppSecurity: () -> Fragment = { AppSecurityFragment.newInstance() }
  private val navigateNotificationSettings: () -> Fragment = { NotificationSettingsFragment.newInstance() }
  private val navigatePlanOptions: () -> Fragment = { PlanOptionsActivityFragment.newInstance() }
  /**
   * Curried so the referral state can be bound first and the result still fits openFragment's
   * no-argument factory type.
   */
  private val navigateReferrals: (ReferralsClicked) -> () -> Fragment = { state ->
    {
      ReferralsFragment.newInstance(
          state.anonymousId
      )
    }
  }
  private val navigateIdentityProtection: () -> Fragment= { IdentityProtectionFragment.newInstance()}

  /**
   * Cancel only closes the dialog; OK dispatches Logout on the activity-wide refresh model.
   */
  private fun showSignOutPrompt() {
    refreshActivity.showDialog(
      GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
        title = getString(R.string.app_auth_sign_out_pre_warning_title),
        body = getString(R.string.app_auth_sign_out_warning_message),
        leftActionText = getString(android.R.string.cancel),
        rightActionText = getString(android.R.string.ok),
        onRightActionClicked = { mainViewModel.model.dispatch(RefreshAction.Logout) }
      ),
    )
  }

  /**
   * Requires the view to sit directly in a ConstraintLayout, since the cast throws otherwise; it
   * points the top edge at the bottom of the given view's id, and requestLayout makes the new
   * constraint take effect.
   */
  private fun View.changeTopToBottomConstraintOf(assignConstraintToView: View) {
    (this.layoutParams as ConstraintLayout.LayoutParams).topToBottom = assignConstraintToView.id
    this.requestLayout()
  }
}

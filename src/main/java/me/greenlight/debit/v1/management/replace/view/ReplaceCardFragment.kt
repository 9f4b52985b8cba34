/*
 * Shows the screen where a parent chooses why a child's debit card is being replaced, and hands
 * user input and rendering to a ReplaceCardPresenter. The presenter is built in onCreate from the
 * schedulers, the view model and this fragment as its view, and it follows the fragment lifecycle
 * as an observer. Clicks from events() are the input, and state comes back through
 * renderFromStateAndUiModel and navigate. The active child is read once in onCreate, and later
 * steps rely on it.
 */
package me.greenlight.debit.v1.management.replace.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.cardIdTag
import me.greenlight.debit.v1.common.DebitToolbar
import me.greenlight.debit.v1.customcard.flyup.CustomCardPropertyKey
import me.greenlight.debit.v1.databinding.DebitFragmentReplaceCardBinding
import me.greenlight.debit.v1.management.replace.ReplaceCardAction
import me.greenlight.debit.v1.management.replace.ReplaceCardPresenter
import me.greenlight.debit.v1.management.replace.ReplaceCardState
import me.greenlight.debit.v1.management.replace.ReplaceCardUiModel
import me.greenlight.debit.v1.management.replace.ReplaceCardView
import me.greenlight.debit.v1.management.replace.ReplaceCardViewModel
import me.greenlight.debit.v1.management.replace.architecturerefactor.completeorder.ReplaceCardCompleteOrderFragment
import me.greenlight.debit.v1.management.replace.architecturerefactor.reviewtransaction.ReplaceCardReviewTransactionFragment
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.LegacyFragment
import me.greenlight.platform.refresh.bottomnav.BottomNavConfig
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.segment.SegmentEvent

@AndroidEntryPoint
class ReplaceCardFragment : Hilt_ReplaceCardFragment(), ReplaceCardView, LegacyFragment {
  @Inject
  lateinit var familyManager: FamilyManager
  @Inject
  lateinit var analytics: Analytics
  @Inject
  lateinit var schedulers: SchedulersProvider
  @Inject
  lateinit var featureToggleProvider: FeatureToggleProvider
  @Inject
  lateinit var bottomNavConfig: BottomNavConfig
  @Inject
  lateinit var toolbar: DebitToolbar

  /**
   * The view model is scoped to this fragment and is only passed to the presenter, never read
   * here.
   */
  private val viewModel: ReplaceCardViewModel by viewModels()
  private var binding: DebitFragmentReplaceCardBinding by viewLifecycle()
  /**
   * This must be set in onCreate before onCreateView logs analytics, onViewCreated sets the title,
   * or the settings deep link is built, because each of these reads it.
   */
  private lateinit var activeChild: ActiveChild
  private lateinit var presenter: ReplaceCardPresenter

  /**
   * The toggle is read on each access rather than cached, so each bottomNavRedirect call sees the
   * current setting.
   */
  private val redirectToBottomNav: Boolean
    get() = bottomNavConfig.isBottomNavEnabled()

  /**
   * The settings deep link is rebuilt on each read, with the active child's cardId as its only
   * query parameter.
   */
  private val settingsDeepLink: Uri
    get() {
      return Uri.Builder()
        .scheme("greenlightme")
        .authority("debit")
        .appendPath("settings")
        .appendQueryParameter("cardId", activeChild.cardId.toString())
        .build()
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    this.activeChild = familyManager.activeChild
    // The presenter gets this fragment as its view, so the ReplaceCardView overrides below are its
    // callbacks.
    this.presenter = ReplaceCardPresenter(schedulers, viewModel, this)
    // Lifecycle observation is how the presenter learns when to start; it is removed again in
    // onDestroy.
    lifecycle.addObserver(presenter)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // The viewed event is logged on every view creation and always names the card management hub
    // as its referrer.
    analytics.logEvent(
      name = SegmentEvent.CARD_REPLACEMENT_VIEWED.event,
      payload = mapOf(
        CustomCardPropertyKey.REFERRER.key to SegmentEvent.CARD_MANAGEMENT_HUB_VIEWED.event,
        requireContext().cardIdTag() to activeChild.cardId))
    binding = DebitFragmentReplaceCardBinding.inflate(inflater, container, false)
    return binding.root
  }

  /**
   * Start is the first action given to the presenter, and it leads to the Started state handled in
   * renderFromStateAndUiModel.
   */
  override fun launch(): ReplaceCardAction = ReplaceCardAction.Start

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // This personalised title is only a placeholder, since rendering the Started state replaces it
    // with the enhanced title.
    binding.textViewTitle.text =
      getString(R.string.debit_replace_childs_card_title, activeChild.firstName)
  }

  override fun onDestroy() {
    lifecycle.removeObserver(presenter)
    super.onDestroy()
  }

  /**
   * Lost and stolen share one action and differ only by the reportedState string, while damaged
   * has its own action with no string. The three click streams are merged, so actions arrive in
   * tap order.
   */
  override fun events(): Observable<ReplaceCardAction> {
    val reportCardDamaged = binding.textViewReportCardDamaged
      .clicks()
      .map { ReplaceCardAction.ClickReportCardDamaged }
    val reportCardLost = binding.textViewReportCardLost
      .clicks()
      .map { ReplaceCardAction.ClickReportCardLostOrStolen(reportedState = REPORT_CARD_LOST) }
    val reportCardStolen = binding.textViewReportCardStolen
      .clicks()
      .map { ReplaceCardAction.ClickReportCardLostOrStolen(reportedState = REPORT_CARD_STOLEN) }
    return Observable.merge(
      listOf(reportCardDamaged, reportCardLost, reportCardStolen))
  }

  override fun renderFromStateAndUiModel(
    state: ReplaceCardState,
    uiModel: ReplaceCardUiModel
  ) {
    // Only Started changes the layout, and any other state leaves the views as they are.
    when (state) {
      is ReplaceCardState.Started -> {
        toolbar.showWithNameAndImage(requireActivity())
        binding.textViewTitle.text =
          getString(R.string.debit_replace_card_enhanced_title)
        binding.textViewSectionHeader.gone()
        binding.lottieAnimationViewAirplane.visible()
        binding.textViewSectionHeaderTitle.visible()
        binding.textViewSectionHeaderSubtitle.visible()
      }
        else -> Unit
    }
  }

  override fun navigate(state: ReplaceCardState) {
    // Both navigation branches tell the presenter Navigated before opening the next fragment under
    // TAG, and they pass on the state's reportedState. Any other state does nothing.
    if (state is ReplaceCardState.NavigateToReplaceCardReviewTransaction) {
      presenter.dispatch(ReplaceCardAction.Navigated)
      findLegacyNavigationController().openFragment(TAG) {
        ReplaceCardReviewTransactionFragment.newInstance(state.reportedState)
      }
    } else if (state is ReplaceCardState.NavigateToReplaceCardCompleteOrder) {
      presenter.dispatch(ReplaceCardAction.Navigated)
      findLegacyNavigationController().openFragment(TAG) {
        ReplaceCardCompleteOrderFragment.newInstance(state.reportedState)
      }
    }
  }

  override fun bottomNavRedirect(): String? {
    // When bottom navigation is enabled this returns the settings deep link, and otherwise it
    // returns null.
    return if (redirectToBottomNav) {
      settingsDeepLink.toString()
    } else {
      null
    }
  }

  companion object {
    const val TAG = "ReplaceCardFragment"
    const val REPORT_CARD_DAMAGED = "damaged"
    const val REPORT_CARD_LOST = "lost"
    const val REPORT_CARD_STOLEN = "stolen"

    fun newInstance(): ReplaceCardFragment = ReplaceCardFragment()
  }
}

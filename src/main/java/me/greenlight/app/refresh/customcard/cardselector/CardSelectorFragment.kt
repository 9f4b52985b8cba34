/*
 * Lets a user pick cards for custom card art, choose a funding source and shipping option, confirm
 * or cancel the order, or update a card's photo. User input is merged into CustomCardAction
 * streams in events() and dispatched through CustomCardPresenter. The presenter answers through
 * navigate, renderFromState and render, which update the adapters and views. Fragment fields hold
 * the selected funding source, the shipping cost and the orderComplete flag, and the render and
 * event code reads them later. The presenter must be built in onCreate before any dispatch, and
 * events() only works once the view exists because it calls requireView.
 */
package me.greenlight.app.refresh.customcard.cardselector

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import me.greenlight.R
import me.greenlight.analytics.AnalyticEvent
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.Target
import me.greenlight.api.next.data.api.v1.response.CustomCardFundingSource
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.child.settings.ChildSettingsFragment
import me.greenlight.app.refresh.customcard.CustomCardAction
import me.greenlight.app.refresh.customcard.CustomCardDataModel
import me.greenlight.app.refresh.customcard.CustomCardFlow
import me.greenlight.app.refresh.customcard.CustomCardItem
import me.greenlight.app.refresh.customcard.CustomCardPresenter
import me.greenlight.app.refresh.customcard.CustomCardState
import me.greenlight.app.refresh.customcard.CustomCardUiModel
import me.greenlight.app.refresh.customcard.CustomCardView
import me.greenlight.app.refresh.customcard.CustomCardViewModel
import me.greenlight.app.refresh.customcard.SelectedBy
import me.greenlight.app.refresh.customcard.addphoto.AddPhotoFragment
import me.greenlight.app.refresh.dashboard.DashboardFragment
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.parent.settings.ParentSettingsFragment
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.app.util.BackPressedListener
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.model.getIconResource
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.clearBackStack
import me.greenlight.next.util.ext.openFragment
import me.greenlight.next.util.ext.popBackTo
import me.greenlight.util.DateUtils
import me.greenlight.util.math.BigHelper
import me.greenlight.util.math.gtZero
import org.threeten.bp.LocalDateTime
import timber.log.Timber
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max

/**
 * Fragment that gives users the ability to select their cards for CustomCardArt
 *
 * The users are allowed to select their card and then edit the image if so desired.
 */
class CardSelectorFragment : RefreshFragment(), Injectable, CustomCardView, BackPressedListener {

  /**
   * Used for the finish and cancel events and for the anonymous id sent with a confirmed order.
   */
  @Inject
  lateinit var analytics: GLAnalytics

  /**
   * Source of the last date expedited shipping was paid for, and where that date is recorded after
   * a paid order.
   */
  @Inject
  lateinit var settings: SettingsImpl

  @Inject
  lateinit var schedulers: SchedulersProvider

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var featureToggle: FeatureToggle

  /**
   * Built in onCreate and registered as a lifecycle observer, so it must exist before the view is
   * created or any action is dispatched.
   */
  private lateinit var presenter: CustomCardPresenter
  private lateinit var customCardAdapter: CardSelectorAdapter

  /**
   * Kept so a FundingSourceSelected state can dismiss the sheet that onChangeFundingAccount
   * opened; a new dialog replaces it on each open.
   */
  private var bottomSheetDialog: BottomSheetDialog? = null

  /**
   * Set only through setPreferredFundingSource; while null, confirm clicks emit Noop instead of
   * ConfirmOrder.
   */
  private var selectedFundingSource: CustomCardFundingSource? = null
  /**
   * Recomputed on each renderPaymentMethod call; true when expedited shipping was already paid for
   * today in US Eastern time.
   */
  private var sameDayExpeditedShipping = false

  /**
   * Shipping cost chosen with the radio buttons, kept from ShippingOptionChanged and added once
   * per order to the total.
   */
  private var shippingCost: BigDecimal = BigDecimal.ZERO

  /**
   * Shared by the bottom sheet list and events(), whose itemClick stream becomes
   * SelectFundingSource actions.
   */
  private val fundingSourceAdapter: FundingSourceAdapter = FundingSourceAdapter()

  /**
   * Once true, render shows the completed layout and a cancel request exits at once; it is set by
   * OrderConfirmed or by a PhotoUpdated reload.
   */
  private var orderComplete = false
  /**
   * Scoped to this fragment, so its model belongs to this screen.
   */
  private val viewModel by lazy {
    ViewModelProvider(this, viewModelFactory)[CustomCardViewModel::class.java]
  }
  /**
   * Scoped to the activity, so its model is shared with the other refresh screens.
   */
  private val mainViewModel by lazy {
    ViewModelProvider(requireActivity(), viewModelFactory)[RefreshViewModel::class.java]
  }

  companion object {
    val TAG: String = CardSelectorFragment::class.java.simpleName
    const val ARG_CUSTOM_CARDS = "ARG_CUSTOM_CARDS"
    const val ARG_PARENT_CHOOSES = "ARG_PARENT_CHOOSES"
    const val ARG_CUSTOM_CARD_FLOW = "ARG_CUSTOM_CARD_FLOW"
    const val ARG_USER_ROLE = "ARG_USER_ROLE"
    /**
     * Packs the cards, the parent-chooses flag, the flow and the role into the arguments that the
     * lazy properties below read back.
     */
    fun newInstance(customCards: List<CustomCardItem>, parentChooses: Boolean = false, customCardFlow: CustomCardFlow, role: Role?): CardSelectorFragment {
      val args = Bundle()
      args.putParcelableArrayList(ARG_CUSTOM_CARDS, customCards as ArrayList<CustomCardItem>)
      args.putBoolean(ARG_PARENT_CHOOSES, parentChooses)
      args.putSerializable(ARG_CUSTOM_CARD_FLOW, customCardFlow)
      args.putSerializable(ARG_USER_ROLE, role)
      val fragment = CardSelectorFragment()
      fragment.arguments = args
      return fragment
    }
  }

  private val customCards: ArrayList<CustomCardItem>? by lazy {
    requireArguments().getParcelableArrayList(ARG_CUSTOM_CARDS)
  }

  /**
   * A non-null cast, so the arguments must hold a flow; newInstance always puts one.
   */
  private val customCardFlow: CustomCardFlow by lazy {
    requireArguments().getSerializable(ARG_CUSTOM_CARD_FLOW) as CustomCardFlow
  }

  private val role: Role? by lazy {
    // A safe cast, so a missing or null role gives null rather than an exception.
    requireArguments().getSerializable(ARG_USER_ROLE) as? Role
  }

  private val parentChooses: Boolean by lazy {
    requireArguments().getBoolean(ARG_PARENT_CHOOSES, false)
  }

  /**
   * Read once from settings on first use; a date written later by this instance is not seen until
   * a new fragment is made.
   */
  private val lastDateCustomCardExpedited: LocalDateTime by lazy {
    settings.lastDateCustomCardExpedited
  }

  /**
   * Per-card price, read once from the feature toggle; getTotalPrice multiplies it by the card
   * count.
   */
  private val price: BigDecimal by lazy {
    featureToggle.getCustomCardPricing()
  }

  /**
   * Expedited shipping price, shown on the expedited option and sent as the shipping cost when it
   * was already paid today.
   */
  private val shippingPrice: BigDecimal by lazy {
    featureToggle.getCustomCardShippingPricing()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The casts give the presenter typed access to both this screen's model and the shared refresh
    // model.
    presenter = CustomCardPresenter(
      schedulers,
      viewModel.model as Model<CustomCardAction, CustomCardState, CustomCardUiModel>,
      mainViewModel.model as Model<RefreshAction, RefreshState, RefreshUiModel>,
      this
    )

    lifecycle.addObserver(presenter)
    customCardAdapter = CardSelectorAdapter.newInstance(customCardFlow, role, true, price)

    // Chooses the first action: an update-photo flow with exactly one card that has an order hash
    // goes straight to UpdatePhoto; every other case starts the normal flow. If customCards is
    // null, nothing is dispatched.
    when (customCardFlow) {
      CustomCardFlow.UPDATE_PHOTO_FROM_SETTINGS,
      CustomCardFlow.UPDATE_PHOTO_FROM_ACTION,
      CustomCardFlow.UPDATE_PHOTO_FROM_NOTIFICATION -> {
        if (customCards?.size == 1 && !customCards?.get(0)?.orderHash.isNullOrEmpty()) {
          presenter.dispatch(CustomCardAction.UpdatePhoto(customCards?.get(0)?.orderHash!!))
        } else {
          customCards?.let {
            presenter.dispatch(CustomCardAction.Start(it, customCardFlow))
          }
        }
      }
      else -> {
        customCards?.let {
          presenter.dispatch(CustomCardAction.Start(it, customCardFlow))
        }
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    // The recycler id comes from the ui library's resources, not the app's R.
    val v = inflater.inflate(R.layout.fragment_custom_card_selector_2, container, false)
    val rv = v.findViewById<RecyclerView>(com.drameza.ui.R.id.recycler_view)
    rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.VERTICAL, false)
    rv.adapter = customCardAdapter

    // LinkMovementMethod makes links in these texts clickable; without it the links would render
    // but not react to taps.
    v.findViewById<TextView>(R.id.child_disclaimer_text).movementMethod = LinkMovementMethod.getInstance()
    v.findViewById<TextView>(R.id.child_disclaimer_text).setLinkTextColor(ContextCompat.getColor(v.context, R.color.new_blue_link))
    v.findViewById<TextView>(R.id.shipping_support).movementMethod = LinkMovementMethod.getInstance()
    v.findViewById<TextView>(R.id.shipping_support).setLinkTextColor(ContextCompat.getColor(v.context, R.color.new_blue_link))

    return v
  }

  override fun onDestroy() {
    lifecycle.removeObserver(presenter)
    super.onDestroy()
  }

  /**
   * Needs the view, so it can only be called after onCreateView. Every stream except the
   * funding-account click passes through throttleFirst(300 ms), so only the first tap in each 300
   * ms window counts.
   */
  override fun events(): Observable<CustomCardAction> {
    // Opens the bottom sheet as a side effect inside map, then emits ClickChangeFundingSource.
    val changeFundingAccount = requireView().findViewById<LinearLayout>(R.id.preferred_funding_account).clicks().map {
      onChangeFundingAccount()
      CustomCardAction.ClickChangeFundingSource
    }

    val cancel = requireView().findViewById<AppCompatButton>(R.id.custom_card_cancel)
      .clicks()
      .throttleFirst(300, TimeUnit.MILLISECONDS)
      .map { CustomCardAction.ShowCancelDialog }

    // Reads the selected cards and funding source at click time. With two cards at 4.99 and 0
    // shipping the order total is 9.98. If there are no selected cards or no funding source, Noop
    // is sent.
    val confirm = requireView().findViewById<AppCompatButton>(R.id.custom_card_confirm)
      .clicks()
      .throttleFirst(300, TimeUnit.MILLISECONDS)
      .map {
        val selectedCards: List<CustomCardItem> = customCardAdapter.getSelectedCards()
        val fundingSource = selectedFundingSource
        if (fundingSource != null && selectedCards.isNotEmpty()) {
          CustomCardAction.ConfirmOrder(
            selectedCards,
            fundingSource.type,
            fundingSource.id,
            getTotalPrice(price, shippingCost, selectedCards.size),
            if (sameDayExpeditedShipping) shippingPrice else shippingCost,
            analytics.getAnonymousId(requireContext(), Target.SEGMENT)
          )
        } else {
          CustomCardAction.Noop
        }
      }

    val done = requireView().findViewById<AppCompatButton>(R.id.custom_card_done)
      .clicks()
      .throttleFirst(300, TimeUnit.MILLISECONDS)
      .map { CustomCardAction.CompleteOrder }

    val itemClick = customCardAdapter.itemClick
      .throttleFirst(300, TimeUnit.MILLISECONDS)
      .map { CustomCardAction.ItemClick(it) }

    val fundingSourceClick = fundingSourceAdapter.itemClick
      .throttleFirst(300, TimeUnit.MILLISECONDS)
      .map { CustomCardAction.SelectFundingSource(it) }

    // Both radio buttons emit ChangeShippingOption; the fragment only stores the cost when
    // ShippingOptionChanged comes back.
    val expeditedClick = requireView().findViewById<RadioButton>(R.id.custom_card_shipping_expedited)
      .clicks()
      .throttleFirst(300, TimeUnit.MILLISECONDS)
      .map {
        CustomCardAction.ChangeShippingOption(shippingPrice)
      }

    val standardClick = requireView().findViewById<RadioButton>(R.id.custom_card_shipping_standard)
      .clicks()
      .throttleFirst(300, TimeUnit.MILLISECONDS)
      .map { CustomCardAction.ChangeShippingOption(BigDecimal.ZERO) }

    return Observable.merge(
      listOf(
        changeFundingAccount,
        cancel,
        confirm,
        done,
        itemClick,
        fundingSourceClick,
        expeditedClick,
        standardClick
      )
    )
  }

  /**
   * Ignores both ui models and chooses a layout from the orderComplete flag alone.
   */
  override fun render(uiModel: CustomCardUiModel, mainUiModel: RefreshUiModel) {
    if (orderComplete) {
      renderOrderCompleteState()
    } else {
      renderPaymentMethod()
    }
  }

  /**
   * Handles states that move the screen; most branches dispatch Navigated first or leave the
   * screen.
   */
  override fun navigate(state: CustomCardState) {
    // Sets the adapter items before loading funding sources, because the default funding choice
    // uses the adapter's item count. If an error is present, it shows a toast and leaves the flow
    // after loading.
    if (state is CustomCardState.Loaded) {
      presenter.dispatch(CustomCardAction.Navigated)
      customCards?.let {
        initializeAdapter(it)
      }
      state.fundingSources?.let {
        loadFundingSources(it)
      }
      if (state.error != null) {
        refreshActivity.showToast(
          ToastMessage.error(
            getString(R.string.custom_card_funding_source_error)
          )
        )
        exitCustomCardArt()
      }
    } else if (state is CustomCardState.EditImage) {
      activity?.popBackTo(AddPhotoFragment.TAG)
    } else if (state is CustomCardState.ParentChooses) {
      presenter.dispatch(CustomCardAction.Navigated)
      requireActivity().openFragment(
        TAG,
        R.id.container,
        true
      ) {
        AddPhotoFragment.newInstance(state.customCardItem, true, customCardFlow, role, null)
      }
      customCardAdapter.recyclerView.smoothScrollToPosition(state.pos)
    } else if (state is CustomCardState.CancelDialogDisplayed) {
      // No confirmation is needed when the order is complete or nothing would be cancelled, so the
      // screen exits at once.
      if (orderComplete || customCardAdapter.getCardsToCancel().isEmpty()) {
        exitCustomCardArt()
      } else {
        showCancelDialog()
      }
    } else if (state is CustomCardState.Canceled) {
      exitCustomCardArt()
    } else if (state is CustomCardState.OrderComplete) {
      exitCustomCardArt()
    }
  }

  /**
   * Handles states that change this screen without leaving it, plus a few that end the flow.
   */
  override fun renderFromState(state: CustomCardState, uiModel: CustomCardUiModel) {
    // The fetched order hash is written onto the card and the card is marked as chosen by the
    // child, then the list and totals are redrawn.
    if (state is CustomCardState.OrderHashFetched) {
      val card = state.customCardStartResponse
      customCardAdapter.updateCardById(
        card.card_id,
        card.orderHash,
        SelectedBy.SELECTED_BY_CHILD
      )
      customCardAdapter.notifyDataSetChanged()
      renderPaymentMethod()
    } else if (state is CustomCardState.ChildChooses) {
      presenter.dispatch(CustomCardAction.FetchOrderHash(state.customCardItem.cardId))
      customCardAdapter.recyclerView.smoothScrollToPosition(state.pos)
    } else if (state is CustomCardState.ResetImage) {
      presenter.dispatch(CustomCardAction.CancelPhoto(state.customCardItem.cardId))
    } else if (state is CustomCardState.PhotoCanceled) {
      exitCustomCardArt()
    } else if (state is CustomCardState.FundingSourceSelected) {
      if (state.isSelectable) {
        setPreferredFundingSource(state.fundingSource)
        bottomSheetDialog?.dismiss()
      }
    } else if (state is CustomCardState.ConfirmingOrder) {
      refreshActivity.showToast(
        ToastMessage.loading(
          getString(R.string.custom_card_confirm_order_start)
        )
      )
    } else if (state is CustomCardState.OrderConfirmed) {
      refreshActivity.showToast(
        ToastMessage.success(
          getString(R.string.custom_card_confirm_order_start)
        )
      )
      analytics.logEvent(context, "finished-custom-card-flow", mapOf("count" to customCards?.size))
      orderComplete = true
      if (shippingCost.gtZero()) {
        settings.setLastDateCustomCardExpeditedToNow()
      }
      renderOrderCompleteState()
    } else if (state is CustomCardState.UpdatingPhoto) {
      presenter.dispatch(CustomCardAction.Noop)
      refreshActivity.showToast(
        ToastMessage.loading(
          getString(R.string.custom_card_update_photo_start)
        )
      )
    } else if (state is CustomCardState.ErrorUpdatingPhoto) {
      // Shows a toast only when the error has a message; otherwise nothing is shown.
      state.error.message?.let {
        refreshActivity.showToast(
          ToastMessage.error(it)
        )
      }
    } else if (state is CustomCardState.PhotoUpdated) {
      analytics.logEvent(context, "finished-custom-card-flow", mapOf("count" to customCards?.size))
      refreshActivity.showToast(
        ToastMessage.success(
          getString(R.string.custom_card_update_photo_success)
        )
      )
      customCards?.let {
        initializeAdapter(it, true)
      }
    } else if (state is CustomCardState.Error) {
      refreshActivity.showToast(
        ToastMessage.error(
          getString(R.string.custom_card_confirm_order_fail)
        )
      )
    } else if (state is CustomCardState.ShippingOptionChanged) {
      shippingCost = state.shippingCost
      requireView().findViewById<TextView>(R.id.custom_card_total).text =
        getString(
          R.string.custom_card_total_amount,
          BigHelper.formatWithDecimals(
            getTotalPrice(
              price,
              shippingCost,
              customCardAdapter.getSelectedCardCount()
            )
          )
        )
    } else if (state is CustomCardState.CustomCardsCanceled) {
      exitCustomCardArt()
    }
  }

  /**
   * Sends the back press into the same cancel path as the cancel button, and returns false in
   * every case.
   */
  override fun allowBackPressed(): Boolean {
    presenter.dispatch(CustomCardAction.ShowCancelDialog)
    return false
  }

  override fun renderFromDataModel(dataModel: CustomCardDataModel) {
    // Unused
  }

  /**
   * Sets the list and chooses the next step: the completed layout; for a parent with a single card
   * who is not choosing, a direct FetchOrderHash; otherwise a refresh, plus the payment section
   * when the adapter has a pending order.
   */
  private fun initializeAdapter(customCardItems: List<CustomCardItem>, setOrderComplete: Boolean = false) {
    customCardAdapter.items = customCardItems
    if (setOrderComplete) {
      orderComplete = true
      renderOrderCompleteState()
    } else if (role == Role.PARENT && customCardItems.size == 1 && !parentChooses) {
      presenter.dispatch(CustomCardAction.FetchOrderHash(customCardItems[0].cardId))
    } else {
      if (customCardAdapter.hasPendingOrder()) {
        customCardAdapter.notifyDataSetChanged()
        renderPaymentMethod()
      } else {
        customCardAdapter.notifyDataSetChanged()
      }
    }
  }

  /**
   * Builds the payment section from the current selection. It compares the stored expedited date
   * with today's date in US Eastern time, then re-applies the selected funding source and updates
   * the shipping, footer and total views.
   */
  private fun renderPaymentMethod() {
    val currentNY = DateUtils.getCurrentDateTimeForTimeZone("US/Eastern")
    sameDayExpeditedShipping = lastDateCustomCardExpedited.toLocalDate()
      .equals(
        currentNY.toLocalDate()
      )

    setPreferredFundingSource(selectedFundingSource)
    requireView().findViewById<TextView>(R.id.order_complete).visibility = View.GONE
    val count = customCardAdapter.getSelectedCardCount()
    // With no selected cards, shipping and footer are hidden, but the total below is still
    // written. With a count of 0 it equals the shipping cost alone.
    if (count > 0) {
      requireView().findViewById<RadioButton>(R.id.custom_card_shipping_expedited).text =
        getString(
          R.string.custom_card_shipping_expedited_title,
          BigHelper.formatWithDecimals(
            shippingPrice
          )
        )
      // If expedited shipping was already paid today, the already-paid notice replaces the
      // shipping radio group.
      requireView().findViewById<LinearLayout>(R.id.custom_card_shipping_already_paid).visibleWhen(sameDayExpeditedShipping)
      requireView().findViewById<RadioGroup>(R.id.custom_card_shipping_options).visibleWhen(!sameDayExpeditedShipping)

      requireView().findViewById<LinearLayout>(R.id.custom_card_shipping).visibility = View.VISIBLE
      requireView().findViewById<LinearLayout>(R.id.custom_card_footer).visibility = View.VISIBLE

      // The child disclaimer appears only when the adapter has an order where the child picks the
      // photo.
      requireView().findViewById<LinearLayout>(R.id.child_disclaimer).visibleWhen(customCardAdapter.hasChildChoosesOrder())
    } else {
      requireView().findViewById<LinearLayout>(R.id.custom_card_shipping).visibility = View.GONE
      requireView().findViewById<LinearLayout>(R.id.custom_card_footer).visibility = View.GONE
    }
    requireView().findViewById<TextView>(R.id.custom_card_total).text =
      getString(
        R.string.custom_card_total_amount,
        BigHelper.formatWithDecimals(
          getTotalPrice(price, shippingCost, count)
        )
      )
  }

  /**
   * Switches to the completed layout: payment and shipping are hidden and the done button and
   * message are shown. Order matters only in that the adapter marks its cards complete first.
   */
  private fun renderOrderCompleteState() {
    customCardAdapter.setCardsToComplete()
    requireView().findViewById<LinearLayout>(R.id.custom_card_shipping).visibility = View.GONE
    requireView().findViewById<LinearLayout>(R.id.custom_card_payment_method).visibility = View.GONE
    requireView().findViewById<LinearLayout>(R.id.child_disclaimer).visibility = View.GONE
    requireView().findViewById<AppCompatButton>(R.id.custom_card_done).visibility = View.VISIBLE
    requireView().findViewById<LinearLayout>(R.id.custom_card_footer).visibility = View.VISIBLE

    // A parent with exactly one card chosen by the child gets the pending-upload message with the
    // child's name and pronoun; every other case gets the plain completion message.
    if (customCardAdapter.itemCount == 1 && role === Role.PARENT) {
      if (customCardAdapter.items[0].selectedBy == SelectedBy.SELECTED_BY_CHILD) {
        val card = customCardAdapter.items[0]
        requireView().findViewById<TextView>(R.id.order_complete).text =
          getString(
            R.string.custom_card_order_complete_pending_upload,
            card.firstName,
            card.hisHerTheir
          )
      } else {
        requireView().findViewById<TextView>(R.id.order_complete).text =
          getString(R.string.custom_card_order_complete)
      }
    } else {
      requireView().findViewById<TextView>(R.id.order_complete).text =
        getString(R.string.custom_card_order_complete)
    }
    requireView().findViewById<TextView>(R.id.order_complete).visibility = View.VISIBLE
  }

  /**
   * The list of cards to cancel is taken when the dialog opens, not when Yes is tapped. Yes logs
   * the cancel event, then exits if the list is empty or asks the presenter to cancel those cards.
   */
  private fun showCancelDialog() {
    val cardsToCancel = customCardAdapter.getCardsToCancel()
    refreshActivity.showDialog(
      GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(title = resources.getString(R.string.cancel_pending_order_title), body = resources.getString(R.string.custom_card_cancel_message), leftActionText = resources.getString(R.string.custom_card_no), rightActionText = resources.getString(R.string.custom_card_yes), onRightActionClicked = {
        analytics.logEvent(requireContext(), AnalyticEvent.CANCEL_CUSTOM_CARD_FLOW.value())
        if (cardsToCancel.isEmpty()) {
          exitCustomCardArt()
        } else {
          presenter.dispatch(CustomCardAction.CancelCustomCards(cardsToCancel))
        }
      })
    )
  }

  @Suppress("EXHAUSTIVE")
  private fun exitCustomCardArt() {
    when (customCardFlow) {
      CustomCardFlow.FIRST_RUN, CustomCardFlow.REGISTRATION -> requireActivity().clearBackStack()
      CustomCardFlow.ADD_CHILD -> requireActivity().popBackTo(ParentSettingsFragment.TAG)
      // Pops to the child settings screen, then to the manage-card screen, in that order.
      CustomCardFlow.CHILD_SETTINGS -> {
        if (orderComplete && customCards?.size == 1 && customCards?.get(0) != null) {
        }
        requireActivity().popBackTo(ChildSettingsFragment.TAG)
        requireActivity().popBackTo("ManageCardFragment")
      }
      CustomCardFlow.PROMO_FROM_ACTION, CustomCardFlow.UPDATE_PHOTO_FROM_ACTION -> {
        if (orderComplete && customCards?.size == 1 && customCards?.get(0) != null) {
        }
        requireActivity().popBackTo(DashboardFragment.TAG)
      }
      CustomCardFlow.UPDATE_PHOTO_FROM_SETTINGS -> {
        if (orderComplete && customCards?.size == 1 && customCards?.get(0) != null) {
        }
        requireActivity().popBackTo(ChildSettingsFragment.TAG)
        requireActivity().popBackTo("ManageCardFragment")
      }
      CustomCardFlow.UPDATE_PHOTO_FROM_NOTIFICATION -> {
        requireActivity().clearBackStack()
      }
      CustomCardFlow.NOTIFICATION, CustomCardFlow.DEEPLINK -> requireActivity().clearBackStack()
    }
  }

  /**
   * Fills the bottom sheet list. The dropdown arrow is only made visible when there are at least
   * two sources; an empty list leaves the selection unchanged.
   */
  private fun loadFundingSources(fundingSources: List<CustomCardFundingSource>) {
    fundingSourceAdapter.items = fundingSources
    fundingSourceAdapter.notifyDataSetChanged()

    if (fundingSources.size > 1) {
      requireView().findViewById<ImageView>(R.id.dropdown_menu_arrow).visibility = View.VISIBLE
    }

    if (fundingSources.isNotEmpty()) {
      // Picks the first wallet source whose balance covers all adapter cards with no shipping.
      // With price 4.99 and one card, a 5.00 wallet qualifies. With two cards (9.98) it does not,
      // so indexOfFirst returns -1.
      var selectedSourceIndex = fundingSources.indexOfFirst { fundingSource ->
        fundingSource.type == "wallet" &&
          (fundingSource.amount ?: BigDecimal.ZERO) >= getTotalPrice(
            price,
            BigDecimal.ZERO,
            customCardAdapter.itemCount
          )
      }

      // max(0, -1) becomes 0, so when no wallet covers the total the first source is used.
      selectedSourceIndex = max(0, selectedSourceIndex) // default to the first funding source as selected
      setPreferredFundingSource(fundingSources[selectedSourceIndex])
    }
  }

  /**
   * Stores the source, so confirm and later renders use it, and mirrors it into the header views.
   * A null source shows the no-funding text and hides the arrow. The icon is made INVISIBLE, which
   * keeps its space in the layout.
   */
  private fun setPreferredFundingSource(fundingSource: CustomCardFundingSource?) {
    Timber.d("setPreferredFundingSource: %s", fundingSource)
    selectedFundingSource = fundingSource

    if (fundingSource == null) {
      requireView().findViewById<TextView>(R.id.preferred_funding_account_title)
        .text = getString(
        R.string.no_funding_source
      )
      requireView().findViewById<ImageView>(R.id.dropdown_menu_arrow).visibility = View.GONE
      requireView().findViewById<ImageView>(R.id.preferred_funding_account_icon).visibility =
        View.INVISIBLE
    } else {
      requireView().findViewById<TextView>(R.id.preferred_funding_account_title).text =
        fundingSource.title
      requireView().findViewById<TextView>(R.id.preferred_funding_account_subtitle).text =
        fundingSource.subTitle

      val iconImg: ImageView =
        requireView().findViewById(R.id.preferred_funding_account_icon)

      iconImg.setImageResource(fundingSource.getIconResource())
      requireView().findViewById<ImageView>(R.id.preferred_funding_account_icon).visibility =
        View.VISIBLE
    }
  }

  /**
   * Handles the click on the change funding source view. Shows a bottom sheet dialog with a list of
   * possible funding sources to choose from.
   */
  private fun onChangeFundingAccount() {
    // Also skipped when the fragment has no context, because the dialog needs requireContext.
    if (fundingSourceAdapter.itemCount < 2 || context == null) {
      // only a single funding source was returned, so there is nothing to change to
    } else {
      // Gives the adapter the current total, with selected cards and shipping, before the list is
      // shown.
      fundingSourceAdapter.requestedAmount =
        getTotalPrice(price, shippingCost, customCardAdapter.getSelectedCardCount())
      // Inflated with a null parent; if there is no activity the view is null and no sheet is
      // shown, though a dialog object is still created.
      val view = activity?.layoutInflater?.inflate(R.layout.bottom_sheet_dialog, null)
      bottomSheetDialog = BottomSheetDialog(requireContext())
      if (view != null) {
        bottomSheetDialog?.setContentView(view)

        bottomSheetDialog?.findViewById<RecyclerView>(R.id.bottom_sheet_dialog_list)?.apply {
          layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }?.adapter = fundingSourceAdapter

        bottomSheetDialog?.show()
      }
    }
  }

  /**
   * Multiplies the per-card price by the count, adds shipping once, and rounds to two decimals
   * half-up. For example 3.333 × 3 + 0 = 9.999, which becomes 10.00.
   */
  private fun getTotalPrice(price: BigDecimal, shippingCost: BigDecimal, count: Int): BigDecimal =
    (price * count.toBigDecimal() + shippingCost).setScale(2, RoundingMode.HALF_UP)

  /**
   * Results without data are ignored. Only request code 1000 is read: the returned card's order
   * hash and selectedBy are written back to the matching card by id.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (data == null) return

    if (requestCode == 1000) {
      data.getParcelableExtra<CustomCardItem>("ARG_CUSTOM_CARD")?.let {
        customCardAdapter.updateCardById(
          it.cardId,
          it.orderHash,
          it.selectedBy
        )
      }
    }
  }

}

/*
 * Shows a gift for a parent to approve, lets them choose which child receives it, and sends the
 * redeem request. onCreate builds the presenter, registers it as a lifecycle observer, and either
 * takes the Gift from the arguments or asks the presenter to fetch it by code, leaving at once
 * when neither was given. User clicks leave through events() as actions, and the presenter answers
 * through render() and navigate(), which mostly dispatch Navigated or Noop back once a state is
 * handled. The gift and selectedChild fields are shared by events(), render() and navigate(), and
 * each exit this class triggers goes through finishFragment().
 */
package me.greenlight.gift.redeem.parent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.enableWhen
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.math.BigHelper
import me.greenlight.gift.R
import me.greenlight.gift.databinding.GiftBottomSheetDialogBinding
import me.greenlight.gift.databinding.GiftFragmentParentRedeemGiftRefreshBinding
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.gift.Gift
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.popBackTo
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import timber.log.Timber

@AndroidEntryPoint
class ParentRedeemGiftFragment : Hilt_ParentRedeemGiftFragment(), ParentRedeemGiftView, OnBackPressListener {

  @Inject
  lateinit var schedulers: SchedulersProvider

  @Inject
  lateinit var analytics: Analytics

  @Inject
  lateinit var familyManager: FamilyManager

  private val viewModel: ParentRedeemGiftViewModel by viewModels()
  /**
   * Null when newInstance got no code, since it stores only non-null values.
   */
  private val giftCode by lazy { requireArguments().getString(ARG_KEY_GIFT_CODE, null) }
  /**
   * Passed to popBackTo in finishFragment; when null, finishFragment falls back to popBackStack.
   */
  private val returnToFragment by lazy { requireArguments().getString(ARG_KEY_RETURN_TO, null) }

  /**
   * Set once in onCreate; its children list is what render offers in the chooser.
   */
  private lateinit var activeParent: ActiveParent
  /**
   * Stays null until a child is set; while null the send button maps to Noop.
   */
  private var selectedChild: ActiveChild? = null
  /**
   * Comes from the arguments or from FetchGift.Success, so it is null until a fetch completes.
   */
  private var gift: Gift? = null

  private var binding: GiftFragmentParentRedeemGiftRefreshBinding by viewLifecycle()
  private var bottomSheetDialog: BottomSheetDialog? = null
  /**
   * The same adapter fills the bottom sheet list and supplies the itemClick stream used in
   * events().
   */
  private var selectChildAdapter = SelectChildAdapter()
  private lateinit var presenter: ParentRedeemGiftPresenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    activeParent = familyManager.activeParent
    // Built here, not in onCreateView, because the FetchGift dispatch below needs it before any
    // view exists.
    presenter = ParentRedeemGiftPresenter(schedulers, viewModel, this)
    lifecycle.addObserver(presenter)
    gift = requireArguments().getParcelable(ARG_KEY_GIFT)
    if (gift == null) {
      // Example: newInstance(giftCode = "ABC") gives a null gift and a code, so FetchGift("ABC")
      // is dispatched; newInstance() with neither pops the screen straight away.
      giftCode?.let { code ->
        presenter.dispatch(ParentRedeemGiftAction.FetchGift(code))
      } ?: finishFragment()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    analytics.logEvent(SegmentEvent.REDEEM_GIFT_VIEWED.event)
    refreshInterface.configureToolBar()
    binding = GiftFragmentParentRedeemGiftRefreshBinding.inflate(inflater, container, false)
    binding.titleView.textViewTitle.text = getString(R.string.gift_redeem_gift_title)

    // A new bottom sheet is built each time the view is created, replacing the earlier dialog
    // reference.
    GiftBottomSheetDialogBinding.inflate(inflater, container, false).let {
      bottomSheetDialog = BottomSheetDialog(requireContext())
      bottomSheetDialog?.setContentView(it.root)
      it.bottomSheetDialogTitle.text =
        getString(R.string.gift_redeem_gift_bottomsheet_dialog_title)
      // The list is found through the dialog after setContentView; if the lookup returns null, the
      // safe-call chain leaves the adapter unattached.
      bottomSheetDialog?.findViewById<RecyclerView>(R.id.bottom_sheet_dialog_list)?.apply {
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
      }
        ?.also {
          it.adapter = selectChildAdapter
        }
    }

    return binding.root
  }

  /**
   * Merges four click streams, each throttled so that clicks within 300 ms of an accepted one are
   * dropped; the dropdown row and its arrow produce the same action.
   */
  override fun events(): Observable<ParentRedeemGiftAction> {
    return Observable.merge(
      binding.sendGiftButton.clicks().throttleFirst(THROTTLE_FIRST_INTERVAL, TimeUnit.MILLISECONDS)
        .map {
          // Local copies of the mutable fields let the null check smart-cast them.
          val gift = gift
          val childId = selectedChild
          if (childId != null && gift != null) {
            ParentRedeemGiftAction.RedeemGift(gift.code, childId.id)
          } else {
            ParentRedeemGiftAction.Noop
          }
        },
      binding.childDropdownView.clicks()
        .throttleFirst(THROTTLE_FIRST_INTERVAL, TimeUnit.MILLISECONDS)
        .map { ParentRedeemGiftAction.ClickChildDropdown },
      selectChildAdapter.itemClick
        .throttleFirst(THROTTLE_FIRST_INTERVAL, TimeUnit.MILLISECONDS)
        .map { ParentRedeemGiftAction.SelectChild(it) },
      binding.dropdownMenuArrow.clicks()
        .throttleFirst(THROTTLE_FIRST_INTERVAL, TimeUnit.MILLISECONDS)
        .map { ParentRedeemGiftAction.ClickChildDropdown }
    )
  }

  /**
   * Ignores uiModel and builds the screen from activeParent.children and the gift field.
   */
  override fun render(uiModel: ParentRedeemGiftUiModel) {
    val children = activeParent.children
    selectChildAdapter.items = children
    selectChildAdapter.notifyDataSetChanged()
    // With exactly one child there is nothing to choose, so that child is selected and the arrow
    // is hidden.
    if (children.size == 1) {
      setSelectedChild(children[0])
      binding.dropdownMenuArrow.visibility = View.GONE
    } else {
      // Match by claimedById first, then by first name. Example: children Ann and Ben, no id
      // match, gift.to "Ben", so Ben is selected; with no match the button is disabled.
      val child = children.firstOrNull { it.id == gift?.claimedById }
        ?: children.firstOrNull { it.firstName == gift?.to }
      if (child != null) {
        setSelectedChild(child)
      } else {
        enableApproveButton(false)
      }
    }
    gift?.let { gift ->
      binding.giftFrom.text = getString(R.string.gift_redeem_gift_from, gift.from)
      binding.giftTo.text = getString(R.string.gift_redeem_gift_to, gift.to)
      binding.giftMessage.text = gift.message
      // Only the first rule is shown; when rules is null the amount card keeps its layout text.
      gift.rules?.get(0)?.let { giftRule ->
        binding.cardViewRedeemGiftAmount.redeemGiftAmount.apply {
          text = BigHelper.formatWithDecimals(giftRule.amount)
        }
        binding.cardViewRedeemGiftAmount.redeemGiftLabel.text = giftRule.displayName
      }
    }
  }

  /**
   * Most branches dispatch back after handling a state: Navigated after loading and success, Noop
   * after errors.
   */
  override fun navigate(state: ParentRedeemGiftState) {
    if (state is ParentRedeemGiftState.ChildDropdownClicked) {
      bottomSheetDialog?.show()
    } else if (state is ParentRedeemGiftState.ChildSelected) {
      setSelectedChild(state.child)
      bottomSheetDialog?.dismiss()
    } else if (state is ParentRedeemGiftState.FetchGift.Loading) {
      presenter.dispatch(ParentRedeemGiftAction.Navigated)
      refreshInterface.showToast(ToastMessage.loading(state.message))
    } else if (state is ParentRedeemGiftState.FetchGift.Success) {
      // The gift must be stored before render, which reads the field rather than uiModel.
      gift = state.gift
      render(viewModel.uiModel())
      presenter.dispatch(ParentRedeemGiftAction.Navigated)
    } else if (state is ParentRedeemGiftState.FetchGift.Error) {
      presenter.dispatch(ParentRedeemGiftAction.Noop)
      refreshInterface.showToast(ToastMessage.error(state.t.getUserFriendlyApiError()))
      // A failed fetch leaves the screen, since there is no gift to show.
      finishFragment()
    } else if (state is ParentRedeemGiftState.RedeemGift.Loading) {
      presenter.dispatch(ParentRedeemGiftAction.Navigated)
      refreshInterface.showToast(ToastMessage.loading(state.message))
      // Disabled while the request runs; the two error branches below enable it again so the
      // parent can retry.
      enableApproveButton(false)
    } else if (state is ParentRedeemGiftState.RedeemGift.Success) {
      analytics.logEvent(SegmentEvent.GIFT_CODE_APPROVED.event)
      presenter.dispatch(ParentRedeemGiftAction.Navigated)
      refreshInterface.showToast(ToastMessage.success(state.response))
      finishFragment()
    } else if (state is ParentRedeemGiftState.RedeemGift.ValidationError) {
      presenter.dispatch(ParentRedeemGiftAction.Noop)
      refreshInterface.showToast(ToastMessage.error(state.message))
      enableApproveButton(true)
    } else if (state is ParentRedeemGiftState.RedeemGift.Error) {
      presenter.dispatch(ParentRedeemGiftAction.Noop)
      refreshInterface.showToast(ToastMessage.error(state.t.getUserFriendlyApiError()))
      enableApproveButton(true)
    }
  }

  /**
   * Always returns false, so back presses never leave directly; leaving happens only through the
   * confirm action of the dialog.
   */
  override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
    showCancelDialog()
    return false
  }

  private fun enableApproveButton(isEnable: Boolean) = binding.sendGiftButton.enableWhen(isEnable)

  private fun showCancelDialog() {
    // Does nothing when the fragment has no context.
    context?.let {
      refreshInterface.showDialog(
        GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
          title = getString(R.string.gift_redeem_gift_cancel_title),
          body = getString(R.string.gift_redeem_gift_cancel_message),
          rightActionText = getString(R.string.gift_redeem_gift_positive_button),
          leftActionText = getString(R.string.gift_redeem_gift_negative_button),
          onRightActionClicked = {
            analytics.logEvent("cancel-redeem-gift")
            finishFragment()
          }
        )
      )
    }
  }

  /**
   * Pops to returnToFragment when one was given, else falls back to popBackStack.
   */
  private fun finishFragment() {
    returnToFragment?.let {
      activity?.popBackTo(it)
    } ?: activity?.popBackStack()
  }

  override fun onDestroy() {
    // Undoes the addObserver call in onCreate.
    lifecycle.removeObserver(presenter)
    super.onDestroy()
  }

  /**
   * A null child clears the text and leaves the button state as it was; a non-null child enables
   * the button.
   */
  private fun setSelectedChild(
    child: ActiveChild?
  ) {
    selectedChild = child
    if (child == null) {
      binding.childDropdownText.text = ""
    } else {
      binding.childDropdownText.text = child.firstName
      enableApproveButton(true)
    }
  }

  override fun renderFromDataModel(model: ParentRedeemGiftDataModel) {
  }

  override fun renderFromState(state: ParentRedeemGiftState, uiModel: ParentRedeemGiftUiModel) {
  }

  companion object {

    /**
     * Used as the prefix of the argument keys below, so they are distinct from keys built with
     * other prefixes.
     */
    val TAG: String = ParentRedeemGiftFragment::class.java.simpleName
    private val ARG_KEY_GIFT = TAG + ".ARG_KEY_GIFT"
    private val ARG_KEY_GIFT_CODE = TAG + ".ARG_KEY_GIFT_CODE"
    private val ARG_KEY_RETURN_TO = TAG + ".ARG_KEY_RETURN_TO"
    const val REMOTE_SERVICE_ID = "remoteServiceId"
    /**
     * Milliseconds, shared by all four click streams in events().
     */
    private const val THROTTLE_FIRST_INTERVAL = 300L

    /**
     * Only non-null arguments are stored; when both gift and giftCode are given, onCreate uses the
     * gift and does no fetch.
     */
    fun newInstance(
      giftCode: String? = null,
      gift: Gift? = null,
      returnTo: String? = null
    ): ParentRedeemGiftFragment {
      Timber.tag(TAG).i("newInstance")
      val args = Bundle()
      giftCode?.let {
        args.putString(ARG_KEY_GIFT_CODE, it)
      }
      gift?.let {
        args.putParcelable(ARG_KEY_GIFT, it)
      }
      returnTo?.let {
        args.putString(ARG_KEY_RETURN_TO, it)
      }
      return ParentRedeemGiftFragment().apply {
        arguments = args
      }
    }
  }
}

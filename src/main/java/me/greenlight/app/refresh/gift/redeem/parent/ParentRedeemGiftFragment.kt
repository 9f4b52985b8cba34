/*
 * Shows a gift to a parent, lets the parent choose which child receives it, and submits the
 * redemption. onCreate builds a presenter from the fragment's own view model, the activity-wide
 * RefreshViewModel and the fragment itself. The presenter is registered as a lifecycle observer.
 * events(), render() and navigate() are the view side of ParentRedeemGiftView, which the presenter
 * is handed. The gift comes from the arguments or, when only a code was passed, from a FetchGift
 * action whose Success state stores it and re-renders. The gift and selectedChild fields are
 * shared by the click mapping, render and navigate, and the approve button is enabled or disabled
 * as they change.
 */
package me.greenlight.app.refresh.gift.redeem.parent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drameza.ui.view.enableWhen
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.Target
import me.greenlight.analytics.reporter.SegmentReporter.SegmentEvent
import me.greenlight.api.next.data.api.v1.response.Gift
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.app.util.BackPressedListener
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.next.util.ext.popBackTo
import me.greenlight.util.math.BigHelper

import timber.log.Timber

/**
 * Implements BackPressedListener so that a back press goes through a confirmation dialog before
 * the screen closes.
 */
class ParentRedeemGiftFragment : RefreshFragment(), Injectable,
    ParentRedeemGiftView, BackPressedListener {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment. It is lazy because viewModelFactory is only injected after
     * construction.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[ParentRedeemGiftViewModel::class.java]
    }
    /**
     * Scoped to the activity, so the presenter shares this RefreshViewModel instance with other
     * fragments hosted by the same activity.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[RefreshViewModel::class.java]
    }
    @Inject lateinit var schedulers: SchedulersProvider
    @Inject lateinit var analytics: GLAnalytics
    @Inject lateinit var featureToggle: FeatureToggle
    @Inject lateinit var activeParent: ActiveParent

    /**
     * Null when newInstance got no code. In that case the gift must be in ARG_KEY_GIFT, or
     * onCreate closes the fragment.
     */
    private val giftCode: String? by lazy { requireArguments().getString(ARG_KEY_GIFT_CODE, null) }
    /**
     * Back-stack entry that finishFragment returns to. When it is null, finishFragment pops a
     * single entry.
     */
    private val returnToFragment: String? by lazy { requireArguments().getString(ARG_KEY_RETURN_TO, null) }
    /**
     * Set from the arguments in onCreate or from FetchGift.Success. While it is null, approve taps
     * map to Noop and render fills in no gift details.
     */
    private var gift: Gift? = null

    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * This one adapter feeds the bottom-sheet list and also supplies itemClick to events(), so
     * replacing it after subscription would cut off child selections.
     */
    private var selectChildAdapter: SelectChildAdapter = SelectChildAdapter()

    /**
     * The setter writes to the view, so this may only be assigned while the view exists, because
     * requireView throws otherwise. Setting a child enables approve; setting null only blanks the
     * label and leaves the button as it was.
     */
    private var selectedChild: ActiveChild? = null
        set(value) {
            field = value
            if (value == null) {
                requireView().findViewById<TextView>(R.id.child_dropdown_text).text = ""
            } else {
                requireView().findViewById<TextView>(R.id.child_dropdown_text).text = value.firstName
                enableApproveButton(true)
            }
        }

    private lateinit var presenter: ParentRedeemGiftPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be built before the FetchGift dispatch below can use it.
        presenter = ParentRedeemGiftPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this)
        // Removed again in onDestroy.
        lifecycle.addObserver(presenter)
        gift = requireArguments().getParcelable(ARG_KEY_GIFT)
        // With neither a gift nor a code there is nothing to show, so the fragment pops itself.
        // With a code, the gift arrives later through FetchGift.Success in navigate.
        if (gift == null) {
            val code = giftCode
            if (code != null) presenter.dispatch(ParentRedeemGiftAction.FetchGift(code))
            else finishFragment()
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(layoutInflater, container, savedInstanceState)
        // Runs on every view creation, so coming back to this screen logs the event again.
        analytics.logEvent(context, SegmentEvent.REDEEM_GIFT_VIEWED.event)
        val view =
            layoutInflater.inflate(
                R.layout.fragment_parent_redeem_gift_refresh,
                container,
                false
            )

        refreshActivity.parentHeaderView(
            true,
            icon = HeaderIcon.BACK.resource,
        )
        view.findViewById<TextView>(R.id.title).text = getString(R.string.redeem_gift_title)

        // Inflated without a parent because the bottom sheet provides its own container. Each view
        // creation builds a new dialog and replaces the previous one.
        val bottomSheetDialogView: View? =  activity?.layoutInflater?.inflate(R.layout.bottom_sheet_dialog, null)
        context?.let { context ->
            bottomSheetDialog = BottomSheetDialog(context)
            bottomSheetDialogView?.let { dialog ->
                bottomSheetDialog?.setContentView(dialog)
                bottomSheetDialog?.let {
                    it.findViewById<TextView>(R.id.bottom_sheet_dialog_title)?.text =
                        getString(R.string.redeem_gift_bottomsheet_dialog_title)
                    it.findViewById<RecyclerView>(R.id.bottom_sheet_dialog_list)?.apply {
                        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        adapter = selectChildAdapter
                    }
                }
            }
        }
        return view
    }

    /**
     * Every source is throttled with throttleFirst over 300 ms. For example, taps at 0, 100 and
     * 350 ms produce actions for the taps at 0 and 350 only.
     */
    override fun events(): Observable<ParentRedeemGiftAction> {

        val redeemButtonClick = requireView().findViewById<AppCompatButton>(R.id.send_gift_button)
            .clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map {
                // gift and selectedChild are both read at tap time. If either one is null, the tap
                // becomes Noop rather than RedeemGift.
                gift?.let { gift ->
                    selectedChild?.let { child ->
                        ParentRedeemGiftAction.RedeemGift(
                            giftCode = gift.code,
                            childId = child.id
                        )
                    }
                } ?: ParentRedeemGiftAction.Noop
            }

        // The arrow and the dropdown row below both map to the same ClickChildDropdown action.
        val dropDownArrowClicks = requireView()
            .findViewById<ImageView>(R.id.dropdown_menu_arrow)
            .clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { ParentRedeemGiftAction.ClickChildDropdown }

        val dropDownTextClicks = requireView()
            .findViewById<LinearLayout>(R.id.child_dropdown_view)
            .clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { ParentRedeemGiftAction.ClickChildDropdown }

        // A second child tapped within 300 ms of the first is dropped.
        val childSelections = selectChildAdapter.itemClick
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { ParentRedeemGiftAction.SelectChild(it) }

        // Actions from all four sources are interleaved in the order they arrive.
        return Observable.merge(
            listOf(
                redeemButtonClick,
                dropDownTextClicks,
                childSelections,
                dropDownArrowClicks))
    }

    /**
     * Children come from ActiveParent; neither uiModel nor mainUiModel is read here.
     */
    override fun render(uiModel: ParentRedeemGiftUiModel, mainUiModel: RefreshUiModel) {
        val children = activeParent.children
        selectChildAdapter.items = children
        // The whole list is rebound on every render.
        selectChildAdapter.notifyDataSetChanged()
        // With zero or several children, a child is preselected. Example: children Ann (id 1) and
        // Ben (id 2), a gift with claimedById 2 and to "Ann" selects Ben. When nothing matches,
        // approve is disabled and any earlier selectedChild is kept.
        if (children.size != 1) {
            // Preselect the child who claimed the gift, otherwise the one it is addressed to
            val selected =
                children.find { it.id == gift?.claimedById }
                    ?: children.find { it.firstName == gift?.to }
            if (selected == null) enableApproveButton(false) else selected.let { selectedChild = it  }
        } else {
            // A single child is selected automatically, which enables approve, and the arrow is
            // hidden.
            selectedChild = children[0]
            requireView().findViewById<ImageView>(R.id.dropdown_menu_arrow).visibility = View.GONE
        }
        gift?.let {gift->
            requireView().findViewById<TextView>(R.id.gift_from).text = getString(R.string.redeem_gift_from, gift.from)
            requireView().findViewById<TextView>(R.id.gift_to).text = getString(R.string.redeem_gift_to, gift.to)
            requireView().findViewById<TextView>(R.id.gift_message).text = gift.message
            // Only the first rule supplies the amount and label. When rules is null, those two
            // views are left unchanged.
            gift.rules?.get(0)?.let {
                requireView().findViewById<TextView>(R.id.redeem_gift_amount).text =
                    BigHelper.formatWithDecimals(it.amount)
                requireView().findViewById<TextView>(R.id.redeem_gift_label).text = it.displayName
            }
        }
    }

    /**
     * Apart from the two dropdown states, every branch sends an action back to the presenter:
     * Navigated after loading or success, Noop after an error.
     */
    override fun navigate(state: ParentRedeemGiftState) {
        when (state) {
            is ParentRedeemGiftState.ChildDropdownClicked -> {
                // Shows nothing if no dialog was built because context was missing in
                // onCreateView.
                bottomSheetDialog?.show()
            }
            is ParentRedeemGiftState.ChildSelected -> {
                // Goes through the setter, which updates the label and enables approve.
                selectedChild = state.child
                bottomSheetDialog?.dismiss()
            }
            is ParentRedeemGiftState.FetchGift.Loading -> {
                presenter.dispatch(ParentRedeemGiftAction.Navigated)
                refreshActivity.showToast(ToastMessage.loading(state.message))
            }
            is ParentRedeemGiftState.FetchGift.Success -> {
                // Stored before render so that render fills in the gift fields and the
                // preselection can match against it.
                gift = state.gift
                render(viewModel.model.uiModel(), mainViewModel.model.uiModel())
                presenter.dispatch(ParentRedeemGiftAction.Navigated)
            }
            is ParentRedeemGiftState.FetchGift.Error -> {
                presenter.dispatch(ParentRedeemGiftAction.Noop)
                refreshActivity.showToast(ToastMessage.error(state.t.getUserFriendlyApiError()))
                // The screen closes on a fetch error because there is no gift to redeem.
                finishFragment()
            }
            is ParentRedeemGiftState.RedeemGift.Loading -> {
                presenter.dispatch(ParentRedeemGiftAction.Navigated)
                refreshActivity.showToast(ToastMessage.loading(state.message))
                // Disabled while the request runs; the ValidationError and Error branches turn it
                // back on.
                enableApproveButton(false)
            }
            is ParentRedeemGiftState.RedeemGift.Success -> {
                analytics.logEvent(requireContext(), SegmentEvent.GIFT_CODE_APPROVED.event, targets = listOf(Target.SEGMENT))
                presenter.dispatch(ParentRedeemGiftAction.Navigated)
                refreshActivity.showToast(ToastMessage.success(state.response))
                // Leaves the screen once the redemption succeeds.
                finishFragment()
            }
            is ParentRedeemGiftState.RedeemGift.ValidationError -> {
                presenter.dispatch(ParentRedeemGiftAction.Noop)
                refreshActivity.showToast(ToastMessage.error(state.message))
                // Re-enabled so the parent can correct the input and try again.
                enableApproveButton(true)
            }
            is ParentRedeemGiftState.RedeemGift.Error -> {
                presenter.dispatch(ParentRedeemGiftAction.Noop)
                refreshActivity.showToast(ToastMessage.error(state.t.getUserFriendlyApiError()))
                // Re-enabled so the parent can retry after a failed request.
                enableApproveButton(true)
            }
            else -> {}
        }
    }

    fun enableApproveButton(isEnable: Boolean) {
        requireView().findViewById<AppCompatButton>(R.id.send_gift_button).enableWhen(isEnable)
    }

    /**
     * Shows the cancel dialog on every back press and returns false. The screen closes only when
     * the dialog's right action calls finishFragment.
     */
    override fun allowBackPressed(): Boolean {
        showCancelDialog()
        return false
    }

    private fun showCancelDialog() {
        // When the fragment has no context, no dialog is shown.
        context?.let{ context ->
            refreshActivity.showDialog(
                GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                    title = getString(R.string.redeem_gift_cancel_title),
                    body = getString(R.string.redeem_gift_cancel_message),
                    leftActionText = getString(R.string.custom_card_no),
                    rightActionText = getString(R.string.custom_card_yes),
                    onRightActionClicked = {
                        analytics.logEvent(context, "cancel-redeem-gift")
                        finishFragment()
                    }
                )
            )
        }
    }

    private fun finishFragment() {
        if (returnToFragment != null) {
            // The !! is needed because a lazy property cannot be smart-cast, even though it was
            // checked just above.
            activity?.popBackTo(returnToFragment!!)
        } else {
            activity?.popBackStack()
        }
    }

    override fun onDestroy() {
        // Mirrors the addObserver call in onCreate.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Left empty; this screen is drawn by render and navigate.
     */
    override fun renderFromDataModel(ParentRedeemGiftModel: ParentRedeemGiftDataModel) {
    }

    /**
     * Left empty for the same reason as renderFromDataModel.
     */
    override fun renderFromState(state: ParentRedeemGiftState, uiModel: ParentRedeemGiftUiModel) {
    }

    companion object {
        const val REMOTE_SERVICE_ID = "remoteServiceId"
        val TAG = ParentRedeemGiftFragment::class.java.simpleName
        /**
         * The keys carry the class name as a prefix, so they belong only to this fragment's
         * bundle.
         */
        private val ARG_KEY_GIFT = "$TAG.ARG_KEY_GIFT"
        private val ARG_KEY_GIFT_CODE = "$TAG.ARG_KEY_GIFT_CODE"
        private val ARG_KEY_RETURN_TO = "$TAG.ARG_KEY_RETURN_TO"

        /**
         * Only non-null arguments are put into the bundle, and any that are left out read back as
         * null. If a gift is passed, onCreate skips the fetch even when a code is given too.
         */
        fun newInstance(
            code: String? = null,
            gift: Gift? = null,
            fragmentName: String? = null,
        ): ParentRedeemGiftFragment {
            Timber.tag(TAG).i("newInstance")
            val args = Bundle().apply {
                code?.let { putString(ARG_KEY_GIFT_CODE, it) }
                gift?.let {  putParcelable(ARG_KEY_GIFT, it) }
                fragmentName?.let { putString(ARG_KEY_RETURN_TO, it) }
            }
            return ParentRedeemGiftFragment().apply {
                arguments = args
            }
        }
    }
}

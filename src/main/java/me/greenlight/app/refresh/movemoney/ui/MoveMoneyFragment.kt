/*
 * Drives one screen for moving money between two accounts: the user picks a source and a
 * destination, sets an amount with canned buttons or a dial pad, may add a comment with an image,
 * and then sends. Taps, dial pad output and bottom-sheet picks are mapped to MoveMoneyAction
 * values and merged in events(). The presenter answers through renderFromDataModel, which redraws
 * views, and through navigate, which opens dialogs and other screens. The shared helper's
 * transaction is read when validating and is written at send time and on a partial-load retry.
 * onCreateView must run first, because it assigns accountsBottomSheet and events(), onStart and
 * findView all need the view.
 */
package me.greenlight.app.refresh.movemoney.ui

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.bottomsheet.BottomSheetList
import com.drameza.ui.view.cannedamounts.CannedAmount
import com.drameza.ui.view.cannedamounts.CannedAmountsView
import com.drameza.ui.view.dialpad.DialPad
import com.drameza.ui.view.dialpad.DialPadController
import com.drameza.ui.view.input.BasicTextWatcher
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.showText
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.isVisible
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.touches
import com.squareup.picasso.Picasso

import io.reactivex.Observable

import java.math.BigDecimal

import me.greenlight.R
import me.greenlight.analytics.AnalyticEvent
import me.greenlight.api.next.data.api.v1.response.PendingRequest
import me.greenlight.app.main.FullScreenImageActivity
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.HeaderColor
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.movemoney.Account
import me.greenlight.app.refresh.movemoney.MoveMoneyAction
import me.greenlight.app.refresh.movemoney.MoveMoneyDataModel
import me.greenlight.app.refresh.movemoney.MoveMoneyState
import me.greenlight.app.refresh.movemoney.Transaction
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.ui.base.MoveMoneyBaseFragment
import me.greenlight.app.refresh.movemoney.ui.bottomsheet.MoveMoneyBinder
import me.greenlight.app.refresh.movemoney.ui.bottomsheet.MoveMoneyBottomSheetModel
import me.greenlight.app.refresh.movemoney.ui.comments.CommentsAdapter
import me.greenlight.app.refresh.movemoney.util.isAnyChildFundingEditMode
import me.greenlight.app.refresh.movemoney.util.isAnyInvestFundingEditMode
import me.greenlight.app.refresh.movemoney.util.isAnyParentFundingEditMode
import me.greenlight.app.refresh.movemoney.util.isAnyChildMode
import me.greenlight.app.refresh.movemoney.util.isAnyParentCashInvestMode
import me.greenlight.app.refresh.movemoney.util.isChildRequest
import me.greenlight.app.refresh.util.FragmentChannelDataModel
import me.greenlight.app.refresh.util.ScopedViewModelFragment
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.util.extensions.formatToUSCurrency
import me.greenlight.util.extensions.removeCommas
import me.greenlight.util.extensions.addColorToSpan
import me.greenlight.util.math.BigHelper

import pl.aprilapps.easyphotopicker.EasyImage

import timber.log.Timber

/**
 * scope has a default value, so Kotlin also generates a no-argument constructor, which the
 * framework uses when it recreates the fragment. Mode and transaction therefore travel in the
 * arguments bundle and not in the constructor.
 */
@Suppress("FragmentConstructor")
class MoveMoneyFragment(override val scope: String = "MOVE_MONEY_SCOPE") : MoveMoneyBaseFragment(), ScopedViewModelFragment {

    /**
     * Lazy because requireContext() throws before the fragment is attached. The first access is
     * the listener call in onCreateView, after attachment.
     */
    private val dialPadBottomSheet: DialPad by lazy {
        DialPad(requireContext())
    }
    /**
     * Lazy and shared by three parts: onCreateView gives it an input receiver, the dial pad is
     * connected to it on demand, and its startEmissions and confirmOnlyClicks streams feed
     * events().
     */
    private val dialPadController: DialPadController by lazy { DialPadControllerProvider() }
    /**
     * Assigned only in onCreateView. onStart, onStop and events() use it, so calling any of them
     * before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var accountsBottomSheet: BottomSheetList
    /**
     * Falls back to PARENT_MODE when the key is missing or holds something other than a
     * MoveMoneyMode. requireArguments() still throws if the fragment has no arguments bundle at
     * all, so instances should come from newInstance.
     */
    private val mode: MoveMoneyMode by lazy { requireArguments().getSerializable(ARG_MODE_KEY) as? MoveMoneyMode ?: MoveMoneyMode.PARENT_MODE }
    /**
     * A single adapter lives as long as the fragment. It is attached to the comments list in
     * onCreateView and filled only when a FundingRequestEditDataModel arrives.
     */
    private val commentsAdapter = CommentsAdapter()
    /**
     * An empty Transaction stands in when the arguments lack this key. The value is sent to the
     * presenter with every Start action.
     */
    private val transaction: Transaction by lazy { requireArguments().getParcelable<Transaction>(ARG_TRANSACTION_KEY) ?: Transaction() }

    companion object {
        /**
         * Bundle keys shared by newInstance, which writes them, and the two lazy fields, which
         * read them. The writing and reading sides must use the same constant.
         */
        private const val ARG_MODE_KEY = "ARG_MODE_KEY"
        private const val ARG_TRANSACTION_KEY = "ARG_FUNDING_MODEL_KEY"
        private const val TAG = "MoveMoneyFragment"
        /**
         * With no arguments this builds a parent-mode screen with an empty transaction. Because
         * both values are stored in the bundle, they survive fragment recreation.
         */
        fun newInstance(
            mode: MoveMoneyMode = MoveMoneyMode.PARENT_MODE,
            transaction: Transaction = Transaction()
        ): MoveMoneyFragment {
            val moveMoneyFragment = MoveMoneyFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARG_MODE_KEY, mode)
            bundle.putParcelable(ARG_TRANSACTION_KEY, transaction)
            moveMoneyFragment.arguments = bundle
            Timber.tag(TAG).i("newInstance")
            return moveMoneyFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_move_money, container, false)

        // The amount text view becomes the dial pad controller's inputReceiver. It is also the
        // view that events() watches for taps and that the canned-amount animations slide in and
        // out.
        dialPadController.inputReceiver = view.findViewById(R.id.input_view)
        // Dismissing the account picker dispatches DismissAccountsList, so the presenter learns
        // that the list was closed without a pick.
        accountsBottomSheet = BottomSheetList(view.context).apply {
            setBinder(MoveMoneyBinder())
            onDismiss {
                moveMoneyPresenter.dispatch(MoveMoneyAction.DismissAccountsList)
            }
        }
        // The dismiss listener receives both the root view and this fragment, so it can act on
        // views and on fragment members when the dial pad closes.
        dialPadBottomSheet.onDismissListener(DismissDialPadAction(view, this))
        view.findViewById<RecyclerView>(R.id.comments_recycler_view).adapter = commentsAdapter
        view.findViewById<EditText>(R.id.comment_input).addTextChangedListener(BasicTextWatcher(afterTextChange = {
            // keep the comment field in sight while typing
            view.findViewById<NestedScrollView>(R.id.container)
                .smoothScrollTo(0, view.findViewById<EditText>(R.id.comment_input).bottom)
        }))
        // Replaces the activity's back-press handler with one bound to this view and fragment. It
        // takes effect each time a view is created.
        refreshActivity.handleBackPressActionFromFragment = InputBackPressHandler(view, this)

        // Sets the starting layout for each mode. It decides the header, whether the notes block
        // is hidden, the send button label, and whether the screen opens on canned amounts or on
        // the typed amount.
        when (mode) {
            MoveMoneyMode.FUND_PARENT_WALLET_MODE -> {
                // Wallet funding uses the helper's own canned options, hides the notes and shows a
                // white header with a close icon and the parents_wallet title.
                view.findViewById<CannedAmountsView>(R.id.canned_amounts).setCannedOptions(helper.parentWalletFundingCannedOptions())
                view.findViewById<View>(R.id.view_notes_layout).visibility = View.GONE
                refreshActivity.parentHeaderView(
                    showHeader = true,
                    icon = HeaderIcon.CLOSE.resource,
                    headerText = getString(R.string.parents_wallet),
                    backgroundColor = HeaderColor.WHITE
                )
            }
            // These modes open with an amount already set. The canned row is pushed out to the
            // left and the input is placed at 0, the same end positions that the OTHER animation
            // in renderFromDataModel reaches.
            MoveMoneyMode.PARENT_FUNDING_REQUEST_EDIT_MODE,
            MoveMoneyMode.PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE,
            MoveMoneyMode.CHILD_FUNDING_REQUEST_EDIT_MODE,
            MoveMoneyMode.CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE,
            MoveMoneyMode.CHILD_ROUND_UP_MODE,
            MoveMoneyMode.PARENT_MODE_NOTIFICATION -> {
                // Child edit modes and CHILD_ROUND_UP_MODE get applyHeader(false, false, false).
                // The parent edit modes and PARENT_MODE_NOTIFICATION get the default header.
                if (mode.isAnyChildFundingEditMode() || mode == MoveMoneyMode.CHILD_ROUND_UP_MODE) {
                    applyHeader(false, false, false)
                } else {
                    applyHeader()
                }
                // Only the invest edit modes hide the notes block here. The other edit modes keep
                // it for the comment thread.
                if (mode.isAnyInvestFundingEditMode()) {
                    view.findViewById<View>(R.id.view_notes_layout).gone()
                }
                // A fixed offset of -1500 px is used because the view has no measured width yet.
                // The animation code later uses the measured width instead.
                view.findViewById<CannedAmountsView>(R.id.canned_amounts).translationX = -1500f
                view.findViewById<TextView>(R.id.input_view).translationX = 0f
                // Parent edit modes and the notification mode read send_money, and the child edit
                // modes and round-up read send_request. For CHILD_FUNDING_REQUEST_EDIT_MODE and
                // CHILD_ROUND_UP_MODE, renderFromDataModel later replaces this label according to
                // isChildRequest.
                view.findViewById<AppCompatButton>(R.id.send_money).text =
                    getString(
                        if (mode.isAnyParentFundingEditMode() ||
                            mode == MoveMoneyMode.PARENT_MODE_NOTIFICATION
                        ) {
                            R.string.send_money
                        } else {
                            R.string.send_request
                        }
                    )
            }
            // Parent cash-invest modes keep the layout's button label and hide the notes block.
            MoveMoneyMode.PARENT_FUND_CASH_INVEST_MODE,
            MoveMoneyMode.PARENT_DEFUND_CASH_INVEST_MODE -> {
                applyHeader()
                view.findViewById<View>(R.id.view_notes_layout).gone()
            }
            // Child cash-invest modes use the reduced header and relabel the button request_money.
            MoveMoneyMode.CHILD_FUND_CASH_INVEST_MODE,
            MoveMoneyMode.CHILD_DEFUND_CASH_INVEST_MODE -> {
                applyHeader(false, false, false)
                view.findViewById<View>(R.id.view_notes_layout).gone()
                view.findViewById<AppCompatButton>(R.id.send_money).text =
                    getString(R.string.request_money)
            }
            else -> {
                // Covers every remaining mode, including PARENT_MODE and CHILD_MODE. Only the
                // header depends on whether isAnyChildMode is true.
                if (mode.isAnyChildMode()) {
                    applyHeader(false, false, false)
                } else {
                    applyHeader()
                }
            }
        }
        return view
    }

    /**
     * Runs on every start, so the presenter receives Start again, with the same mode, transaction
     * and helper, after the user returns from another screen or the app comes back to the
     * foreground.
     */
    override fun onStart() {
        super.onStart()
        accountsBottomSheet.start()
        moveMoneyPresenter.dispatch(MoveMoneyAction.Start(mode, transaction, helper))
    }

    /**
     * Pairs with start() in onStart, so the bottom sheet is active only while the fragment is
     * started.
     */
    override fun onStop() {
        super.onStop()
        accountsBottomSheet.stop()
    }

    /**
     * The presenter is detached from this lifecycle before the base class tears the fragment down.
     */
    override fun onDestroy() {
        lifecycle.removeObserver(moveMoneyPresenter)
        super.onDestroy()
    }

    /**
     * Each view source is mapped to one action that carries the shared helper, and all of them are
     * merged. Actions reach the presenter in the order the user triggers them, whatever their
     * position in the list. findView needs the view, so this must run after onCreateView.
     */
    override fun events(): Observable<MoveMoneyAction> {
        val canned = findView<CannedAmountsView>(R.id.canned_amounts).clicks().map { canned -> MoveMoneyAction.ClickCannedAmount(canned, helper) }
        val input = findView<TextView>(R.id.input_view).clicks().map(InputClicksMapper)
        // Source and destination taps produce the same action type. Only the "SOURCE" or
        // "DESTINATION" string tells the presenter which side to fill.
        val source = findView<ListSelectionView>(R.id.source).clicks().map { MoveMoneyAction.ClickAccount("SOURCE", helper) }
        val dest = findView<ListSelectionView>(R.id.destination).clicks().map { MoveMoneyAction.ClickAccount("DESTINATION", helper) }
        // Items in the sheet must be MoveMoneyBottomSheetModel, which the binder set in
        // onCreateView works with. Any other item type throws ClassCastException here and ends
        // this stream.
        val accountItem = accountsBottomSheet.getItemClicks().map { bottomSheetModel -> MoveMoneyAction.ClickAccountBottomSheetItem(bottomSheetModel as MoveMoneyBottomSheetModel, helper) }
        // a tap released on the trailing drawable of the comment field adds an image
        val addImageClick = findView<EditText>(R.id.comment_input).touches {
            // The tap counts only on ACTION_UP at or past the field's right edge minus the width
            // of compoundDrawables[2], the right one in left, top, right, bottom order. For
            // example, width = 1000 and a 48-wide drawable need x >= 952. The field must carry
            // a right drawable. Both storage permissions go through rxPermissions before the
            // action is mapped, and retry() resubscribes after an error so later taps still reach
            // the stream.
            return@touches it.action == MotionEvent.ACTION_UP && it.x >= findView<EditText>(R.id.comment_input).width - findView<EditText>(R.id.comment_input).compoundDrawables[2].bounds.width()
        }.compose(rxPermissions.ensure(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)).map(AddImageClickMapper).retry()
        // Removing the comment image and opening it both go through the presenter. The resulting
        // CommentsDataModel or CommentImageClicked state then updates the screen.
        val clipImage = findView<ImageView>(R.id.comment_image_clear).clicks().map { MoveMoneyAction.Comments.ClickRemoveImage }
        val openImage = findView<ImageView>(R.id.comment_image).clicks().map { MoveMoneyAction.Comments.ClickedCommentImage(helper) }
        // Every start emission of the dial pad becomes DialPadStart. Only confirm clicks carry
        // text, and that text passes through removeCommas before it is sent on.
        val dialPadStart = dialPadController.startEmissions.map { MoveMoneyAction.DialPadStart(helper) }
        val dialClicks = dialPadController.confirmOnlyClicks.map { MoveMoneyAction.ClickDialPadConfirm(it.removeCommas(), helper) }
        // The comment field is not synced while typing, so its text is copied into
        // helper.transaction at tap time. This must happen before SendMoney is built, because the
        // action carries the same helper.
        val sendMoney = findView<AppCompatButton>(R.id.send_money).clicks().map {
            helper.transaction.comment.message = findView<EditText>(R.id.comment_input).text.toString()
            MoveMoneyAction.SendMoney(helper)
        }
        // The merged stream ends only when one of its sources ends or errors. The image stream
        // alone resubscribes through retry().
        return Observable.merge(
            listOf(
                canned,
                input,
                source,
                dest,
                accountItem,
                addImageClick,
                clipImage,
                openImage,
                dialPadStart,
                dialClicks,
                sendMoney
            )
        )
    }

    /**
     * The base class renders first, then exactly one branch runs, chosen by the model's subtype. A
     * LoadingDataModel with any other target, and any type not listed, changes nothing here.
     */
    public override fun renderFromDataModel(dataModel: MoveMoneyDataModel) {
        super.renderFromDataModel(dataModel)
        if (dataModel is MoveMoneyDataModel.TransactionDataModel) {
            // Logs a screen view with the default source and destination titles each time a
            // TransactionDataModel is rendered, not only on first display.
            analytics.logEvent(
                context,
                "view-move-money",
                hashMapOf(
                    "from_default" to dataModel.transaction.source.title,
                    "to_default" to dataModel.transaction.destination.title
                )
            )
            helper.logTransaction()
            // The false and true flags choose the R.string.from or R.string.to prefix, so the two
            // calls must keep this order of arguments.
            populateAccountData(findView(R.id.source), dataModel.transaction.source, false)
            populateAccountData(findView(R.id.destination), dataModel.transaction.destination, true)
            // In CHILD_MODE, CHILD_FUNDING_REQUEST_EDIT_MODE and CHILD_ROUND_UP_MODE the label
            // follows the transaction: request_money when isChildRequest() is true, move_money
            // otherwise.
            if (mode == MoveMoneyMode.CHILD_MODE
                    || mode == MoveMoneyMode.CHILD_FUNDING_REQUEST_EDIT_MODE
                    || mode == MoveMoneyMode.CHILD_ROUND_UP_MODE) {
                findView<AppCompatButton>(R.id.send_money).text =
                        getString(if (dataModel.transaction.isChildRequest()) R.string.request_money else R.string.move_money)
            }
            // Round-up and notification modes start with the canned row hidden, so the given
            // amount is written straight into the input. The amount must be a decimal string,
            // because the BigDecimal constructor throws NumberFormatException on an empty or
            // non-numeric value.
            if (mode == MoveMoneyMode.CHILD_ROUND_UP_MODE || mode == MoveMoneyMode.PARENT_MODE_NOTIFICATION) {
                findView<TextView>(R.id.input_view).showText(BigDecimal(dataModel.transaction.amount).formatToUSCurrency())
            }
            // The send button is enabled only while helper.isValidTransaction accepts the rendered
            // transaction, and it is re-evaluated on every model of this kind.
            findView<AppCompatButton>(R.id.send_money).enableWhen(helper.isValidTransaction(dataModel.transaction))
        } else if (dataModel is MoveMoneyDataModel.FundingRequestEditDataModel) {
            // An edit model restores a saved request: accounts, comment thread, amount and any
            // earlier message. The same decimal-string rule as above applies to the amount.
            helper.logTransaction()
            populateAccountData(findView(R.id.source), dataModel.transaction.source, false)
            populateAccountData(findView(R.id.destination), dataModel.transaction.destination, true)
            findView<RecyclerView>(R.id.comments_recycler_view).visibility = View.VISIBLE
            commentsAdapter.setData(dataModel.transaction.comments)
            findView<TextView>(R.id.input_view).showText(BigDecimal(dataModel.transaction.amount).formatToUSCurrency())
            // The field is overwritten only when the stored message is non-empty, so text the user
            // already typed is not cleared by an empty message.
            if (dataModel.transaction.comment.message.isNotEmpty()) {
                findView<EditText>(R.id.comment_input).setText(dataModel.transaction.comment.message)
            }
            // Unlike the TransactionDataModel branch, this one uses send_request for a child
            // request, and it applies only to CHILD_MODE and CHILD_FUNDING_REQUEST_EDIT_MODE.
            if (mode == MoveMoneyMode.CHILD_MODE || mode == MoveMoneyMode.CHILD_FUNDING_REQUEST_EDIT_MODE) {
                findView<AppCompatButton>(R.id.send_money).text =
                        getString(if (dataModel.transaction.isChildRequest()) R.string.send_request else R.string.move_money)
            }
            findView<AppCompatButton>(R.id.send_money).enableWhen(helper.isValidTransaction(dataModel.transaction))
        } else if (dataModel is MoveMoneyDataModel.AccountsListDataModel) {
            // A non-empty list is logged, the sheet is reset and shown, and then the items are
            // set. An empty list closes the sheet instead of showing nothing.
            if (dataModel.accountsList.isNotEmpty()) {
                helper.logAccountList(dataModel.accountsList)
                accountsBottomSheet.showAndResetView()
                accountsBottomSheet.setData(dataModel.accountsList, true)
            } else {
                accountsBottomSheet.dismiss()
            }
        } else if (dataModel is MoveMoneyDataModel.CannedAmountDataModel) {
            // Only the OTHER canned choice reacts here. The input slides to 0 and the canned row
            // slides left by its own width over 400 ms; a row 1080 px wide ends at -1080. After
            // that the container scrolls to the input and the dial pad opens.
            if (dataModel.cannedAmount == CannedAmount.OTHER) {
                findView<TextView>(R.id.input_view)
                    .animate()
                    .translationX(0f)
                    .setDuration(400)
                    .setListener(object : AnimatorListenerAdapter() {})
                findView<CannedAmountsView>(R.id.canned_amounts).animate().translationX(-findView<CannedAmountsView>(R.id.canned_amounts).width.toFloat()).setDuration(400).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(p0: Animator?) {
                        findView<NestedScrollView>(R.id.container)?.let { it.smoothScrollTo(0, findView<TextView>(R.id.input_view)?.top ?: 0) }
                    }

                    override fun onAnimationStart(p0: Animator?) {
                    }
                })
                // The dial pad is shown and then connected to the shared controller, whose confirm
                // and start streams already feed events().
                dialPadBottomSheet.show()
                dialPadBottomSheet.connectWith(dialPadController)
            }
        } else if (dataModel is MoveMoneyDataModel.DialConfirmClicksDataModel) {
            // Only the exact string "0" reverses the OTHER animation; any other value, "0.00"
            // included, only closes the dial pad. On reversal the canned row returns to 0 and the
            // input moves right by the row's width, the mirror of the OTHER animation.
            if (dataModel.amount == "0") {
                findView<CannedAmountsView>(R.id.canned_amounts)
                    .animate()
                    .translationX(0f)
                    .setDuration(400)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(p0: Animator?) {
                            dialPadBottomSheet.dismiss()
                            // Resets the background of cannedSix to the plain white drawable as
                            // the canned row starts to come back.
                            findView<CannedAmountsView>(R.id.canned_amounts)?.cannedSix?.background = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.rounded24_rectangle_white
                            )
                        }

                        override fun onAnimationEnd(p0: Animator?) {
                        }
                    })
                findView<TextView>(R.id.input_view)
                    .animate()
                    .translationX(findView<CannedAmountsView>(R.id.canned_amounts).width.toFloat())
                    .setDuration(400)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(p0: Animator?) {
                        }

                        override fun onAnimationEnd(p0: Animator?) {
                            // The scroll waits for the end of the input's animation, so it targets
                            // the canned row's final position.
                            findView<NestedScrollView>(R.id.container)?.let { it.smoothScrollTo(0, findView<CannedAmountsView>(R.id.canned_amounts)?.top ?: 0) }
                        }
                    })
            } else {
                dialPadBottomSheet.dismiss()
            }
        } else if (dataModel is MoveMoneyDataModel.InputFieldClicks) {
            // Tapping the amount again reopens the dial pad and reconnects it to the same
            // controller.
            dialPadBottomSheet.show()
            dialPadBottomSheet.connectWith(dialPadController)
        } else if (dataModel is MoveMoneyDataModel.CommentsDataModel) {
            // A non-null image is loaded into a square thumbnail and shown with its clear button.
            // null clears the drawable and hides both views, so no earlier image stays on screen.
            if (dataModel.commentImage != null) {
                // getDimension returns pixels as a float; toInt() drops the fraction, so 72.75
                // becomes 72.
                val size = resources.getDimension(R.dimen.comment_thumbnail_xy).toInt()

                Picasso.get()
                    .load(dataModel.commentImage)
                    .resize(size, size)
                    .centerCrop()
                    .into(findView<ImageView>(R.id.comment_image))
                findView<ImageView>(R.id.comment_image).visibility = View.VISIBLE
                findView<ImageView>(R.id.comment_image_clear).visibility = View.VISIBLE
            } else {
                findView<ImageView>(R.id.comment_image).setImageDrawable(null)
                findView<ImageView>(R.id.comment_image).visibility = View.GONE
                findView<ImageView>(R.id.comment_image_clear).visibility = View.GONE
            }
        } else if (dataModel is MoveMoneyDataModel.ToastDataModel) {
            // The send spinner is hidden at every level. SUCCESS notifies the dashboards and
            // leaves the screen, ERROR re-enables the inputs, and any other level does nothing
            // more.
            findView<ProgressBar>(R.id.send_loading_spinner).gone()
            if (dataModel.message.level == ToastMessage.Level.SUCCESS) {
                // A cash-invest result is passed as a PendingRequest, with the formatted amount
                // and the destination type name, to the invest dashboard channel. The call is
                // skipped when that channel is null.
                if (helper.mode.isAnyParentCashInvestMode()) {
                    refreshActivity.fragmentChannelManager.parentInvestDashboardFragmentChannel?.let { it(
                        FragmentChannelDataModel.ParentInvestDashboardFragmentChannelDateModel(
                            PendingRequest().apply {
                                amount = helper.transaction.amount.toBigDecimal().formatToUSCurrency()
                                destinationType = helper.transaction.destination.type.name
                            }
                        )
                    ) }
                }
                // Only PARENT_MODE signals the parent dashboard channel, with true. The other
                // modes go back without that signal.
                if (helper.mode == MoveMoneyMode.PARENT_MODE) {
                    refreshActivity.fragmentChannelManager.parentDashboardFragmentChannel?.let { it(FragmentChannelDataModel.ParentDashboardFragmentChannelDateModel(true)) }
                }
                // The channels are called first, then the screen is popped, so listeners get the
                // result while this fragment is still on the back stack.
                requireActivity().popBackStack()
            } else if (dataModel.message.level == ToastMessage.Level.ERROR) {
                enableViews(true)
            }
        } else if (dataModel is MoveMoneyDataModel.InstantFundDataModel) {
            // null leaves the message as it was. true shows the instant text, false the good-funds
            // text, and either one makes the message visible.
            if (dataModel.isInstantFundEnabled != null) {
                findView<TextView>(R.id.funds_loading_message).visibility = View.VISIBLE
                if (dataModel.isInstantFundEnabled) {
                    findView<TextView>(R.id.funds_loading_message).text = getString(R.string.funds_loading_instant_ach_or_debit)
                } else {
                    findView<TextView>(R.id.funds_loading_message).text = getString(R.string.funds_loading_good_funds_ach_message)
                }
            }
        } else if (dataModel is MoveMoneyDataModel.LoadingDataModel && dataModel.target == "LOADING_TARGET_MOVE_BUTTON") {
            // Only the move-button target shows the send spinner. Toast results and enableViews
            // hide it again.
            findView<ProgressBar>(R.id.send_loading_spinner).visible()
        }
    }

    /**
     * "From..." and "To..." placeholders are shown as they are. Other titles fill the from or to
     * format string; for example, a destination titled Checking is formatted into R.string.to. A
     * subtitle such as "Spend (➝$0.00)" is coloured red from index 6, its last '('.
     */
    private fun populateAccountData(wrapper: ListSelectionView, account: Account, isDestination: Boolean) {
        val shownTitle =
                if (account.title == "From..." || account.title == "To...") account.title
                else String.format(getString(if (isDestination) R.string.to else R.string.from), account.title)
        // an empty balance is highlighted in red from its last opening bracket
        val shownSubtitle =
                if (account.subtitle.contains("(➝$0.00)")) account.subtitle.addColorToSpan(
                        Color.RED,
                        account.subtitle.indexOfLast { it == '(' }
                )
                else account.subtitle

        // A locked account is greyed out and disabled here, and nothing in this file enables it
        // again: enableViews skips locked accounts.
        with(wrapper) {
            title.text = shownTitle
            subtitle.showTextOrHide(shownSubtitle.isNotEmpty(), shownSubtitle)
            visible()
            if (account.isLockedAccount) {
                background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded16_rectangle_white)
                rightIcon.visibility = View.GONE
                isEnabled = false
            }
        }
        // The page spinner fades to alpha 0 over 200 ms the first time account data is shown. Once
        // the listener has hidden it, the isVisible check skips this on later renders.
        if (findView<ProgressBar>(R.id.page_loading_spinner).isVisible()) {
            findView<ProgressBar>(R.id.page_loading_spinner)
                    .animate()
                    .alpha(0f)
                    .setDuration(200)
                    .setListener(FadeOutAnimatorListener(findView<ProgressBar>(R.id.page_loading_spinner)))
        }
    }

    /**
     * Called with true after errors and dialog cancels. Account pickers are toggled only when not
     * locked, so a locked side keeps the disabled state set by populateAccountData.
     */
    override fun enableViews(condition: Boolean) {
        findView<ProgressBar>(R.id.send_loading_spinner).gone()
        findView<AppCompatButton>(R.id.send_money).enableWhen(condition)
        if (!helper.transaction.source.isLockedAccount) {
            findView<ListSelectionView>(R.id.source).enableWhen(condition)
        }
        if (!helper.transaction.destination.isLockedAccount) {
            findView<ListSelectionView>(R.id.destination).enableWhen(condition)
        }
        findView<CannedAmountsView>(R.id.canned_amounts).enableWhen(condition)
        findView<TextView>(R.id.input_view).enableWhen(condition)
    }

    /**
     * The base class handles the state first. Most branches then report Navigated to the presenter
     * before showing a dialog or opening a screen; NeedsVerificationError and MaxMonthlyLimit do
     * not.
     */
    override fun navigate(state: MoveMoneyState) {
        super.navigate(state)
        if (state is MoveMoneyState.Comments.OpenImagePicker) {
            moveMoneyPresenter.dispatch(MoveMoneyAction.Navigated)
            // When the image chooser cannot open because of a SecurityException, the exception is
            // logged at debug level and nothing is shown to the user.
            try {
                EasyImage.Builder(requireContext()).build().openChooser(this)
            } catch (securityException: SecurityException) {
                Timber.tag(TAG).d(securityException)
            }
        } else if (state is MoveMoneyState.Comments.CommentImageClicked) {
            moveMoneyPresenter.dispatch(MoveMoneyAction.Navigated)
            // The image file is passed to the full-screen viewer as a file Uri string.
            startActivity(FullScreenImageActivity.getActivityIntent(requireActivity(), Uri.fromFile(state.imageFile).toString()))
        } else if (state is MoveMoneyState.NeedsVerificationError) {
            refreshActivity.dismissToast()
            refreshActivity.showDialog(
                GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                    body = state.message,
                    leftActionText = "Cancel",
                    rightActionText = "Verify",
                    onLeftActionClicked = { enableViews(true) },
                    onRightActionClicked = MoveMoneyNavigation(this, state)
                )
            )
        } else if (state is MoveMoneyState.MoneySent.BankAuthRequired) {
            moveMoneyPresenter.dispatch(MoveMoneyAction.Navigated)
            refreshActivity.dismissToast()
            showReAuthDialog(state.message) {
                analytics.logEvent(context, "view-reauth-plaid")
                moveMoneyPresenter.dispatch(
                    MoveMoneyAction.EditPlaidAccount(
                        state.publicToken,
                        state.accountId
                    )
                )
            }
        } else if (state is MoveMoneyState.MoneySent.BankAddRequired) {
            moveMoneyPresenter.dispatch(MoveMoneyAction.Navigated)
            refreshActivity.dismissToast()
            showReAuthDialog(state.message) {
                analytics.logEvent(context, "view-reauth-plaid")
                moveMoneyPresenter.dispatch(MoveMoneyAction.AddPlaidAccount)
            }
        } else if (state is MoveMoneyState.MoneySent.MaxLimitUpgradeAvailable) {
            moveMoneyPresenter.dispatch(MoveMoneyAction.Navigated)
            refreshActivity.dismissToast()
            // dailyLimit picks the daily or the monthly title. A null message falls back to the
            // default upgrade text.
            val title = if (state.dailyLimit) {
                getString(R.string.add_money_upgrade_to_plaid_dialog_title_daily)
            } else { getString(R.string.add_money_upgrade_to_plaid_dialog_title_monthly) }
            val message = state.message ?: getString(R.string.add_money_upgrade_to_plaid_dialog_message)
            showUpgradeToPlaidDialog(title, message)
        } else if (state is MoveMoneyState.OpenUpgradeFundingAccountToPlaid) {
            moveMoneyPresenter.dispatch(MoveMoneyAction.Navigated)
            // The next three branches open a screen in R.id.container under this fragment's TAG,
            // each from a different provider.
            refreshActivity.openFragment(TAG, R.id.container, f = VerifyBankProvider)
        } else if (state is MoveMoneyState.EditPlaidAccount) {
            moveMoneyPresenter.dispatch(MoveMoneyAction.Navigated)
            refreshActivity.openFragment(TAG, R.id.container, f = EditPlaidAccountProvider(state))
        } else if (state is MoveMoneyState.AddPlaidAccount) {
            moveMoneyPresenter.dispatch(MoveMoneyAction.Navigated)
            refreshActivity.openFragment(TAG, R.id.container, f = VerifyBankProvider2)
        } else if (state is MoveMoneyState.MoneySent.PartialNSFError) {
            moveMoneyPresenter.dispatch(MoveMoneyAction.Navigated)
            showPartialNsfDialog(state.walletBalance, state.loadAmount, state.allowedLoadAmount, state.message)
        } else if (state is MoveMoneyState.MoneySent.NSFError) {
            moveMoneyPresenter.dispatch(MoveMoneyAction.Navigated)
            showNsfDialog(state.walletBalance, state.loadAmount, state.allowedLoadAmount, state.message)
        } else if (state is MoveMoneyState.MoneySent.MaxMonthlyLimit) {
            refreshActivity.showToast(ToastMessage.updated(getString(R.string.error_message_max_monthly_limit)))
            showAddDebitCardDialog("",
                    getString(R.string.add_money_add_debit_dialog_message,
                            state.error.message,
                            if (state.allowedLoadAmount > 0) getString(R.string.add_money_add_debit_dialog_amount_message,
                                    BigHelper.formatCurrency("$", BigDecimal(state.allowedLoadAmount))) else ""))
        } else if (state is MoveMoneyState.OpenAddDebitCard) {
            moveMoneyPresenter.dispatch(MoveMoneyAction.Navigated)
            // The add-debit-card action leads here, to the funding accounts screen opened in the
            // same container.
            refreshActivity.openFragment(TAG, R.id.container, f = FundingAccountsProvider)
        } else if (state is MoveMoneyState.OpenUpgradePlan) {
            // OpenUpgradePlan is only reported back as Navigated; this branch opens nothing.
            moveMoneyPresenter.dispatch(MoveMoneyAction.Navigated)
        }
    }

    /**
     * Negative re-enables the inputs. Positive dispatches OpenAddDebitCard, which navigate handles
     * when it comes back as a state.
     */
    private fun showAddDebitCardDialog(title: String, message: String) {
        refreshActivity.showDialog(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                title = title,
                body = message,
                leftActionText = getString(R.string.add_money_upgrade_to_plaid_dialog_negative),
                rightActionText = getString(R.string.add_money_add_debit_card_dialog_positive),
                onLeftActionClicked = { enableViews(true) },
                onRightActionClicked = { moveMoneyPresenter.dispatch(MoveMoneyAction.OpenAddDebitCard) }
            )
        )
    }

    /**
     * Runs only while attached. Yes resends with the amount that is allowed, No logs a dismiss
     * event and re-enables the inputs. The toast is dismissed and the prompt is logged with both
     * amounts.
     */
    private fun showPartialNsfDialog(
        walletBalance: BigDecimal,
        loadAmount: BigDecimal,
        allowedLoadAmount: BigDecimal,
        message: String
    ) {
        context?.let {
            refreshActivity.showDialog(
                GreenlightDialogBuilder(requireContext())
                    .buildAppRefreshStyleDialog(
                        body = message,
                        title = getString(R.string.add_money_dialog_partial_nsf_title),
                        rightActionText = getString(R.string.yes),
                        leftActionText = getString(R.string.no),
                        onLeftActionClicked = {
                            analytics.logEvent(context, "click-partial-load-dismiss")
                            enableViews(true)
                        },
                        onRightActionClicked = {
                            analytics.logEvent(context, "click-partial-load-proceed")
                            moveMoneyPresenter.dispatch(
                                MoveMoneyAction.SendMoney(
                                    helper.apply {
                                        // ROUND_UP rounds away from zero at two decimals: 12.341
                                        // becomes "12.35" and 12.3 becomes "12.30". The comment is
                                        // copied again because SendMoney reuses the same helper.
                                        transaction.amount = allowedLoadAmount.setScale(2, BigDecimal.ROUND_UP).toString()
                                        transaction.comment.message = findView<EditText>(R.id.comment_input).text.toString()
                                    }
                                )
                            )
                        }
                    )
            )
            refreshActivity.dismissToast()
            analytics.logEvent(it, AnalyticEvent.VIEW_PARTIAL_LOAD_PROMPT.value(), mapOf(
                "load_amount" to BigHelper.format(loadAmount),
                "allowed_load_amount" to BigHelper.format(allowedLoadAmount)
            ))
        }
    }

    /**
     * A single OK button dismisses the toast and re-enables the inputs. Unlike the partial dialog,
     * it never resends.
     */
    private fun showNsfDialog(
        walletBalance: BigDecimal,
        loadAmount: BigDecimal,
        allowedLoadAmount: BigDecimal,
        message: String
    ) {
        context?.let {
            refreshActivity.showDialog(
                GreenlightDialogBuilder(requireContext())
                    .buildAppRefreshStyleDialog(
                        body = message,
                        title = getString(R.string.add_money_dialog_nsf_title),
                        rightActionText = getString(R.string.add_money_ok),
                        onRightActionClicked = {
                            refreshActivity.dismissToast()
                            enableViews(true)
                        }
                    )
            )
            analytics.logEvent(it, "view-insufficient-load-prompt", mapOf(
                "load_amount" to BigHelper.format(loadAmount),
                "allowed_load_amount" to BigHelper.format(allowedLoadAmount)
            ))
        }
    }

    /**
     * Runs only while attached. The dialog can be cancelled, and its cancel listener receives the
     * dialog itself. Continue runs the caller's action.
     */
    private fun showReAuthDialog(message: String, action: () -> Unit) {
        context?.let {
            moveMoneyPresenter.dispatch(MoveMoneyAction.Navigated)
            val dialog = GreenlightDialogBuilder(requireContext())
                .buildAppRefreshStyleDialog(
                    title = getString(R.string.add_money_re_auth_dialog_title),
                    body = message,
                    rightActionText = getString(R.string.add_money_re_auth_dialog_continue),
                    onRightActionClicked = { action() },
                    cancelable = true
                )
            // The cancel listener is attached before the dialog is handed to the activity for
            // display.
            dialog.setOnCancelListener(ReAuthCancelListener(dialog))
            refreshActivity.showDialog(dialog)
        }
    }

    /**
     * Runs only while attached. The negative button only closes the dialog, while the positive one
     * dispatches OpenUpgradeFundingAccountToPlaid and logs a re-verify event.
     */
    private fun showUpgradeToPlaidDialog(title: String, message: String) {
        context?.let {
            moveMoneyPresenter.dispatch(MoveMoneyAction.Navigated)
            val dialog = GreenlightDialogBuilder(requireContext())
                .buildAppRefreshStyleDialog(
                    title = title,
                    body = message,
                    leftActionText = getString(R.string.add_money_upgrade_to_plaid_dialog_negative),
                    rightActionText = getString(R.string.add_money_upgrade_to_plaid_dialog_positive),
                    onRightActionClicked = {
                        moveMoneyPresenter.dispatch(MoveMoneyAction.OpenUpgradeFundingAccountToPlaid)
                        analytics.logEvent(context, "view-reverify-plaid")
                    }
                )
            refreshActivity.showDialog(dialog)
        }
    }

    // looks up a view of the fragment's layout
    private fun <T : View> findView(id: Int): T = requireView().findViewById(id)

}

/*
 * Runs the money-transfer screen: it reads a MoveMoneyMode, a Transaction and launch flags from
 * its arguments, and lays out the toolbar, notes panel and amount controls to suit that mode.
 * events() merges clicks, touches and dial pad emissions into one stream of MoveMoneyAction
 * values, each built with the shared helper. renderFromDataModel redraws views for each
 * MoveMoneyDataModel, and navigate turns each MoveMoneyState into a dialog, a fragment result or a
 * route. Most routes first dispatch Navigated to moveMoneyPresenter. onViewCreated must run before
 * events() and onStart, because both read the accounts bottom sheet that it creates.
 */
package me.greenlight.movemoney.v1.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.showText
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.drameza.ui.view.bottomsheet.BottomSheetList
import com.drameza.ui.view.cannedamounts.CannedAmount
import com.drameza.ui.view.dialpad.DialPad
import com.drameza.ui.view.dialpad.DialPadController
import com.drameza.ui.view.input.BasicTextWatcher
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import com.drameza.ui.view.toolbar.ToolBarNavigationIcon
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.touches

import io.reactivex.Observable

import java.math.BigDecimal

import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.extensions.addColorToSpan
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.removeCommas
import me.greenlight.common.math.BigHelper
import me.greenlight.common.permission.getReadWriteImagesPermission
import me.greenlight.movemoney.v1.Account
import me.greenlight.movemoney.v1.MoveMoneyAction
import me.greenlight.movemoney.v1.MoveMoneyAction.AddPlaidAccount
import me.greenlight.movemoney.v1.MoveMoneyAction.CheckFundingSource
import me.greenlight.movemoney.v1.MoveMoneyAction.ClickAccount
import me.greenlight.movemoney.v1.MoveMoneyAction.ClickAccountBottomSheetItem
import me.greenlight.movemoney.v1.MoveMoneyAction.ClickCannedAmount
import me.greenlight.movemoney.v1.MoveMoneyAction.ClickDialPadConfirm
import me.greenlight.movemoney.v1.MoveMoneyAction.ClickInputField
import me.greenlight.movemoney.v1.MoveMoneyAction.DialPadStart
import me.greenlight.movemoney.v1.MoveMoneyAction.DismissAccountsList
import me.greenlight.movemoney.v1.MoveMoneyAction.DismissDialPad
import me.greenlight.movemoney.v1.MoveMoneyAction.EditPlaidAccount
import me.greenlight.movemoney.v1.MoveMoneyAction.FinishFirstAppOpenMaxExperience
import me.greenlight.movemoney.v1.MoveMoneyAction.NavigateToDashboardRequestingFundingSource
import me.greenlight.movemoney.v1.MoveMoneyAction.NavigateToParentInvestDashboard
import me.greenlight.movemoney.v1.MoveMoneyAction.Navigated
import me.greenlight.movemoney.v1.MoveMoneyAction.OpenAddDebitCard
import me.greenlight.movemoney.v1.MoveMoneyAction.OpenAddFundingSource
import me.greenlight.movemoney.v1.MoveMoneyAction.OpenReconnectFundingAccount
import me.greenlight.movemoney.v1.MoveMoneyAction.OpenUpgradeFundingAccountToPlaid
import me.greenlight.movemoney.v1.MoveMoneyAction.PressBack.BasicBackPress
import me.greenlight.movemoney.v1.MoveMoneyAction.SendMoney
import me.greenlight.movemoney.v1.MoveMoneyAction.Start
import me.greenlight.movemoney.v1.MoveMoneyDataModel
import me.greenlight.movemoney.v1.MoveMoneyState
import me.greenlight.movemoney.v1.R
import me.greenlight.movemoney.v1.Transaction
import me.greenlight.movemoney.v1.databinding.MoveMoneyFragmentBinding
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_ROUND_UP_MODE
import me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_MODE
import me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_MODE_NOTIFICATION
import me.greenlight.movemoney.v1.ui.base.MoveMoneyBaseFragment
import me.greenlight.movemoney.v1.ui.bottomsheet.MoveMoneyBinder
import me.greenlight.movemoney.v1.ui.bottomsheet.MoveMoneyBottomSheetModel
import me.greenlight.movemoney.v1.ui.comments.CommentsAdapter
import me.greenlight.movemoney.v1.util.isAnyChildFundingEditMode
import me.greenlight.movemoney.v1.util.isAnyChildMode
import me.greenlight.movemoney.v1.util.isAnyInvestForParentCashInvestMode
import me.greenlight.movemoney.v1.util.isAnyInvestFundingEditMode
import me.greenlight.movemoney.v1.util.isAnyParentCashInvestMode
import me.greenlight.movemoney.v1.util.isAnyParentFundingEditMode
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.clearBackStack
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.popBackTo
import me.greenlight.platform.refresh.repository.model.FundingAccountItemType
import me.greenlight.platform.refresh.segment.AnalyticEvent
import me.greenlight.social.share.CampaignSubtype

import timber.log.Timber

/**
 * Also acts as an OnBackPressListener, so shouldAllowBackPress decides whether the host handles
 * back or this screen consumes it.
 */
class MoveMoneyFragment : MoveMoneyBaseFragment(), OnBackPressListener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView. It is null outside that
     * window.
     */
    private var _binding: MoveMoneyFragmentBinding? = null
    /**
     * Throws if read after onDestroyView has cleared the backing field. Callbacks that run late
     * must not reach it.
     */
    private val binding: MoveMoneyFragmentBinding get() = _binding!!
    /**
     * Created in onViewCreated. onStart, onStop and events() all read it, so they depend on that
     * call having happened first.
     */
    private lateinit var accountsBottomSheet: BottomSheetList
    /**
     * Kept nullable so onDestroyView can release it. Every use goes through ?., which makes calls
     * after release do nothing.
     */
    private var dialPadBottomSheet: DialPad? = null
    /**
     * Created once per fragment instance, so it outlives any one view. Its inputReceiver is bound
     * to the amount text view in onViewCreated and unbound in onDestroyView.
     */
    private val dialPadController = DialPadController()
    /**
     * Falls back to PARENT_MODE when the argument is missing or is not a MoveMoneyMode.
     * requireArguments throws if the fragment has no arguments at all; newInstance always sets
     * them.
     */
    private val mode by lazy {
        requireArguments().getSerializable(ARG_MODE_KEY) as? MoveMoneyMode ?: MoveMoneyMode.PARENT_MODE
    }
    /**
     * Survives view recreation. It is detached from the RecyclerView in onDestroyView and attached
     * again on the next onViewCreated.
     */
    private val commentsAdapter: CommentsAdapter = CommentsAdapter()
    /**
     * Defaults to an empty Transaction() when none was passed. The same value is sent with every
     * Start dispatch, including the restart from the invalid-debit dialog.
     */
    private val transaction by lazy {
        requireArguments().getParcelable<Transaction>(ARG_TRANSACTION_KEY)
            ?: Transaction()
    }
    /**
     * Bundle.getBoolean returns false for a missing key, so an absent flag means "not onboarding".
     * The same holds for the two flags below.
     */
    private val isOnboardingFlow by lazy {
        requireArguments().getBoolean(IS_ONBOARDING_FLOW)
    }
    /**
     * When true, this flag changes the animation result listener, the success toast branch and
     * back handling.
     */
    private val isFirstAppOpen by lazy { requireArguments().getBoolean(ARG_FIRST_APP_OPEN) }
    /**
     * Read only in checkHideToolbar during onDestroy.
     */
    private val hideToolbarOnClose by lazy { requireArguments().getBoolean(ARG_HIDE_TOOLBAR_ON_CLOSE) }


    /**
     * The base onCreateView is still called so its setup runs, but its returned view is discarded.
     * Inflating with attachToRoot false leaves attaching to the fragment framework.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = MoveMoneyFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Wires the views to the shared controller and presenter, then applies the mode-specific
     * layout. It runs on every view creation, so anything set here must be safe to repeat.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.also { binding ->
            dialPadController.inputReceiver = binding.textViewMoveMoneyInput
            // Starts with the typed-amount input treated as hidden. A CannedAmount.OTHER render
            // sets it true, and disableDebitHelpMessage sets it false again.
            helper.isInputVisible = false

            // Dismissing the sheet, by item pick or by swipe, reports DismissAccountsList so the
            // presenter can clear its list state.
            accountsBottomSheet = BottomSheetList(requireContext()).apply {
                setBinder(MoveMoneyBinder())
                onDismiss { moveMoneyPresenter.dispatch(DismissAccountsList) }
            }
            // On dismiss, the amount currently in the input view, passed through removeCommas, is
            // sent with DismissDialPad. The presenter gets whatever was typed even if the user
            // never pressed confirm.
            dialPadBottomSheet = DialPad(requireContext()).apply {
                onDismissListener {
                    moveMoneyPresenter.dispatch(
                        DismissDialPad(
                            amount = binding.textViewMoveMoneyInput.text.toString().removeCommas(),
                            helper = helper
                        )
                    )
                }
            }
            // The comments adapter shows existing comments on a funding request. Data reaches it
            // only through FundingRequestEditDataModel.
            binding.moveMoneyRecyclerViewComments.setAdapter(commentsAdapter)
            val layoutViewNotes = binding.layoutViewNotes
            // The watcher sits on the char-count view itself. That view is shown only while it
            // holds text and is gone when empty or null.
            layoutViewNotes.textViewCharCount.addTextChangedListener(
                BasicTextWatcher(afterTextChange = { text ->
                    layoutViewNotes.textViewCharCount.visibleWhen(!text.isNullOrEmpty())
                })
            )

            // Each mode decides which toolbar style, button label and note panel apply. Modes not
            // listed fall to the else branch, where only the child/parent split chooses the
            // toolbar.
            when (mode) {
                // The parent wallet flow has its own canned amount options from helper, no notes
                // and a close-X toolbar with a fixed title.
                MoveMoneyMode.FUND_PARENT_WALLET_MODE -> {
                    binding.cannedAmountsViewMoveMoney.setCannedOptions(helper.parentWalletFundingCannedOptions())
                    binding.layoutViewNotes.root.gone()
                    refreshInterface.configureToolBar(
                        ToolBarConfigurationImpl(
                            toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100,
                            navigationIcon = ToolBarNavigationIcon.CLOSE_X,
                            title = getString(R.string.move_money_parents_wallet)
                        )
                    )
                }

                // These six modes open on an amount that already exists or is preset. That is why
                // they start with the typed input in view rather than the canned amounts.
                MoveMoneyMode.CHILD_FUNDING_REQUEST_EDIT_MODE,
                MoveMoneyMode.CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE,
                MoveMoneyMode.PARENT_FUNDING_REQUEST_EDIT_MODE,
                MoveMoneyMode.PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE,
                MoveMoneyMode.CHILD_ROUND_UP_MODE,
                MoveMoneyMode.PARENT_MODE_NOTIFICATION -> {
                    // Child edit modes and round-up get the plain white toolbar. The parent edit
                    // modes and notification mode show the child-name profile icon variant.
                    val config = if (mode.isAnyChildFundingEditMode || mode == CHILD_ROUND_UP_MODE) {
                        toolBarConfigurationWhite
                    } else {
                        toolBarConfigurationChildNameProfileIconWhite
                    }
                    refreshInterface.configureToolBar(config)

                    // Only the two invest edit modes hide the notes panel. The other four in this
                    // group keep it.
                    if (mode.isAnyInvestFundingEditMode) {
                        binding.layoutViewNotes.root.gone()
                    }

                    // Moves the canned-amount row well off to the left and keeps the input at zero
                    // offset. shouldAllowBackPress later treats an input translationX of exactly
                    // 0f as "input showing", so back presses in these modes dispatch
                    // BasicBackPress.
                    binding.cannedAmountsViewMoveMoney.translationX =
                        -1500f
                    binding.textViewMoveMoneyInput.translationX =
                        0f
                    // Parent-side edits and the notification mode send money. Child edit modes and
                    // round-up send a request instead.
                    binding.buttonSendMoney.text =
                        if (mode.isAnyParentFundingEditMode || mode == PARENT_MODE_NOTIFICATION)
                            getString(R.string.move_money_send_money)
                        else
                            getString(R.string.move_money_send_request)
                }

                // Both parent cash-invest directions share the same toolbar and hide notes. The
                // button keeps its layout label here unless a ConfirmButtonDataModel changes it
                // later.
                MoveMoneyMode.PARENT_FUND_CASH_INVEST_MODE,
                MoveMoneyMode.PARENT_DEFUND_CASH_INVEST_MODE -> {
                    refreshInterface.configureToolBar(toolBarConfigurationChildNameProfileIconWhite)
                    binding.layoutViewNotes.root.gone()
                }

                // Child cash-invest flows ask a parent for money, so the button says "request
                // money" and notes are hidden.
                MoveMoneyMode.CHILD_FUND_CASH_INVEST_MODE,
                MoveMoneyMode.CHILD_DEFUND_CASH_INVEST_MODE -> {
                    refreshInterface.configureToolBar(toolBarConfigurationWhite)
                    binding.layoutViewNotes.root.gone()
                    binding.buttonSendMoney.text = getString(R.string.move_money_request_money)
                }

                // Uses the default toolbar configuration, which configureToolBar supplies when
                // called with no argument.
                MoveMoneyMode.INVEST_FOR_PARENT_FUND_CASH_INVEST_MODE,
                MoveMoneyMode.INVEST_FOR_PARENT_DEFUND_CASH_INVEST_MODE -> {
                    refreshInterface.configureToolBar()
                    binding.layoutViewNotes.root.gone()
                }
                else -> {
                    // A fallback for modes such as PARENT_MODE, split only by whether the mode
                    // belongs to a child.
                    if (mode.isAnyChildMode) {
                        refreshInterface.configureToolBar(toolBarConfigurationWhite)
                    } else {
                        refreshInterface.configureToolBar(toolBarConfigurationChildNameProfileIconWhite)
                    }
                }
            }

            // Registered again on each view creation. When the move-funds animation reports that
            // it finished, a first-open session hands off to the presenter, and any other session
            // simply leaves this screen.
            setFragmentResultListener("AnimationMoveFundsEndedKey") { _, _ ->
                if (isFirstAppOpen) {
                    moveMoneyPresenter.dispatch(FinishFirstAppOpenMaxExperience)
                } else {
                    requireActivity().popBackStack()
                }
            }
        }
    }

    /**
     * The sheet is started before Start is dispatched, so its item stream is live before any
     * accounts arrive. Start is sent on every onStart, so coming back from another screen reloads
     * the screen state.
     */
    override fun onStart() {
        super.onStart()
        accountsBottomSheet.start()
        moveMoneyPresenter.dispatch(Start(mode, transaction, helper))
    }

    /**
     * Paired with start() in onStart. Stopping here keeps the sheet inactive while the fragment is
     * not visible.
     */
    override fun onStop() {
        super.onStop()
        accountsBottomSheet.stop()
    }

    /**
     * The toolbar is reset before super.onDestroy. The presenter is also removed as a lifecycle
     * observer so it stops receiving this fragment's lifecycle events.
     */
    override fun onDestroy() {
        checkHideToolbar()
        lifecycle.removeObserver(moveMoneyPresenter)
        super.onDestroy()
    }

    /**
     * Clears every view reference before super.onDestroyView. The adapter is detached before
     * _binding is nulled, because the binding getter throws once the field is null.
     */
    override fun onDestroyView() {
        dialPadBottomSheet = null
        dialPadController.inputReceiver = null
        binding.moveMoneyRecyclerViewComments.setAdapter(null)
        _binding = null
        super.onDestroyView()
    }

    /**
     * Builds a fresh merged stream from the current binding and sheet, so it must be called while
     * the view exists. Most actions carry helper, giving the presenter the shared transaction and
     * mode.
     */
    override fun events(): Observable<MoveMoneyAction> {
        binding.also { binding ->
            return Observable.merge(
                listOf(
                    binding.cannedAmountsViewMoveMoney.clicks()
                        .map { ClickCannedAmount(it, helper) },

                    binding.textViewMoveMoneyInput.clicks()
                        .map { ClickInputField },

                    binding.listSelectionViewMoveMoneySource.clicks()
                        .map { ClickAccount("SOURCE", helper) },

                    binding.listSelectionViewDestination.clicks()
                        .map { ClickAccount("DESTINATION", helper) },

                    accountsBottomSheet.getItemClicks()
                        .map { ClickAccountBottomSheetItem(it as MoveMoneyBottomSheetModel, helper) },

                    // A tap on the trailing icon of the comment field picks an image
                    binding.layoutViewNotes.textViewComment.touches { event ->
                        val comment = binding.layoutViewNotes.textViewComment
                        // Counts a touch only on ACTION_UP inside the end padding, where the
                        // trailing icon sits. For example, with width 600 and totalPaddingEnd 96,
                        // any x of 504 or more qualifies. The permission gate runs next, and retry
                        // resubscribes after an error so later taps still work.
                        event.action == MotionEvent.ACTION_UP &&
                            event.x >= comment.width - comment.totalPaddingEnd
                    }
                        .compose(rxPermissions.ensure(*getReadWriteImagesPermission()))
                        .map<MoveMoneyAction> { MoveMoneyAction.Comments.ClickAddImage }
                        .retry(),

                    binding.layoutViewNotes.imageViewClear.clicks()
                        .map<MoveMoneyAction> { MoveMoneyAction.Comments.ClickRemoveImage },

                    binding.layoutViewNotes.imageViewComment.clicks()
                        .map<MoveMoneyAction> { MoveMoneyAction.Comments.ClickedCommentImage(helper) },

                    dialPadController.startEmissions
                        .map { DialPadStart(helper) },

                    dialPadController.confirmOnlyClicks
                        .map { ClickDialPadConfirm(amount = it.removeCommas(), helper) },

                    binding.buttonSendMoney.clicks().map {
                        // Copies the note text into the shared transaction at click time.
                        // SendMoney therefore carries the latest note even though the note field
                        // sends no events of its own.
                        helper.transaction.comment.message =
                            binding.layoutViewNotes.textViewComment.text.toString()
                        // isFirstAppOpen goes with the action so the presenter can pick the
                        // first-open follow-up after sending.
                        SendMoney(
                            helper,
                            isFirstAppOpen = isFirstAppOpen
                        )
                    }
                )
            )
        }
    }


    /**
     * The base class renders first, then each data model updates only its own views. Types not
     * listed fall through to Unit and change nothing here.
     */
    override fun renderFromDataModel(dataModel: MoveMoneyDataModel) {
        super.renderFromDataModel(dataModel)
        binding.also { binding ->
            when (dataModel) {
                is MoveMoneyDataModel.TransactionDataModel -> {
                    // Logs which accounts the screen opened with, using the source and destination
                    // titles as they arrived.
                    analytics.logEvent(
                        "view-move-money",
                        HashMap<String, String>().apply {
                            put("from_default", dataModel.transaction.source.title)
                            put("to_default", dataModel.transaction.destination.title)
                        })
                    // Records the shared transaction through helper before the rows are redrawn.
                    helper.logTransaction()
                    // The false/true flag picks the "from" or "to" label format in
                    // populateAccountData. It also triggers the page loader fade-out.
                    binding.listSelectionViewMoveMoneySource.populateAccountData(
                        dataModel.transaction.source,
                        false
                    )
                    binding.listSelectionViewDestination.populateAccountData(
                        dataModel.transaction.destination,
                        true
                    )

                    // Only round-up and notification modes prefill the amount from the data model.
                    // BigDecimal(String) throws NumberFormatException if the amount is not a
                    // numeric string.
                    if (mode == CHILD_ROUND_UP_MODE || mode == PARENT_MODE_NOTIFICATION) {
                        binding.textViewMoveMoneyInput.showText(BigDecimal(dataModel.transaction.amount).formatToUSCurrency())
                    }

                    // Any earlier validation error is cleared on each transaction render. The
                    // min-debit message needs both the helper's rule and a visible input field.
                    binding.textViewInputValidationMessage.gone()
                    binding.textViewMinDebitMessage.visibleWhen(helper.shouldShowDebitMessage() && helper.isInputVisible)
                    // The send button follows helper.isValidTransaction on every render, so a
                    // change of account or amount re-evaluates it.
                    binding.buttonSendMoney.enableWhen(helper.isValidTransaction(dataModel.transaction))
                }
                is MoveMoneyDataModel.FundingRequestEditDataModel -> {
                    // The edit path shows the existing request: the same account rows, its comment
                    // history and its amount.
                    helper.logTransaction()
                    binding.listSelectionViewMoveMoneySource.populateAccountData(
                        dataModel.transaction.source,
                        false
                    )
                    binding.listSelectionViewDestination.populateAccountData(
                        dataModel.transaction.destination,
                        true
                    )
                    // The comments list appears only on this path. Other flows leave the layout's
                    // default visibility.
                    binding.moveMoneyRecyclerViewComments.visibility = View.VISIBLE
                    commentsAdapter.setData(dataModel.transaction.comments)
                    binding.textViewMoveMoneyInput.showText(BigDecimal(dataModel.transaction.amount).formatToUSCurrency())
                    // An empty stored message is skipped so it cannot wipe out a note the user has
                    // already typed.
                    if (dataModel.transaction.comment.message.isNotEmpty()) {
                        binding.layoutViewNotes.textViewComment.setText(dataModel.transaction.comment.message)
                    }
                    // Same enable rule as the transaction path, applied to the edited request.
                    binding.buttonSendMoney.enableWhen(helper.isValidTransaction(dataModel.transaction))
                }
                is MoveMoneyDataModel.AccountsListDataModel -> {
                    // A non-empty list resets and shows the sheet before loading the data. An
                    // empty list closes the sheet instead of showing an empty one.
                    if (dataModel.accountsList.isNotEmpty()) {
                        // The account list is logged through helper before the sheet is reset and
                        // shown.
                        helper.logAccountList(dataModel.accountsList)
                        accountsBottomSheet.showAndResetView()
                        accountsBottomSheet.setData(
                            bottomSheetModelList = dataModel.accountsList
                        )
                    } else {
                        accountsBottomSheet.dismiss()
                    }
                }
                is MoveMoneyDataModel.CannedAmountDataModel -> {
                    // Only OTHER swaps the canned row for the typed input. Other canned amounts
                    // make no view change here.
                    if (dataModel.cannedAmount == CannedAmount.OTHER) {
                        // ViewPropertyAnimator keeps its listener between animations. Each empty
                        // AnimatorListenerAdapter replaces the listener set in the "0" branch, so
                        // that branch's dismiss and background reset do not fire again here.
                        binding.textViewMoveMoneyInput.animate()
                            .translationX(0f)
                            .setDuration(400)
                            .setListener(object : AnimatorListenerAdapter() {})

                        // Slides the canned row left by exactly its own width over 400 ms, while
                        // the input slides back to offset 0.
                        binding.cannedAmountsViewMoveMoney.animate()
                            .translationX(-binding.cannedAmountsViewMoveMoney.width.toFloat())
                            .setDuration(400)
                            .setListener(object : AnimatorListenerAdapter() {})

                        // Marks the input as shown, which the min-debit message check in later
                        // renders depends on.
                        helper.isInputVisible = true

                        // connectWith runs after show() on each open, linking the pad's keys to
                        // the shared controller.
                        dialPadBottomSheet?.apply {
                            show()
                            connectWith(dialPadController)
                        }
                    }
                }
                is MoveMoneyDataModel.DialConfirmClicksDataModel -> {

                    // Only the exact string "0" reverses the layout back to canned amounts. For
                    // example, "0.00" or "" fall to the else branch and only close the pad.
                    if (dataModel.amount == "0") {

                        // Brings the canned row back to offset 0. The dial pad is dismissed and
                        // cannedSix's background reset when the slide starts, not when it ends.
                        binding.cannedAmountsViewMoveMoney.animate()
                            .translationX(0f)
                            .setDuration(400)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationStart(animation: Animator) {
                                    dialPadBottomSheet?.dismiss()
                                    binding.cannedAmountsViewMoveMoney.cannedSix.background =
                                        ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.rounded24_rectangle_white
                                        )
                                }

                                override fun onAnimationEnd(animation: Animator) {
                                    /* Intentionally empty */
                                }
                            })
                        // Pushes the input right by the canned row's width, the mirror of the
                        // OTHER slide-in.
                        binding.textViewMoveMoneyInput.animate()
                            .translationX(binding.cannedAmountsViewMoveMoney.width.toFloat())
                            .setDuration(400)
                            .setListener(object : AnimatorListenerAdapter() {})
                        // Hides both helper messages and marks the input hidden, matching the
                        // canned-amount layout now on screen.
                        disableDebitHelpMessage()

                    } else {
                        // A non-zero confirmed amount keeps the typed input in view and only
                        // closes the pad.
                        dialPadBottomSheet?.dismiss()
                    }
                }
                is MoveMoneyDataModel.InputFieldClicks -> {
                    // Tapping the amount field reopens the pad and reconnects it to the
                    // controller.
                    dialPadBottomSheet?.apply {
                        show()
                        connectWith(dialPadController)
                    }
                }
                is MoveMoneyDataModel.CommentsDataModel -> {
                    binding.layoutViewNotes.apply {
                        // A non-null image is loaded with Glide as a square thumbnail whose side
                        // comes from comment_thumbnail_xy, center-cropped. It also shows the clear
                        // button.
                        if (dataModel.commentImage != null) {
                            val size = resources.getDimension(R.dimen.comment_thumbnail_xy).toInt()
                            Glide.with(this@MoveMoneyFragment)
                                .load(dataModel.commentImage)
                                .apply(RequestOptions().override(size, size))
                                .centerCrop()
                                .into(imageViewComment)
                            imageViewComment.visible()
                            imageViewClear.visible()
                        } else {
                            // Clearing the drawable before hiding the view keeps no stale image
                            // for the next time it appears.
                            imageViewComment.setImageDrawable(null)
                            imageViewComment.gone()
                            imageViewClear.gone()
                        }
                    }
                }
                is MoveMoneyDataModel.ToastDataModel -> {
                    // Every toast ends the send spinner, whatever its level.
                    binding.progressBarSendLoading.gone()

                    // A success toast emits fragment results for listening screens, then leaves
                    // this screen or moves on to the invest dashboard.
                    if (dataModel.message.level == ToastMessage.Level.SUCCESS) {
                        // A pending-request result is emitted only in cash-invest modes, and only
                        // when helper holds a pendingRequest.
                        if (helper.mode.isAnyParentCashInvestMode || helper.mode.isAnyInvestForParentCashInvestMode) {
                            helper.pendingRequest?.let {
                                setFragmentResult(
                                    PENDING_REQUEST_KEY,
                                    bundleOf(PENDING_REQUEST_MESSAGE_KEY to it)
                                )
                            }
                        }

                        // Only plain PARENT_MODE asks the caller to trigger social sharing for the
                        // active child and to prompt an app review.
                        if (helper.mode == MoveMoneyMode.PARENT_MODE) {
                            setFragmentResult(
                                SOCIAL_SHARE_TRIGGER_LISTENER,
                                bundleOf(
                                    SOCIAL_SHARE_ARG_CHILD_ID to familyManager.activeChild.id,
                                    SOCIAL_SHARE_ARG_SHARE_SUBTYPE to CampaignSubtype.TRANSFER_MONEY.value
                                )
                            )

                            setFragmentResult(PROMPT_APP_REVIEW, Bundle().apply {
                                putBoolean(PROMPT_APP_REVIEW, true)
                            })
                        }

                        // Normal sessions pop back. Onboarding and first-open sessions dispatch
                        // NavigateToParentInvestDashboard instead.
                        if (!isOnboardingFlow && !isFirstAppOpen) {
                            requireActivity().popBackStack()
                        } else {
                            moveMoneyPresenter.dispatch(NavigateToParentInvestDashboard)
                        }
                    }

                    // Only ERROR re-enables the inputs. Other non-success levels leave them in
                    // their current state.
                    if (dataModel.message.level == ToastMessage.Level.ERROR) {
                        enableViews(true)
                    }
                }
                is MoveMoneyDataModel.InputValidation -> {
                    // The validation message takes the place of the min-debit message, so the two
                    // never show at once.
                    binding.textViewMinDebitMessage.gone()
                    binding.textViewInputValidationMessage.visible()
                    binding.textViewInputValidationMessage.text = dataModel.validationMessage
                }
                is MoveMoneyDataModel.InstantFundDataModel -> {
                    // let runs for any non-null value, so a false flag also shows the message.
                    // Only null leaves the view untouched.
                    dataModel.isInstantFundEnabled?.let {
                        binding.textViewFundsLoading.visible()
                        binding.textViewFundsLoading.text = dataModel.instantFundsMessage
                    }
                }
                is MoveMoneyDataModel.InvalidDebitDataModel -> {
                    // hasOtherAccounts is true when helper holds more than two accounts. For
                    // example, three accounts give true and two give false; the flag picks the
                    // left button's text and behavior.
                    showInvalidDebitDialog(dataModel.message, helper.accounts.size > 2)
                }
                is MoveMoneyDataModel.LoadingDataModel -> {
                    // Only the move-button target disables the button and shows its spinner.
                    // enableViews or a toast hides the spinner again.
                    if (dataModel.target == "LOADING_TARGET_MOVE_BUTTON") {
                        binding.buttonSendMoney.showDisabled()
                        binding.progressBarSendLoading.visible()
                    }
                }
                is MoveMoneyDataModel.ConfirmButtonDataModel -> {
                    // The presenter can relabel the send button with any string resource.
                    binding.buttonSendMoney.text = getString(dataModel.buttonTextResource)
                }
                else -> Unit
            }
        }
    }

    /**
     * The base class handles the state first. Most branches dispatch Navigated before acting so
     * the presenter marks the state consumed; MaxMonthlyLimit, InsufficientParentWalletFunded,
     * ShouldCheckFundingSource and the two dialog states skip that step.
     */
    override fun navigate(state: MoveMoneyState) {
        super.navigate(state)
        when (state) {
            is MoveMoneyState.MoneySent.Success -> {
                // An empty result bundle; the key alone tells the listener the request was sent.
                setFragmentResult("EDIT_REQUEST_MONEY_SENT", Bundle())
            }
            is MoveMoneyState.Comments.OpenImagePicker -> {
                // Navigated is dispatched before the chooser opens. A SecurityException from the
                // chooser is logged at debug level and otherwise ignored.
                moveMoneyPresenter.dispatch(Navigated)
                try {
                    easyImage.openChooser(this)
                } catch (securityException: SecurityException) {
                    Timber.tag(TAG).d(securityException)
                }
            }
            is MoveMoneyState.Comments.CommentImageClicked -> {
                // Hands the image file to the fullscreen viewer as a file Uri.
                moveMoneyPresenter.dispatch(Navigated)
                findExternalModuleNavigationController().navigate(
                    "FULLSCREEN_IMAGE__NAV",
                    bundleOf("FULLSCREEN_IMAGE__ARG" to Uri.fromFile(state.imageFile))
                )
            }
            is MoveMoneyState.NeedsVerificationError -> {
                // The verify path routes by funding account type. ACH and debit open their
                // migration handlers, and any other type does nothing after Navigated.
                refreshInterface.dismissToast()
                refreshInterface.showDialog(
                    GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                        body = state.message,
                        leftActionText = "Cancel",
                        rightActionText = "Verify",
                        onLeftActionClicked = { enableViews(true) },
                        onRightActionClicked = {
                            moveMoneyPresenter.dispatch(Navigated)
                            when (state.fundingAccountItem.type) {
                                FundingAccountItemType.TYPE_ACH -> {
                                    findExternalModuleNavigationController().navigate(
                                        "move_money_v1:open-verify-ach-migration-handler",
                                        bundleOf(
                                            "move_money_v1:arg-tag" to TAG,
                                            "move_money_v1:arg-funding-account-item" to state.fundingAccountItem
                                        )
                                    )
                                }
                                FundingAccountItemType.TYPE_DEBIT -> {
                                    findExternalModuleNavigationController().navigate(
                                        "move_money_v1:open-verify-debit-migration-handler",
                                        bundleOf(
                                            "move_money_v1:arg-tag" to TAG,
                                            "move_money_v1:arg-funding-account-item" to state.fundingAccountItem
                                        )
                                    )
                                }
                                else -> {
                                }
                            }
                        }
                    )
                )
            }
            is MoveMoneyState.MoneySent.BankAuthRequired -> {
                // The dialog's action logs the view and asks the presenter to edit the account
                // with the token and id from this state.
                moveMoneyPresenter.dispatch(Navigated)
                refreshInterface.dismissToast()
                showReAuthDialog(
                    message = state.message,
                    action = {
                        analytics.logEvent("view-reauth-plaid")
                        moveMoneyPresenter.dispatch(
                            EditPlaidAccount(
                                publicToken = state.publicToken,
                                accountId = state.accountId
                            )
                        )
                    }
                )
            }
            is MoveMoneyState.MoneySent.BankAddRequired -> {
                // Same dialog as BankAuthRequired, but the action dispatches AddPlaidAccount
                // instead of editing an existing account.
                moveMoneyPresenter.dispatch(Navigated)
                refreshInterface.dismissToast()
                showReAuthDialog(
                    message = state.message,
                    action = {
                        analytics.logEvent("view-reauth-plaid")
                        moveMoneyPresenter.dispatch(AddPlaidAccount)
                    }
                )
            }
            is MoveMoneyState.MoneySent.MaxLimitUpgradeAvailable -> {
                // When the state has no message, a default upgrade message resource is used.
                // Confirming dispatches OpenUpgradeFundingAccountToPlaid.
                moveMoneyPresenter.dispatch(Navigated)
                refreshInterface.dismissToast()
                showUpgradeToPlaidDialog(
                    titleResId = state.headlineResId,
                    message = state.message
                        ?: getString(R.string.move_money_add_money_upgrade_to_plaid_dialog_message),
                    confirmationAction = OpenUpgradeFundingAccountToPlaid
                )
            }
            is MoveMoneyState.MoneySent.MaxLimitReconnectRequired -> {
                // Same dialog as the upgrade case, but confirming reconnects the specific account
                // named in the state.
                moveMoneyPresenter.dispatch(Navigated)
                refreshInterface.dismissToast()
                showUpgradeToPlaidDialog(
                    titleResId = state.headlineResId,
                    message = state.message
                        ?: getString(R.string.move_money_add_money_upgrade_to_plaid_dialog_message),
                    confirmationAction = OpenReconnectFundingAccount(state.accountId)
                )
            }
            is MoveMoneyState.OpenUpgradeFundingAccountToPlaid -> {
                // Opens the same route with the same arguments as the AddPlaidAccount state below.
                moveMoneyPresenter.dispatch(Navigated)
                findExternalModuleNavigationController().navigate(
                    "move_money_v1:open-add-plaid",
                    bundleOf(
                        "move_money_v1:arg-tag" to MoveMoneyFragment.TAG,
                        "move_money_v1:arg-add-plaid-title" to "Verify your bank"
                    )
                )
            }
            is MoveMoneyState.EditPlaidAccount -> {
                // Passes the public token and account id through to the edit route unchanged.
                moveMoneyPresenter.dispatch(Navigated)
                findExternalModuleNavigationController().navigate(
                    eventIdentifier = "move_money_v1:open-edit-plaid-account",
                    eventArgs = bundleOf(
                        "move_money_v1:arg-tag" to MoveMoneyFragment.TAG,
                        "move_money_v1:arg-edit-plaid-account-public-token" to state.publicToken,
                        "move_money_v1:arg-edit-plaid-account-id" to state.accountId
                    )
                )
            }
            is MoveMoneyState.AddPlaidAccount -> {
                moveMoneyPresenter.dispatch(Navigated)
                findExternalModuleNavigationController().navigate(
                    "move_money_v1:open-add-plaid",
                    bundleOf(
                        "move_money_v1:arg-tag" to MoveMoneyFragment.TAG,
                        "move_money_v1:arg-add-plaid-title" to "Verify your bank"
                    )
                )
            }
            is MoveMoneyState.MoneySent.PartialNSFError -> {
                // Offers to send the allowed amount in place of the requested one; see
                // showPartialNsfDialog.
                moveMoneyPresenter.dispatch(Navigated)
                showPartialNsfDialog(
                    state.loadAmount,
                    state.allowedLoadAmount,
                    state.message
                )
            }
            is MoveMoneyState.MoneySent.NSFError -> {
                // Informational only; the user can just dismiss it.
                moveMoneyPresenter.dispatch(Navigated)
                showNsfDialog(
                    state.walletBalance,
                    state.loadAmount,
                    state.allowedLoadAmount,
                    state.message
                )
            }
            is MoveMoneyState.MoneySent.MaxMonthlyLimit -> {
                // Shows a toast and then a dialog without dispatching Navigated. An
                // allowedLoadAmount of 0.0 or less leaves the extra sentence as an empty string.
                refreshInterface.showToast(ToastMessage.updated(getString(R.string.move_money_error_message_max_monthly_limit)))

                val addDebitCardMessage = if (state.allowedLoadAmount > 0.0) {
                    getString(
                        R.string.move_money_add_money_add_debit_dialog_amount_message,
                        BigHelper.formatCurrency("$", BigDecimal(state.allowedLoadAmount))
                    )
                } else {
                    ""
                }

                // The error's message and the optional allowed-amount sentence fill the two
                // placeholders of the dialog text.
                val description = getString(
                    R.string.move_money_add_money_add_debit_dialog_message,
                    state.error.message,
                    addDebitCardMessage
                )
                // An empty title, with the whole explanation in the body.
                showAddDebitCardDialog("", description)
            }
            is MoveMoneyState.MoneySent.PendingFundingRequestError -> {
                moveMoneyPresenter.dispatch(Navigated)
                // Opens the pending-request screen built from this state on the legacy navigation
                // controller.
                findLegacyNavigationController().openFragment(TAG, fragment = PendingFundingRequestFragmentFactory(state))
            }
            is MoveMoneyState.OpenAddDebitCard -> {
                moveMoneyPresenter.dispatch(Navigated)
                findExternalModuleNavigationController().navigate(
                    eventIdentifier = "move_money_v1:open-add-debit-card-flow",
                    eventArgs = bundleOf("move_money_v1:arg-tag" to TAG)
                )
            }

            is MoveMoneyState.OpenAddFundingSource -> {
                moveMoneyPresenter.dispatch(Navigated)
                findExternalModuleNavigationController().navigate(
                    eventIdentifier = "move_money_v1:open-add-funding-source-bottom-sheet",
                    eventArgs = bundleOf("move_money_v1:arg-tag" to TAG)
                )
            }
            is MoveMoneyState.OpenUpgradePlan -> {
                // Only marks the state consumed; no screen is opened here.
                moveMoneyPresenter.dispatch(Navigated)
            }
            is MoveMoneyState.InsufficientParentWalletFunded -> {
                // Re-sends using the current note text, just as the send button does.
                helper.transaction.comment.message =
                    binding.layoutViewNotes.textViewComment.text.toString()
                moveMoneyPresenter.dispatch(SendMoney(helper))
            }
            is MoveMoneyState.NavigatedBack -> {
                // Emits the social share result with the active child id before popping back.
                moveMoneyPresenter.dispatch(Navigated)
                setFragmentResult(
                    SOCIAL_SHARE_TRIGGER_LISTENER,
                    bundleOf(
                        SOCIAL_SHARE_ARG_CHILD_ID to familyManager.activeChild.id,
                        SOCIAL_SHARE_ARG_SHARE_SUBTYPE to CampaignSubtype.TRANSFER_MONEY.value
                    )
                )
                requireActivity().popBackStack()
            }
            is MoveMoneyState.NavigatedToParentInvestDashboard -> {
                // The invest dashboard route is given this fragment's tag.
                moveMoneyPresenter.dispatch(Navigated)
                findExternalModuleNavigationController().navigate(
                    eventIdentifier = "move_money_v1:open-parent-invest-dashboard",
                    eventArgs = bundleOf("move_money_v1:arg-tag" to TAG)
                )
            }
            is MoveMoneyState.UpdatedLoadLimitError -> {
                moveMoneyPresenter.dispatch(Navigated)
                // The limit and account strings fill the dialog text; its bottom action re-sends
                // for that limit.
                showUpdatedLoadLimitDialog(state.limit, state.account)
            }
            is MoveMoneyState.UpdatedLoadLimitZeroError -> {
                moveMoneyPresenter.dispatch(Navigated)
                showUpdatedLoadLimitZeroDialog(state.account)
            }
            is MoveMoneyState.ShowInvestInterstitialAnimation -> {
                moveMoneyPresenter.dispatch(Navigated)
                // Opens the interstitial screen built from this state on the legacy navigation
                // controller.
                findLegacyNavigationController().openFragment(TAG, fragment = InterstitialFragmentFactory(state))
            }
            is MoveMoneyState.ShowVerifyFundingSourceDialog -> {
                // Only the right action has a handler. ACH and debit open verification flagged as
                // first-open and set to return here; any other type goes to the dashboard to
                // request a funding source.
                refreshInterface.showDialog(
                    GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                        title = "",
                        body = getString(R.string.onboarding_first_app_open_title_add_funding_source_verify),
                        leftActionText = getString(R.string.move_money_cancel_button),
                        rightActionText = getString(R.string.onboarding_first_app_open_subtitle_add_funding_source_verify),
                        onRightActionClicked = {
                            moveMoneyPresenter.dispatch(Navigated)
                            when (state.fundingAccountItem.type) {
                                FundingAccountItemType.TYPE_ACH -> {
                                    findExternalModuleNavigationController().navigate(
                                        "move_money_v1:open-verify-ach",
                                        bundleOf(
                                            "move_money_v1:arg-tag" to TAG,
                                            "move_money_v1:arg-funding-account-item" to state.fundingAccountItem,
                                            "move_money_v1:arg-first-app-open" to true,
                                            "move_money_v1:arg-should-return-to-origin-screen" to true
                                        )
                                    )
                                }
                                FundingAccountItemType.TYPE_DEBIT -> {
                                    findExternalModuleNavigationController().navigate(
                                        "move_money_v1:open-verify-debit",
                                        bundleOf(
                                            "move_money_v1:arg-tag" to TAG,
                                            "move_money_v1:arg-funding-account-item" to state.fundingAccountItem,
                                            "move_money_v1:arg-first-app-open" to true,
                                            "move_money_v1:arg-should-return-to-origin-screen" to true
                                        )
                                    )
                                }
                                else -> {
                                    moveMoneyPresenter.dispatch(NavigateToDashboardRequestingFundingSource)
                                }
                            }
                        }
                    )
                )
            }
            is MoveMoneyState.ShowAddFundingSourceDialog -> {
                // Confirming sends the user to the dashboard to request a funding source. The left
                // action has no handler here.
                refreshInterface.showDialog(
                    GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                        title = getString(R.string.onboarding_first_app_open_title_add_funding_source),
                        body = getString(R.string.onboarding_first_app_open_subtitle_add_funding_source),
                        leftActionText = getString(R.string.move_money_cancel_button),
                        rightActionText = getString(R.string.onboarding_first_app_open_subtitle_add_funding_source_add),
                        onRightActionClicked = {
                            moveMoneyPresenter.dispatch(NavigateToDashboardRequestingFundingSource)
                        }
                    )
                )
            }
            is MoveMoneyState.ShouldCheckFundingSource -> {
                // Forwards the account for checking without dispatching Navigated; the presenter's
                // follow-up state decides what shows.
                moveMoneyPresenter.dispatch(
                    CheckFundingSource(
                        state.fundingAccountItem
                    )
                )
            }
            is MoveMoneyState.NavigateToParentDashboardRequestingFundingSource -> {
                // The back stack is cleared before popping to the parent family member screen.
                moveMoneyPresenter.dispatch(Navigated)
                activity?.clearBackStack()
                activity?.popBackTo("ParentFamilyMemberFragment")
            }
            is MoveMoneyState.NavigateToChildInvestDashboard -> {
                // The tag is the parent family member screen rather than this fragment, and the
                // first-open flag is passed along.
                moveMoneyPresenter.dispatch(Navigated)
                findExternalModuleNavigationController().navigate(
                    "move_money_v1:open-child-invest-dashboard",
                    bundleOf(
                        "move_money_v1:arg-tag" to "ParentFamilyMemberFragment",
                        "move_money_v1:arg-first-app-open" to isFirstAppOpen
                    )
                )
            }
            else -> Unit
        }
    }

    /**
     * Returning false means this screen handled back; returning true lets the host handle it. The
     * first-open branch always navigates away and consumes the press.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        if (isFirstAppOpen) {
            findExternalModuleNavigationController().navigate(
                eventIdentifier = "move_money_v1:open-invest-onboarding-completed",
                eventArgs = bundleOf(
                    "move_money_v1:arg-tag" to "ParentFamilyMemberFragment",
                    "move_money_v1:arg-invest-onboarding-should-return-to-elo-select-child" to true,
                    "move_money_v1:arg-invest-onboarding-is-investing-for-kids-flow" to true,
                    "move_money_v1:arg-first-app-open" to isFirstAppOpen
                )
            )
            return false
        } else {
            // A hardware or gesture back press, while the typed input sits at offset 0, goes to
            // the presenter as BasicBackPress instead of leaving. A toolbar back always falls
            // through to the host.
            if (!isFromToolBar && binding.textViewMoveMoneyInput.translationX == 0f) {
                disableDebitHelpMessage()

                moveMoneyPresenter.dispatch(BasicBackPress)

                return false
            } else {
                return true
            }
        }
    }

    /**
     * Resets the input-visible flag and hides both helper messages, leaving the screen as it looks
     * with canned amounts.
     */
    private fun disableDebitHelpMessage() {
        helper.isInputVisible = false
        binding.textViewMinDebitMessage.gone()
        binding.textViewInputValidationMessage.gone()
    }

    /**
     * Also hides the send spinner. Account rows marked locked are never re-enabled here, so the
     * disabled state set by populateAccountData stays in place.
     */
    override fun enableViews(condition: Boolean) {
        with(binding) {
            progressBarSendLoading.gone()
            buttonSendMoney.enableWhen(condition)

            if (!helper.transaction.source.isLockedAccount) {
                listSelectionViewMoveMoneySource.enableWhen(condition)
            }
            if (!helper.transaction.destination.isLockedAccount) {
                listSelectionViewDestination.enableWhen(condition)
            }
            cannedAmountsViewMoveMoney.enableWhen(condition)
            textViewMoveMoneyInput.enableWhen(condition)
        }
    }

    /**
     * Declining re-enables the inputs. Accepting dispatches OpenAddDebitCard.
     */
    private fun showAddDebitCardDialog(title: String?, message: String) {
        refreshInterface.showDialog(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                title = title,
                body = message,
                leftActionText = getString(R.string.move_money_add_money_upgrade_to_plaid_dialog_negative),
                rightActionText = getString(R.string.move_money_add_money_add_debit_card_dialog_positive),
                onLeftActionClicked = { enableViews(true) },
                onRightActionClicked = { moveMoneyPresenter.dispatch(OpenAddDebitCard) }
            )
        )
    }

    /**
     * Nothing happens when the fragment has no context. The proceed action replaces the amount
     * with the allowed amount, rounded up to two decimals, then re-sends with the current note.
     */
    private fun showPartialNsfDialog(
        loadAmount: BigDecimal,
        allowedLoadAmount: BigDecimal,
        message: String
    ) {
        context?.run {
            // negativeTitle is used as the right-hand action label.
            val title =
                getString(R.string.move_money_add_money_dialog_partial_nsf_title)
            val negativeTitle =
                getString(R.string.move_money_add_money_dialog_confirm_button)
            refreshInterface.showDialog(
                GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                    title = title,
                    body = message,
                    leftActionText = getString(R.string.move_money_add_money_dialog_cancel_button),
                    rightActionText = negativeTitle,
                    onLeftActionClicked = {
                        analytics.logEvent(
                            "click-partial-load-dismiss"
                        )
                        enableViews(true)
                    },
                    onRightActionClicked = {
                        analytics.logEvent(
                            "click-partial-load-proceed"
                        )
                        helper.transaction.amount = allowedLoadAmount.setScale(
                            2,
                            BigDecimal.ROUND_UP
                        ).toString()
                        helper.transaction.comment.message =
                            binding.layoutViewNotes.textViewComment.text.toString()
                        moveMoneyPresenter.dispatch(SendMoney(helper))
                    }
                )
            )
            // Runs after the dialog is shown: the toast is dismissed and the prompt view is logged
            // with both amounts formatted by BigHelper.
            refreshInterface.dismissToast()
            analytics.logEvent(
                AnalyticEvent.VIEW_PARTIAL_LOAD_PROMPT.value(),
                mapOf(
                    "load_amount" to BigHelper.format(loadAmount),
                    "allowed_load_amount" to BigHelper.format(allowedLoadAmount)
                )
            )
        }
    }

    private fun showNsfDialog(
        walletBalance: BigDecimal,
        loadAmount: BigDecimal,
        allowedLoadAmount: BigDecimal,
        message: String
    ) {
        // Has a single OK action, which dismisses any toast and re-enables the inputs. The loaded
        // and allowed amounts are logged.
        context?.run {
            val title = getString(R.string.move_money_add_money_dialog_nsf_title)
            refreshInterface.showDialog(
                GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                    title = title,
                    body = message,
                    rightActionText = this.getString(R.string.move_money_add_money_ok),
                    onRightActionClicked = {
                        refreshInterface.dismissToast()
                        enableViews(true)
                    }
                )
            )
            analytics.logEvent(
                "view-insufficient-load-prompt",
                mapOf(
                    "load_amount" to BigHelper.format(loadAmount),
                    "allowed_load_amount" to BigHelper.format(allowedLoadAmount)
                )
            )
        }
    }

    private fun showReAuthDialog(
        message: String,
        action: () -> Unit
    ) {
        // Dispatches Navigated itself, so callers get that dispatch whether or not they also sent
        // it. Only cancelling re-enables the inputs; continuing runs the caller's action.
        context?.run {
            moveMoneyPresenter.dispatch(Navigated)
            refreshInterface.showDialog(
                GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                    title = this.getString(R.string.move_money_add_money_re_auth_dialog_title),
                    body = message,
                    rightActionText = this.getString(R.string.move_money_add_money_re_auth_dialog_continue),
                    onRightActionClicked = { action() },
                    cancelable = true
                ).also { dialog ->
                    dialog.setOnCancelListener {
                        enableViews(true)
                    }
                }
            )
        }
    }

    private fun showUpgradeToPlaidDialog(
        titleResId: Int,
        message: String,
        confirmationAction: MoveMoneyAction
    ) {
        // Nothing happens without a context. The negative action re-enables the inputs, and the
        // positive action dispatches the given action and logs the view.
        context?.run {
            moveMoneyPresenter.dispatch(Navigated)
            refreshInterface.showDialog(
                GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                    title = this.getString(titleResId),
                    body = message,
                    leftActionText = this.getString(R.string.move_money_add_money_upgrade_to_plaid_dialog_negative),
                    rightActionText = this.getString(R.string.move_money_add_money_upgrade_to_plaid_dialog_positive),
                    onLeftActionClicked = { enableViews(true) },
                    onRightActionClicked = {
                        moveMoneyPresenter.dispatch(confirmationAction)
                        analytics.logEvent("view-reverify-plaid")
                    }
                )
            )
        }
    }

    /**
     * Shown directly with show() rather than through refreshInterface. The right action always
     * opens add-debit-card, while the left action depends on hasOtherAccounts.
     */
    private fun showInvalidDebitDialog(message: String, hasOtherAccounts: Boolean) {
        GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
            title = getString(R.string.move_money_add_money_invalid_debit_error_title),
            body = message,
            leftActionText = getString(
                if (hasOtherAccounts) R.string.move_money_add_money_invalid_debit_use_different_source
                else R.string.move_money_add_money_invalid_debit_add_funding_source
            ),
            rightActionText = getString(R.string.move_money_add_money_invalid_debit_update_card_details),
            onLeftActionClicked = {
                enableViews(true)
                if (!hasOtherAccounts) {
                    moveMoneyPresenter.dispatch(OpenAddFundingSource)
                } else {
                    // With other accounts, helper's list is emptied, the back handling runs for
                    // its side effects with its result ignored, and Start reloads the screen with
                    // the original mode and transaction.
                    helper.accounts = emptyList() // nuke the accounts
                    shouldAllowBackPress(isFromToolBar = false)
                    moveMoneyPresenter.dispatch(
                        Start(
                            mode,
                            transaction,
                            helper
                        )
                    )
                }
            },
            onRightActionClicked = { moveMoneyPresenter.dispatch(OpenAddDebitCard) },
        ).show()
    }

    /**
     * A single OK action and no handler; the account fills the message placeholder.
     */
    private fun showUpdatedLoadLimitZeroDialog(
        account: String
    ) {
        UpdatedLoadLimitDialogWrapper(requireContext()).createDialog(
            titleString = getString(R.string.move_money_funds_updated_load_limit_error_title_zero),
            bodyString = getString(
                R.string.move_money_funds_updated_load_limit_error_message_zero,
                account
            ),
            topActionText = getString(R.string.ok)
        ).show()
    }

    /**
     * The limit appears in the top action's label. Only the bottom action gets a handler, which
     * dispatches SendMoneyFromLoadLimit with the limit through viewModel.
     */
    private fun showUpdatedLoadLimitDialog(
        limit: String,
        account: String,
    ) {
        UpdatedLoadLimitDialogWrapper(requireContext()).createDialog(
            titleString = getString(R.string.move_money_funds_updated_load_limit_error_title),
            bodyString = getString(
                R.string.move_money_funds_updated_load_limit_error_message,
                account,
                limit
            ),
            topActionText = getString(
                R.string.move_money_funds_updated_load_limit_load_amount,
                limit
            ),
            bottomActionText = getString(R.string.move_money_funds_updated_load_limit_cancel_request),
            onBottomActionCLicked = {
                viewModel.dispatch(MoveMoneyAction.SendMoneyFromLoadLimit(limit, helper))
            }
        ).show()
    }

    /**
     * Fills one account row and fades out the page loader. Both transaction render paths call it
     * once for each row.
     */
    private fun ListSelectionView.populateAccountData(
        account: Account,
        isDestination: Boolean
    ) {
        // The placeholder titles "From..." and "To..." are shown as they are. Other titles go into
        // the to or from format string, for example "Savings" into the from format.
        val title = if (account.title == "From..." || account.title == "To...") {
            account.title
        } else {
            String.format(
                getString(
                    when {
                        isDestination -> R.string.move_money_to
                        else -> R.string.move_money_from
                    }
                ),
                account.title
            )
        }

        // A subtitle containing the "(➝$0.00)" marker is passed to addColorToSpan with red and the
        // index of its last '('. Other subtitles are shown unchanged.
        val subtitleText = if (account.subtitle.contains("(➝$0.00)")) {
            with(account.subtitle) {
                addColorToSpan(
                    Color.RED,
                    account.subtitle.indexOfLast { it == '(' })
            }
        } else {
            account.subtitle
        }

        // this.title is the view's title field, which the local title value shadows.
        this.title.text = title
        // An empty subtitle hides the subtitle view rather than showing a blank line.
        subtitle.showTextOrHide(
            subtitleText.isNotEmpty(),
            subtitleText
        )
        visible()

        // Locked accounts get a flat background, lose the chevron and are disabled. enableViews
        // later skips them.
        if (account.isLockedAccount) {
            background =
                ContextCompat.getDrawable(requireContext(), R.drawable.rounded16_rectangle_white)
            rightIcon.visibility = View.GONE
            isEnabled = false
        }

        binding.apply {
            val loader = progressBarMoveMoneyPageLoading
            // The fragment label is needed so isVisible refers to the fragment and not to the
            // ListSelectionView receiver. When the fragment is not visible, the loader is left as
            // is.
            if (this@MoveMoneyFragment.isVisible) {
                loader.animate()
                    .alpha(0f)
                    .setDuration(200)
                    .setListener(object : AnimatorListenerAdapter() {
                        // The loader is set to gone only after its 200 ms fade ends, so it fades
                        // out before leaving the layout.
                        override fun onAnimationEnd(animation: Animator) {
                            loader.gone()
                        }
                    })
            }
        }
    }

    /**
     * Runs on destroy. It resets the toolbar to its default configuration only when the screen was
     * opened with hideToolbarOnClose.
     */
    private fun checkHideToolbar() {
        if (hideToolbarOnClose) refreshInterface.configureToolBar(ToolBarConfigurationImpl())
    }

    /**
     * The private keys link newInstance to the lazy argument reads. The public keys name fragment
     * results that calling screens listen for.
     */
    companion object {
        private const val ARG_MODE_KEY = "ARG_MODE_KEY"
        private const val ARG_TRANSACTION_KEY = "ARG_FUNDING_MODEL_KEY"
        private const val IS_ONBOARDING_FLOW = "ARG_KEY_IS_ONBOARDING_FLOW"
        private const val ARG_HIDE_TOOLBAR_ON_CLOSE = "HideToolbarOnClose"
        private const val ARG_FIRST_APP_OPEN = "ARG_FIRST_APP_OPEN"
        private const val TAG = "MoveMoneyFragment"

        const val PENDING_REQUEST_KEY: String = "PendingRequestKey"
        const val PENDING_REQUEST_MESSAGE_KEY: String = "PendingRequestMessageKey"
        const val SOCIAL_SHARE_ARG_SHARE_SUBTYPE: String = "ARG_SHARE_SUBTYPE"
        const val SOCIAL_SHARE_TRIGGER_LISTENER: String = "PARENT_SOCIAL_SHARE_TRIGGER_LISTENER"
        const val SOCIAL_SHARE_ARG_CHILD_ID: String = "ARG_CHILD_ID"
        const val PROMPT_APP_REVIEW: String = "PROMPT_APP_REVIEW"


        /**
         * Writes every argument into the bundle so each lazy read finds a value. With no arguments
         * given, this yields PARENT_MODE, an empty Transaction and all flags false.
         */
        fun newInstance(
            mode: MoveMoneyMode = PARENT_MODE,
            transaction: Transaction = Transaction(),
            isOnboardingFlow: Boolean = false,
            isFirstAppOpen: Boolean = false,
            hideToolbarOnClose: Boolean = false
        ): MoveMoneyFragment = MoveMoneyFragment().apply {
            arguments = Bundle().also { bundle ->
                bundle.putSerializable(ARG_MODE_KEY, mode)
                bundle.putParcelable(ARG_TRANSACTION_KEY, transaction)
                bundle.putBoolean(IS_ONBOARDING_FLOW, isOnboardingFlow)
                bundle.putBoolean(ARG_FIRST_APP_OPEN, isFirstAppOpen)
                bundle.putBoolean(ARG_HIDE_TOOLBAR_ON_CLOSE, hideToolbarOnClose)
            }
        }
    }
}

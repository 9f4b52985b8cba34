/*
 * Shows one recurring investment and lets the user change or cancel it. The detail passed in the
 * arguments is sent to the view model once the view exists, and each view state it produces is
 * drawn by render onto the header, frequency row, active switch, amount row, cancel link and
 * info-message section. Clicks become RecurringInvestmentDetailsUserAction dispatches. The view
 * model answers with side effects that open dialogs, push edit or confirmation screens, or post a
 * completion result and pop the back stack. Results from the pushed screens come back through
 * fragment result listeners, which render registers again on each call, and are dispatched to the
 * view model.
 */
package me.greenlight.domain.invest.recurring_investment_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels

import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.dialog.styleBody
import com.drameza.ui.dialog.styleButton
import com.drameza.ui.view.enableWhen

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import koleton.api.hideSkeleton
import koleton.api.loadSkeleton

import me.greenlight.R
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.databinding.FragmentRecurringInvestmentDetailsBinding
import me.greenlight.domain.invest.model.RecurringInvestmentDetail
import me.greenlight.domain.invest.move_money_invest_buy_sell.RecurringInvestmentConfirmationFragment
import me.greenlight.domain.invest.recurring_investment_edit_amount.RecurringInvestmentEditAmountFragment
import me.greenlight.domain.invest.recurring_investments_schedule.RecurringInvestmentScheduleFragment
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.invest.RecurringFrequency
import me.greenlight.platform.refresh.popBackStack

@AndroidEntryPoint
class RecurringInvestmentDetailsFragment : Hilt_RecurringInvestmentDetailsFragment<
    FragmentRecurringInvestmentDetailsBinding,
    RecurringInvestmentDetailsUserAction,
    RecurringInvestmentDetailsViewState,
    RecurringInvestmentDetailsSideEffect>() {

    /**
     * Scoped to this fragment, so the view model and its state survive configuration changes but
     * not removal of the fragment.
     */
    override val viewModel: RecurringInvestmentDetailsViewModel by viewModels()

    /**
     * Field-injected by Hilt before the view is created. It supplies the toolbar, dialogs and
     * toasts used below.
     */
    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    /**
     * Read once, on first access. newInstance stores it with putParcelable, so the cast holds only
     * for fragments built through newInstance. Without arguments, requireArguments throws.
     */
    private val originalResponse: RecurringInvestmentDetail by lazy {
        requireArguments().get(ARG_KEY_INVEST_RECURRING_INVESTMENT_RESPONSE) as RecurringInvestmentDetail
    }

    /**
     * Internal so the navigation helpers can forward it to the schedule and confirmation screens.
     * The cast assumes newInstance put a Boolean under ARG_PARENT_INVEST_KEY.
     */
    internal val isParentInvest: Boolean by lazy {
        requireArguments().get(ARG_PARENT_INVEST_KEY) as Boolean
    }

    /**
     * The toolbar is set before ViewCreated is dispatched, so the title is in place before the
     * first state is rendered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshInterface.configureToolBar(
            ToolBarConfigurationImpl(
                title = resources.getString(R.string.parent_invest_recurring_details_title)
            )
        )

        // The only place the argument detail reaches the view model. Later states come from the
        // view model, not from originalResponse.
        viewModel.dispatch(RecurringInvestmentDetailsUserAction.ViewCreated(originalResponse))
    }

    /**
     * Called with each new view state. Each call sets texts, enabled states and listeners again,
     * so the views always show the latest state.
     */
    override fun render(viewState: RecurringInvestmentDetailsViewState) {
        // Until the view model has loaded a detail, nothing is drawn. Toast, shimmer and the
        // result listeners are also skipped, because their calls come after this return.
        val recurringInvestmentDetails = viewState.recurringInvestmentDetails ?: return
        val binding = this.binding

        binding.listSelectionViewInvestDashboardEtfContainer.apply {
            title.text = recurringInvestmentDetails.investName
            subtitle.text = recurringInvestmentDetails.investType
        }

        binding.listSelectionViewInvestFrequency.apply {
            enableWhen(viewState.canEditData)
            title.text =
                recurringInvestmentDetails.frequencyPrettyPrint(requireActivity())
            subtitle.text = recurringInvestmentDetails.investFrequency.getDescription(context)
            // A click listener is attached only when editing is allowed. UpdateFrequencyClicked is
            // expected to come back as a NavigateToEditFrequency side effect.
            if (viewState.canEditData) {
                dispatchOnClick(
                    this,
                    RecurringInvestmentDetailsUserAction.UpdateFrequencyClicked
                )
            }
        }

        binding.switchRecurringInvestmentDetailsChecked.apply {
            enableWhen(viewState.canEditData)
            // isClickable is set as well as the enabled state, so taps are blocked even if the
            // enable helper only changes appearance.
            isClickable = viewState.canEditData
            // The switch position always mirrors the state from the view model. A local toggle is
            // overwritten on the next render unless the view model records it.
            isChecked = recurringInvestmentDetails.isRecurringInvestActive()
            text = resources.getString(R.string.invest_recurring_invest_label)
            if (viewState.canEditData) {
                // A switch flips its own checked state before its click listener runs. isChecked
                // here is therefore the new value: tapping an active plan sends false.
                setOnClickListener {
                    viewModel.dispatch(
                        RecurringInvestmentDetailsUserAction.ToggleRecurringInvestmentActive(
                            this.isChecked
                        )
                    )
                }
            }
        }

        binding.listSelectionViewAmount.apply {
            enableWhen(viewState.canEditData)
            title.text = recurringInvestmentDetails.getAmountPrettyPrint()
            if (viewState.canEditData) {
                dispatchOnClick(
                    this,
                    RecurringInvestmentDetailsUserAction.EditAmountClicked
                )
            }
        }

        binding.textViewRecurringInvestmentCancel.apply {
            // Cancelling is offered only for an active plan and only to users who are not
            // approvers. For example, an inactive plan or an approver both leave the link
            // disabled.
            enableWhen(recurringInvestmentDetails.isRecurringInvestActive() && !viewState.isUserAnApprover)

            // Approvers get no click listener, so the link stays inert even if something else
            // enables it.
            if (!viewState.isUserAnApprover) {
                dispatchOnClick(
                    this,
                    RecurringInvestmentDetailsUserAction.CancelRecurringInvestmentClicked
                )
            }
        }

        // Wired on every render, whether or not the info-message section is visible.
        // showRequestSentInfoMessageSection attaches the same action again.
        binding.textViewChildCancelRequestToEdit.apply {
            dispatchOnClick(
                this,
                RecurringInvestmentDetailsUserAction.ChildClicksOnCancelRequestToEdit
            )
        }

        // This runs after the enableWhen calls above. Showing the info-message section disables
        // amount, frequency and the switch; hiding it leaves them following canEditData.
        if (viewState.infoMessage.isNotNullOrEmpty()) {
            // isNotNullOrEmpty has already ruled out null and empty text, so the let always runs
            // here.
            viewState.infoMessage?.let { showRequestSentInfoMessageSection(it) }
        } else {
            hideRequestSentInfoMessageSection()
            // hideRequestSentInfoMessageSection sets isEnabled to true unconditionally, so these
            // calls must follow it to bring back the canEditData rule.
            binding.listSelectionViewAmount.enableWhen(viewState.canEditData)
            binding.listSelectionViewInvestFrequency.enableWhen(viewState.canEditData)
            binding.switchRecurringInvestmentDetailsChecked.enableWhen(viewState.canEditData)
        }

        // Runs on every render. A state with showToast false dismisses any toast still on screen,
        // so a toast lasts only while the state keeps asking for it.
        showToast(viewState.toastData)
        showShimmer(viewState.showLoadingShimmer)
        // Registering again on each render is harmless: the fragment manager keeps one listener
        // per request key, so the newer listener replaces the older one.
        setupResultListeners()
    }

    /**
     * Each side effect is handled once when it arrives. Unlike view state, side effects are not
     * replayed by render.
     */
    override fun handleSideEffect(sideEffect: RecurringInvestmentDetailsSideEffect) {
        when (sideEffect) {
            is RecurringInvestmentDetailsSideEffect.ShowCancelConfirmationDialog -> {
                showCancellationDialog()
            }

            is RecurringInvestmentDetailsSideEffect.NavigateToRecurringInvestmentConfirmation -> {
                navigateToRecurringInvestmentConfirmationScreen(sideEffect)
            }

            is RecurringInvestmentDetailsSideEffect.SetResultForSuccessCancellation -> setResultForSuccessCancellation()
            is RecurringInvestmentDetailsSideEffect.NavigateToEditFrequency -> navigateToEditFrequency(
                sideEffect.currentFrequency
            )

            is RecurringInvestmentDetailsSideEffect.ShowChildRequestToEditDialog -> {
                showSendRequestToEditConfirmationDialog(sideEffect)
            }

            is RecurringInvestmentDetailsSideEffect.NavigateToEditAmount -> findLegacyNavigationController().openFragment {
                RecurringInvestmentEditAmountFragment.newInstance()
            }

            is RecurringInvestmentDetailsSideEffect.ShowCancelRequestDialog -> {
                showCancelRequestConfirmationDialog()
            }

            is RecurringInvestmentDetailsSideEffect.NavigateOut -> setResultForSuccessCancellation()
            is RecurringInvestmentDetailsSideEffect.NavigateToEditAmountWithText -> navigateToEditAmountWithText(
                sideEffect
            )
        }
    }

    /**
     * Same destination as NavigateToEditAmount, but the confirm button shows the string resource
     * named in the side effect.
     */
    private fun navigateToEditAmountWithText(sideEffect: RecurringInvestmentDetailsSideEffect.NavigateToEditAmountWithText) {
        findLegacyNavigationController().openFragment {
            RecurringInvestmentEditAmountFragment.newInstance(
                confirmButtonTitleResId = sideEffect.confirmButtonTextResId
            )
        }
    }

    /**
     * Only the Yes action dispatches ConfirmCancelRequest. No stays local to the dialog and leaves
     * the view model untouched.
     */
    private fun showCancelRequestConfirmationDialog() {
        refreshInterface.showDialog(
            GreenlightDialogBuilder(requireContext())
                .buildAppRefreshStyleDialog(
                    body = getString(R.string.cancel_request_confirmation_dialog_title),
                    leftActionText = getString(R.string.no),
                    rightActionText = getString(R.string.yes),
                    onRightActionClicked = { viewModel.dispatch(RecurringInvestmentDetailsUserAction.ConfirmCancelRequest) }
                )
                .styleButton(
                    leftTextAppearance = R.style.H4_Interactive,
                    rightTextAppearance = R.style.H4_Interactive
                )
                .styleBody(textAppearance = R.style.H3_Inverse)
        )
    }

    /**
     * Both buttons report back. Cancel sends UndoStatusChange with the status from before the
     * change, for example so a switch the user just flipped can be reverted. Send request passes
     * on the request type and changed value carried by the side effect.
     */
    private fun showSendRequestToEditConfirmationDialog(sideEffect: RecurringInvestmentDetailsSideEffect.ShowChildRequestToEditDialog) {
        refreshInterface.showDialog(
            GreenlightDialogBuilder(requireContext())
                .buildAppRefreshStyleDialog(
                    body = sideEffect.message,
                    leftActionText = getString(R.string.cancel),
                    rightActionText = getString(R.string.move_money_send_request),
                    onLeftActionClicked = {
                        viewModel.dispatch(
                            RecurringInvestmentDetailsUserAction.UndoStatusChange(
                                sideEffect.fromStatus
                            )
                        )
                    },
                    onRightActionClicked = {
                        viewModel.dispatch(
                            RecurringInvestmentDetailsUserAction.SendRequestToEdit(
                                sideEffect.requestType,
                                sideEffect.changedValue
                            )
                        )
                    }
                )
                .styleButton(
                    leftTextAppearance = R.style.H4_Interactive,
                    rightTextAppearance = R.style.H4_Interactive
                )
                .styleBody(textAppearance = R.style.H3_Inverse)
        )
    }

    /**
     * Maps the view-state toast type onto the platform toast level one to one. The when has no
     * else branch, so a new ToastType will not compile until it is mapped here.
     */
    private fun showToast(toastData: ToastData) {
        if (toastData.showToast) {
            refreshInterface.showToast(
                ToastMessage(
                    message = toastData.message,
                    level = when (toastData.toastType) {
                        ToastData.ToastType.LOADING -> ToastMessage.Level.LOADING
                        ToastData.ToastType.SUCCESS -> ToastMessage.Level.SUCCESS
                        ToastData.ToastType.INFO -> ToastMessage.Level.INFO
                    }
                )
            )
        } else {
            refreshInterface.dismissToast()
        }
    }

    /**
     * Adds or removes loading skeletons on the same five views in both branches. The header row
     * and the frequency-change link are not covered.
     */
    private fun showShimmer(showShimmer: Boolean) {
        val binding = this.binding
        if (showShimmer) {
            binding.listSelectionViewAmount.loadSkeleton()
            binding.listSelectionViewInvestFrequency.loadSkeleton()
            binding.switchRecurringInvestmentDetailsChecked.loadSkeleton()
            binding.linearLayoutChildSendRequestInfoMessage.loadSkeleton()
            binding.textViewRecurringInvestmentCancel.loadSkeleton()
        } else {
            binding.listSelectionViewAmount.hideSkeleton()
            binding.listSelectionViewInvestFrequency.hideSkeleton()
            binding.switchRecurringInvestmentDetailsChecked.hideSkeleton()
            binding.linearLayoutChildSendRequestInfoMessage.hideSkeleton()
            binding.textViewRecurringInvestmentCancel.hideSkeleton()
        }
    }

    /**
     * Hides the cancel link and disables the three editable rows while a request is pending, then
     * shows the message text in the request section.
     */
    private fun showRequestSentInfoMessageSection(message: String) {
        val binding = this.binding
        binding.textViewRecurringInvestmentCancel.visibility = View.GONE
        binding.listSelectionViewAmount.isEnabled = false
        binding.listSelectionViewInvestFrequency.isEnabled = false
        binding.switchRecurringInvestmentDetailsChecked.isEnabled = false
        binding.linearLayoutChildSendRequestInfoMessage.visibility =
            View.VISIBLE
        binding.textViewChildSendRequestTitle.text = message

        binding.textViewChildCancelRequestToEdit.setOnClickListener {
            viewModel.dispatch(RecurringInvestmentDetailsUserAction.ChildClicksOnCancelRequestToEdit)
        }
    }

    /**
     * Reverses showRequestSentInfoMessageSection, except that the rows are set to enabled whatever
     * canEditData says. render corrects them right after this call.
     */
    private fun hideRequestSentInfoMessageSection() {
        val binding = this.binding
        binding.listSelectionViewAmount.isEnabled = true
        binding.listSelectionViewInvestFrequency.isEnabled = true
        binding.switchRecurringInvestmentDetailsChecked.isEnabled = true
        binding.textViewRecurringInvestmentCancel.visibility = View.VISIBLE
        binding.linearLayoutChildSendRequestInfoMessage.visibility = View.GONE
    }

    /**
     * Clears any skeletons so the screen is not left in a loading look, then shows a generic error
     * toast. The error itself is not shown.
     */
    override fun handleError(error: Throwable) {
        showShimmer(false)
        refreshInterface.showToast(ToastMessage.error(getString(R.string.oops_generic_error)))
    }

    companion object {

        /**
         * Class simple name, available to callers that tag this fragment by name.
         */
        val TAG: String = RecurringInvestmentDetailsFragment::class.java.simpleName

        /**
         * Request key of the result posted by setResultForSuccessCancellation. A screen that
         * listens on it learns that the details screen closed after finishing.
         */
        const val RECURRING_DETAILS_CLOSED_AFTER_COMPLETION =
            "recurring_details_fragment_completed"
        /**
         * Bundle flag sent with that result, always true here. Its name suggests the receiver may
         * close further screens as well.
         */
        const val FLAG_SHOULD_CASCADE_AFTER_COMPLETION =
            "recurring_details_fragment_completed_should_cascade"
        private const val ARG_KEY_INVEST_RECURRING_INVESTMENT_RESPONSE =
            "RecurringInvestmentDetailsFragment" + ".ARG_KEY_INVEST_RECURRING_INVESTMENT_RESPONSE"
        const val ARG_PARENT_INVEST_KEY = "ARG_PARENT_INVEST"

        /**
         * The only way this file builds the fragment with the arguments that originalResponse and
         * isParentInvest read lazily.
         */
        fun newInstance(recurringInvestmentDetail: RecurringInvestmentDetail, isParentInvest: Boolean) =
            RecurringInvestmentDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_KEY_INVEST_RECURRING_INVESTMENT_RESPONSE, recurringInvestmentDetail)
                    putBoolean(ARG_PARENT_INVEST_KEY, isParentInvest)
                }
            }
    }

    /**
     * Links the pushed screens back to the view model. Each listener reads the keys that the
     * sending screen is expected to use.
     */
    private fun setupResultListeners() {
        // The cast assumes the schedule screen put a RecurringFrequency under
        // RecurringInvestmentResultKey. A missing or different value fails at the cast.
        setFragmentResultListener("RecurringInvestmentChildScheduleKey") { _, bundle ->
            viewModel.dispatch(
                RecurringInvestmentDetailsUserAction.FrequencyUpdated(
                    bundle.get("RecurringInvestmentResultKey") as RecurringFrequency
                )
            )
        }
        // A missing amount arrives as an empty string, so AmountUpdated never gets null.
        setFragmentResultListener("edit_amount_result_key") { _, bundle ->
            val newAmount: String = bundle.getString(
                "edit_amount_selection_key", ""
            )
            viewModel.dispatch(RecurringInvestmentDetailsUserAction.AmountUpdated(newAmount))
        }

        // After the confirmation screen reports, this screen passes the message on under the
        // buy/sell success key with a recurring-investment drawable, then closes itself. A missing
        // message becomes an empty string.
        setFragmentResultListener(
            "RECURRING_INVESTMENT_CONFIRMATION_REQUEST_KEY"
        ) { _, bundle ->
            val resultMessage = bundle.getString(
                "RECURRING_INVESTMENT_CONFIRMATION_MESSAGE_KEY"
            ) ?: ""

            // The result is posted before popping, so the next screen's listener can receive it
            // once that screen is started again.
            setFragmentResult(
                "MoveMoneyInvestBuySellOrderSuccessRequestKey",
                bundleOf(
                    "MoveMoneyInvestBuySellOrderSuccessMessage" to resultMessage,
                    "MoveMoneyInvestBuySellOrderDrawable" to R.drawable.ic_recurring_investment_big
                )
            )

            requireActivity().popBackStack()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRecurringInvestmentDetailsBinding {
        // attachToRoot is false, leaving the fragment machinery to attach the view.
        return FragmentRecurringInvestmentDetailsBinding.inflate(inflater, container, false)
    }

    /**
     * Opens the schedule screen in edit mode on the current frequency. A frequency sent back under
     * RecurringInvestmentChildScheduleKey is handled in setupResultListeners.
     */
    private fun navigateToEditFrequency(currentFrequency: RecurringFrequency) {
        findLegacyNavigationController().openFragment {
            RecurringInvestmentScheduleFragment.newInstance(
                frequency = currentFrequency,
                isParentInvest = isParentInvest,
                isEditActive = true,
            )
        }
    }

    /**
     * Forwards every field of the side effect to the confirmation screen, pairing symbol and
     * title. Its reply arrives under RECURRING_INVESTMENT_CONFIRMATION_REQUEST_KEY.
     */
    private fun navigateToRecurringInvestmentConfirmationScreen(
        sideEffect: RecurringInvestmentDetailsSideEffect.NavigateToRecurringInvestmentConfirmation
    ) {
        with(sideEffect) {
            findLegacyNavigationController().openFragment {
                RecurringInvestmentConfirmationFragment.newInstanceForUpdating(
                    amount = amount,
                    frequency = frequency,
                    symbolAndTitle = Pair(symbol, title),
                    startDate = startDate,
                    status = status,
                    id = id,
                    isParentInvest = isParentInvest
                )
            }
        }
    }

    /**
     * The Yes button is styled as destructive, and only Yes dispatches the cancellation. No only
     * closes the dialog.
     */
    private fun showCancellationDialog() {
        refreshInterface.showDialog(
            GreenlightDialogBuilder(requireContext())
                .buildAppRefreshStyleDialog(
                    title = getString(R.string.parent_approval_pending_invest_request_cancel_request_dialog_title),
                    body = getString(R.string.parent_approval_pending_invest_request_cancel_request_dialog_message),
                    leftActionText = resources.getString(R.string.no),
                    rightActionText = resources.getString(R.string.yes),
                    onRightActionClicked = {
                        viewModel.dispatch(RecurringInvestmentDetailsUserAction.ConfirmCancellationRecurringInvestmentClicked)
                    }
                ).styleButton(
                    leftTextAppearance = R.style.H4_Link,
                    rightTextAppearance = R.style.H4_Destructive,
                )
        )
    }

    /**
     * The cascade result is set first and the back stack is popped after it. If the fragment is
     * already detached, activity is null and the pop is skipped while the result stays posted.
     */
    private fun setResultForSuccessCancellation() {
        val resultData = Bundle().apply {
            putBoolean(FLAG_SHOULD_CASCADE_AFTER_COMPLETION, true)
        }

        setFragmentResult(
            RECURRING_DETAILS_CLOSED_AFTER_COMPLETION,
            resultData
        )

        activity?.popBackStack()
    }

    // region <user actions and click handling>

    private fun dispatchOnClick(whichView: View, action: RecurringInvestmentDetailsUserAction) {
        // Replaces any listener set earlier on the view, so calling this on each render does not
        // pile up handlers.
        whichView.setOnClickListener {
            viewModel.dispatch(action)
        }
    }
    // endregion
}

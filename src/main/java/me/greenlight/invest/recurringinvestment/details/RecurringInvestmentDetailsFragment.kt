/*
 * Shows one recurring investment (fund name and type, frequency, active switch, amount and a
 * cancel link) and turns taps on it into user actions for the view model. onViewCreated sets the
 * toolbar and sends ViewCreated with the detail taken from the arguments. The view model then
 * answers with view states, which render draws, and side effects, which handleSideEffect turns
 * into edit screens, dialogs or a pop with a fragment result. The edit screens send their answers
 * back through fragment result listeners that render registers, and these become further actions.
 * canEditData and isUserAnApprover decide which rows are enabled and clickable, while a non-empty
 * infoMessage shows the request-sent section and disables the editable rows.
 */
package me.greenlight.invest.recurringinvestment.details

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels

import com.drameza.ui.invest.view.enableWhen

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import koleton.api.hideSkeleton
import koleton.api.loadSkeleton

import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.invest.R
import me.greenlight.invest.base.popBackStack
import me.greenlight.invest.databinding.InvestFragmentRecurringInvestmentDetailsBinding
import me.greenlight.invest.dependencies.InvestDialogBuilder
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency
import me.greenlight.invest.dependencies.setToolbarConfiguration
import me.greenlight.invest.enums.RecurringFrequency
import me.greenlight.invest.model.RecurringInvestmentDetail
import me.greenlight.invest.movemoneyinvestbuysell.RecurringInvestmentConfirmationFragment
import me.greenlight.invest.recurringinvestment.details.ToastData.ToastType
import me.greenlight.invest.recurringinvestmenteditamount.RecurringInvestmentEditAmountFragment
import me.greenlight.invest.recurringinvestmentschedule.RecurringInvestmentScheduleFragment
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.navigation.findLegacyNavigationController

@AndroidEntryPoint
internal class RecurringInvestmentDetailsFragment :
    Hilt_RecurringInvestmentDetailsFragment<InvestFragmentRecurringInvestmentDetailsBinding, RecurringInvestmentDetailsUserAction, RecurringInvestmentDetailsViewState, RecurringInvestmentDetailsSideEffect>() {

    override val viewModel: RecurringInvestmentDetailsViewModel by viewModels()
    /**
     * Read lazily from the arguments on first use. requireArguments throws if there are none, and
     * the cast fails unless the key holds a RecurringInvestmentDetail, so the fragment must be
     * built through newInstance.
     */
    private val originalResponse: RecurringInvestmentDetail by lazy {
        requireArguments()[ARG_KEY_INVEST_RECURRING_INVESTMENT_RESPONSE] as RecurringInvestmentDetail
    }

    /**
     * Also lazy, and it throws if the Boolean is missing, because a null value cannot be cast to
     * Boolean.
     */
    private val isParentInvest: Boolean by lazy {
        requireArguments()[ARG_PARENT_INVEST_KEY] as Boolean
    }

    /**
     * Injected by Hilt, and used here for the toolbar, dialogs and toasts.
     */
    @Inject
    lateinit var refreshInterface: RefreshActivityInterfaceDependency

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolBarConfig = setToolbarConfiguration(
            title = resources.getString(R.string.parent_invest_recurring_details_title),
        )
        refreshInterface.configureToolBar(toolBarConfig)
        // The detail goes to the view model, and render reads only the view state, so what is
        // shown is whatever the view model builds from this detail.
        viewModel.dispatch(RecurringInvestmentDetailsUserAction.ViewCreated(originalResponse))
    }

    /**
     * Runs for each new state. Each click listener is set again on every pass, and since a view
     * keeps a single click listener, the newest one replaces the earlier one.
     */
    @SuppressLint("SetTextI18n")
    override fun render(viewState: RecurringInvestmentDetailsViewState) {
        with(viewState) {
            // When the details are null nothing in this block runs, so the toast, the shimmer and
            // the result listeners are also left as they were.
            recurringInvestmentDetails?.let {
                binding.listSelectionViewInvestDashboardEtfContainer.run {
                    title.text = it.investName
                    subtitle.text = it.investType
                }

                binding.listSelectionViewInvestFrequency.run {
                    enableWhen(canEditData)
                    title.text = it.frequencyPrettyPrint(requireActivity())
                    subtitle.text =
                        it.investFrequency.getDescription(context)

                    if (canEditData) {
                        dispatchOnClick(this, RecurringInvestmentDetailsUserAction.UpdateFrequencyClicked)
                    }
                }

                binding.switchRecurringInvestmentDetailsChecked.run {
                    enableWhen(canEditData)
                    isClickable = canEditData
                    isChecked = it.isRecurringInvestActive
                    text =
                        resources.getString(R.string.invest_recurring_invest_label)
                    if (canEditData) {
                        // For a compound button the click toggles the check before the listener
                        // runs, so isChecked here is the new value that the user just chose.
                        setOnClickListener {
                            viewModel.dispatch(
                                RecurringInvestmentDetailsUserAction.ToggleRecurringInvestmentActive(
                                    isChecked
                                )
                            )
                        }
                    }
                }

                binding.listSelectionViewAmount.run {
                    enableWhen(canEditData)
                    title.text = it.amountPrettyPrint
                    if (canEditData) {
                        dispatchOnClick(this, RecurringInvestmentDetailsUserAction.EditAmountClicked)
                    }
                }

                binding.textViewRecurringInvestmentCancel.run {
                    // Enabled only while the plan is active and the user is not an approver. For
                    // example, active and approver gives a disabled link with no listener set by
                    // this render.
                    enableWhen(it.isRecurringInvestActive && !isUserAnApprover)
                    if (!isUserAnApprover) {
                        dispatchOnClick(this, RecurringInvestmentDetailsUserAction.CancelRecurringInvestmentClicked)
                    }
                }

                // This is wired on every render, whatever canEditData is.
                // showRequestSentInfoMessageSection also wires the same action.
                binding.textViewChildCancelRequestToEdit.run {
                    dispatchOnClick(this, RecurringInvestmentDetailsUserAction.ChildClicksOnCancelRequestToEdit)
                }

                // This runs after the enableWhen calls above; the hide branch applies canEditData
                // again so the editable rows keep the enabled flags allowed for this render.
                if (infoMessage.isNotNullOrEmpty()) {
                    // A non-empty message switches to the request-sent section, which disables the
                    // three editable rows and hides the cancel link, overriding the enableWhen
                    // calls above.
                    infoMessage?.let { message ->
                        showRequestSentInfoMessageSection(message)
                    }
                } else {
                    hideRequestSentInfoMessageSection()
                    binding.listSelectionViewAmount.enableWhen(canEditData)
                    binding.listSelectionViewInvestFrequency.enableWhen(canEditData)
                    binding.switchRecurringInvestmentDetailsChecked.enableWhen(canEditData)
                }

                // showToast dismisses the toast when the flag is false, so any render without
                // toast data clears a toast that is still showing.
                showToast(viewState.toastData)
                showShimmer(showLoadingShimmer)

                // Registering a listener again for the same request key replaces the old one, so
                // calling this on every render still leaves one listener per key.
                setupResultListeners()
            }
        }
    }

    /**
     * Both NavigateOut and SetResultForSuccessCancellation end in the same result-and-pop path.
     * Any other side effect is ignored here.
     */
    override fun handleSideEffect(sideEffect: RecurringInvestmentDetailsSideEffect) {
        when (sideEffect) {
            is RecurringInvestmentDetailsSideEffect.NavigateToRecurringInvestmentConfirmation -> {
                navigateToRecurringInvestmentConfirmationScreen(sideEffect)
            }

            is RecurringInvestmentDetailsSideEffect.NavigateToEditAmount -> {
                findLegacyNavigationController().openFragment {
                    RecurringInvestmentEditAmountFragment.newInstance()
                }
            }

            is RecurringInvestmentDetailsSideEffect.ShowCancelConfirmationDialog -> {
                showCancellationDialog()
            }

            is RecurringInvestmentDetailsSideEffect.SetResultForSuccessCancellation -> {
                setResultForSuccessCancellation()
            }

            is RecurringInvestmentDetailsSideEffect.NavigateToEditFrequency -> {
                navigateToEditFrequency(sideEffect.currentFrequency)
            }

            is RecurringInvestmentDetailsSideEffect.ShowChildRequestToEditDialog -> {
                showSendRequestToEditConfirmationDialog(sideEffect)
            }

            is RecurringInvestmentDetailsSideEffect.ShowCancelRequestDialog -> {
                showCancelRequestConfirmationDialog()
            }

            is RecurringInvestmentDetailsSideEffect.NavigateOut -> {
                setResultForSuccessCancellation()
            }

            is RecurringInvestmentDetailsSideEffect.NavigateToEditAmountWithText -> {
                navigateToEditAmountWithText(sideEffect)
            }

            else -> {
                // nothing
            }
        }
    }

    /**
     * The edit amount screen gets the string resource id for its confirm button, so its label can
     * differ from the default newInstance.
     */
    private fun navigateToEditAmountWithText(sideEffect: RecurringInvestmentDetailsSideEffect.NavigateToEditAmountWithText) {
        findLegacyNavigationController().openFragment {
            RecurringInvestmentEditAmountFragment.newInstance(
                sideEffect.confirmButtonTextResId,
            )
        }
    }

    /**
     * Only the yes action dispatches ConfirmCancelRequest, and the no action just closes the
     * dialog.
     */
    private fun showCancelRequestConfirmationDialog() {
        refreshInterface.showDialog(
            InvestDialogBuilder(
                body = getString(R.string.cancel_request_confirmation_dialog_title),
                leftActionText = getString(R.string.no),
                rightActionText = getString(R.string.yes),
                onRightActionClicked = {
                    viewModel.dispatch(RecurringInvestmentDetailsUserAction.ConfirmCancelRequest)
                },
            ),
        )
    }

    /**
     * Cancel sends UndoStatusChange with fromStatus, so the view model can put back the value the
     * user had changed. Send request forwards the request type and the changed value.
     */
    private fun showSendRequestToEditConfirmationDialog(sideEffect: RecurringInvestmentDetailsSideEffect.ShowChildRequestToEditDialog) {
        refreshInterface.showDialog(
            InvestDialogBuilder(
                body = sideEffect.message,
                leftActionText = getString(R.string.cancel),
                rightActionText = getString(R.string.send_request),
                onLeftActionClicked = {
                    viewModel.dispatch(
                        RecurringInvestmentDetailsUserAction.UndoStatusChange(
                            sideEffect.fromStatus,
                        ),
                    )
                },
                onRightActionClicked = {
                    viewModel.dispatch(
                        RecurringInvestmentDetailsUserAction.SendRequestToEdit(
                            sideEffect.requestType,
                            sideEffect.changedValue,
                        ),
                    )
                },
            ),
        )
    }

    /**
     * The when has no else branch, so it has to cover every ToastType, and adding a new type needs
     * a matching level here.
     */
    private fun showToast(toastData: ToastData) {
        if (toastData.showToast) {
            refreshInterface.showToast(
                Toaster.ToastMessage(
                    message = toastData.message,
                    level = when (toastData.toastType) {
                        ToastType.LOADING -> Toaster.ToastMessage.Level.LOADING
                        ToastType.SUCCESS -> Toaster.ToastMessage.Level.SUCCESS
                        ToastType.INFO -> Toaster.ToastMessage.Level.INFO
                    },
                ),
            )
        } else {
            refreshInterface.dismissToast()
        }
    }

    /**
     * Loads or removes the skeleton on the same five views. The fund container is left out, so its
     * name and type stay visible while loading.
     */
    private fun showShimmer(showShimmer: Boolean) {
        binding.apply {
            if (showShimmer) {
                listSelectionViewAmount.loadSkeleton()
                listSelectionViewInvestFrequency.loadSkeleton()
                switchRecurringInvestmentDetailsChecked.loadSkeleton()
                linearLayoutChildSendRequestInfoMessage.loadSkeleton()
                textViewRecurringInvestmentCancel.loadSkeleton()
            } else {
                listSelectionViewAmount.hideSkeleton()
                listSelectionViewInvestFrequency.hideSkeleton()
                switchRecurringInvestmentDetailsChecked.hideSkeleton()
                linearLayoutChildSendRequestInfoMessage.hideSkeleton()
                textViewRecurringInvestmentCancel.hideSkeleton()
            }
        }
    }

    /**
     * Sets isEnabled directly rather than calling enableWhen, so the three rows stay disabled
     * whatever canEditData says.
     */
    private fun showRequestSentInfoMessageSection(message: String) {
        binding.apply {
            textViewRecurringInvestmentCancel.isVisible = false
            listSelectionViewAmount.isEnabled = false
            listSelectionViewInvestFrequency.isEnabled = false
            switchRecurringInvestmentDetailsChecked.isEnabled = false
            linearLayoutChildSendRequestInfoMessage.isVisible = true
            textViewChildSendRequestTitle.text = message

            textViewChildCancelRequestToEdit.setOnClickListener {
                viewModel.dispatch(RecurringInvestmentDetailsUserAction.ChildClicksOnCancelRequestToEdit)
            }
        }
    }

    /**
     * Re-enables all three rows without any condition. render then applies canEditData again,
     * right after this call.
     */
    private fun hideRequestSentInfoMessageSection() {
        binding.apply {
            listSelectionViewAmount.isEnabled = true
            listSelectionViewInvestFrequency.isEnabled = true
            switchRecurringInvestmentDetailsChecked.isEnabled = true
            textViewRecurringInvestmentCancel.isVisible = true
            linearLayoutChildSendRequestInfoMessage.isVisible = false
        }
    }

    /**
     * Stops the shimmer and shows a generic error toast. The view state is not changed, so any
     * other loading state stays as it was.
     */
    override fun handleError(error: Throwable) {
        showShimmer(false)
        val errorMessage = getString(R.string.oops_generic_error)
        refreshInterface.showToast(
            Toaster.ToastMessage.error(errorMessage),
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): InvestFragmentRecurringInvestmentDetailsBinding {
        // attachToParent is false because the fragment machinery adds the returned root view to
        // the container itself.
        return InvestFragmentRecurringInvestmentDetailsBinding.inflate(inflater, container, false)
    }

    private fun setupResultListeners() {
        // The schedule screen opened by navigateToEditFrequency answers here. The cast throws if
        // the bundle lacks a RecurringFrequency under that key.
        setFragmentResultListener("RecurringInvestmentChildScheduleKey") { _, bundle ->
            val frequency = bundle.get("RecurringInvestmentResultKey") as RecurringFrequency
            viewModel.dispatch(RecurringInvestmentDetailsUserAction.FrequencyUpdated(frequency))
        }

        setFragmentResultListener("edit_amount_result_key") { _, bundle ->
            val result = bundle.getString("edit_amount_selection_key", "")
            viewModel.dispatch(RecurringInvestmentDetailsUserAction.AmountUpdated(result))
        }
        // Passes the confirmation screen's message on under the buy/sell success key, together
        // with a drawable. It then pops this screen, so whoever listens for that key receives it.
        // A missing message becomes an empty string.
        setFragmentResultListener("RECURRING_INVESTMENT_CONFIRMATION_REQUEST_KEY") { _, bundle ->
            val successMessage = bundle.getString(
                "RECURRING_INVESTMENT_CONFIRMATION_MESSAGE_KEY",
            ) ?: ""
            setFragmentResult(
                "MoveMoneyInvestBuySellOrderSuccessRequestKey",
                bundleOf(
                    "MoveMoneyInvestBuySellOrderSuccessMessage" to successMessage,
                    "MoveMoneyInvestBuySellOrderDrawable" to R.drawable.invest_ic_recurring_investment_big,
                ),
            )
            requireActivity().popBackStack()
        }
    }

    /**
     * Sends the current frequency plus the parent flag from the arguments. The chosen value
     * returns through the RecurringInvestmentChildScheduleKey listener.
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
     * The symbol and the title travel together as a Pair, and the remaining fields are copied one
     * by one from the side effect.
     */
    private fun navigateToRecurringInvestmentConfirmationScreen(
        sideEffect: RecurringInvestmentDetailsSideEffect.NavigateToRecurringInvestmentConfirmation,
    ) {
        findLegacyNavigationController().openFragment {
            RecurringInvestmentConfirmationFragment.newInstanceForUpdating(
                amount = sideEffect.amount,
                frequency = sideEffect.frequency,
                symbolAndTitle = sideEffect.symbol to sideEffect.title,
                startDate = sideEffect.startDate,
                status = sideEffect.status,
                id = sideEffect.id,
                isParentInvest = sideEffect.isParentInvest,
            )
        }
    }

    /**
     * Only the yes action dispatches the confirmation, and no simply closes the dialog.
     */
    private fun showCancellationDialog() {
        refreshInterface.showDialog(
            InvestDialogBuilder(
                title = getString(R.string.parent_approval_pending_invest_request_cancel_request_dialog_title),
                body = getString(R.string.parent_approval_pending_invest_request_cancel_request_dialog_message),
                leftActionText = resources.getString(R.string.no),
                rightActionText = resources.getString(R.string.yes),
                onRightActionClicked = {
                    viewModel.dispatch(
                        RecurringInvestmentDetailsUserAction.ConfirmCancellationRecurringInvestmentClicked,
                    )
                },
            ),
        )
    }

    /**
     * The result is set before the pop, so the listener on
     * RECURRING_DETAILS_CLOSED_AFTER_COMPLETION receives the cascade flag as true.
     */
    private fun setResultForSuccessCancellation() {
        val bundle = Bundle().apply {
            putBoolean(FLAG_SHOULD_CASCADE_AFTER_COMPLETION, true)
        }
        setFragmentResult(RECURRING_DETAILS_CLOSED_AFTER_COMPLETION, bundle)
        requireActivity().popBackStack()
    }

    /**
     * Setting this replaces any listener already on the view, so each render leaves one action per
     * view.
     */
    private fun dispatchOnClick(
        whichView: View,
        action: RecurringInvestmentDetailsUserAction,
    ) {
        whichView.setOnClickListener {
            viewModel.dispatch(action)
        }
    }

    companion object {
        /**
         * Also used as the prefix of the detail argument key.
         */
        val TAG: String = RecurringInvestmentDetailsFragment::class.java.simpleName
        private val ARG_KEY_INVEST_RECURRING_INVESTMENT_RESPONSE = "$TAG.ARG_KEY_INVEST_RECURRING_INVESTMENT_RESPONSE"
        const val ARG_PARENT_INVEST_KEY = "ARG_PARENT_INVEST"
        const val FLAG_SHOULD_CASCADE_AFTER_COMPLETION = "recurring_details_fragment_completed_should_cascade"
        const val RECURRING_DETAILS_CLOSED_AFTER_COMPLETION = "recurring_details_fragment_completed"

        /**
         * Both arguments are required, because the lazy properties above throw if either one is
         * missing.
         */
        fun newInstance(
            recurringInvestmentDetail: RecurringInvestmentDetail,
            isParentInvest: Boolean,
        ): RecurringInvestmentDetailsFragment {
            return RecurringInvestmentDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_KEY_INVEST_RECURRING_INVESTMENT_RESPONSE, recurringInvestmentDetail)
                    putBoolean(ARG_PARENT_INVEST_KEY, isParentInvest)
                }
            }
        }
    }
}

/*
 * Shows a parent one pending invest request from a child, with the asset, the requested action,
 * the child's first name, and buttons to approve or decline. newInstance stores the
 * PendingInvestRequest in the arguments, and onViewCreated passes it to the view model as a
 * ViewCreated action. Button clicks, dialog confirmations and the result from the edit screen also
 * go to the view model as actions. Each state is applied to the views in render, and
 * handleSideEffect turns each side effect into a toast, a dialog, navigation, or a fragment result
 * for the caller.
 */
package me.greenlight.domain.invest.parent.approval

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.databinding.FragmentParentApprovalPendingInvestRequestBinding
import me.greenlight.domain.invest.move_money_invest_buy_sell.RecurringInvestmentConfirmationFragment
import me.greenlight.domain.invest.recurring_investment_details.RecurringInvestmentDetailsFragment
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.popBackStack
import timber.log.Timber

@AndroidEntryPoint
class ParentApprovalPendingInvestRequestFragment :
    Hilt_ParentApprovalPendingInvestRequestFragment<FragmentParentApprovalPendingInvestRequestBinding, ParentApprovalPendingInvestRequestAction, ParentApprovalPendingInvestRequestState, ParentApprovalPendingInvestRequestSideEffect>() {

    override val viewModel: ParentApprovalPendingInvestRequestViewModel by viewModels()

    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    /**
     * Read lazily, on first access, from the arguments that newInstance sets. requireArguments
     * throws if there are no arguments, and the cast throws if the entry is missing or of another
     * type.
     */
    private val pendingInvestRequest by lazy {
        requireArguments().getSerializable(ARG_PENDING_INVEST_REQUEST) as PendingInvestRequest
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs every time the view is created, including when it is recreated after returning
        // from the back stack, so the view model can receive ViewCreated more than once for the
        // same request.
        viewModel.dispatch(ParentApprovalPendingInvestRequestAction.ViewCreated(pendingInvestRequest))
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentParentApprovalPendingInvestRequestBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return FragmentParentApprovalPendingInvestRequestBinding.inflate(inflater, container, false).apply {
            // The listeners only dispatch actions; whether each button can be pressed is set from
            // the state in render.
            buttonDeclineRequest.setOnClickListener {
                viewModel.dispatch(ParentApprovalPendingInvestRequestAction.ButtonDeclineClicked)
            }
            buttonApproveRequest.setOnClickListener {
                viewModel.dispatch(ParentApprovalPendingInvestRequestAction.ButtonApproveClicked)
            }
        }
    }

    override fun render(viewState: ParentApprovalPendingInvestRequestState) {
        // The toolbar is configured again on every render, so it always matches the latest state.
        refreshInterface.configureToolBar(viewState.toolbarConfiguration)
        with(binding) {
            // The icon in the state is a drawable resource id that is resolved against the
            // activity; a null drawable leaves the image view empty.
            imageViewAssetIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    viewState.investAssetInfo.icon
                )
            )
            textViewAssetTicker.text = viewState.investAssetInfo.ticker
            textViewAssetCompany.text = viewState.investAssetInfo.company
            textViewRequestedActionTitle.text = viewState.requestInfo.requestedActionTitle
            textViewChildRequesterName.text = viewState.requestInfo.childRequesterFirstName
            // The enabled flags come from the state, so the view model decides when each button
            // can be pressed.
            buttonDeclineRequest.isEnabled = viewState.buttonDeclineRequest.isEnabled
            buttonApproveRequest.isEnabled = viewState.buttonApproveRequest.isEnabled
        }
    }

    override fun handleError(error: Throwable) {
        // Falls back to the generic error string when the throwable has no message.
        refreshInterface.showToast(ToastMessage.error(error.message ?: getString(R.string.oops_generic_error)))
    }

    override fun handleSideEffect(sideEffect: ParentApprovalPendingInvestRequestSideEffect) {
        when (sideEffect) {
            is ParentApprovalPendingInvestRequestSideEffect.ShowLoading -> {
                refreshInterface.showToast(ToastMessage.loading(sideEffect.message))
            }

            is ParentApprovalPendingInvestRequestSideEffect.HideLoading -> {
                refreshInterface.dismissToast()
            }

            is ParentApprovalPendingInvestRequestSideEffect.ShowGenericDeclineRequestDialog -> {
                handleShowGenericDeclineRequestDialog(sideEffect)
            }

            is ParentApprovalPendingInvestRequestSideEffect.ShowDoubleCheckingApproveCancelRecurringInvestDialog -> {
                handleShowDeclineCancelRequestDialog(sideEffect)
            }

            is ParentApprovalPendingInvestRequestSideEffect.InvestRequestDeclined -> {
                handleInvestRequestDeclined(sideEffect)
            }

            is ParentApprovalPendingInvestRequestSideEffect.RecurringInvestmentSuccessfulPaused -> {
                handleRecurringInvestmentSuccessfulPaused(sideEffect)
            }

            is ParentApprovalPendingInvestRequestSideEffect.RecurringInvestmentSuccessfulActive -> {
                handleRecurringInvestmentSuccessfulActive(sideEffect)
            }

            is ParentApprovalPendingInvestRequestSideEffect.RecurringInvestmentSuccessfulCanceled -> {
                handleRecurringInvestmentSuccessfulCanceled(sideEffect)
            }

            is ParentApprovalPendingInvestRequestSideEffect.ProceedEditRecurringInvestment -> {
                handleAllowedEditRecurringInvestment(sideEffect)
            }

            is ParentApprovalPendingInvestRequestSideEffect.RecurringInvestmentSuccessfulEdited -> {
                handleRecurringInvestmentSuccessfulEdited(sideEffect)
            }
        }
    }

    /**
     * The result is set under the public request key before this screen is popped, so the caller
     * listening on that key gets the message, the drawable id and the close-button text.
     */
    private fun handleRecurringInvestmentSuccessfulEdited(sideEffect: ParentApprovalPendingInvestRequestSideEffect.RecurringInvestmentSuccessfulEdited) {
        setFragmentResult(
            PARENT_APPROVAL_PENDING_INVEST_REQUEST_REQUEST_KEY,
            bundleOf(
                PARENT_APPROVAL_PENDING_INVEST_REQUEST_MESSAGE_KEY to sideEffect.message,
                PARENT_APPROVAL_PENDING_INVEST_REQUEST_DRAWABLE_KEY to sideEffect.drawableIconId,
                PARENT_APPROVAL_PENDING_INVEST_REQUEST_TEXT_BUTTON_KEY to sideEffect.closeButtonText
            )
        )
        requireActivity().popBackStack()
    }

    /**
     * The info toast is shown before the pop, so the confirmation stays visible on the screen
     * underneath.
     */
    private fun handleInvestRequestDeclined(sideEffect: ParentApprovalPendingInvestRequestSideEffect.InvestRequestDeclined) {
        refreshInterface.showToast(ToastMessage.info(sideEffect.message))
        requireActivity().popBackStack()
    }

    /**
     * The cancel action's lambda is empty, so it dispatches nothing. Only the confirm action sends
     * DeclinePendingInvestRequest, which means the decline request waits for this dialog.
     */
    private fun handleShowGenericDeclineRequestDialog(sideEffect: ParentApprovalPendingInvestRequestSideEffect.ShowGenericDeclineRequestDialog) {
        val context = requireContext()
        val dialog = GreenlightDialogBuilder(context).buildAppRefreshStyleDialog(
            title = sideEffect.title,
            leftActionText = sideEffect.cancelButtonText,
            rightActionText = sideEffect.confirmButtonText,
            onLeftActionClicked = { },
            onRightActionClicked = {
                viewModel.dispatch(ParentApprovalPendingInvestRequestAction.DeclinePendingInvestRequest)
            }
        )
        refreshInterface.showDialog(dialog)
    }

    /**
     * Handles ShowDoubleCheckingApproveCancelRecurringInvestDialog. Unlike the generic dialog, it
     * also shows a body message, and its confirm action dispatches CancelRecurringInvestAccepted.
     */
    private fun handleShowDeclineCancelRequestDialog(sideEffect: ParentApprovalPendingInvestRequestSideEffect.ShowDoubleCheckingApproveCancelRecurringInvestDialog) {
        val context = requireContext()
        val dialog = GreenlightDialogBuilder(context).buildAppRefreshStyleDialog(
            title = sideEffect.title,
            body = sideEffect.message,
            leftActionText = sideEffect.cancelButtonText,
            rightActionText = sideEffect.confirmButtonText,
            onLeftActionClicked = { },
            onRightActionClicked = {
                viewModel.dispatch(ParentApprovalPendingInvestRequestAction.CancelRecurringInvestAccepted)
            }
        )
        refreshInterface.showDialog(dialog)
    }

    /**
     * Shows the toast, pops this screen, then opens the recurring investment details for the
     * returned investment, so the details screen replaces this one rather than sitting on top of
     * it.
     */
    private fun handleRecurringInvestmentSuccessfulPaused(sideEffect: ParentApprovalPendingInvestRequestSideEffect.RecurringInvestmentSuccessfulPaused) {
        refreshInterface.showToast(ToastMessage.info(sideEffect.message))
        requireActivity().popBackStack()
        findLegacyNavigationController().openFragment(TAG) {
            RecurringInvestmentDetailsFragment.newInstance(
                sideEffect.recurringInvestmentDetails,
                false
            )
        }
    }

    /**
     * Handled the same way as the paused case: toast, pop, then open the details screen with the
     * same false flag.
     */
    private fun handleRecurringInvestmentSuccessfulActive(sideEffect: ParentApprovalPendingInvestRequestSideEffect.RecurringInvestmentSuccessfulActive) {
        refreshInterface.showToast(ToastMessage.info(sideEffect.message))
        requireActivity().popBackStack()
        findLegacyNavigationController().openFragment(TAG) {
            RecurringInvestmentDetailsFragment.newInstance(
                sideEffect.recurringInvestmentDetails,
                false
            )
        }
    }

    /**
     * A canceled investment only shows the toast and pops; no details screen is opened afterwards.
     */
    private fun handleRecurringInvestmentSuccessfulCanceled(sideEffect: ParentApprovalPendingInvestRequestSideEffect.RecurringInvestmentSuccessfulCanceled) {
        refreshInterface.showToast(ToastMessage.info(sideEffect.message))
        requireActivity().popBackStack()
    }

    /**
     * Opens the recurring investment confirmation screen in update mode. The symbol and title are
     * passed together as one Pair, and the remaining values come from the side effect.
     */
    private fun handleAllowedEditRecurringInvestment(sideEffect: ParentApprovalPendingInvestRequestSideEffect.ProceedEditRecurringInvestment) {
        findLegacyNavigationController().openFragment(TAG) {
            RecurringInvestmentConfirmationFragment.newInstanceForUpdating(
                sideEffect.amount,
                sideEffect.frequency,
                sideEffect.symbol to sideEffect.title,
                sideEffect.startDate,
                sideEffect.status,
                sideEffect.id,
                false
            )
        }

        // The listener is registered on this fragment for the confirmation screen's string request
        // key, which must match the key that screen sets. A later ProceedEditRecurringInvestment
        // registers again for the same key, and that replaces the earlier listener.
        setFragmentResultListener(
            requestKey = "RECURRING_INVESTMENT_CONFIRMATION_REQUEST_KEY",
        ) { _: String, bundle: Bundle ->
            val message = bundle.getString("RECURRING_INVESTMENT_CONFIRMATION_MESSAGE_KEY") ?: ""
            viewModel.dispatch(
                ParentApprovalPendingInvestRequestAction.RecurringInvestmentConfirmation(
                    message
                )
            )
        }
    }

    companion object {
        /**
         * Used as the navigation tag when opening other screens and, after truncateLongTag, as the
         * Timber log tag.
         */
        private const val TAG = "ParentApprovalPendingInvestRequestFragment"
        private const val ARG_PENDING_INVEST_REQUEST = "ARG_PENDING_INVEST_REQUEST"

        /**
         * These public keys let the caller register a listener and read the bundle that
         * handleRecurringInvestmentSuccessfulEdited sets.
         */
        const val PARENT_APPROVAL_PENDING_INVEST_REQUEST_REQUEST_KEY = "PARENT_APPROVAL_PENDING_INVEST_REQUEST_REQUEST_KEY"
        const val PARENT_APPROVAL_PENDING_INVEST_REQUEST_DRAWABLE_KEY = "PARENT_APPROVAL_PENDING_INVEST_REQUEST_DRAWABLE_KEY"
        const val PARENT_APPROVAL_PENDING_INVEST_REQUEST_TEXT_BUTTON_KEY = "PARENT_APPROVAL_PENDING_INVEST_REQUEST_TEXT_BUTTON_KEY"
        const val PARENT_APPROVAL_PENDING_INVEST_REQUEST_MESSAGE_KEY = "PARENT_APPROVAL_PENDING_INVEST_REQUEST_MESSAGE_KEY"

        /**
         * The only place that writes ARG_PENDING_INVEST_REQUEST. If the fragment is created any
         * other way, reading pendingInvestRequest fails.
         */
        fun newInstance(pendingInvestRequest: PendingInvestRequest) =
            ParentApprovalPendingInvestRequestFragment().apply {
                arguments = Bundle().apply {
                    // The request is stored as a Serializable, which is why the lazy property
                    // reads it back with getSerializable and a cast.
                    putSerializable(ARG_PENDING_INVEST_REQUEST, pendingInvestRequest)
                }
                Timber.tag(TAG.truncateLongTag()).i("newInstance")
            }
    }
}

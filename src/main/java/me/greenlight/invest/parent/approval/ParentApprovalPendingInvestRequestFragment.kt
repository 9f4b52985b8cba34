/*
 * Displays a pending invest request and passes the user's approve and decline taps to a view
 * model, which replies with state to render and with one-off side effects. `newInstance` stores
 * the request in the arguments, and `onViewCreated` sends it to the view model as the first
 * action. `render` copies the asset, request and button-enabled fields into the views.
 * `handleSideEffect` turns each side effect into a toast, a confirmation dialog, a fragment result
 * or a navigation step. Confirmations from those dialogs, and results from the recurring
 * investment confirmation screen, are dispatched back to the view model as actions, so each user
 * decision goes through it.
 */
package me.greenlight.invest.parent.approval

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.invest.R
import me.greenlight.invest.base.popBackStack
import me.greenlight.invest.databinding.InvestFragmentParentApprovalPendingInvestRequestBinding
import me.greenlight.invest.dependencies.InvestDialogBuilder
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency
import me.greenlight.invest.dependencies.setToolbarConfiguration
import me.greenlight.invest.movemoneyinvestbuysell.RecurringInvestmentConfirmationFragment
import me.greenlight.invest.recurringinvestment.details.RecurringInvestmentDetailsFragment
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.navigation.findLegacyNavigationController
import timber.log.Timber

@AndroidEntryPoint
internal class ParentApprovalPendingInvestRequestFragment : Hilt_ParentApprovalPendingInvestRequestFragment<
        InvestFragmentParentApprovalPendingInvestRequestBinding,
        ParentApprovalPendingInvestRequestAction,
        ParentApprovalPendingInvestRequestState,
        ParentApprovalPendingInvestRequestSideEffect>() {

    companion object {
        /**
         * Used for log lines and as the tag passed to `openFragment` when this screen opens
         * another one.
         */
        private val TAG = ParentApprovalPendingInvestRequestFragment::class.java.simpleName
        private const val ARG_PENDING_INVEST_REQUEST = "ARG_PENDING_INVEST_REQUEST"

        /**
         * This request key and the three bundle keys below define the result sent after a
         * successful recurring investment edit. Any listener must use these exact strings to read
         * the message, the drawable id and the close button text.
         */
        const val PARENT_APPROVAL_PENDING_INVEST_REQUEST_REQUEST_KEY =
            "PARENT_APPROVAL_PENDING_INVEST_REQUEST_REQUEST_KEY"

        const val PARENT_APPROVAL_PENDING_INVEST_REQUEST_MESSAGE_KEY =
            "PARENT_APPROVAL_PENDING_INVEST_REQUEST_MESSAGE_KEY"

        const val PARENT_APPROVAL_PENDING_INVEST_REQUEST_DRAWABLE_KEY =
            "PARENT_APPROVAL_PENDING_INVEST_REQUEST_DRAWABLE_KEY"

        const val PARENT_APPROVAL_PENDING_INVEST_REQUEST_TEXT_BUTTON_KEY =
            "PARENT_APPROVAL_PENDING_INVEST_REQUEST_TEXT_BUTTON_KEY"

        /**
         * The request is stored with `putSerializable`, so `PendingInvestRequest` must be
         * `Serializable`, and this is the only setup path that `pendingInvestRequest` expects.
         */
        fun newInstance(
            pendingInvestRequest: PendingInvestRequest,
        ): ParentApprovalPendingInvestRequestFragment {
            val fragment = ParentApprovalPendingInvestRequestFragment()
            val args = Bundle().apply {
                putSerializable(ARG_PENDING_INVEST_REQUEST, pendingInvestRequest)
            }
            fragment.arguments = args
            // Logs creation under the class tag, after passing the tag through `truncateLongTag`.
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return fragment
        }
    }

    /**
     * Filled by Hilt injection and used for the toolbar, toasts and dialogs, so it is ready before
     * any view callback runs.
     */
    @Inject
    lateinit var refreshInterface: RefreshActivityInterfaceDependency

    /**
     * Read lazily, on first use, from the arguments. `requireArguments` throws if the fragment was
     * built without `newInstance`, and the cast throws if the entry is missing or of another type.
     */
    private val pendingInvestRequest by lazy {
        requireArguments().getSerializable(ARG_PENDING_INVEST_REQUEST) as PendingInvestRequest
    }

    /**
     * Scoped to this fragment, so the same view model outlives view re-creation.
     */
    override val viewModel by viewModels<ParentApprovalPendingInvestRequestViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs each time the view is created, including after a configuration change or a return
        // from the back stack, so the view model can get `ViewCreated` more than once for the same
        // request.
        viewModel.dispatch(ParentApprovalPendingInvestRequestAction.ViewCreated(pendingInvestRequest))
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): InvestFragmentParentApprovalPendingInvestRequestBinding {
        // `attachToParent` is false because the fragment framework adds the returned root itself.
        // The click listeners are wired here, so they exist before the first `render`.
        return InvestFragmentParentApprovalPendingInvestRequestBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            buttonDeclineRequest.setOnClickListener {
                viewModel.dispatch(
                    ParentApprovalPendingInvestRequestAction.ButtonDeclineClicked
                )
            }
            buttonApproveRequest.setOnClickListener {
                viewModel.dispatch(
                    ParentApprovalPendingInvestRequestAction.ButtonApproveClicked
                )
            }
        }
    }

    override fun render(viewState: ParentApprovalPendingInvestRequestState) {
        // The toolbar is configured again on every render, not once.
        refreshInterface.configureToolBar(setToolbarConfiguration())

        // `icon` is a drawable resource id that is resolved against the host activity.
        binding.imageViewAssetIcon.setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                viewState.investAssetInfo.icon
            )
        )
        binding.textViewAssetTicker.text = viewState.investAssetInfo.ticker
        binding.textViewAssetCompany.text = viewState.investAssetInfo.company
        binding.textViewRequestedActionTitle.text = viewState.requestInfo.requestedActionTitle
        binding.textViewChildRequesterName.text = viewState.requestInfo.childRequesterFirstName
        // Whether each button is enabled comes only from state, so the view model decides when a
        // tap can dispatch an action.
        binding.buttonDeclineRequest.isEnabled = viewState.buttonDeclineRequest.isEnabled
        binding.buttonApproveRequest.isEnabled = viewState.buttonApproveRequest.isEnabled
    }

    /**
     * Shows the throwable's message as an error toast, or the generic oops string when the message
     * is null.
     */
    override fun handleError(error: Throwable) {
        refreshInterface.showToast(
            Toaster.ToastMessage.error(
                error.message ?: getString(R.string.oops_generic_error)
            )
        )
    }

    override fun handleSideEffect(sideEffect: ParentApprovalPendingInvestRequestSideEffect) {
        // Each branch hands off to a handler. `ShowLoading` and `HideLoading` work as a pair: the
        // first shows a loading toast with the given message, and the second dismisses whatever
        // toast is showing.
        when (sideEffect) {
            is ParentApprovalPendingInvestRequestSideEffect.ShowLoading -> {
                refreshInterface.showToast(Toaster.ToastMessage.loading(sideEffect.message))
            }

            is ParentApprovalPendingInvestRequestSideEffect.HideLoading -> {
                refreshInterface.dismissToast()
            }

            is ParentApprovalPendingInvestRequestSideEffect.ShowGenericDeclineRequestDialog -> {
                handleShowGenericDeclineRequestDialog(sideEffect)
            }

            is ParentApprovalPendingInvestRequestSideEffect.ShowDoubleCheckingApproveCancelRecurringInvestDialog -> {
                // The double-checking approve-cancel side effect is handled by the method named
                // for a decline-cancel dialog.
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

    private fun handleRecurringInvestmentSuccessfulEdited(
        sideEffect: ParentApprovalPendingInvestRequestSideEffect.RecurringInvestmentSuccessfulEdited,
    ) {
        // The result is set before the pop, so the fragment listening on the request key receives
        // the message, the icon id and the button text once this screen is gone.
        setFragmentResult(
            PARENT_APPROVAL_PENDING_INVEST_REQUEST_REQUEST_KEY,
            bundleOf(
                PARENT_APPROVAL_PENDING_INVEST_REQUEST_MESSAGE_KEY to sideEffect.message,
                PARENT_APPROVAL_PENDING_INVEST_REQUEST_DRAWABLE_KEY to sideEffect.drawableIconId,
                PARENT_APPROVAL_PENDING_INVEST_REQUEST_TEXT_BUTTON_KEY to sideEffect.closeButtonText,
            )
        )
        requireActivity().popBackStack()
    }

    private fun handleInvestRequestDeclined(
        sideEffect: ParentApprovalPendingInvestRequestSideEffect.InvestRequestDeclined,
    ) {
        // Shows the decline message as an info toast and then closes this screen, with no further
        // navigation.
        refreshInterface.showToast(Toaster.ToastMessage.info(sideEffect.message))
        requireActivity().popBackStack()
    }

    private fun handleShowGenericDeclineRequestDialog(
        sideEffect: ParentApprovalPendingInvestRequestSideEffect.ShowGenericDeclineRequestDialog,
    ) {
        // The left action dispatches nothing. Only the right action sends
        // `DeclinePendingInvestRequest`, so the decline happens only after the user confirms.
        refreshInterface.showDialog(
            InvestDialogBuilder(
                title = sideEffect.title,
                leftActionText = sideEffect.cancelButtonText,
                rightActionText = sideEffect.confirmButtonText,
                onLeftActionClicked = { /*no-op*/ },
                onRightActionClicked = {
                    viewModel.dispatch(
                        ParentApprovalPendingInvestRequestAction.DeclinePendingInvestRequest
                    )
                }
            )
        )
    }

    private fun handleShowDeclineCancelRequestDialog(
        sideEffect: ParentApprovalPendingInvestRequestSideEffect.ShowDoubleCheckingApproveCancelRecurringInvestDialog,
    ) {
        // Same pattern as the decline dialog but with a body message. Confirming dispatches
        // `CancelRecurringInvestAccepted`, and cancelling sends no action.
        refreshInterface.showDialog(
            InvestDialogBuilder(
                title = sideEffect.title,
                body = sideEffect.message,
                leftActionText = sideEffect.cancelButtonText,
                rightActionText = sideEffect.confirmButtonText,
                onLeftActionClicked = { /*no-op*/ },
                onRightActionClicked = {
                    viewModel.dispatch(
                        ParentApprovalPendingInvestRequestAction.CancelRecurringInvestAccepted
                    )
                }
            )
        )
    }

    private fun handleRecurringInvestmentSuccessfulPaused(
        sideEffect: ParentApprovalPendingInvestRequestSideEffect.RecurringInvestmentSuccessfulPaused,
    ) {
        refreshInterface.showToast(Toaster.ToastMessage.info(sideEffect.message))
        // This screen is popped first, so the details screen opens after it has been removed and
        // is not stacked on top of it.
        requireActivity().popBackStack()
        // Opens the recurring investment details from the side effect's data, with
        // `isParentInvest` fixed to false.
        findLegacyNavigationController().openFragment(TAG) {
            RecurringInvestmentDetailsFragment.newInstance(
                sideEffect.recurringInvestmentDetails,
                isParentInvest = false
            )
        }
    }

    private fun handleRecurringInvestmentSuccessfulActive(
        sideEffect: ParentApprovalPendingInvestRequestSideEffect.RecurringInvestmentSuccessfulActive,
    ) {
        refreshInterface.showToast(Toaster.ToastMessage.info(sideEffect.message))
        // Same order as the paused case: pop, then open the details screen.
        requireActivity().popBackStack()
        // Opens the details screen with `isParentInvest` false, the same as the paused case.
        findLegacyNavigationController().openFragment(TAG) {
            RecurringInvestmentDetailsFragment.newInstance(
                sideEffect.recurringInvestmentDetails,
                isParentInvest = false
            )
        }
    }

    /**
     * Unlike paused and active, a cancel only shows a toast and closes this screen, without
     * opening a details screen.
     */
    private fun handleRecurringInvestmentSuccessfulCanceled(
        sideEffect: ParentApprovalPendingInvestRequestSideEffect.RecurringInvestmentSuccessfulCanceled,
    ) {
        refreshInterface.showToast(Toaster.ToastMessage.info(sideEffect.message))
        requireActivity().popBackStack()
    }

    private fun handleAllowedEditRecurringInvestment(
        sideEffect: ParentApprovalPendingInvestRequestSideEffect.ProceedEditRecurringInvestment,
    ) {
        // Opens the confirmation screen in update mode. It is filled from the side effect's
        // fields, with symbol and title passed together as a `Pair`, and with `isParentInvest`
        // false. This screen is not popped.
        findLegacyNavigationController().openFragment(TAG) {
            RecurringInvestmentConfirmationFragment.newInstanceForUpdating(
                amount = sideEffect.amount,
                frequency = sideEffect.frequency,
                symbolAndTitle = Pair(sideEffect.symbol, sideEffect.title),
                startDate = sideEffect.startDate,
                status = sideEffect.status,
                id = sideEffect.id,
                isParentInvest = false
            )
        }
        // The listener is registered each time an edit proceeds, and registering again for the
        // same key replaces the earlier listener. The key strings must match the ones the
        // confirmation screen uses. Delivery is tied to this fragment's lifecycle, so the result
        // arrives once it is started again.
        setFragmentResultListener("RECURRING_INVESTMENT_CONFIRMATION_REQUEST_KEY") { _, result ->
            val message = result.getString("RECURRING_INVESTMENT_CONFIRMATION_MESSAGE_KEY").orEmpty()
            viewModel.dispatch(
                ParentApprovalPendingInvestRequestAction.RecurringInvestmentConfirmation(message)
            )
        }
    }
}

/*
 * Shows a credit account's scheduled payment and autopay settings, and lets the user cancel that
 * payment or open autopay management. The arguments given to newInstance are read lazily from the
 * fragment's Bundle. Once the view exists, they are passed to the view model in a ViewScreen
 * action. The view model answers with view states, drawn by render, and one-shot side effects,
 * handled by handleSideEffect. Layout clicks and the cancel dialog's confirm button become user
 * actions dispatched back to the view model. The payment and autopay sections are hidden at
 * inflation when their argument is null, and render fills a section only when its argument is
 * present.
 */
package me.greenlight.credit.managepayments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.common.extensions.isNotNull
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentManagePaymentsBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.credit.manageautopay.CreditManageAutoPayFragment
import me.greenlight.platform.core.data.credit.Payment
import me.greenlight.platform.core.data.credit.autopay.AutoPay
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.platform.refresh.util.showSkeletonWhen

/**
 * The four type arguments fix the binding, user action, view state and side effect types used by
 * dispatch, render and handleSideEffect below.
 */
@AndroidEntryPoint
class CreditManagePaymentsFragment :
    Hilt_CreditManagePaymentsFragment<
        CreditFragmentManagePaymentsBinding,
        CreditManagePaymentsUserAction,
        CreditManagePaymentsViewState,
        CreditManagePaymentsSideEffect,
        >() {

    companion object {
        const val TAG = "CreditManagePaymentsFragment"
        /**
         * Keys are prefixed with TAG, so ARG_PAYMENT becomes
         * "CreditManagePaymentsFragment.ARG_PAYMENT".
         */
        private const val ARG_AUTO_PAY = "$TAG.ARG_AUTO_PAY"
        private const val ARG_PAYMENT = "$TAG.ARG_PAYMENT"
        private const val ARG_CARD_LAST_FOUR = "$TAG.ARG_CARD_LAST_FOUR"

        /**
         * Either autoPay or payment may be null, and a null one hides its section of the screen;
         * cardLastFour is required.
         */
        fun newInstance(
            autoPay: AutoPay?,
            payment: Payment?,
            cardLastFour: String,
        ) = CreditManagePaymentsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_AUTO_PAY, autoPay)
                putParcelable(ARG_PAYMENT, payment)
                putString(ARG_CARD_LAST_FOUR, cardLastFour)
            }
        }
    }

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var toaster: Toaster

    override val viewModel: CreditManagePaymentsViewModel by viewModels()

    /**
     * Read lazily, so the Bundle is only touched on first use. A missing or wrongly typed entry
     * yields null here, and an empty string for cardLastFour.
     */
    private val autoPay: AutoPay? by lazy { arguments?.get(ARG_AUTO_PAY) as? AutoPay }
    private val payment: Payment? by lazy { arguments?.get(ARG_PAYMENT) as? Payment }
    private val cardLastFour: String by lazy { arguments?.get(ARG_CARD_LAST_FOUR) as? String ?: "" }
    /**
     * One manager per fragment instance, released in onDestroyView.
     */
    private val dialogManager = GreenlightDialogManager()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarController.applyCreditBaseConfig(
            activity = requireActivity(),
            toolbarTitle = getString(R.string.credit_manage_payments_toolbar_title),
        )
        // Dispatched on every view creation, so a recreated view sends the same arguments to the
        // view model again.
        viewModel.dispatch(CreditManagePaymentsUserAction.ViewScreen(autoPay, payment, cardLastFour))
    }

    override fun render(viewState: CreditManagePaymentsViewState) {
        showSkeletonLoading(viewState.isLoading)
        // The payment cell takes only the two formatted strings, while the autopay cell needs the
        // whole state for its loading branch.
        handlePaymentCell(viewState.paymentValue, viewState.paymentDate)
        handleAutoPayCell(viewState)
        setPaymentTextView(viewState)
    }

    override fun handleSideEffect(sideEffect: CreditManagePaymentsSideEffect) {
        when (sideEffect) {
            CreditManagePaymentsSideEffect.NavigatePopBackStack -> requireActivity().popBackStack()
            is CreditManagePaymentsSideEffect.NavigateToManageAutoPay -> {
                // If the autoPay argument is null, the navigation is skipped. The card digits come
                // from the side effect, not from this fragment's argument.
                val extraAutoPay = autoPay ?: return
                findLegacyNavigationController().openFragment("CreditAutoPaySettingsFragment") {
                    CreditManageAutoPayFragment.newInstance(sideEffect.cardLastFour, extraAutoPay)
                }
            }
            CreditManagePaymentsSideEffect.ShowCancelDialog -> showCancelPaymentDialog()
            CreditManagePaymentsSideEffect.DismissLoadingToast -> hideLoadingToast()
            CreditManagePaymentsSideEffect.ShowLoadingToast -> showLoadingToast()
            CreditManagePaymentsSideEffect.ShowSuccessToast -> showSuccessToast()
        }
    }

    override fun onDestroyView() {
        // The dialog manager is cleared before the base class tears down the view.
        dialogManager.cleanUp()
        super.onDestroyView()
    }

    override fun handleError(error: Throwable) {
        // The throwable's own message is preferred. getUserFriendlyApiError is consulted only when
        // that message is null.
        toaster.showToast(requireActivity(), Toaster.ToastMessage.error(error.message ?: error.getUserFriendlyApiError()))
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CreditFragmentManagePaymentsBinding {
        return CreditFragmentManagePaymentsBinding.inflate(inflater, container, false).apply {
            // Section visibility is set once from the arguments, not from view state, so later
            // renders never show a section that started hidden.
            groupCreditManagePaymentsPayment.goneWhen(payment == null)
            groupCreditManagePaymentsAutoPay.goneWhen(autoPay == null)

            textViewCreditManagePaymentsManage.setOnClickListener {
                viewModel.dispatch(CreditManagePaymentsUserAction.ClickManageAutoPay)
            }
            textViewCreditManagePaymentsCancel.setOnClickListener {
                viewModel.dispatch(CreditManagePaymentsUserAction.ClickCancelPayment)
            }
        }
    }

    private fun showSkeletonLoading(isLoading: Boolean) {
        binding.imageViewCreditManagePaymentsAutoPay.showSkeletonWhen(isLoading)
        binding.textViewCreditManagePaymentsAutoPay.showSkeletonWhen(isLoading)
        binding.textViewCreditManagePaymentsManage.showSkeletonWhen(isLoading)
        binding.textViewCreditManagePaymentsAutoPayType.showSkeletonWhen(isLoading)
        binding.textViewCreditManagePaymentsAutoPayDate.showSkeletonWhen(isLoading)
        binding.textViewCreditManagePaymentsAccountNumber.showSkeletonWhen(isLoading)
    }

    private fun handlePaymentCell(
        paymentValue: String?,
        paymentDate: String?,
    ) {
        // Text is written only when a payment was supplied, since its group is gone otherwise. A
        // null paymentValue or paymentDate clears the text view.
        if (payment.isNotNull()) {
            binding.textViewCreditManagePaymentsPaymentValue.text = paymentValue
            binding.textViewCreditManagePaymentsCustomPaymentDate.text = paymentDate
        }
    }

    private fun handleAutoPayCell(
        viewState: CreditManagePaymentsViewState,
    ) {
        if (autoPay.isNotNull()) {
            // While loading, placeholder text fills the three views so the skeleton overlay has
            // content to cover. The account number view is made visible again because a previous
            // non-loading render may have set it gone.
            if (viewState.isLoading) {
                binding.textViewCreditManagePaymentsAutoPayDate
                    .text = getString(R.string.credit_manage_payments_loading_placeholder)
                binding.textViewCreditManagePaymentsAccountNumber
                    .text = getString(R.string.credit_manage_payments_loading_placeholder)
                binding.textViewCreditManagePaymentsAutoPayType
                    .text = getString(R.string.credit_manage_payments_loading_placeholder)
                binding.textViewCreditManagePaymentsAccountNumber.visible()
            } else {
                // With a funding source, its name and last four digits are formatted into the
                // account number string; without one, that view is removed from the layout.
                viewState.fundingSource?.let { fundingSource ->
                    binding.textViewCreditManagePaymentsAccountNumber.setText(
                        getString(
                            R.string.credit_manage_payments_account_number,
                            fundingSource.name,
                            fundingSource.lastFour,
                        ),
                    )
                } ?: binding.textViewCreditManagePaymentsAccountNumber.gone()
                binding.textViewCreditManagePaymentsAutoPayDate.text = viewState.autoPayDate
                binding.textViewCreditManagePaymentsAutoPayType.text = viewState.autoPayType
            }
        }
    }

    private fun showCancelPaymentDialog() {
        dialogManager.show(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                title = getString(R.string.credit_manage_payments_cancel_payment_dialog_title),
                body = getString(R.string.credit_manage_payments_cancel_payment_dialog_body),
                rightActionText = getString(R.string.credit_manage_payments_cancel_payment_dialog_confirm_button),
                leftActionText = getString(R.string.credit_manage_payments_cancel_payment_dialog_cancel_button),
                onRightActionClicked = {
                    viewModel.dispatch(
                        CreditManagePaymentsUserAction.ClickConfirmCancelPayment(payment?.token.orEmpty()),
                    )
                },
                cancelable = true,
            ),
        )
    }

    private fun hideLoadingToast() {
        // The loading toast uses INDEFINITE duration, so it stays until a DismissLoadingToast side
        // effect arrives and this explicit dismissal runs.
        toaster.dismissIndefiniteToast()
    }

    private fun showLoadingToast() {
        toaster.showToast(
            activity = requireActivity(),
            toast = Toaster.ToastMessage(
                message = getString(R.string.credit_default_loading),
                duration = Toaster.ToastMessage.Duration.INDEFINITE,
                level = Toaster.ToastMessage.Level.LOADING,
            ),
        )
    }

    private fun showSuccessToast() {
        toaster.showToast(
            activity = requireActivity(),
            toast = Toaster.ToastMessage.success(
                message = getString(R.string.credit_manage_payments_cancel_payments_success_label),
            ),
        )
    }

    private fun setPaymentTextView(viewState: CreditManagePaymentsViewState) {
        // Whether cancelling is allowed comes only from view state, re-applied on every render.
        binding.textViewCreditManagePaymentsCancel
            .enableWhen(viewState.isCancelPaymentTextViewEnabled)
    }
}

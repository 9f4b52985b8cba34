/*
 * Shows the details of one credit transaction, loaded from either a passed list item or a
 * transaction token. The fragment reads those arguments once, sends them to the view model when
 * the view is created and on retry, and redraws every row from each view state it receives in
 * render. Payments, refunds and card purchases share one layout: each type relabels rows, and
 * refunds and payments hide the merchant category and address. Tapping the customer service link
 * starts a round trip through the view model, whose side effects make the fragment check the phone
 * permission, dial the number or show a toast.
 */
package me.greenlight.credit.home.transactiondetails

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import com.drameza.ui.view.gone
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.common.extensions.build
import me.greenlight.common.extensions.callPhoneNumber
import me.greenlight.common.extensions.isNotNull
import me.greenlight.common.extensions.toHyperLink
import me.greenlight.common.extensions.toSpannable
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentTransactionDetailsBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.credit.extensions.getText
import me.greenlight.credit.home.transactions.TransactionRecyclerViewItem.TransactionRecyclerViewData
import me.greenlight.platform.core.data.credit.transactions.TransactionState
import me.greenlight.platform.core.data.credit.transactions.TransactionType
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.refresh.util.showSkeletonWhen

/**
 * Hilt injects the toaster and toolbar controller before onViewCreated uses them; the view model
 * is scoped to this fragment through viewModels().
 */
@AndroidEntryPoint
class CreditTransactionDetailsFragment : Hilt_CreditTransactionDetailsFragment<CreditFragmentTransactionDetailsBinding, CreditTransactionDetailsUserAction, CreditTransactionDetailsViewState, CreditTransactionDetailsSideEffect>() {

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    override val viewModel: CreditTransactionDetailsViewModel by viewModels()

    /**
     * Set only by the list-item newInstance overload. The safe cast yields null when the argument
     * is absent or of another type, so exactly one of this and transactionToken is normally
     * non-null.
     */
    private val transactionRecyclerViewData by lazy {
        arguments?.get(ARG_TRANSACTION) as? TransactionRecyclerViewData
    }
    /**
     * Set only by the token newInstance overload, and null otherwise. Both values are passed
     * together to ViewScreen and ClickRetryButton, which leaves the choice of source to the view
     * model.
     */
    private val transactionToken by lazy {
        arguments?.get(ARG_TRANSACTION_TOKEN) as? String
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. The callback turns the user's answer into a granted or
     * denied action instead of acting directly.
     */
    private val phoneCallPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { permissionGranted ->
        if (permissionGranted) {
            viewModel.dispatch(CreditTransactionDetailsUserAction.ClickCallPermissionGrantedAction)
        } else {
            viewModel.dispatch(CreditTransactionDetailsUserAction.ClickCallPermissionDeniedAction)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarController.applyCreditBaseConfig(
            activity = requireActivity(),
            toolbarTitle = getString(R.string.credit_default_title)
        )

        // Loading starts here rather than in onCreate, so it runs again whenever the view is
        // recreated, for example after returning from the back stack.
        viewModel.dispatch(CreditTransactionDetailsUserAction.ViewScreen(transactionRecyclerViewData, transactionToken))
    }

    override fun render(viewState: CreditTransactionDetailsViewState) {
        // Runs on every state, including before any detail arrives, so the skeletons and the error
        // banner track the current state even while transactionDetail is null.
        handleVisibility(viewState.isLoading, viewState.showFullScreenError)
        // A null detail or a type other than the three handled leaves the previously rendered rows
        // as they were.
        viewState.transactionDetail?.let { transactionDetail ->
            when (transactionDetail.type) {
                TransactionType.REFUND -> setupRefundTransaction(transactionDetail)
                TransactionType.PAYMENT -> setupPaymentTransaction(transactionDetail)
                TransactionType.CARD_TRANSACTION -> setupCardTransaction(transactionDetail)
                else -> Unit
            }
        }
        // These two run on every render whatever the type; the authorized-user row hides itself
        // when the detail or its user is null.
        setUpAuthorizedUserRow(viewState.transactionDetail)
        setUpCustomerServiceLabel()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreditFragmentTransactionDetailsBinding = CreditFragmentTransactionDetailsBinding.inflate(
        inflater,
        container,
        false
    ).also {
        // The listener is attached once at inflation and captures the lazy arguments, so a retry
        // always repeats the same request as the first load.
        it.warningBannerComponent.setOnActionButtonClickListener {
            viewModel.dispatch(CreditTransactionDetailsUserAction.ClickRetryButton(transactionRecyclerViewData, transactionToken))
        }
    }

    /**
     * Errors delivered here are dropped; the failure UI is driven only by showFullScreenError in
     * the view state.
     */
    override fun handleError(error: Throwable) = Unit

    override fun handleSideEffect(sideEffect: CreditTransactionDetailsSideEffect) {
        when (sideEffect) {
            is CreditTransactionDetailsSideEffect.CheckActionCallPermissions -> {
                // The permission is checked at dial time rather than on screen entry, so the
                // prompt appears only when the user taps the customer service link.
                checkActionCallPermissions()
            }
            is CreditTransactionDetailsSideEffect.CallCustomerServiceNumber -> {
                requireContext().callPhoneNumber(CUSTOMER_SERVICE_NUMBER)
            }
            is CreditTransactionDetailsSideEffect.ShowActionCallPermissionError -> {
                toaster.showToast(
                    requireActivity(),
                    ToastMessage(getString(R.string.permission_needed_dialer), level = ToastMessage.Level.ERROR)
                )
            }
        }
    }

    private fun checkActionCallPermissions() {
        when (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE)) {
            // An already granted permission skips the system dialog and dispatches the same action
            // the dialog's grant result would, so both paths converge in the view model.
            PackageManager.PERMISSION_GRANTED -> viewModel.dispatch(CreditTransactionDetailsUserAction.ClickCallPermissionGrantedAction)
            else -> phoneCallPermission.launch(Manifest.permission.CALL_PHONE)
        }
    }

    private fun handleVisibility(isLoading: Boolean, showFullScreenError: Boolean) {
        // Each label shows a loading skeleton while isLoading is true; the value views are not
        // skeletonized.
        binding.textViewTransactionDetailsMerchantType.showSkeletonWhen(isLoading)
        binding.textViewTransactionDetailsMerchantName.showSkeletonWhen(isLoading)
        binding.textViewTransactionDetailsTransactionState.showSkeletonWhen(isLoading)
        binding.textViewTransactionDetailsTransactionDate.showSkeletonWhen(isLoading)
        binding.textViewTransactionDetailsTransactionAuthUser.showSkeletonWhen(isLoading)
        binding.textViewTransactionDetailsTransactionTime.showSkeletonWhen(isLoading)
        binding.textViewTransactionDetailsTransactionId.showSkeletonWhen(isLoading)
        binding.textViewTransactionDetailsMerchantCategory.showSkeletonWhen(isLoading)
        binding.textViewTransactionDetailsMerchantAddress.showSkeletonWhen(isLoading)
        binding.textViewTransactionDetailsProblemLabel.showSkeletonWhen(isLoading)

        // The banner and the detail group are driven by the same flag in opposite directions, so
        // exactly one of them is shown.
        binding.warningBannerComponent.visibleWhen(showFullScreenError)
        binding.groupTransactionDetails.goneWhen(showFullScreenError)
    }

    private fun setupCardTransaction(transactionDetail: CreditTransactionDetails) {
        setupCardTransactionHeader(transactionDetail)
        setupTransactionState(transactionDetail)
        setupCardTransactionContent(transactionDetail)
    }

    /**
     * Refunds and payments have no merchant category or address, so those rows are hidden after
     * the content is filled. Card transactions do not call hideUnusedViews.
     */
    private fun setupRefundTransaction(transactionDetail: CreditTransactionDetails) {
        setupRefundTransactionHeader(transactionDetail)
        setupTransactionState(transactionDetail)
        setupRefundTransactionContent(transactionDetail)
        hideUnusedViews()
    }

    private fun setupPaymentTransaction(transactionDetail: CreditTransactionDetails) {
        setupPaymentTransactionHeader(transactionDetail)
        setupTransactionState(transactionDetail)
        setupPaymentTransactionContent(transactionDetail)
        hideUnusedViews()
    }

    /**
     * Payments replace the merchant name with a fixed title and format the amount through the
     * positive-value string in teal, the same treatment as refunds.
     */
    private fun setupPaymentTransactionHeader(transactionDetail: CreditTransactionDetails) {
        binding.textViewTransactionDetailsMerchantName.text =
            requireContext().getString(R.string.credit_transaction_title_payment)
        binding.textViewTransactionDetailsValue.text =
            requireContext().getString(
                R.string.credit_positive_value,
                transactionDetail.formattedAmount
            )
        binding.textViewTransactionDetailsValue.setTextColor(
            resources.getColor(
                R.color.teal_125,
                null
            )
        )
        binding.textViewTransactionDetailsMerchantType.text =
            getString(R.string.credit_transaction_credit_card_emoji)
    }

    private fun setupPaymentTransactionContent(transactionDetail: CreditTransactionDetails) {
        // The date and time rows are reused: the date label becomes a payment date label, and the
        // time row shows the payment type instead of a time.
        binding.textViewTransactionDetailsTransactionDate.text =
            requireContext().getString(R.string.credit_transaction_details_payment_date)
        binding.textViewTransactionDetailsTransactionDateValue.text =
            transactionDetail.date

        binding.textViewTransactionDetailsTransactionTime.text =
            requireContext().getString(R.string.credit_transaction_details_payment_type)

        binding.textViewTransactionDetailsTransactionTimeValue.text =
            transactionDetail.paymentType.getText(requireContext())

        binding.textViewTransactionDetailsTransactionIdValue.text =
            transactionDetail.id

        // The emoji set here replaces the one set in setupPaymentTransactionHeader, because this
        // method runs after the header.
        binding.textViewTransactionDetailsMerchantType.text =
            getString(R.string.credit_transaction_credit_money_with_wings_emoji)
    }

    private fun setupCardTransactionHeader(transactionDetail: CreditTransactionDetails?) {
        transactionDetail?.let {
            // A missing merchant leaves the name empty. The amount is shown as formatted, without
            // the positive-value wrapper or the teal colour.
            binding.textViewTransactionDetailsMerchantName.text =
                it.merchant?.name

            binding.textViewTransactionDetailsValue.text =
                it.formattedAmount
        }
    }

    private fun setupCardTransactionContent(transactionDetail: CreditTransactionDetails?) {
        transactionDetail?.let {
            binding.textViewTransactionDetailsTransactionDateValue.text =
                it.date

            binding.textViewTransactionDetailsTransactionTimeValue.text =
                it.time

            binding.textViewTransactionDetailsTransactionIdValue.text =
                it.id

            binding.textViewTransactionDetailsMerchantCategoryValue.text =
                it.merchant?.category

            // The address line is built from city, state and postal code only. A missing merchant
            // or address sets null, which shows as an empty value.
            binding.textViewTransactionDetailsMerchantAddressValue.text =
                it.merchant?.address?.let { address ->
                    requireContext().getString(
                        R.string.credit_transaction_details_address,
                        address.city,
                        address.state,
                        address.postalCode
                    )
                }

            binding.textViewTransactionDetailsMerchantType.text =
                getString(R.string.credit_transaction_credit_card_emoji)
        }
    }

    private fun setupRefundTransactionHeader(transactionDetail: CreditTransactionDetails?) {
        transactionDetail?.let {
            binding.textViewTransactionDetailsMerchantName.text =
                requireContext().getString(R.string.credit_transaction_title_refund)
            binding.textViewTransactionDetailsValue.text =
                requireContext().getString(
                    R.string.credit_positive_value,
                    it.formattedAmount
                )
            binding.textViewTransactionDetailsValue.setTextColor(
                resources.getColor(
                    R.color.teal_125,
                    null
                )
            )
        }
    }

    private fun setupRefundTransactionContent(transactionDetail: CreditTransactionDetails?) {
        transactionDetail?.let {
            binding.textViewTransactionDetailsTransactionDateValue.text =
                it.date
            // Refunds reuse the time row to show the merchant name under a merchant label.
            binding.textViewTransactionDetailsTransactionTime.text =
                requireContext().getString(R.string.credit_transaction_details_merchant)
            binding.textViewTransactionDetailsTransactionTimeValue.text =
                it.merchant?.name
            binding.textViewTransactionDetailsTransactionIdValue.text =
                it.id
            binding.textViewTransactionDetailsMerchantType.text =
                getString(R.string.credit_transaction_credit_money_with_wings_emoji)
        }
    }

    /**
     * PENDING and PROCESSING tint the state badge background yellow. POSTED clears that tint,
     * and a null or other state leaves the badge untouched.
     */
    private fun setupTransactionState(transactionDetail: CreditTransactionDetails?) {
        when (transactionDetail?.state) {
            TransactionState.PENDING -> {
                binding.textViewTransactionDetailsTransactionState.text =
                    requireContext().getString(R.string.credit_transaction_type_pending)
                // mutate() gives this view its own drawable state, so tinting the badge does not
                // change other views that share the same background resource.
                DrawableCompat.setTint(
                    DrawableCompat.wrap(binding.textViewTransactionDetailsTransactionState.background.mutate()),
                    ContextCompat.getColor(requireContext(), R.color.yellow_10)
                )
            }
            TransactionState.POSTED -> {
                binding.textViewTransactionDetailsTransactionState.text =
                    requireContext().getString(R.string.credit_transaction_type_posted)
                // A null tint list removes any yellow tint left from an earlier PENDING or
                // PROCESSING render, restoring the drawable's own colour.
                DrawableCompat.setTintList(
                    DrawableCompat.wrap(binding.textViewTransactionDetailsTransactionState.background.mutate()),
                    null
                )
            }
            TransactionState.PROCESSING -> {
                binding.textViewTransactionDetailsTransactionState.text =
                    requireContext().getString(R.string.credit_transaction_type_processing)
                DrawableCompat.setTint(
                    DrawableCompat.wrap(binding.textViewTransactionDetailsTransactionState.background.mutate()),
                    ContextCompat.getColor(requireContext(), R.color.yellow_10)
                )
            }
            else -> Unit
        }
    }

    private fun setUpAuthorizedUserRow(transactionDetail: CreditTransactionDetails?) {
        // The label and value share one visibility test: both appear only when the detail has an
        // authorized user.
        binding.textViewTransactionDetailsTransactionAuthUser.visibleWhen(transactionDetail?.authorizedUser.isNotNull())
        binding.textViewTransactionDetailsTransactionAuthUserValue.visibleWhen(transactionDetail?.authorizedUser.isNotNull())
        // The text is set even when the row is hidden; the elvis fallbacks keep the format
        // arguments non-null when there is no authorized user.
        binding.textViewTransactionDetailsTransactionAuthUserValue.text =
            requireContext().getString(
                R.string.credit_transaction_details_authorized_user_full_name,
                transactionDetail?.authorizedUser?.firstName ?: "",
                transactionDetail?.authorizedUser?.lastName ?: ""
            )
    }

    private fun setUpCustomerServiceLabel() {
        // The label is rebuilt on every render from three spans, a lead-in, a tappable number and
        // a closing dot, joined by build().
        binding.textViewTransactionDetailsProblemLabel.apply {
            this.text = listOf(
                getString(R.string.credit_transaction_details_problem_label).toSpannable(),
                getString(R.string.credit_transaction_details_problem_number)
                    .toSpannable(false)
                    .toHyperLink(requireContext()) {
                        // The tap only dispatches an action; dialing happens later, when the view
                        // model answers with side effects handled in handleSideEffect.
                        viewModel.dispatch(CreditTransactionDetailsUserAction.ClickCustomerServiceNumber)
                    },
                getString(R.string.credit_transaction_details_problem_dot).toSpannable()
            ).build()
            // Without LinkMovementMethod the TextView does not deliver taps to the clickable span,
            // and the hyperlink would do nothing.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun hideUnusedViews() {
        // The value views are hidden together with their labels so that no empty row remains.
        binding.textViewTransactionDetailsMerchantCategory.gone()
        binding.textViewTransactionDetailsMerchantCategoryValue.gone()
        binding.textViewTransactionDetailsMerchantAddress.gone()
        binding.textViewTransactionDetailsMerchantAddressValue.gone()
    }

    companion object {
        const val TAG = "TransactionDetailsFragment"
        /**
         * Both argument keys are prefixed with TAG so they do not collide with other keys in the
         * same bundle.
         */
        private const val ARG_TRANSACTION = TAG + ".ARG_TRANSACTION"
        private const val ARG_TRANSACTION_TOKEN = TAG + ".ARG_TRANSACTION_TOKEN"
        private const val CUSTOMER_SERVICE_NUMBER = "+15555550100"
        /**
         * Opens the screen from a transaction list item that is already loaded. The token argument
         * stays unset, so transactionToken reads null.
         */
        fun newInstance(transaction: TransactionRecyclerViewData) =
            CreditTransactionDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_TRANSACTION, transaction)
                }
            }
        /**
         * Opens the screen from only a token. The token is stored with putSerializable, and the
         * fragment reads it back through get with a safe cast to String.
         */
        fun newInstance(transactionToken: String) =
            CreditTransactionDetailsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_TRANSACTION_TOKEN, transactionToken)
                }
            }
    }
}

/*
 * Drives the screen for setting up automatic credit card payments by rendering view state from its
 * view model and turning clicks and bottom-sheet picks into user actions. It also carries out
 * one-off side effects such as showing bottom sheets, showing and hiding toasts, and navigating to
 * other screens. The card's last four digits and an optional previous AutoPay come from the
 * arguments set by newInstance. They are sent with ViewScreen when the view is created and again
 * with ClickTryAgain from the warning banner. A custom amount comes back through a fragment result
 * listener registered in onResume. The bottomSheetList field keeps the sheet currently shown so
 * that DismissBottomSheet can close it.
 */
package me.greenlight.credit.autopay.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.drameza.ui.view.bottomsheet.BottomSheetList
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.isNotNull
import me.greenlight.common.extensions.isNull
import me.greenlight.credit.autopay.review.CreditAutoPayReviewFragment
import me.greenlight.credit.customamount.CreditCustomAmountFragment
import me.greenlight.credit.customamount.config.CreditCustomAmountConfig
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentSetUpAutoPayBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.credit.payments.BankAccount
import me.greenlight.credit.payments.CreditPaymentBottomSheetBinder
import me.greenlight.credit.payments.CreditPaymentBottomSheetUIModel
import me.greenlight.credit.payments.CreditPaymentUiModel
import me.greenlight.credit.payments.PaymentSubType
import me.greenlight.platform.core.data.credit.autopay.AutoPay
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.platform.refresh.util.showSkeletonWhen

@AndroidEntryPoint
class CreditSetUpAutoPayFragment :
    Hilt_CreditSetUpAutoPayFragment<CreditFragmentSetUpAutoPayBinding, CreditSetUpAutoPayUserAction, CreditSetUpAutoPayViewState, CreditSetUpAutoPaySideEffect>() {
    override val viewModel: CreditSetUpAutoPayViewModel by viewModels()

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Holds only the most recently shown sheet and is replaced on each showBottomSheet call. It is
     * null until the first sheet is shown, so a DismissBottomSheet before then does nothing.
     */
    private var bottomSheetList: BottomSheetList? = null
    /**
     * Arguments are read once, on first access. It falls back to an empty string when there are no
     * arguments or the stored value is not a String.
     */
    private val cardLastFour by lazy { arguments?.get(ARG_CARD_LAST_FOUR) as? String ?: "" }
    /**
     * Null when newInstance was called without a previous setup or when the stored value is not an
     * AutoPay.
     */
    private val autoPay by lazy { arguments?.get(ARG_PREVIOUS_AUTOPAY_SETUP) as? AutoPay }

    /**
     * The listeners only dispatch actions, and any visible change comes back through render.
     * ClickTryAgain sends the same card digits and AutoPay as ViewScreen, so a retry repeats the
     * first load with the same input.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?) = CreditFragmentSetUpAutoPayBinding.inflate(layoutInflater, viewGroup, false).apply {
        listSelectionViewPaymentAmount.setOnClickListener {
            viewModel.dispatch(CreditSetUpAutoPayUserAction.ClickPaymentAmount)
        }
        listSelectionViewBankAccount.setOnClickListener {
            viewModel.dispatch(CreditSetUpAutoPayUserAction.ClickBankAccount)
        }
        buttonConfirmPayment.setOnClickListener {
            viewModel.dispatch(CreditSetUpAutoPayUserAction.ClickConfirmAutoPayment)
        }
        warningBannerComponent.setOnActionButtonClickListener {
            viewModel.dispatch(CreditSetUpAutoPayUserAction.ClickTryAgain(cardLastFour, autoPay))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarController.applyCreditBaseConfig(
            requireActivity(),
            getString(R.string.credit_auto_pay_set_up_title)
        )
        // onViewCreated runs each time the view is recreated, for example when the fragment comes
        // back from the back stack, so the screen load is dispatched again each time.
        viewModel.dispatch(CreditSetUpAutoPayUserAction.ViewScreen(cardLastFour, autoPay))
    }

    override fun onResume() {
        super.onResume()
        // Receives the amount entered on the custom amount screen
        setFragmentResultListener("CUSTOM_AMOUNT_REQUEST_KEY") { _, bundle ->
            val customAmount = bundle.getDouble("CUSTOM_AMOUNT_RESULT_KEY")
            viewModel.dispatch(CreditSetUpAutoPayUserAction.SelectCustomAmount(customAmount))
        }
    }

    /**
     * Each nullable field updates its row only when it is non-null. A null value leaves the row's
     * earlier text in place and does not clear it.
     */
    override fun render(viewState: CreditSetUpAutoPayViewState) {
        viewState.creditCardLastFourDigits?.let {
            setCreditCardLastFourDigits(it)
        }
        viewState.selectedPaymentAmount?.let {
            handlePaymentAmountUi(it)
        }
        viewState.selectedPaymentDate?.let {
            handlePaymentDateUi(it)
        }
        viewState.selectedBankAccount?.let {
            handleBankAccountUi(it)
        }
        // The order matters. showShimmerLoader always makes the content group visible, and
        // showWarningBanner then hides it when the banner is shown. Swapping the two calls would
        // show the content under the banner.
        viewState.run {
            showShimmerLoader(showShimmerLoader)
            showWarningBanner(showWarningBanner)
            binding.buttonConfirmPayment.enableWhen(enableConfirmButton)
        }
    }

    override fun handleSideEffect(sideEffect: CreditSetUpAutoPaySideEffect) {
        when (sideEffect) {
            is CreditSetUpAutoPaySideEffect.ShowPaymentAmountBottomSheet -> {
                showPaymentAmountBottomSheet(sideEffect.selectedPaymentAmount)
            }
            is CreditSetUpAutoPaySideEffect.ShowBankAccountBottomSheet -> {
                showBankAccountBottomSheet(sideEffect.availableBankAccounts)
            }
            is CreditSetUpAutoPaySideEffect.NavigateToCustomAmount -> {
                navigateToCustomAmountFragment(sideEffect.maxAmount, sideEffect.initialAmount)
            }
            is CreditSetUpAutoPaySideEffect.NavigateToAutoPayReviewFragment -> {
                // The review screen gets the selected AutoPay data and both disclaimer parts
                // exactly as they arrive in the side effect.
                findLegacyNavigationController().openFragment("CreditAutoPayReviewFragment") {
                    CreditAutoPayReviewFragment.newInstance(
                        selectedAutoPayData = sideEffect.creditSelectedAutoPayData,
                        actionDisclaimerPartOne = sideEffect.actionDisclaimerPartOne,
                        actionDisclaimerPartTwo = sideEffect.actionDisclaimerPartTwo
                    )
                }
            }
            CreditSetUpAutoPaySideEffect.DismissBottomSheet -> {
                bottomSheetList?.dismiss()
            }
            is CreditSetUpAutoPaySideEffect.ShowLoadingToast -> showLoadingToast()
            is CreditSetUpAutoPaySideEffect.HideLoadingToast -> hideLoadingToast()
        }
    }
    private fun hideLoadingToast() {
        toaster.dismissIndefiniteToast()
    }

    /**
     * The toast is INDEFINITE, so it stays on screen until a HideLoadingToast side effect calls
     * dismissIndefiniteToast.
     */
    private fun showLoadingToast() {
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage(
                message = resources.getString(R.string.credit_default_loading),
                duration = Toaster.ToastMessage.Duration.INDEFINITE,
                level = Toaster.ToastMessage.Level.LOADING
            )
        )
    }

    /**
     * The user-friendly API text is shown rather than the throwable's own message.
     */
    override fun handleError(error: Throwable) {
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage.error(error.getUserFriendlyApiError())
        )
    }

    private fun setCreditCardLastFourDigits(cardLastFour: String) {
        binding.listSelectionViewPaymentCardAccount.subtitle.text =
            getString(R.string.credit_card_with_asterisk, cardLastFour)
    }

    /**
     * Only CUSTOM shows a subtitle. For example, a customAmount of 25.5 becomes the string "25.5",
     * then a BigDecimal, and is then formatted as US currency. STATEMENT and MINIMUM show a title
     * alone, which ends up vertically centred, and any other subtype leaves the row unchanged.
     */
    private fun handlePaymentAmountUi(paymentAmount: CreditPaymentUiModel.PaymentAmount) {
        when (paymentAmount.paymentSubType) {
            PaymentSubType.STATEMENT -> binding.listSelectionViewPaymentAmount.setListSelectionTitleSubtitle(
                title = getString(R.string.credit_auto_pay_pay_statement_balance)
            )
            PaymentSubType.MINIMUM -> binding.listSelectionViewPaymentAmount.setListSelectionTitleSubtitle(
                title = getString(R.string.credit_auto_pay_pay_minimum_payment_due)
            )
            PaymentSubType.CUSTOM -> binding.listSelectionViewPaymentAmount.setListSelectionTitleSubtitle(
                title = getString(R.string.credit_auto_pay_pay_custom_balance),
                subtitle = paymentAmount.customAmount.toString().toBigDecimal().formatToUSCurrency()
            )
            else -> {}
        }
    }

    /**
     * Only LAST_DAY_OF_MONTH updates the date row. Other subtypes keep whatever the row showed
     * before.
     */
    private fun handlePaymentDateUi(paymentDate: CreditPaymentUiModel.PaymentDate) {
        when (paymentDate.paymentSubType) {
            PaymentSubType.LAST_DAY_OF_MONTH -> binding.listSelectionViewPaymentDate.setListSelectionTitleSubtitle(
                title = getString(R.string.credit_auto_pay_set_up_payment_date),
                subtitle = paymentDate.lastDayOfMonth
            )

            else -> {}
        }
    }

    private fun handleBankAccountUi(bankAccount: BankAccount) {
        binding.listSelectionViewBankAccount.setListSelectionTitleSubtitle(
            title = getString(R.string.credit_payments_pay_from_value, bankAccount.bankName),
            subtitle = getString(R.string.credit_payments_ending_value, bankAccount.cardEnding)
        )
    }

    /**
     * The content group is made visible on every call, whatever the flag. The flag then switches
     * the skeleton on or off for six views together.
     */
    private fun showShimmerLoader(shouldShowShimmer: Boolean) {
        binding.groupLayoutContent.visible()
        binding.listSelectionViewPaymentAmount.showSkeletonWhen(shouldShowShimmer)
        binding.listSelectionViewBankAccount.showSkeletonWhen(shouldShowShimmer)
        binding.listSelectionViewPaymentDate.showSkeletonWhen(shouldShowShimmer)
        binding.listSelectionViewPaymentCardAccount.showSkeletonWhen(shouldShowShimmer)
        binding.textViewTitle.showSkeletonWhen(shouldShowShimmer)
        binding.buttonConfirmPayment.showSkeletonWhen(shouldShowShimmer)
    }

    /**
     * The banner and the content group are mutually exclusive: when one is shown, the other is
     * hidden.
     */
    private fun showWarningBanner(showWarningBanner: Boolean) {
        binding.warningBannerComponent.visibleWhen(showWarningBanner)
        binding.groupLayoutContent.goneWhen(showWarningBanner)
    }

    /**
     * Builds a header row followed by three fixed options. isSelected marks the option equal to
     * the current choice, and a null choice leaves all three unmarked.
     */
    private fun showPaymentAmountBottomSheet(selectedPaymentAmount: PaymentSubType?) {
        val selectAmount = CreditPaymentBottomSheetUIModel(
            isHeaderParam = true,
            subtitleParam = getString(R.string.credit_auto_pay_select_amount)
        )
        val statementTitle = getString(R.string.credit_auto_pay_select_statement_balance)
        val statementDescription = getString(R.string.credit_auto_pay_select_statement_balance_description)
        val minimumTitle = getString(R.string.credit_auto_pay_select_minimum_payment_due)
        val minimumDescription = getString(R.string.credit_auto_pay_select_minimum_payment_due_description)
        val customTitle = getString(R.string.credit_auto_pay_custom_amount)
        val customDescription = getString(R.string.credit_auto_pay_custom_amount_description)

        val bottomSheetList = listOf(
            selectAmount,
            CreditPaymentBottomSheetUIModel(
                titleParam = statementTitle,
                subtitleParam = statementDescription,
                isSelected = selectedPaymentAmount == PaymentSubType.STATEMENT,
                paymentSubType = PaymentSubType.STATEMENT
            ),
            CreditPaymentBottomSheetUIModel(
                titleParam = minimumTitle,
                subtitleParam = minimumDescription,
                isSelected = selectedPaymentAmount == PaymentSubType.MINIMUM,
                paymentSubType = PaymentSubType.MINIMUM
            ),
            CreditPaymentBottomSheetUIModel(
                titleParam = customTitle,
                subtitleParam = customDescription,
                isSelected = selectedPaymentAmount == PaymentSubType.CUSTOM,
                paymentSubType = PaymentSubType.CUSTOM
            )
        )
        showBottomSheet(bottomSheetList)
    }

    private fun showBankAccountBottomSheet(availableBankAccounts: CreditPaymentUiModel.BankAccounts) {
        val selectAmount = CreditPaymentBottomSheetUIModel(
            isHeaderParam = true,
            subtitleParam = getString(R.string.credit_auto_pay_select_bank_account)
        )
        // The header is placed first, followed by one row per account in the model's order. Each
        // row carries the account id and its own isSelected flag. An empty account list produces a
        // sheet with only the header.
        val bottomSheetList = arrayListOf(
            selectAmount
        ).also {
            it.addAll(
                availableBankAccounts.bankAccounts.map { bankAccount ->
                    CreditPaymentBottomSheetUIModel(
                        titleParam = bankAccount.bankName,
                        subtitleParam = getString(
                            R.string.credit_auto_pay_select_bank_account_ending_value,
                            bankAccount.cardEnding
                        ),
                        isSelected = bankAccount.isSelected,
                        paymentSubType = PaymentSubType.BANK,
                        bankAccountId = bankAccount.id
                    )
                }
            )
        }
        showBottomSheet(bottomSheetList)
    }

    private fun showBottomSheet(bottomSheetUIModel: List<CreditPaymentBottomSheetUIModel>) {
        // A new sheet is built on every call. The binder sends each tapped row to
        // bottomSheetOptionSelected, which turns it into an action for the view model.
        val list = BottomSheetList(requireContext()).apply {
            setBinder(CreditPaymentBottomSheetBinder(::bottomSheetOptionSelected))
            setData(bottomSheetUIModel, true)
        }
        bottomSheetList = list
        list.showAndResetView()
    }

    private fun bottomSheetOptionSelected(
        selectedBottomSheetModel: CreditPaymentBottomSheetUIModel
    ) {
        viewModel.dispatch(
            CreditSetUpAutoPayUserAction.SelectBottomSheetOption(selectedBottomSheetModel)
        )
    }

    /**
     * When subtitle is null, the old subtitle text is kept but hidden, and the title bias centres
     * it. When a subtitle is given, the title is pinned to the top. The cast assumes the title
     * sits inside a ConstraintLayout and throws ClassCastException otherwise.
     */
    private fun ListSelectionView.setListSelectionTitleSubtitle(
        title: String,
        subtitle: String? = null
    ) {
        this.title.text = title
        subtitle?.let {
            this.subtitle.text = it
        }
        (this.title.layoutParams as ConstraintLayout.LayoutParams).verticalBias = getListSelectionViewVerticalBias(subtitle)
        this.subtitle.visibleWhen(subtitle.isNotNull())
    }

    /**
     * Returns 0.5f for a null subtitle and 0f otherwise. For example, a STATEMENT amount row has
     * no subtitle and so gets 0.5f.
     */
    private fun getListSelectionViewVerticalBias(subtitle: String?) =
        if (subtitle.isNull()) {
            TITLE_VERTICAL_BIAS_WITHOUT_SUBTITLE
        } else {
            TITLE_VERTICAL_BIAS_WITH_SUBTITLE
        }

    /**
     * The same formatted maximum is used in both the error message and the helper text. For
     * example, a maxAmount of 500.0 becomes "500.0" and is formatted as US currency before being
     * inserted into each string.
     */
    private fun navigateToCustomAmountFragment(maxAmount: Double, initialAmount: Double) {
        findLegacyNavigationController().openFragment("CreditCustomAmountFragment") {
            CreditCustomAmountFragment.newInstance(
                config = CreditCustomAmountConfig(
                    screenTitle = getString(R.string.credit_auto_pay_custom_amount_title),
                    errorMessage = getString(
                        R.string.credit_custom_amount_error,
                        maxAmount.toString().toBigDecimal().formatToUSCurrency()
                    ),
                    helperText = getString(
                        R.string.credit_auto_pay_amount_error_message,
                        maxAmount.toString().toBigDecimal().formatToUSCurrency()
                    ),
                    maxAmount = maxAmount,
                    initialAmount = initialAmount
                )
            )
        }
    }

    companion object {
        const val TAG = "CreditSetUpAutoPayFragment"
        /**
         * The argument keys carry the class name as a prefix, which keeps them distinct from other
         * keys in the same bundle.
         */
        private const val ARG_CARD_LAST_FOUR = "CreditSetUpAutoPayFragment.ARG_CARD_LAST_FOUR"
        private const val ARG_PREVIOUS_AUTOPAY_SETUP = "CreditSetUpAutoPayFragment.ARG_PREVIOUS_AUTOPAY_SETUP"
        private const val TITLE_VERTICAL_BIAS_WITHOUT_SUBTITLE = 0.5f
        private const val TITLE_VERTICAL_BIAS_WITH_SUBTITLE = 0f
        /**
         * autoPay defaults to null. A non-null AutoPay must be a type that bundleOf accepts, such
         * as Parcelable or Serializable, or bundleOf throws IllegalArgumentException.
         */
        fun newInstance(cardLastFour: String, autoPay: AutoPay? = null) = CreditSetUpAutoPayFragment().apply {
            arguments = bundleOf(
                ARG_CARD_LAST_FOUR to cardLastFour,
                ARG_PREVIOUS_AUTOPAY_SETUP to autoPay
            )
        }
    }
}

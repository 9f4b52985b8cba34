/*
 * Runs the make-a-payment screen as a loop. Taps, bottom-sheet choices and the custom-amount
 * fragment result become user actions dispatched to the view model. The view model answers with
 * view states passed to render and side effects passed to handleSideEffect. render redraws the
 * amount, date, bank and card rows, the skeleton, the warning banner and the footer links from
 * each state. handleSideEffect opens list bottom sheets, navigates to other screens, and shows or
 * dismisses a loading toast. The one-shot ViewScreen action goes out in onCreate with the due date
 * read from the arguments written by newInstance.
 */
package me.greenlight.credit.makeapaymenthasfunding

import androidx.constraintlayout.widget.ConstraintLayout
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.bottomsheet.BottomSheetList
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.invisibleWhen
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject
import me.greenlight.common.extensions.build
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.toHyperLink
import me.greenlight.common.extensions.toSpannable
import me.greenlight.credit.customamount.CreditCustomAmountFragment
import me.greenlight.credit.customamount.config.CreditCustomAmountConfig
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditBottomSheetSuccessBinding
import me.greenlight.credit.dtc.databinding.CreditFragmentMakeAPaymentHasFundingBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.credit.generictitledescription.CreditGenericTitleDescriptionFragment
import me.greenlight.credit.payments.BankAccount
import me.greenlight.credit.payments.CreditPaymentBottomSheetBinder
import me.greenlight.credit.payments.CreditPaymentBottomSheetUIModel
import me.greenlight.credit.payments.CreditPaymentUiModel
import me.greenlight.credit.payments.PaymentSubType
import me.greenlight.credit.reviewpayment.CreditReviewPaymentFragment
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.platform.refresh.util.showSkeletonWhen

/**
 * Vertical bias applied to each row title once its subtitle is shown; with 0 the title is pinned
 * to the top of its vertical constraints.
 */
private const val TITLE_VERTICAL_BIAS_RESET = 0f

/**
 * Start index passed to toHyperLink for the first footer string. It and SPAN_ENDS index into that
 * string resource's text, so editing the text means rechecking both.
 */
private const val SPAN_STARTS = 48

/**
 * End index paired with SPAN_STARTS for the payment-settings link range.
 */
private const val SPAN_ENDS = 64

@AndroidEntryPoint
class CreditMakeAPaymentHasFundingFragment :
    Hilt_CreditMakeAPaymentHasFundingFragment<
        CreditFragmentMakeAPaymentHasFundingBinding,
        CreditMakeAPaymentHasFundingUserAction,
        CreditMakeAPaymentHasFundingViewState,
        CreditMakeAPaymentHasFundingSideEffect,
        >() {

    /**
     * Used both for the indefinite loading toast in handleSideEffect and for error toasts in
     * handleError.
     */
    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Resolved on first use. It is null when there are no arguments, no entry under the key, or
     * the entry is not a Date; newInstance may also store a null date.
     */
    private val paymentDueDate by lazy {
        arguments?.get(ARG_PAYMENT_DUE_DATE) as? Date
    }

    /**
     * Holds whichever list sheet showBottomSheet opened last, whether amount, date or bank
     * options, so DismissBottomSheet can reach only that one.
     */
    private var paymentAmountBottomSheet: BottomSheetList? = null
    private var paymentCompleteBottomSheetDialog: BottomSheetDialog? = null

    /**
     * viewModels() scopes the view model to this fragment, so it is kept across view and
     * configuration recreation.
     */
    override val viewModel: CreditMakeAPaymentHasFundingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent from onCreate rather than onViewCreated, so the screen-load action goes out per
        // fragment instance, not each time the view is rebuilt; the date passed may be null.
        viewModel.dispatch(
            CreditMakeAPaymentHasFundingUserAction.ViewScreen(paymentDueDate),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is configured on the activity, so it is reapplied each time this fragment's
        // view is created.
        toolbarController.applyCreditBaseConfig(
            activity = requireActivity(),
            toolbarTitle = getString(R.string.credit_default_title),
            toolbarBackgroundColor = R.color.white_100,
        )
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume; registering again under the same key replaces the earlier
        // listener. getDouble returns 0.0 when the key is missing, so a bundle without it
        // dispatches UpdateCustomAmount(0.0).
        setFragmentResultListener("CUSTOM_AMOUNT_REQUEST_KEY") { _, result ->
            val customAmount = result.getDouble("CUSTOM_AMOUNT_RESULT_KEY")
            viewModel.dispatch(CreditMakeAPaymentHasFundingUserAction.UpdateCustomAmount(customAmount))
        }
    }

    /**
     * Redraws the screen from one state. Nullable parts are skipped when null, so that row keeps
     * what an earlier state wrote. Skeleton, banner, footer visibility, button text and footer
     * text are set on every call.
     */
    override fun render(viewState: CreditMakeAPaymentHasFundingViewState) = with(binding) {
        viewState.selectedPaymentAmount?.let { handlePaymentAmountUI(it) }
        viewState.selectedPaymentDate?.let {
            handlePaymentDateUI(
                selectedPaymentDate = it,
                paymentDateButtonEnabled = viewState.enablePaymentDatePicker,
            )
        }
        viewState.selectedBankAccount?.let { handleBankAccountUI(it) }
        viewState.creditCardLastFourDigits?.let { setCreditCardLastFourDigits(it) }
        // Order matters here. showShimmerLoader may make the content group visible, and
        // showWarningBanner then removes it again when the banner is up, so the banner wins.
        // Swapping the two calls would leave content showing under the banner.
        showShimmerLoader(viewState.showShimmerLoader)
        showWarningBanner(viewState.showWarningBanner)
        // The footer hides when either flag is set; for example, banner false and shimmer true
        // still hides it.
        toggleTextViewFooter(
            showWarningBanner = viewState.showWarningBanner,
            showShimmer = viewState.showShimmerLoader,
        )
        // The state carries a string resource id for this button, not text.
        buttonConfirmPayment.text = getString(viewState.confirmPaymentButtonText)
        buttonConfirmPayment.enableWhen(viewState.enableConfirmButton)

        // Rebuilt on every render from three parts in this order: the fixed footer with the
        // settings link, then the two disclaimer strings from the state, the second of which links
        // to the one-time payment action.
        textViewFooter.text = listOf(
            getMakeAPaymentSpannable(),
            getAuthorizationSpannable(viewState.confirmDisclaimerLabelPartOne),
            getOneTimePaymentSpannable(viewState.confirmDisclaimerLabelPartTwo),
        ).build()

        // Needed so taps on the footer's clickable spans reach their handlers; without a
        // LinkMovementMethod the TextView does not dispatch them.
        textViewFooter.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Chooses the row title and amount by payment subtype. Each amount goes through
     * BigDecimal(double.toString()), so a value such as 0.1 is formatted from its short decimal
     * text rather than from the double's full binary expansion.
     */
    private fun handlePaymentAmountUI(
        selectedPaymentAmount: CreditPaymentUiModel.PaymentAmount,
    ) = with(binding) {
        when (selectedPaymentAmount.paymentSubType) {
            PaymentSubType.CURRENT_BALANCE -> setListSelectionTitleSubtitle(
                listSelectionView = listSelectionViewPaymentAmount,
                title = getString(R.string.credit_make_a_payment_has_funding_pay_current_balance),
                subtitle = BigDecimal(selectedPaymentAmount.currentBalanceAmount.toString())
                    .formatToUSCurrency(),
            )

            PaymentSubType.STATEMENT -> setListSelectionTitleSubtitle(
                listSelectionView = listSelectionViewPaymentAmount,
                title = getString(R.string.credit_make_a_payment_has_funding_pay_remaining_balance),
                subtitle = BigDecimal(selectedPaymentAmount.statementAmount.toString())
                    .formatToUSCurrency(),
            )

            PaymentSubType.MINIMUM -> setListSelectionTitleSubtitle(
                listSelectionView = listSelectionViewPaymentAmount,
                title = getString(R.string.credit_make_a_payment_has_funding_pay_minimum_balance),
                subtitle = BigDecimal(selectedPaymentAmount.minimumAmount.toString())
                    .formatToUSCurrency(),
            )

            PaymentSubType.CUSTOM -> setListSelectionTitleSubtitle(
                listSelectionView = listSelectionViewPaymentAmount,
                title = getString(R.string.credit_make_a_payment_has_funding_pay_custom_balance),
                subtitle = BigDecimal(selectedPaymentAmount.customAmount.toString())
                    .formatToUSCurrency(),
            )

            // NONE shows the prompt title with an empty subtitle.
            PaymentSubType.NONE -> setListSelectionTitleSubtitle(
                listSelectionView = listSelectionViewPaymentAmount,
                title = getString(R.string.credit_make_a_payment_has_funding_select_a_payment_amount),
                subtitle = "",
            )

            else -> {}
        }
        // Runs for every subtype, comparing the state's custom amount with maxCustomAmount. For
        // example, custom 150.0 against a max of 120.0 shows the error with 120 formatted as
        // currency, while 100.0 hides it.
        handleCustomAmountBiggerThenStatementAmountError(
            customAmount = selectedPaymentAmount.customAmount,
            statementAmount = selectedPaymentAmount.maxCustomAmount,
        )
        // The subtitle is forced visible and the title bias reset to 0 so the title sits at the
        // top above it. The cast throws if the title is not laid out in a ConstraintLayout.
        listSelectionViewPaymentAmount.subtitle.visible()
        (listSelectionViewPaymentAmount.title.layoutParams as ConstraintLayout.LayoutParams).verticalBias = TITLE_VERTICAL_BIAS_RESET
    }

    private fun handleCustomAmountBiggerThenStatementAmountError(
        customAmount: Double,
        statementAmount: Double,
    ) = with(binding) {
        textViewPaymentAmountErrorMessage.visibleWhen(customAmount > statementAmount)
        // The message text is set even while hidden, so it is already current when a later state
        // shows it.
        textViewPaymentAmountErrorMessage.text = getString(
            R.string.credit_make_a_payment_has_funding_amount_bigger_then_statement_error_message,
            BigDecimal(statementAmount.toString()).formatToUSCurrency()
        )
    }

    /**
     * Only DUE_DATE and TODAY set the row text; any other subtype keeps the previous title and
     * subtitle. Enablement, icon and background are still updated in every case.
     */
    private fun handlePaymentDateUI(
        selectedPaymentDate: CreditPaymentUiModel.PaymentDate,
        paymentDateButtonEnabled: Boolean,
    ) = with(binding) {
        when {
            selectedPaymentDate.paymentSubType == PaymentSubType.DUE_DATE -> setListSelectionTitleSubtitle(
                listSelectionView = listSelectionViewPaymentDate,
                title = getString(R.string.credit_make_a_payment_has_funding_pay_on_due_date),
                subtitle = selectedPaymentDate.dueDate,
            )

            selectedPaymentDate.paymentSubType == PaymentSubType.TODAY -> setListSelectionTitleSubtitle(
                listSelectionView = listSelectionViewPaymentDate,
                title = getString(R.string.credit_make_a_payment_has_funding_pay_today),
                subtitle = selectedPaymentDate.payToday,
            )
        }
        // When disabled, the row ignores taps, its right icon is hidden and it switches to the
        // white bordered background. When enabled, it uses the filled rounded drawable.
        listSelectionViewPaymentDate.isEnabled = paymentDateButtonEnabled
        listSelectionViewPaymentDate.rightIcon.visibleWhen(condition = paymentDateButtonEnabled)
        when {
            paymentDateButtonEnabled -> listSelectionViewPaymentDate.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.rounded16_rectangle_black_5,
                )

            else -> listSelectionViewPaymentDate.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.rounded16_rectangle_white_gray_border,
            )
        }
        listSelectionViewPaymentDate.subtitle.visible()
        (listSelectionViewPaymentDate.title.layoutParams as ConstraintLayout.LayoutParams).verticalBias = TITLE_VERTICAL_BIAS_RESET
    }

    /**
     * Title and subtitle are format strings filled with the bank name and the card ending.
     */
    private fun handleBankAccountUI(bankAccount: BankAccount) = with(binding) {
        setListSelectionTitleSubtitle(
            listSelectionView = listSelectionViewBankAccount,
            title = getString(
                R.string.credit_make_a_payment_has_funding_pay_from_value,
                bankAccount.bankName,
            ),
            subtitle = getString(
                R.string.credit_make_a_payment_has_funding_ending_value,
                bankAccount.cardEnding,
            ),
        )
        listSelectionViewBankAccount.subtitle.visible()
        (listSelectionViewBankAccount.title.layoutParams as ConstraintLayout.LayoutParams).verticalBias = TITLE_VERTICAL_BIAS_RESET
    }

    /**
     * If an earlier state left the content group gone, it is brought back before the skeletons are
     * toggled on every row, on the title and on the confirm button.
     */
    private fun showShimmerLoader(isLoading: Boolean) = with(binding) {
        if (groupLayoutContent.visibility == View.GONE) {
            groupLayoutContent.visible()
        }

        listSelectionViewPaymentAmount.showSkeletonWhen(isLoading)
        listSelectionViewBankAccount.showSkeletonWhen(isLoading)
        listSelectionViewPaymentDate.showSkeletonWhen(isLoading)
        listSelectionViewPaymentCardAccount.showSkeletonWhen(isLoading)
        textViewTitle.showSkeletonWhen(isLoading)
        buttonConfirmPayment.showSkeletonWhen(isLoading)
    }

    /**
     * Banner and content are mutually exclusive: showing the banner removes the content group.
     */
    private fun showWarningBanner(showBanner: Boolean) = with(binding) {
        warningBannerComponent.visibleWhen(showBanner)
        groupLayoutContent.goneWhen(showBanner)
    }

    private fun toggleTextViewFooter(
        showWarningBanner: Boolean,
        showShimmer: Boolean,
    ) = binding.textViewFooter.invisibleWhen(showWarningBanner || showShimmer)

    /**
     * Each side effect is a one-shot command. The date and amount sheets both use showBottomSheet
     * with the options from the view model. The bank sheet builds its own rows. Navigation goes
     * through the legacy controller by fragment tag name, or through an external module event for
     * payment settings.
     */
    override fun handleSideEffect(sideEffect: CreditMakeAPaymentHasFundingSideEffect) {
        when (sideEffect) {
            is CreditMakeAPaymentHasFundingSideEffect.OpenDateOptionsBottomSheet -> showBottomSheet(
                uiModels = sideEffect.uiModel.options,
            )

            is CreditMakeAPaymentHasFundingSideEffect.OpenAmountOptionsBottomSheet -> showBottomSheet(
                uiModels = sideEffect.uiModel.options,
            )

            is CreditMakeAPaymentHasFundingSideEffect.OpenBankOptionsBottomSheet -> {
                showBankAccountsBottomSheet(sideEffect)
            }

            is CreditMakeAPaymentHasFundingSideEffect.DismissBottomSheet -> {
                // Every list sheet is stored in this one field, so this closes the sheet opened
                // last; it does nothing if no sheet was ever opened.
                paymentAmountBottomSheet?.dismiss()
            }

            is CreditMakeAPaymentHasFundingSideEffect.NavigateToGenericTitleDescription -> {
                findLegacyNavigationController().openFragment(
                    "CreditGenericTitleDescriptionFragment",
                ) {
                    CreditGenericTitleDescriptionFragment.newInstance(
                        title = getString(R.string.credit_generic_title_description_title),
                        description = sideEffect.disclaimer,
                        navigationIcon = R.drawable.ic_close_circle_light,
                    )
                }
            }

            is CreditMakeAPaymentHasFundingSideEffect.NavigateToCustomAmount -> {
                findLegacyNavigationController().openFragment(
                    "CreditCustomAmountFragment",
                ) {
                    val titleCustomAmount =
                        getString(R.string.credit_make_a_payment_has_funding_custom_amount_title)
                    // The remaining statement balance is passed as the custom amount screen's
                    // maxAmount, next to initialAmount.
                    val remainingStatementBalance = sideEffect.remainingStatementBalance
                    val initialAmount = sideEffect.initialAmount
                    CreditCustomAmountFragment.newInstance(
                        CreditCustomAmountConfig(
                            screenTitle = titleCustomAmount,
                            initialAmount = initialAmount,
                            maxAmount = remainingStatementBalance,
                        ),
                    )
                }
            }

            // Matched by equality rather than an is check because this side effect is an object;
            // the event carries an empty bundle.
            CreditMakeAPaymentHasFundingSideEffect.NavigateToPaymentSettings -> {
                findExternalModuleNavigationController().navigate(
                    eventIdentifier = "Credit_Nav_FundingSources",
                    eventArgs = Bundle.EMPTY,
                )
            }

            is CreditMakeAPaymentHasFundingSideEffect.NavigateToPaymentReview -> {
                findLegacyNavigationController().openFragment(
                    "CreditReviewPaymentFragment",
                ) {
                    CreditReviewPaymentFragment.newInstance(
                        reviewPaymentData = sideEffect.paymentData,
                        actionDisclaimerPartOne = sideEffect.actionDisclaimerPartOne,
                        actionDisclaimerPartTwo = sideEffect.actionDisclaimerPartTwo,
                    )
                }
            }

            is CreditMakeAPaymentHasFundingSideEffect.ShowLoadingToast -> {
                // The indefinite duration keeps this toast up until HideLoadingToast calls
                // dismissIndefiniteToast, so each show needs a matching hide.
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage(
                        message = resources.getString(R.string.credit_default_loading),
                        duration = Toaster.ToastMessage.Duration.INDEFINITE,
                        level = Toaster.ToastMessage.Level.LOADING),
                )
            }

            is CreditMakeAPaymentHasFundingSideEffect.HideLoadingToast -> {
                toaster.dismissIndefiniteToast()
            }
        }
    }

    /**
     * Uses the throwable's message when it has one, and otherwise falls back to
     * getUserFriendlyApiError, for example for an error whose message is null.
     */
    override fun handleError(error: Throwable) {
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage.error(error.message ?: error.getUserFriendlyApiError()),
        )
    }

    /**
     * Listeners are attached once at inflation and only dispatch actions; any sheet or navigation
     * that follows arrives later through handleSideEffect.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = CreditFragmentMakeAPaymentHasFundingBinding.inflate(inflater, container, false).apply {
        listSelectionViewPaymentAmount.setOnClickListener {
            viewModel.dispatch(CreditMakeAPaymentHasFundingUserAction.SelectPaymentAmountTapped)
        }
        listSelectionViewPaymentDate.setOnClickListener {
            viewModel.dispatch(CreditMakeAPaymentHasFundingUserAction.SelectPaymentDateTapped)
        }
        listSelectionViewBankAccount.setOnClickListener {
            viewModel.dispatch(CreditMakeAPaymentHasFundingUserAction.SelectBankAccountTapped)
        }
        buttonConfirmPayment.setOnClickListener {
            viewModel.dispatch(CreditMakeAPaymentHasFundingUserAction.ConfirmPaymentTapped)
        }
        warningBannerComponent.setOnActionButtonClickListener {
            viewModel.dispatch(CreditMakeAPaymentHasFundingUserAction.TryAgainTapped)
        }
    }

    /**
     * Called from render, so each state builds a new span and a new click handler.
     */
    private fun getMakeAPaymentSpannable(): SpannableString {
        // Characters 48 to 64 of the footer link to the payment settings
        return getString(R.string.credit_make_a_payment_has_funding_footer_s1)
            .toSpannable()
            .toHyperLink(requireContext(), SPAN_STARTS, SPAN_ENDS) {
                viewModel.dispatch(CreditMakeAPaymentHasFundingUserAction.PaymentSettingsTextTapped)
            }
    }

    /**
     * The authorization text from the state is shown without a link.
     */
    private fun getAuthorizationSpannable(confirmDisclaimerPartOne: String): SpannableString {
        return confirmDisclaimerPartOne.toSpannable()
    }

    /**
     * Unlike the first footer part, no index range is passed here, and a tap sends
     * OneTimePaymentTextTapped.
     */
    private fun getOneTimePaymentSpannable(confirmDisclaimerPartTwo: String): SpannableString {
        return confirmDisclaimerPartTwo.toSpannable()
            .toHyperLink(requireContext()) {
                viewModel.dispatch(CreditMakeAPaymentHasFundingUserAction.OneTimePaymentTextTapped)
            }
    }

    /**
     * Creates a new BottomSheetList on each call and overwrites the stored reference. Row taps go
     * to bottomSheetOptionSelected.
     */
    private fun showBottomSheet(uiModels: List<CreditPaymentBottomSheetUIModel>) {
        paymentAmountBottomSheet = BottomSheetList(context = requireContext()).apply {
            setBinder(CreditPaymentBottomSheetBinder(listener = {
                bottomSheetOptionSelected(it)
            }))
            setData(bottomSheetModelList = uiModels, useNotifyDataSetChanged = true)
            showAndResetView()
        }
    }

    /**
     * Forwards the chosen row model unchanged and changes no fragment state itself.
     */
    private fun bottomSheetOptionSelected(bottomSheetUIModel: CreditPaymentBottomSheetUIModel) {
        viewModel.dispatch(
            CreditMakeAPaymentHasFundingUserAction.BottomSheetOptionTapped(
                bottomSheetUIModel,
            ),
        )
    }

    /**
     * Shared by the amount, date and bank rows; it sets the text only, not visibility.
     */
    private fun setListSelectionTitleSubtitle(
        listSelectionView: ListSelectionView,
        title: String,
        subtitle: String,
    ) {
        listSelectionView.title.text = title
        listSelectionView.subtitle.text = subtitle
    }

    /**
     * Builds a header row followed by one row per bank account; for example, two accounts give
     * three rows. Each account's isSelected drives both isSelected and showPreferred, and its id
     * rides along as bankAccountId.
     */
    private fun showBankAccountsBottomSheet(
        sideEffect: CreditMakeAPaymentHasFundingSideEffect.OpenBankOptionsBottomSheet,
    ) {
        if (sideEffect.uiModel is CreditPaymentUiModel.BankAccounts) {
            val resultBottomSheet = arrayListOf(
                CreditPaymentBottomSheetUIModel(
                    isHeaderParam = true,
                    subtitleParam = getString(R.string.credit_make_a_payment_has_funding_select_bank_account),
                ),
            )
            sideEffect.uiModel.bankAccounts.map {
                CreditPaymentBottomSheetUIModel(
                    titleParam = it.bankName,
                    subtitleParam = getString(
                        R.string.credit_make_a_payment_has_funding_ending_value,
                        it.cardEnding,
                    ),
                    paymentSubType = PaymentSubType.BANK,
                    isSelected = it.isSelected,
                    showPreferred = it.isSelected,
                    bankAccountId = it.id,
                )
            }.also {
                resultBottomSheet.addAll(it)
            }

            showBottomSheet(resultBottomSheet)
        }
    }

    private fun openPaymentCompleteBottomSheet(
        paymentDate: String,
        selectedPaymentDateType: PaymentSubType,
    ) {
        val binding = CreditBottomSheetSuccessBinding.inflate(
            requireActivity().layoutInflater,
            null,
            false,
        )
        paymentCompleteBottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.BottomSheetDialog).apply {
                setContentView(binding.root)

                val description = when {
                    paymentDate.isNotEmpty() -> {
                        getString(R.string.credit_payment_complete_today, paymentDate)
                    }

                    else -> {
                        getString(R.string.credit_payment_complete_scheduled)
                    }
                }
                binding.root.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.rounded32_corners_top_white,
                )
                with(binding) {
                    textViewTitle.text = when (selectedPaymentDateType) {
                        PaymentSubType.TODAY -> getString(R.string.credit_payment_complete)
                        else -> getString(R.string.credit_payment_scheduled)
                    }

                    textViewDescription.text = description
                    buttonFooter.text = getString(R.string.credit_ok)
                    buttonFooter.setOnClickListener {
                        dismiss()
                    }
                }
            }
        paymentCompleteBottomSheetDialog?.show()
    }

    /**
     * Fills only the card row's subtitle, through a format string with the last four digits.
     */
    private fun setCreditCardLastFourDigits(creditCardLastFourDigits: String) = with(binding) {
        listSelectionViewPaymentCardAccount.subtitle.text = getString(
            R.string.credit_card_with_asterisk,
            creditCardLastFourDigits,
        )
    }

    companion object {
        /**
         * TAG also prefixes the argument keys, so renaming it changes the stored key.
         */
        const val TAG = "CreditMakeAPaymentHasFundingFragment"

        private const val ARG_CREDIT_CARD_LAST_FOUR =
            "$TAG.ARG_CREDIT_CARD_LAST_FOUR"
        private const val ARG_PAYMENT_DUE_DATE =
            "$TAG.ARG_PAYMENT_DUE_DATE"

        /**
         * Only the due date is stored, under its prefixed key. A null date is stored as well and
         * reads back as null.
         */
        fun newInstance(
            paymentDueDate: Date?,
        ) = CreditMakeAPaymentHasFundingFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_PAYMENT_DUE_DATE, paymentDueDate)
            }
        }
    }
}

/*
 * Shows the make-a-payment screen for when there is no funding source, turning each tap into a
 * view model action and acting on the side effects the view model sends back. Taps on the add-bank
 * button, on the bottom sheet rows and on a clickable range of the footer text each become
 * actions. Side effects open or dismiss the add-bank bottom sheet, or navigate by route name
 * through the external module navigation controller. A fragment result under CREDIT_MAKE_A_PAYMENT
 * with PLAID_SUCCESS set to true moves on to the has-funding payment screen, carrying the due date
 * from the arguments.
 */
package me.greenlight.credit.makeapaymentnofunding

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.fragment.app.setFragmentResultListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import me.greenlight.credit.CreditSDKNavigation
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditBottomsheetDialogAddABankAccountBinding
import me.greenlight.credit.dtc.databinding.CreditFragmentMakeAPaymentNoFundingBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController

/**
 * The type arguments fix the binding, action, state and side-effect types used by the overridden
 * methods below.
 */
@AndroidEntryPoint
public class CreditMakeAPaymentNoFundingFragment :
    Hilt_CreditMakeAPaymentNoFundingFragment<CreditFragmentMakeAPaymentNoFundingBinding,
        CreditMakeAPaymentNoFundingUserAction,
        CreditMakeAPaymentNoFundingViewState,
        CreditMakeAPaymentNoFundingSideEffect>() {

    /**
     * Holds the sheet built by the latest showAddABankAccountBottomSheet call; CloseBottomSheet
     * and onDestroy dismiss whatever it holds, and null means none was shown or it was released.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    override val viewModel: CreditMakeAPaymentNoFundingViewModel by viewModels()

    /**
     * The upcoming payment due date passed via the fragment arguments.
     */
    private val paymentDueDate: Date? by lazy {
        // Read once, on first access; the safe cast yields null when the argument is absent or is
        // not a Date, for example when newInstance was given null.
        arguments?.get(ARG_PAYMENT_DUE_DATE) as? Date
    }

    companion object {
        const val TAG = "CreditMakeAPaymentNoFundingFragment"
        /**
         * Prefixing the key with TAG keeps it distinct from other argument keys in the same
         * bundle.
         */
        private const val ARG_PAYMENT_DUE_DATE = "$TAG.ARG_PAYMENT_DUE_DATE"

        fun newInstance(
            paymentDueDate: Date?
        ) = CreditMakeAPaymentNoFundingFragment().apply {
            arguments = Bundle().apply {
                // Stored as a Serializable so the lazy paymentDueDate getter can cast it back; a
                // null date is stored as null.
                putSerializable(ARG_PAYMENT_DUE_DATE, paymentDueDate)
            }
        }
    }

    @Inject
    public lateinit var creditSDKNavigation: CreditSDKNavigation

    @Inject
    public lateinit var toolbarController: ToolbarController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the toolbar title and passes the white_100 color each time the view is created.
        toolbarController.applyCreditBaseConfig(
            requireActivity(),
            getString(R.string.credit_default_title),
            R.color.white_100
        )

        // Both calls need the created view: setSpans writes to binding, and the result listener is
        // bound to this fragment's lifecycle.
        setSpans()
        setFragmentResultListener()
    }

    override fun onDestroy() {
        // Dismisses any open sheet so its window does not outlive the fragment, then drops the
        // reference.
        bottomSheetDialog?.dismiss()
        bottomSheetDialog = null
        super.onDestroy()
    }

    override fun handleSideEffect(noFundingSideEffect: CreditMakeAPaymentNoFundingSideEffect) {
        when (noFundingSideEffect) {
            is CreditMakeAPaymentNoFundingSideEffect.OpenAddABankAccountBottomSheetNoFunding -> showAddABankAccountBottomSheet()
            is CreditMakeAPaymentNoFundingSideEffect.CloseBottomSheet -> bottomSheetDialog?.dismiss()
            is CreditMakeAPaymentNoFundingSideEffect.OpenFundingSources -> {
                // Each route is a plain string sent with an empty bundle, so no data from this
                // screen goes along.
                findExternalModuleNavigationController().navigate("Credit_Nav_FundingSources", Bundle.EMPTY)
            }
            CreditMakeAPaymentNoFundingSideEffect.OpenAddBankInstantly -> findExternalModuleNavigationController()
                .navigate("Credit_Nav_AddPlaidRefresh", Bundle.EMPTY)
            CreditMakeAPaymentNoFundingSideEffect.OpenAddBankManually -> findExternalModuleNavigationController()
                .navigate("Credit_Nav_AddManualAch", Bundle.EMPTY)
        }
    }

    /**
     * Sets the fragment result listener coming from the Plaid add bank account.
     */
    private fun setFragmentResultListener() {
        // Runs only when a result arrives under this key; a result with PLAID_SUCCESS missing or
        // false does nothing.
        setFragmentResultListener("CREDIT_MAKE_A_PAYMENT") { _, bundle ->
            if (bundle.getBoolean("PLAID_SUCCESS")) {
                creditSDKNavigation.navigateToMakeAPaymentHasFunding(
                    findExternalModuleNavigationController(),
                    findLegacyNavigationController(),
                    paymentDueDate
                )
                // The sheet is closed through a view model action rather than by dismissing
                // bottomSheetDialog here.
                viewModel.dispatch(CreditMakeAPaymentNoFundingUserAction.CloseBottomSheet)
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreditFragmentMakeAPaymentNoFundingBinding =
        CreditFragmentMakeAPaymentNoFundingBinding.inflate(inflater, container, false).also { binding ->
            binding.buttonAddABankAccount.setOnClickListener {
                // The button only dispatches an action; the sheet opens when the view model
                // answers with the matching side effect.
                viewModel.dispatch(CreditMakeAPaymentNoFundingUserAction.AddABankAccountTappedNoFunding)
            }
        }

    /**
     * Shows the add a bank account bottom sheet.
     */
    private fun showAddABankAccountBottomSheet() {
        // Inflated with no parent because the dialog, not a view group, hosts this layout.
        val bottomSheetBinding = CreditBottomsheetDialogAddABankAccountBinding.inflate(
            requireActivity().layoutInflater,
            null,
            false
        )
        // Each call builds a new dialog and binding, so the listeners below always refer to this
        // binding.
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        bottomSheetDialog?.setContentView(bottomSheetBinding.root)

        bottomSheetBinding.constraintLayoutInstantlyContainer.setOnClickListener {
            viewModel.dispatch(CreditMakeAPaymentNoFundingUserAction.BottomSheetAddABankAccountInstantlyTappedNoFunding)
        }

        bottomSheetBinding.constraintLayoutManuallyContainer.setOnClickListener {
            // The manual row closes the sheet before asking for the manual route; the instant row
            // leaves closing to the result listener once a successful result comes back.
            viewModel.dispatch(CreditMakeAPaymentNoFundingUserAction.CloseBottomSheet)
            viewModel.dispatch(CreditMakeAPaymentNoFundingUserAction.BottomSheetAddABankAccountManuallyTappedNoFunding)
        }

        bottomSheetDialog?.show()
    }

    /**
     * Sets the spans for the payment settings text view.
     */
    private fun setSpans() {
        val spannable =
            SpannableString(getString(R.string.credit_make_a_payment_footer))
        // A click dispatches an action instead of navigating directly.
        val foregroundSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel.dispatch(CreditMakeAPaymentNoFundingUserAction.PaymentNoFundingSettingsTextTapped)
            }

            override fun updateDrawState(drawState: TextPaint) {
                super.updateDrawState(drawState)
                // Applied after super, so it overrides the default link color and removes the
                // underline.
                drawState.color = ContextCompat.getColor(requireContext(), R.color.dark_teal_100)
                drawState.isUnderlineText = false
            }
        }

        // SPAN_STARTS and SPAN_ENDS are character offsets into the footer string, so the clickable
        // range covers characters 151 through 166, 16 in all; a string shorter than 167 characters
        // makes setSpan throw IndexOutOfBoundsException, so any change to the text, including per
        // locale, needs matching offsets.
        spannable.setSpan(
            foregroundSpan,
            SPAN_STARTS,
            SPAN_ENDS,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        with(binding) {
            textViewFooter.text = spannable
            // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
            textViewFooter.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * render and handleError are empty, so view state changes and errors leave this screen as it
     * is.
     */
    override fun render(viewState: CreditMakeAPaymentNoFundingViewState) {}

    override fun handleError(error: Throwable) {}
}

private const val SPAN_STARTS = 151
private const val SPAN_ENDS = 167

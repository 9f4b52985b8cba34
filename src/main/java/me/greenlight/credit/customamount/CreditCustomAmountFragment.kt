/*
 * Lets the user enter a dollar amount up to a configured maximum and hands the confirmed value
 * back to the screen that opened it. A configuration taken from the arguments supplies the texts,
 * the limit, the starting amount and how to leave the screen. inflateBinding fills the static
 * texts, then onViewCreated sets up the toolbar and the input field. Each edit goes to the view
 * model, and render applies the resulting error or helper state and the confirm button's enabled
 * state. Confirming sends the raw field text; the view model answers with a side effect that posts
 * a fragment result and pops the back stack.
 */
package me.greenlight.credit.customamount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visibleWhen
import com.drameza.ui.view.input.GLMoneyMaskWatcher
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.isNotNull
import me.greenlight.common.extensions.isNull
import me.greenlight.credit.customamount.config.CreditCustomAmountConfig
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentCustomAmountBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.credit.home.cashrewards.CurrencyInputHelper
import me.greenlight.platform.foundation.toolbar.ToolbarController

@AndroidEntryPoint
open class CreditCustomAmountFragment :
    Hilt_CreditCustomAmountFragment<
            CreditFragmentCustomAmountBinding,
            CreditCustomAmountUserAction,
            CreditCustomAmountViewState,
            CreditCustomAmountSideEffect,
            >() {

    @Inject
    lateinit var toolbarController: ToolbarController

    override val viewModel: CreditCustomAmountViewModel by viewModels()

    // Falls back to a default configuration when no valid argument was passed
    private val configuration: CreditCustomAmountConfig by lazy {
        // The safe cast gives null when the argument is missing or of another type, so either case
        // falls back to the default config. Because this is lazy, the bundle is first read in
        // inflateBinding.
        arguments?.get(ARG_CONFIGURATION) as? CreditCustomAmountConfig
            ?: CreditCustomAmountConfig()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        setUpEditText()
    }

    /**
     * Both the error styling and the confirm button follow the view model's validation.
     */
    override fun render(viewState: CreditCustomAmountViewState) {
        CurrencyInputHelper.setSuccessOrErrorOnInput(
            requireContext(),
            viewState.isConfirmButtonEnabled,
            viewState.showErrorMessage,
            binding.textViewCustomAmountErrorMessage,
            binding.editTextCustomAmount,
            binding.textViewCustomAmountHelperMessage,
        )

        binding.buttonConfirm.enableWhen(viewState.isConfirmButtonEnabled)
    }

    override fun handleSideEffect(sideEffect: CreditCustomAmountSideEffect) {
        when (sideEffect) {
            is CreditCustomAmountSideEffect.CloseScreenWithResult -> {
                val result =
                    bundleOf(
                        CUSTOM_AMOUNT_RESULT_KEY to sideEffect.amount,
                    )

                setFragmentResult(
                    CUSTOM_AMOUNT_REQUEST_KEY,
                    result,
                )

                // The result is set before popping, so the caller's result listener still receives
                // it when this screen is removed.
                configuration.backstackHandler.popBackStack(requireActivity())
            }

            CreditCustomAmountSideEffect.ForceLastSelection -> {
                // Puts the cursor after the last character, so further typing goes to the end of
                // the formatted amount.
                binding.editTextCustomAmount.setSelection(binding.editTextCustomAmount.length())
            }

            is CreditCustomAmountSideEffect.NavigateToReviewRewardsScreen -> Unit
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): CreditFragmentCustomAmountBinding {
        return CreditFragmentCustomAmountBinding.inflate(inflater, container, false).apply {
            textViewTitle.text = configuration.screenTitle
            textViewSubtitle.text = configuration.screenSubtitle

            // An explicit error message wins. Otherwise the default text embeds the maximum as US
            // currency, built from the value's string form.
            textViewCustomAmountErrorMessage.text =
                configuration.errorMessage
                    ?: getString(
                        R.string.credit_custom_amount_error,
                        BigDecimal(configuration.maxAmount.toString()).formatToUSCurrency(),
                    )

            textViewCustomAmountHelperMessage.text = configuration.helperText
            // The helper text is shown only when one is configured, and the title and subtitle are
            // hidden when they are null.
            textViewCustomAmountHelperMessage.visibleWhen(configuration.helperText.isNotNull())

            textViewTitle.goneWhen(configuration.screenTitle.isNull())
            textViewSubtitle.goneWhen(configuration.screenSubtitle.isNull())

            buttonConfirm.setOnClickListener {
                onFinishSettingCustomAmount()
            }
        }
    }

    private fun setUpToolbar() {
        toolbarController.applyCreditBaseConfig(
            activity = requireActivity(),
            toolbarTitle = configuration.toolbarTitle.orEmpty(),
        )
    }

    private fun setUpEditText() {
        val editText = binding.editTextCustomAmount

        editText.requestFocus()

        // The masked value is sent with the maximum on every change, so the view model can check
        // each keystroke against the limit.
        editText.addTextChangedListener(
            GLMoneyMaskWatcher(editText) { value ->
                viewModel.dispatch(
                    CreditCustomAmountUserAction.OnSetCurrentValue(
                        currentValue = value,
                        maxValue = configuration.maxAmount,
                    ),
                )
            },
        )

        editText.setOnClickListener {
            viewModel.dispatch(CreditCustomAmountUserAction.ClickOnEditText)
        }

        editText.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onFinishSettingCustomAmount()
            }
            // Returning false leaves the action unconsumed, so the keyboard's default Done
            // handling still runs.
            false
        }

        // This runs after the watcher is attached, so the initial amount also passes through the
        // watcher and validation starts from it.
        editText.setText(
            BigDecimal(configuration.initialAmount.toString()).formatToUSCurrency(),
        )
    }

    private fun onFinishSettingCustomAmount() {
        viewModel.dispatch(
            CreditCustomAmountUserAction.FinishSettingCustomAmount(
                binding.editTextCustomAmount.text?.toString().orEmpty(),
            ),
        )
    }

    /**
     * Errors reported to this fragment are ignored.
     */
    override fun handleError(error: Throwable) {
    }

    companion object {
        const val TAG = "CreditCustomAmountFragment"
        const val ARG_CONFIGURATION = "${TAG}.ARG_CONFIGURATION"

        /**
         * The caller must listen with this request key and read the amount under the result key.
         */
        const val CUSTOM_AMOUNT_REQUEST_KEY = "CUSTOM_AMOUNT_REQUEST_KEY"
        const val CUSTOM_AMOUNT_RESULT_KEY = "CUSTOM_AMOUNT_RESULT_KEY"

        fun newInstance(config: CreditCustomAmountConfig = CreditCustomAmountConfig()): CreditCustomAmountFragment =
            CreditCustomAmountFragment().apply {
                // bundleOf throws for value types a Bundle cannot hold, so the config must be a
                // type it accepts.
                arguments = bundleOf(ARG_CONFIGURATION to config)
            }
    }
}

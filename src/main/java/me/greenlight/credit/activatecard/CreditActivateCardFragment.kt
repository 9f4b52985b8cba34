/*
 * Runs a card activation screen in which the card number field, the expiration date field and the
 * activate button send user actions to the view model. The view model answers with view states and
 * side effects. render turns each state into the button's enabled state and into error styling for
 * each field. handleSideEffect turns each effect into a toast or a navigation step. Returning to
 * card settings posts an empty fragment result under RESULT_KEY and then pops the back stack. The
 * post-activation path pops the back stack first and then opens the prompt fragment.
 */
package me.greenlight.credit.activatecard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.input.BasicEditText
import com.drameza.ui.view.input.BasicEditTextHelperMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentActivateCardBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.credit.gpaypostactivation.CreditPostActivationPromptFragment
import me.greenlight.debit.v1.activate.utils.RxDigitMaskTextWatcher
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

@AndroidEntryPoint
internal class CreditActivateCardFragment :
    Hilt_CreditActivateCardFragment<CreditFragmentActivateCardBinding, CreditActivateCardUserAction, CreditActivateCardViewState, CreditActivateCardSideEffect>() {

    companion object {
        const val TAG = "CreditActivateCardFragment"
        /**
         * Key under which an empty result bundle is posted when activation returns to card
         * settings, so a listener on this key learns that the screen finished.
         */
        const val RESULT_KEY = "CreditActivateCardFragment.RESULT_KEY"

        fun newInstance(): CreditActivateCardFragment {
            return CreditActivateCardFragment()
        }
    }

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Formats expiration input as two two-digit groups split by a slash, with mm/yy as placeholder
     * text. It is one field-level instance, attached to the date input in setupEditTexts.
     */
    private val dateMask: RxDigitMaskTextWatcher = RxDigitMaskTextWatcher("{##}/{##}", "mm/yy", true)

    override val viewModel: CreditActivateCardViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireActivity()
        toolbarController.applyCreditBaseConfig(context)

        // Runs after super.onViewCreated because setupEditTexts reads the binding, which must
        // exist by then.
        setupEditTexts()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreditFragmentActivateCardBinding {
        val binding = CreditFragmentActivateCardBinding.inflate(inflater, container, false)
        // Only the click is forwarded here. The button's enabled state is set separately by render
        // from the view state.
        binding.buttonActivateCard.setOnClickListener {
            viewModel.dispatch(CreditActivateCardUserAction.ClickActivateCardButton)
        }
        return binding
    }

    override fun render(viewState: CreditActivateCardViewState) {
        // Each state sets the button and both field error states together, so a new state fully
        // replaces what the previous one showed.
        setActivateCardButtonViewState(viewState.isButtonEnable)
        handleInputErrors(
            creditCardNumberError = viewState.hasCreditCardNumberError,
            dateFieldError = viewState.hasExpirationDateError,
            dateErrorType = viewState.dateErrorType
        )
    }

    override fun handleSideEffect(sideEffect: CreditActivateCardSideEffect) {
        when (sideEffect) {
            CreditActivateCardSideEffect.NavigateToCardSettings -> navigateToCreditSettings()
            CreditActivateCardSideEffect.NavigateToGpayCardPrompt -> navigateToPostActivationPrompt()
            CreditActivateCardSideEffect.NavigateToActivationCardErrorScreen -> navigateToActivationCardErrorScreen()
            CreditActivateCardSideEffect.ShowLoadingToast -> showLoadingToast()
            CreditActivateCardSideEffect.HideLoadingToast -> hideLoadingToast()
            is CreditActivateCardSideEffect.ShowSuccessToast -> showSuccessToast(lastFourDigitOfCard = sideEffect.cardNumber)
        }
    }

    override fun handleError(error: Throwable) {
        val context = requireActivity()
        // Uses the throwable's own message first. The generic user-friendly API error is used only
        // when that message is null, so an empty message is shown as is.
        toaster.showToast(context, ToastMessage.error(error.message ?: getUserFriendlyApiError(error)))
    }

    private fun setupEditTexts() {
        binding.editTextCardNumber.apply {
            onTextChanged {
                viewModel.dispatch(CreditActivateCardUserAction.ChangeCreditCardNumber(value = it))
            }

            // On a focus change, the field's current text is sent together with the focus flag.
            // The view model thus gets the whole value when focus moves, not only on each
            // keystroke.
            addFocusChangedListener { _, hasFocus ->
                viewModel.dispatch(
                    CreditActivateCardUserAction.ChangeCreditCardInputFocus(
                        value = getText(),
                        hasFocus = hasFocus
                    )
                )
            }
        }

        binding.editTextExpirationDate.apply {
            // The mask watcher is added before the onTextChanged listener that dispatches the
            // value to the view model.
            addTextChangedListener(textWatcher = dateMask)
            onTextChanged {
                viewModel.dispatch(CreditActivateCardUserAction.ChangeExpirationDate(value = it))
            }

            // Sets the hint and label text shown for this field.
            setHintAndLabel(
                fixedHintOnTop = getString(R.string.credit_activate_card_expiration_date_top_hint),
                fixedHintOnMiddle = getString(R.string.credit_activate_card_expiration_date_hint)
            )

            addFocusChangedListener { _, hasFocus ->
                viewModel.dispatch(
                    CreditActivateCardUserAction.ChangeExpirationDateInputFocus(
                        value = getText(),
                        hasFocus = hasFocus
                    )
                )
            }
        }
    }

    private fun setActivateCardButtonViewState(isEnable: Boolean) {
        binding.buttonActivateCard.enableWhen(isEnable)
    }

    private fun handleInputErrors(
        creditCardNumberError: Boolean?,
        dateFieldError: Boolean?,
        dateErrorType: DateFieldErrorType?
    ) {
        // A null error flag counts as no error, because only true turns on the error styling.
        handleBasicEditTextErrorState(
            input = binding.editTextCardNumber,
            errorMessage = getString(R.string.credit_activate_card_credit_card_error_message),
            state = creditCardNumberError == true
        )

        handleBasicEditTextErrorState(
            input = binding.editTextExpirationDate,
            errorMessage = when (dateErrorType) {
                DateFieldErrorType.InvalidDateFormat -> getString(R.string.credit_activate_card_expiration_date_error_message)
                DateFieldErrorType.DateInPast -> getString(R.string.credit_activate_card_past_date_error_message)
                else -> ""
            },
            state = dateFieldError == true
        )
    }

    private fun handleBasicEditTextErrorState(input: BasicEditText, errorMessage: String, state: Boolean) {
        // Each branch sets both the helper message and the border drawable. Switching back from an
        // error therefore clears the message and restores the neutral border.
        if (state) {
            input.helperMessage =
                BasicEditTextHelperMessage(
                    text = errorMessage,
                    textColor = R.color.text_destructive_interaction
                )
            input.setTextContainerBackgroundResource(R.drawable.rounded16_rectangle_border_red_100)
        } else {
            input.helperMessage = null
            input.setTextContainerBackgroundResource(R.drawable.rounded16_rectangle_border_black_25)
        }
    }

    private fun showLoadingToast() {
        toaster.showToast(
            activity = requireActivity(),
            toast = ToastMessage(
                message = getString(R.string.credit_default_loading),
                duration = ToastMessage.Duration.INDEFINITE,
                level = ToastMessage.Level.LOADING
            )
        )
    }

    private fun hideLoadingToast() {
        toaster.dismissIndefiniteToast()
    }

    private fun showSuccessToast(lastFourDigitOfCard: String) {
        val context = requireActivity()
        // The card digits from the effect fill the placeholder in the success string resource.
        val message = getString(R.string.credit_activate_card_success_message, lastFourDigitOfCard)
        toaster.showToast(context, ToastMessage.success(message))
    }

    private fun navigateToActivationCardErrorScreen() {
        // Opens the error screen by its route name and passes no arguments.
        findExternalModuleNavigationController().navigate("CreditSDK_activation_card_error", eventArgs = Bundle.EMPTY)
    }

    private fun navigateToCreditSettings() {
        // The result is set before the pop, so it is already posted under RESULT_KEY when this
        // fragment leaves.
        setFragmentResult(RESULT_KEY, Bundle.EMPTY)
        requireActivity().popBackStack()
    }

    private fun navigateToPostActivationPrompt() {
        // Pops this screen before opening the prompt, so the prompt takes its place rather than
        // sitting on top of it.
        requireActivity().popBackStack()
        findLegacyNavigationController().openFragment { CreditPostActivationPromptFragment() }
    }
}

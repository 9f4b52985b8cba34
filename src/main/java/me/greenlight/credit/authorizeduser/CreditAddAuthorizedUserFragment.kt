/*
 * Runs the form screen for adding an authorized user. It renders the view states it is given and
 * reacts to one-off side effects, and it turns user input into actions dispatched to the view
 * model. When the view is created, it sets up the toolbar and dispatches ViewScreen. Pressing
 * continue sends ClickNext with the typed first name, last name and date of birth. When the
 * confirmation dialog's OK is pressed, the same three fields are read again and sent as
 * ClickOKInConfirmation. A CompositeDisposable holds the retry-banner click subscription, which is
 * cleared with each view and disposed with the fragment.
 */
package me.greenlight.credit.authorizeduser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visibleWhen
import com.drameza.ui.view.input.BasicEditText
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import me.greenlight.common.view.DateOfBirthFormatTextWatcher
import me.greenlight.common.view.DigitMaskTextWatcher
import me.greenlight.credit.authorizeduser.CreditAddAuthorizedUserViewState.ContinueButtonState
import me.greenlight.credit.authorizeduser.CreditAddAuthorizedUserViewState.ErrorState
import me.greenlight.credit.authorizeduser.CreditAddAuthorizedUserViewState.InitialViewState
import me.greenlight.credit.authorizeduser.CreditAddAuthorizedUserViewState.LoadingState
import me.greenlight.credit.authorizeduser.CreditAddAuthorizedUserViewState.ValidationErrorState
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentAddAuthorizedUserBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.platform.refresh.util.hideKeyboard
import me.greenlight.platform.refresh.util.showSkeletonWhen

@AndroidEntryPoint
class CreditAddAuthorizedUserFragment :
    Hilt_CreditAddAuthorizedUserFragment<CreditFragmentAddAuthorizedUserBinding, CreditAddAuthorizedUserAction, CreditAddAuthorizedUserViewState, CreditAddAuthorizedUserSideEffect>() {

    /**
     * Shows the loading, success and error toasts; being lateinit, it throws if read before
     * injection has run.
     */
    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * The viewModels delegate creates the view model lazily on first access and scopes it to this
     * fragment, so it survives view recreation.
     */
    override val viewModel by viewModels<CreditAddAuthorizedUserViewModel>()

    /**
     * Owns any dialog shown here, so onDestroyView can clean it up before the view it refers to
     * goes away.
     */
    private val dialogManager = GreenlightDialogManager()
    private val compositeDisposable = CompositeDisposable()

    /**
     * ViewScreen is dispatched each time a view is created, including when the fragment comes back
     * from the back stack, so the initial load runs again then.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarController.applyCreditBaseConfig(
            requireActivity(),
            getString(R.string.credit_add_authorized_user_toolbar_title)
        )
        viewModel.dispatch(CreditAddAuthorizedUserAction.ViewScreen)
    }

    /**
     * Each state updates only its own views, so one state never resets what another has set; for
     * example, a LoadingState leaves validation errors as they were.
     */
    override fun render(viewState: CreditAddAuthorizedUserViewState) {
        when (viewState) {
            is ValidationErrorState -> setOrDismissErrorsOnFormInputs(viewState)
            is InitialViewState -> {
                // The shipping address text is filled only by InitialViewState; no other state
                // changes it.
                binding.textViewCreditAddAuthorizesUserShippingAddressTitle.text = viewState.addressTitle
                binding.textViewCreditAddAuthorizesUserShippingAddressSubtitle.text = viewState.addressSubtitle
            }
            is ErrorState -> toggleFullScreenError(viewState.fullScreenError)

            is LoadingState -> toggleLoading(viewState.isLoading)
            is ContinueButtonState -> binding.btnCreditAddAuthorizesUserContinue.enableWhen(viewState.enabled)
        }
    }

    /**
     * The banner and the form group always take opposite visibility, so the retry banner replaces
     * the whole form.
     */
    private fun toggleFullScreenError(isFullScreenError: Boolean) {
        binding.warningBannerCreditAddAuthorizesUserFailedToLoad.visibleWhen(isFullScreenError)
        binding.groupCreditAddAuthorizesUser.goneWhen(isFullScreenError)
    }

    /**
     * While loading, titles and input fields show skeletons and all other content is hidden;
     * hiding the continue button stops a submit during the load.
     */
    private fun toggleLoading(isLoading: Boolean) {
        binding.textViewCreditAddAuthorizesUserTitle.showSkeletonWhen(isLoading)
        binding.textViewCreditAddAuthorizesUserSubtitle.showSkeletonWhen(isLoading)
        binding.textViewCreditAddAuthorizesUserDetailsLabel.showSkeletonWhen(isLoading)
        binding.editTextCreditAddAuthorizesUserFirstName.showSkeletonWhen(isLoading)
        binding.editTextCreditAddAuthorizesUserLastName.showSkeletonWhen(isLoading)
        binding.editTextCreditAddAuthorizesUserDob.showSkeletonWhen(isLoading)

        binding.textViewCreditAddAuthorizesUserDetailsDescription.goneWhen(isLoading)
        binding.editTextCreditAddAuthorizesUserFirstName.goneWhen(isLoading)
        binding.editTextCreditAddAuthorizesUserLastName.goneWhen(isLoading)
        binding.editTextCreditAddAuthorizesUserDob.goneWhen(isLoading)
        binding.textViewCreditAddAuthorizesUserShippingAddressLabel.goneWhen(isLoading)
        binding.cardViewCreditAddAuthorizesUserShippingAddressContainer.goneWhen(isLoading)
        binding.viewCreditAddAuthorizesUserDivider.goneWhen(isLoading)
        binding.textViewCreditAddAuthorizesUserLegalLabel.goneWhen(isLoading)
        binding.btnCreditAddAuthorizesUserContinue.goneWhen(isLoading)
    }

    /**
     * Dialogs and subscriptions are released before super so they never act on a destroyed view.
     */
    override fun onDestroyView() {
        dialogManager.cleanUp()
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The retry-click subscription added in inflateBinding is cleared with each view in
        // onDestroyView; the container itself is disposed when the fragment is destroyed.
        compositeDisposable.dispose()
    }

    /**
     * Side effects are one-off events; unlike view states they are acted on once and not
     * re-rendered.
     */
    override fun handleSideEffect(sideEffect: CreditAddAuthorizedUserSideEffect) {
        when (sideEffect) {
            // INDEFINITE keeps the loading toast on screen until a HideLoadingToast side effect
            // dismisses it.
            CreditAddAuthorizedUserSideEffect.ShowLoadingToast -> toaster.showToast(
                requireActivity(),
                ToastMessage(
                    resources.getString(R.string.credit_default_loading),
                    ToastMessage.Duration.INDEFINITE,
                    ToastMessage.Level.LOADING
                )
            )
            is CreditAddAuthorizedUserSideEffect.ShowConfirmationDialog -> {
                // The dialog title is formatted with the name carried by the side effect. OK reads
                // the three fields as they are at click time, not the input sent earlier with
                // ClickNext. The cancel action dispatches nothing.
                dialogManager.show(
                    GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                        title = resources.getString(R.string.credit_add_authorized_user_confirmation_dialog_title, sideEffect.name),
                        body = resources.getString(R.string.credit_add_authorized_user_confirmation_dialog_body),
                        leftActionText = resources.getString(android.R.string.cancel),
                        rightActionText = resources.getString(android.R.string.ok),
                        onRightActionClicked = {
                            viewModel.dispatch(
                                CreditAddAuthorizedUserAction.ClickOKInConfirmation(
                                    binding.editTextCreditAddAuthorizesUserFirstName.getText(),
                                    binding.editTextCreditAddAuthorizesUserLastName.getText(),
                                    binding.editTextCreditAddAuthorizesUserDob.getText()
                                )
                            )
                        },
                    )
                )
            }
            is CreditAddAuthorizedUserSideEffect.NavigateBack -> requireActivity().popBackStack()
            is CreditAddAuthorizedUserSideEffect.ShowSuccessToast -> toaster.showToast(
                requireActivity(),
                ToastMessage(resources.getString(R.string.credit_add_authorized_user_success_message, sideEffect.name))
            )
            is CreditAddAuthorizedUserSideEffect.HideLoadingToast -> toaster.dismissIndefiniteToast()
        }
    }

    /**
     * The exception's own message is shown when present; getUserFriendlyApiError is used only when
     * the message is null.
     */
    override fun handleError(error: Throwable) {
        toaster.showToast(
            requireActivity(),
            ToastMessage.error(error.message ?: getUserFriendlyApiError(error))
        )
    }

    /**
     * Listeners are attached to the newly inflated binding before it is returned. Each call adds a
     * new retry subscription, which onDestroyView clears along with the old view.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CreditFragmentAddAuthorizedUserBinding {
        val binding = CreditFragmentAddAuthorizedUserBinding.inflate(inflater, container, false)
        binding.btnCreditAddAuthorizesUserContinue.setOnClickListener { dispatchClickWithUserInput() }
        binding.editTextCreditAddAuthorizesUserDob.setHintAndLabel(
            resources.getString(R.string.credit_add_authorized_user_card_dob_top_hint),
            resources.getString(R.string.credit_add_authorized_user_card_dob_hint)
        )
        // Once the date of birth is fully typed, drop focus and hide the keyboard
        binding.editTextCreditAddAuthorizesUserDob.addTextChangedListener(DateOfBirthFormatTextWatcher(object : DigitMaskTextWatcher.OnCompletedListener {
            override fun onComplete(value: String) {
                binding.editTextCreditAddAuthorizesUserDob.clearFocus()
                hideKeyboard()
            }
        }))
        // A tap on the failed-to-load banner dispatches ClickRetry, so the view model decides how
        // to reload.
        compositeDisposable.add(binding.warningBannerCreditAddAuthorizesUserFailedToLoad.clicks.subscribe {
            viewModel.dispatch(CreditAddAuthorizedUserAction.ClickRetry)
        })
        return binding
    }

    /**
     * Field text is read only when the button is pressed; validation happens downstream and comes
     * back as a ValidationErrorState.
     */
    private fun dispatchClickWithUserInput() {
        val input = CreditAddAuthorizedUserInput(
            binding.editTextCreditAddAuthorizesUserFirstName.getText(),
            binding.editTextCreditAddAuthorizesUserLastName.getText(),
            binding.editTextCreditAddAuthorizesUserDob.getText(),
        )
        viewModel.dispatch(CreditAddAuthorizedUserAction.ClickNext(input))
    }

    /**
     * The three fields are checked on their own, so several can show errors at once. Each invalid
     * field scrolls the view, so the last invalid one in the order first name, last name, date of
     * birth sets the final position. For example, if the first name and date of birth are both
     * invalid, the view ends at the date-of-birth field.
     */
    private fun setOrDismissErrorsOnFormInputs(errorViewState: ValidationErrorState) {
        setOrDismissErrorOnFormInput(
            errorViewState.invalidFirstName,
            R.string.credit_add_authorized_user_error_invalid_name,
            binding.editTextCreditAddAuthorizesUserFirstName
        )
        setOrDismissErrorOnFormInput(
            errorViewState.invalidLastName,
            R.string.credit_add_authorized_user_error_invalid_name,
            binding.editTextCreditAddAuthorizesUserLastName
        )
        setOrDismissErrorOnFormInput(
            errorViewState.invalidDOB,
            R.string.credit_add_authorized_user_error_invalid_dob,
            binding.editTextCreditAddAuthorizesUserDob
        )
    }

    /**
     * When applyError is false, the error is cleared with null, so a field fixed by the user loses
     * its message on the next validation state.
     */
    private fun setOrDismissErrorOnFormInput(
        applyError: Boolean,
        @StringRes error: Int,
        field: BasicEditText
    ) {
        if (applyError) {
            field.setError(getString(error))
            // Scrolls to the field's top edge so the error message can be seen.
            binding.scrollViewCreditAddAuthorizesUser.smoothScrollTo(0, field.top)
        } else {
            field.setError(null)
        }
    }

    companion object {
        /**
         * A fixed tag string identifying this fragment.
         */
        const val TAG = "CreditAddAuthorizedUserFragment"
    }
}

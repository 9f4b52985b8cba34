/*
 * Runs the screen for adding an authorized user: a form for first name, last name and date of
 * birth, plus a shipping address summary, driven by a view model. On view creation it sets the
 * toolbar and dispatches ViewScreen with the optional extra params. render draws whichever view
 * state arrives. Taps on continue, retry and the confirmation dialog's OK become view model
 * actions carrying the current field text. Side effects come back to show the dialog, show or hide
 * an indefinite loading toast, or navigate to the card-on-the-way or spend-limit chooser screens.
 */
package me.greenlight.credit.authorizeduserenhanced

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
import com.drameza.ui.view.loadImage
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.drameza.ui.view.input.BasicEditText
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.common.view.DateOfBirthFormatTextWatcher
import me.greenlight.common.view.DigitMaskTextWatcher
import me.greenlight.credit.cardisontheway.CreditCardIsOnTheWayFragment
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentEnhancedAddAuthorizedUserBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.credit.spendlimitchooser.CreditSpendLimitChooserFragment
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.Toaster.ToastMessage.Duration
import me.greenlight.platform.foundation.Toaster.ToastMessage.Level
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.platform.refresh.util.hideKeyboard
import me.greenlight.platform.refresh.util.showSkeletonWhen

/**
 * Hilt entry point whose generated base class supplies the binding, action, state and side-effect
 * plumbing; the four type arguments must match what the view model emits and accepts.
 */
@AndroidEntryPoint
class CreditEnhancedAddAuthorizedUserFragment : Hilt_CreditEnhancedAddAuthorizedUserFragment<
    CreditFragmentEnhancedAddAuthorizedUserBinding,
    CreditEnhancedAddAuthorizedUserAction,
    CreditEnhancedAddAuthorizedUserViewState,
    CreditEnhancedAddAuthorizedUserSideEffect>() {

    /** Service to show toast messages */
    @Inject
    lateinit var toaster: Toaster

    /**
     * Used once in onViewCreated to apply the credit toolbar styling and the screen title to the
     * hosting activity.
     */
    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes while the
     * fragment does.
     */
    override val viewModel: CreditEnhancedAddAuthorizedUserViewModel by viewModels()

    /**
     * One manager per fragment instance; dialogs shown from handleSideEffect go through it so
     * onDestroyView can clean them up together.
     */
    private val dialogManager: GreenlightDialogManager = GreenlightDialogManager()

    /**
     * Null when the fragment was built with the no-argument newInstance, or when the stored
     * argument is not this type, because the safe cast yields null instead of throwing.
     */
    private val extraParams: CreditEnhancedAddAuthorizedUserData? by lazy {
        arguments?.get(ARG_EXTRA_PARAMS) as? CreditEnhancedAddAuthorizedUserData
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarController.applyCreditBaseConfig(
                requireActivity(),
                getString(R.string.credit_enhanced_add_authorized_user_toolbar_title)
        )
        // Dispatched after the toolbar setup; the view model receives the params even when they
        // are null.
        viewModel.dispatch(CreditEnhancedAddAuthorizedUserAction.ViewScreen(extraParams))
    }

    /**
     * The three add-screen states and ValidationErrorState each touch different views, so a
     * validation state changes only field errors and leaves the content already drawn by the
     * others in place.
     */
    override fun render(viewState: CreditEnhancedAddAuthorizedUserViewState) {
        when (viewState) {
            is CreditEnhancedAddAuthorizedUserViewState.ValidationErrorState -> setOrDismissErrorsOnFormInputs(
                    viewState
            ) // form errors
            is CreditEnhancedAddAuthorizedUserViewState.InitialViewState -> { // initial or fetch failure
                binding.run {
                    textViewCreditAddAuthorizesUserShippingAddressTitle.text = viewState.addressTitle
                    textViewCreditAddAuthorizesUserShippingAddressSubtitle.text = viewState.addressSubtitle
                    // Full-screen error wins over loading: with fullScreenError true and isLoading
                    // true, the banner shows, the main group is gone, and toggleLoading is skipped
                    // so skeletons stay as they were.
                    toggleFullScreenError(viewState.fullScreenError)
                    if (!viewState.fullScreenError) {
                        toggleLoading(viewState.isLoading)
                    }
                    btnCreditAddAuthorizesUserContinue.enableWhen(viewState.isContinueButtonEnable)
                }
            }
            is CreditEnhancedAddAuthorizedUserViewState.InitialAddNewUserViewState -> { // adding a new user
                binding.run {
                    // A brand-new user has no picture or initials to show, so the avatar container
                    // is removed and the title uses the larger H2 style.
                    cardViewCreditAddAuthorizesUserImageContainer.gone()
                    textViewCreditAddAuthorizesUserTitle.setTextAppearance(R.style.H2)
                    textViewCreditAddAuthorizesUserTitle.text = viewState.title
                    textViewCreditAddAuthorizesUserSubtitle.text = viewState.subtitle
                }
            }
            is CreditEnhancedAddAuthorizedUserViewState.InitialAddFamilyMemberViewState -> { // adding an existing family member
                binding.run {
                    textViewCreditAddAuthorizesUserTitle.text = viewState.title
                    textViewCreditAddAuthorizesUserSubtitle.text = viewState.subtitle
                    // Existing family member: the title uses H3 and the form is prefilled with the
                    // member's known name and birth date.
                    textViewCreditAddAuthorizesUserTitle.setTextAppearance(R.style.H3)
                    editTextCreditAddAuthorizesUserFirstName.setText(viewState.firstName)
                    editTextCreditAddAuthorizesUserLastName.setText(viewState.lastName)
                    editTextCreditAddAuthorizesUserDob.setText(viewState.dob)
                    // Initials are the fallback twice: when there is no URL at all, and when
                    // loading the URL fails; only a successful load shows the picture.
                    if (viewState.imageUrl.isNotEmpty()) {
                        appCompactImageViewCreditAddAuthorizesUserImage.loadImage(
                                url = viewState.imageUrl,
                                onSuccess = {
                                    showImagePicture()
                                },
                                onError = {
                                    showInitial(viewState.initials)
                                }
                        )
                    } else {
                        showInitial(viewState.initials)
                    }

                    // Applied after the birth date is filled in, so the prefilled value is what
                    // the disabled input displays.
                    editTextCreditAddAuthorizesUserDob.showInputDisabled()
                }
            }
        }
    }

    /**
     * showInitial and showImagePicture toggle the same two views in opposite directions, so
     * exactly one of the initials or the picture is visible after either call.
     */
    private fun showInitial(initial: String) {
        binding.run {
            appCompactTextViewCreditAddAuthorizesUserInitial.text = initial
            appCompactTextViewCreditAddAuthorizesUserInitial.visible()
            appCompactImageViewCreditAddAuthorizesUserImage.gone()
        }
    }

    private fun showImagePicture() {
        binding.run {
            appCompactTextViewCreditAddAuthorizesUserInitial.gone()
            appCompactImageViewCreditAddAuthorizesUserImage.visible()
        }
    }

    /**
     * The failure banner and the main content group are always in opposite visibility.
     */
    private fun toggleFullScreenError(isFullScreenError: Boolean) {
        binding.run {
            warningBannerCreditAddAuthorizesUserFailedToLoad.visibleWhen(isFullScreenError)
            groupCreditAddAuthorizesUser.goneWhen(isFullScreenError)
        }
    }

    /**
     * Text and inputs get skeleton placeholders, while the address section, divider, legal text
     * and continue button are removed entirely. The user therefore cannot tap continue while
     * loading.
     */
    private fun toggleLoading(isLoading: Boolean) {
        binding.run {
            textViewCreditAddAuthorizesUserTitle.showSkeletonWhen(isLoading)
            textViewCreditAddAuthorizesUserSubtitle.showSkeletonWhen(isLoading)
            textViewCreditAddAuthorizesUserDetailsLabel.showSkeletonWhen(isLoading)
            editTextCreditAddAuthorizesUserFirstName.showSkeletonWhen(isLoading)
            editTextCreditAddAuthorizesUserLastName.showSkeletonWhen(isLoading)
            editTextCreditAddAuthorizesUserDob.showSkeletonWhen(isLoading)
            textViewCreditAddAuthorizesUserShippingAddressLabel.goneWhen(isLoading)
            cardViewCreditAddAuthorizesUserShippingAddressContainer.goneWhen(isLoading)
            viewCreditAddAuthorizesUserDivider.goneWhen(isLoading)
            textViewCreditAddAuthorizesUserLegalLabel.goneWhen(isLoading)
            btnCreditAddAuthorizesUserContinue.goneWhen(isLoading)
        }
    }

    /**
     * The dialog manager outlives each view, so its cleanup is tied to every view teardown and
     * runs before the base class's onDestroyView.
     */
    override fun onDestroyView() {
        dialogManager.cleanUp()
        super.onDestroyView()
    }

    /**
     * Dialog, navigation and toast effects are one-off events, kept apart from the re-renderable
     * view state.
     */
    override fun handleSideEffect(sideEffect: CreditEnhancedAddAuthorizedUserSideEffect) {
        when (sideEffect) {
            is CreditEnhancedAddAuthorizedUserSideEffect.ShowConfirmationDialog -> {
                // The OK handler reads the three fields when OK is tapped, not when the dialog
                // opens. Cancel has no handler, so it sends nothing to the view model.
                dialogManager.show(
                        GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                                title = resources.getString(
                                        R.string.credit_enhanced_add_authorized_user_confirmation_dialog_title,
                                        sideEffect.name
                                ),
                                body = resources.getString(R.string.credit_enhanced_add_authorized_user_confirmation_dialog_body),
                                leftActionText = resources.getString(android.R.string.cancel),
                                rightActionText = resources.getString(android.R.string.ok),
                                onRightActionClicked = {
                                    viewModel.dispatch(
                                            CreditEnhancedAddAuthorizedUserAction.ClickOKInConfirmation(
                                                    firstName = binding.editTextCreditAddAuthorizesUserFirstName.getText(),
                                                    lastName = binding.editTextCreditAddAuthorizesUserLastName.getText(),
                                                    dob = binding.editTextCreditAddAuthorizesUserDob.getText()
                                            )
                                    )
                                }
                        )
                )
            }
            is CreditEnhancedAddAuthorizedUserSideEffect.NavigateToCardOnTheWay ->
                findLegacyNavigationController().openFragment {
                    // Opened without a tag, unlike the spend-limit chooser below, which is opened
                    // with a tag.
                    CreditCardIsOnTheWayFragment()
                }
            is CreditEnhancedAddAuthorizedUserSideEffect.NavigateToSpendLimitChooser ->
                findLegacyNavigationController().openFragment(
                        tag = "CreditSpendLimitChooserFragment",
                        fragment = {
                            CreditSpendLimitChooserFragment.newInstance(sideEffect.userData)
                        }
                )
            // The loading toast has INDEFINITE duration and stays up until a HideLoadingToast
            // effect calls dismissIndefiniteToast, so the view model must send the two as a pair.
            CreditEnhancedAddAuthorizedUserSideEffect.ShowLoadingToast -> toaster.showToast(
                    requireActivity(),
                    ToastMessage(
                            message = resources.getString(R.string.credit_default_loading),
                            duration = Duration.INDEFINITE,
                            level = Level.LOADING
                    )
            )
            is CreditEnhancedAddAuthorizedUserSideEffect.HideLoadingToast -> {
                toaster.dismissIndefiniteToast()
            }
        }
    }

    /**
     * The throwable's own message is shown when present; getUserFriendlyApiError is used only when
     * the message is null.
     */
    override fun handleError(error: Throwable) {
        toaster.showToast(
                requireActivity(),
                ToastMessage.error(error.message ?: getUserFriendlyApiError(error))
        )
    }

    /**
     * Listeners are attached once here, at inflation, so they are in place before onViewCreated
     * dispatches anything. The binding is inflated without attaching to the container, and apply
     * returns it.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CreditFragmentEnhancedAddAuthorizedUserBinding =
            CreditFragmentEnhancedAddAuthorizedUserBinding.inflate(inflater, container, false).apply {
                btnCreditAddAuthorizesUserContinue.setOnClickListener {
                    dispatchClickWithUserInput()
                }
                // Two hint texts: one fixed above the field and one shown in the middle of the
                // empty field.
                editTextCreditAddAuthorizesUserDob.setHintAndLabel(
                        fixedHintOnTop = resources.getString(R.string.credit_enhanced_add_authorized_user_card_dob_top_hint),
                        fixedHintOnMiddle = resources.getString(R.string.credit_enhanced_add_authorized_user_card_dob_hint)
                )

                // The watcher formats the birth-date digits as they are typed. When the mask is
                // complete, focus is dropped and the keyboard hidden, since this is the last field
                // before continue.
                editTextCreditAddAuthorizesUserDob.addTextChangedListener(
                        DateOfBirthFormatTextWatcher(
                                object : DigitMaskTextWatcher.OnCompletedListener {
                                    override fun onComplete(value: String) {
                                        editTextCreditAddAuthorizesUserDob.clearFocus()
                                        hideKeyboard()
                                    }
                                }
                        )
                )
                // Retry re-requests the data behind the full-screen error; the view model answers
                // with new InitialViewState values.
                warningBannerCreditAddAuthorizesUserFailedToLoad.setOnActionButtonClickListener {
                    viewModel.dispatch(CreditEnhancedAddAuthorizedUserAction.ClickRetry)
                }
            }

    /**
     * Sends the raw text of all three fields. Validation happens in the view model, which replies
     * with a ValidationErrorState when any field is rejected.
     */
    private fun dispatchClickWithUserInput() {
        viewModel.dispatch(
                CreditEnhancedAddAuthorizedUserAction.ClickNext(
                        CreditEnhancedAddAuthorizedUserInput(
                                firstName = binding.editTextCreditAddAuthorizesUserFirstName.getText(),
                                lastName = binding.editTextCreditAddAuthorizesUserLastName.getText(),
                                dob = binding.editTextCreditAddAuthorizesUserDob.getText()
                        )
                )
        )
    }

    /**
     * Each field's error is set or cleared on its own, in the order first name, last name, date of
     * birth. Every invalid field starts a scroll, so with first name and birth date invalid, the
     * scroll ends at the birth-date field.
     */
    private fun setOrDismissErrorsOnFormInputs(
        errorViewState: CreditEnhancedAddAuthorizedUserViewState.ValidationErrorState
    ) {
        with(errorViewState) {
            setOrDismissErrorOnFormInput(
                    errorViewState.invalidFirstName,
                    R.string.credit_enhanced_add_authorized_user_error_invalid_name,
                    binding.editTextCreditAddAuthorizesUserFirstName
            )
            setOrDismissErrorOnFormInput(
                    errorViewState.invalidLastName,
                    R.string.credit_add_authorized_user_error_invalid_name,
                    binding.editTextCreditAddAuthorizesUserLastName
            )
            setOrDismissErrorOnFormInput(
                    errorViewState.invalidDOB,
                    R.string.credit_enhanced_add_authorized_user_error_invalid_dob,
                    binding.editTextCreditAddAuthorizesUserDob
            )
        }
    }

    private fun setOrDismissErrorOnFormInput(
        applyError: Boolean,
        error: Int,
        field: BasicEditText
    ) {
        // field.top is the field's offset inside its parent, so the scroll view moves vertically
        // to bring the field's top edge into view.
        if (applyError) {
            field.setError(getString(error))
            binding.scrollViewCreditAddAuthorizesUser.smoothScrollTo(0, field.top)
        } else {
            // Passing null clears any error left from an earlier failed attempt once the field
            // passes.
            field.setError(null)
        }
    }

    /**
     * TAG is a public name for this screen; ARG_EXTRA_PARAMS is the bundle key that newInstance
     * writes and extraParams reads.
     */
    companion object {
        const val TAG = "CreditEnhancedAddAuthorizedUserFragment"

        private const val ARG_EXTRA_PARAMS = "CreditEnhancedAddAuthorizedUserFragment.EXTRA_PARAMS"

        /**
         * Stores the params as a Parcelable so they survive fragment recreation and reach
         * ViewScreen through extraParams.
         */
        fun newInstance(extraParams: CreditEnhancedAddAuthorizedUserData) =
                CreditEnhancedAddAuthorizedUserFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(ARG_EXTRA_PARAMS, extraParams)
                    }
                }

        /**
         * Leaves arguments unset, so extraParams is null and ViewScreen is dispatched with null.
         */
        fun newInstance() =
                CreditEnhancedAddAuthorizedUserFragment()
    }
}

/*
 * Runs the add-authorized-user screen for a credit account as an MVI view model. Each user action
 * goes through handleUserAction, which updates the view state and emits one-shot side effects for
 * navigation, dialogs and loading toasts. Opening the screen stores the optional family member
 * data and shows either an empty new-user form or a prefilled family member form. It then loads
 * the account holder's mailing address. Next validates the form, then opens the spend limit
 * chooser or a confirmation dialog, depending on a feature toggle. Confirming sends the
 * add-authorized-user request.
 */
package me.greenlight.credit.authorizeduserenhanced

import javax.inject.Inject
import me.greenlight.common.extensions.DateExt
import me.greenlight.common.extensions.getDOB
import me.greenlight.common.extensions.isTrue
import me.greenlight.common.utils.StringUtils
import me.greenlight.credit.CreditFeatureToggle
import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserAction.ClickNext
import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserAction.ClickOKInConfirmation
import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserAction.ClickRetry
import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserAction.ViewScreen
import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserSideEffect.HideLoadingToast
import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserSideEffect.NavigateToCardOnTheWay
import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserSideEffect.NavigateToSpendLimitChooser
import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserSideEffect.ShowConfirmationDialog
import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserSideEffect.ShowLoadingToast
import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserViewState.InitialAddFamilyMemberViewState
import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserViewState.InitialAddNewUserViewState
import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserViewState.InitialViewState
import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserViewState.ValidationErrorState
import me.greenlight.credit.dtc.R
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.account.CreditAddAuthorizedUserRequest
import me.greenlight.platform.core.data.credit.account.CreditRole
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.repository.CreditAccountRepository
import org.threeten.bp.LocalDate

class CreditEnhancedAddAuthorizedUserViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val creditAccountRepository: CreditAccountRepository,
    private val creditApiErrorHandler: CreditApiErrorHandler,
    private val resourceProvider: ResourceProvider,
    private val analytics: Analytics,
    private val creditFeatureToggle: CreditFeatureToggle
) : MVIViewModel<
    CreditEnhancedAddAuthorizedUserAction,
    CreditEnhancedAddAuthorizedUserViewState,
    CreditEnhancedAddAuthorizedUserSideEffect
    >(InitialViewState(), schedulersProvider) {

    // Null means the person being added is a new user rather than an existing family member. It is
    // set by ViewScreen, and submitUserInput may fill it in from the form.
    private var userData: CreditEnhancedAddAuthorizedUserData? = null
    // Cached from the last successful holder fetch and passed into later InitialViewState
    // rebuilds, so loading and button updates keep the address on screen.
    var addressTitle = ""
    var addressSubtitle = ""

    override fun handleUserAction(
        action: CreditEnhancedAddAuthorizedUserAction,
        currentState: CreditEnhancedAddAuthorizedUserViewState
    ) {

        when (action) {
            is ViewScreen -> {
                userData = action.userData

                // Logged after userData is assigned, so the member_type tag reflects the data just
                // received.
                logAddAuthUserEvent("Credit Auth User Info Viewed")

                if (userData == null) {
                    updateState {
                        InitialAddNewUserViewState(
                            resourceProvider.getString(R.string.credit_enhanced_add_authorized_new_user_title),
                            resourceProvider.getString(R.string.credit_enhanced_add_authorized_new_user_subtitle)
                        )
                    }
                } else {
                    updateState {
                        // The avatar initial is the uppercased first letter of firstName, so "sam"
                        // gives "S".
                        InitialAddFamilyMemberViewState(
                            resourceProvider.getString(
                                R.string.credit_enhanced_add_authorized_user_title,
                                userData?.firstName
                            ),
                            resourceProvider.getString(R.string.credit_enhanced_add_authorized_user_subtitle),
                            userData?.firstName.orEmpty(),
                            userData?.lastName.orEmpty(),
                            userData?.imageUrl.orEmpty(),
                            userData?.firstName?.first()?.toString()?.uppercase().orEmpty(),
                            userData?.dob.orEmpty()
                        )
                    }
                }

                // The address loads after the form state is set. While it loads,
                // fetchAccountHolderAddress replaces the state with an InitialViewState.
                fetchAccountHolderAddress()
            }
            is ClickRetry -> fetchAccountHolderAddress()

            is ClickNext -> {
                logAddAuthUserEvent("Credit Auth User Info Confirmed")
                submitUserInput(action.userInput)
            }

            is ClickOKInConfirmation -> {
                // getDOB turns the entered date string into a nullable LocalDate, which is passed
                // through to the request unchanged.
                addAuthorizedUser(action.firstName, action.lastName, action.dob.getDOB())
            }
        }
    }

    private fun logAddAuthUserEvent(event: String) {
        analytics.logEvent(
            event, mapOf("member_type" to getAuthUserMemberTypeToLog())
        )
    }

    // Tags "adult" or "child" only when userData and its isAdult value are both present.
    // Otherwise, including for a new user, the tag is "non_GL".
    private fun getAuthUserMemberTypeToLog(): String {
        return userData?.isAdult?.isTrue()?.let {
            if (it) {
                "adult"
            } else {
                "child"
            }
        } ?: "non_GL"
    }

    private fun addAuthorizedUser(firstName: String, lastName: String, dob: LocalDate?) {
        // The continue button stays disabled while the request is in flight and is enabled again
        // on success and on failure.
        emitSideEffect(ShowLoadingToast)
        updateState { InitialViewState(addressTitle, addressSubtitle, isContinueButtonEnable = false) }
        // glUserId comes from userData, so it is null when the screen was opened without user
        // data.
        val addAuthRequest = CreditAddAuthorizedUserRequest(
            glUserId = userData?.glUserId,
            firstName = firstName,
            lastName = lastName,
            dob = dob
        )

        creditAccountRepository.addAuthorizedUser(addAuthRequest)
            .subscribe(
                {
                    // On success the button state is restored and the toast is hidden before
                    // navigating to the card-on-the-way screen.
                    updateState { InitialViewState(addressTitle, addressSubtitle, isContinueButtonEnable = true) }
                    emitSideEffect(HideLoadingToast)
                    emitSideEffect(NavigateToCardOnTheWay)
                },
                {
                    // Both outcomes enable the continue button again, so the in-progress state is
                    // cleared before the error is shown.
                    updateState { InitialViewState(addressTitle, addressSubtitle, isContinueButtonEnable = true) }
                    emitSideEffect(HideLoadingToast)
                    emitError(creditApiErrorHandler.convertToUiError(it, HttpMethod.POST))
                }
            )
            .addToCompositeDisposable()
    }

    // Shows loading with the last cached address and clears any full-screen error before the
    // request starts. ClickRetry reuses this same path.
    private fun fetchAccountHolderAddress() {
        updateState {
            InitialViewState(addressTitle, addressSubtitle, isLoading = true, fullScreenError = false)
        }

        creditAccountRepository.getHolder()
            .subscribe(
                {
                    addressTitle = it.mailingAddress.addressLine1
                    // If addressLine2 is empty, trim drops the leading space. For example, city
                    // Atlanta, state GA and postal code 30301 give "Atlanta, GA, 30301".
                    addressSubtitle = ("${it.mailingAddress.addressLine2}" +
                        " ${it.mailingAddress.city}, ${it.mailingAddress.state}, ${it.mailingAddress.postalCode}").trim()

                    updateState {
                        InitialViewState(addressTitle, addressSubtitle, isLoading = false)
                    }
                },
                {
                    // On failure the state is built without the cached address, and the
                    // full-screen error lets the user trigger ClickRetry.
                    updateState { InitialViewState(isLoading = false, fullScreenError = true) }
                }
            )
            .addToCompositeDisposable()
    }

    private fun submitUserInput(userInput: CreditEnhancedAddAuthorizedUserInput) {
        // On the first failing field, that error state is shown and nothing else happens. No
        // navigation or dialog is emitted.
        validateUserInput(userInput)?.let {
            updateState { it }
            return
        }
        // With default arguments, this replaces the error state left by an earlier failed attempt.
        updateState { ValidationErrorState() }

        if (creditFeatureToggle.isSpendLimitsEnabled()) {
            // Existing family member data is kept as is; only a new user is built from the input
            val userDataJustEntered = userData ?: CreditEnhancedAddAuthorizedUserData(
                firstName = userInput.firstName,
                lastName = userInput.lastName,
                userRole = CreditRole.AUTHORIZED_UNLINKED_USER,
                dob = userInput.dob
            )
            // Stored so that later steps, such as the request's glUserId and the member_type tag,
            // read the same data that was passed to the chooser.
            userData = userDataJustEntered
            emitSideEffect(NavigateToSpendLimitChooser(userDataJustEntered))
        } else {
            // With spend limits off, the request is only sent after the dialog's OK comes back as
            // ClickOKInConfirmation.
            emitSideEffect(ShowConfirmationDialog(userInput.firstName))
        }
    }

    // Checks run in order and return only the first failure, so an empty first name hides any last
    // name or DOB problem.
    private fun validateUserInput(userInput: CreditEnhancedAddAuthorizedUserInput): ValidationErrorState? {
        return when {
            userInput.firstName.isEmpty() -> ValidationErrorState(invalidFirstName = true)
            userInput.lastName.isEmpty() -> ValidationErrorState(invalidLastName = true)
            // The DOB must pass DateExt.isValidDOB and also have at least eight digits.
            // "01/02/2000" strips to "01022000", which passes the length check. "1/2/2000" strips
            // to "122000" and fails. A null strip result counts as zero digits.
            !DateExt.isValidDOB(userInput.dob) ||
                (StringUtils.stripNonNumber(userInput.dob)?.length ?: 0) < MIN_DOB_LENGTH -> ValidationErrorState(
                invalidDOB = true
            )

            else -> null
        }
    }

    companion object {
        private const val MIN_DOB_LENGTH = 8
    }
}

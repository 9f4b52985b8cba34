/*
 * Drives the check-your-email screen by mapping each user action either straight to a side effect
 * or to a UserRepository call that starts email verification. Requests for the current user pick
 * one identifier from the stored credentials, while an explicit email and a resend each take their
 * own path. Every request subscription is added to the composite disposable. Initial requests stay
 * silent on success and show a support-error toast on failure; a resend instead shows a
 * confirmation toast on success or passes the failure to emitError.
 */
package me.greenlight.onboarding.checkemail

import javax.inject.Inject
import me.greenlight.common.extensions.isNotNull
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.onboarding.R
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.UserRepository

/**
 * The state is the fieldless CheckYourEmailState object, so this screen is driven only by side
 * effects; the schedulers provider is handed to the base class.
 */
class CheckYourEmailViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val userRepository: UserRepository,
    private val familyManager: FamilyManager,
    private val settings: Settings,
    private val credentialsStorage: CredentialsStorage,
    private val resourceProvider: ResourceProvider
) : MVIViewModel<CheckYourEmailAction, CheckYourEmailState, CheckYourEmailSideEffect>(
    CheckYourEmailState,
    schedulersProvider
) {

    /**
     * The when covers four actions; only ClickOpenEmail emits a side effect without calling the
     * repository, and currentState goes unused because the state has no fields.
     */
    override fun handleUserAction(action: CheckYourEmailAction, currentState: CheckYourEmailState) {
        when (action) {
            is CheckYourEmailAction.ClickOpenEmail -> emitSideEffect(CheckYourEmailSideEffect.OpenEmailApp)
            is CheckYourEmailAction.InitializeEmailVerificationForCurrentUser -> initializeEmailVerificationForCurrentUser()
            is CheckYourEmailAction.ClickResendEmail -> resendEmail()
            is CheckYourEmailAction.InitializeEmailVerificationForSpecificEmail -> initializeEmailVerificationForSpecificEmail(
                action.email
            )
        }
    }

    /**
     * Tries the stored identifiers in a fixed priority (email, then username, then phone number,
     * then user id) and sends only the first one present. For example, credentials with an empty
     * email and a set username use the username call even when a user id also exists.
     */
    private fun initializeEmailVerificationForCurrentUser(
    ) {
        // with makes email, username, phoneNumber and userId refer to the credentials returned by
        // this single call.
        with(credentialsStorage.credentials()) {
            if (email.isNotNullOrEmpty()) {
                // The let passes the checked value on as non-null; the same pattern repeats in
                // each branch below.
                email?.let {
                    userRepository.initializeEmailVerificationWithEmail(it)
                        .subscribe(
                            {
                                // success, don't do anything
                            },
                            {
                                emitSideEffect(
                                    CheckYourEmailSideEffect.ShowErrorToastMessage(
                                        resourceProvider.getString(R.string.onboarding_unexpected_error_verifying_email_call_customer_support)
                                    )
                                )
                            }
                        )
                        .addToCompositeDisposable()
                }
            } else if (username.isNotNullOrEmpty()) {
                username?.let {
                    userRepository.initializeEmailVerificationWithUsername(it)
                        .subscribe(
                            {
                                // success, don't do anything
                            },
                            {
                                emitSideEffect(
                                    CheckYourEmailSideEffect.ShowErrorToastMessage(
                                        resourceProvider.getString(R.string.onboarding_unexpected_error_verifying_email_call_customer_support)
                                    )
                                )
                            }
                        )
                        .addToCompositeDisposable()
                }
            } else if (phoneNumber.isNotNullOrEmpty()) {
                phoneNumber?.let {
                    userRepository.initializeEmailVerificationWithPhoneNumber(it)
                        .subscribe(
                            {
                                // success, don't do anything
                            },
                            {
                                emitSideEffect(
                                    CheckYourEmailSideEffect.ShowErrorToastMessage(
                                        resourceProvider.getString(R.string.onboarding_unexpected_error_verifying_email_call_customer_support)
                                    )
                                )
                            }
                        )
                        .addToCompositeDisposable()
                }
            } else if (userId.isNotNull()) {
                // Only null is checked for the user id, not emptiness as for the three text
                // identifiers.
                userId?.let {
                    val id = it.toInt()
                    userRepository.initializeEmailVerificationWithUserId(id)
                        .subscribe(
                            {
                                // success, don't do anything
                            },
                            {
                                emitSideEffect(
                                    CheckYourEmailSideEffect.ShowErrorToastMessage(
                                        resourceProvider.getString(R.string.onboarding_unexpected_error_verifying_email_call_customer_support)
                                    )
                                )
                            }
                        )
                        .addToCompositeDisposable()
                }
            } else {
                // With no usable identifier, no request is made and the same support-error toast
                // is shown at once.
                emitSideEffect(
                    CheckYourEmailSideEffect.ShowErrorToastMessage(
                        resourceProvider.getString(R.string.onboarding_unexpected_error_verifying_email_call_customer_support)
                    )
                )
            }
        }
    }

    /**
     * Uses the email carried by the action instead of the stored credentials; as in the branches
     * above, success is ignored and failure shows the support-error toast.
     */
    private fun initializeEmailVerificationForSpecificEmail(email: String) {
        userRepository.initializeEmailVerificationWithEmail(email)
            .subscribe(
                {
                    // success, don't do anything
                },
                {
                    emitSideEffect(
                        CheckYourEmailSideEffect.ShowErrorToastMessage(
                            resourceProvider.getString(R.string.onboarding_unexpected_error_verifying_email_call_customer_support)
                        )
                    )
                }
            )
            .addToCompositeDisposable()
    }

    /**
     * A resend targets the active family member by role rather than the stored credentials, and it
     * always uses the user-id call.
     */
    private fun resendEmail() {
        // A child role resends for the family manager's active child; any other role resends for
        // the active parent.
        val id = if (settings.userRole.isChild()) {
            familyManager.activeChild.id
        } else {
            familyManager.activeParent.id
        }

        userRepository.initializeEmailVerificationWithUserId(id)
            .subscribe(
                {
                    // Unlike the initial requests, a successful resend is confirmed to the user.
                    emitSideEffect(CheckYourEmailSideEffect.ShowResendEmailToast)
                },
                {
                    // Failures here go to the base class's emitError instead of the support-error
                    // toast used elsewhere.
                    emitError(it)
                }
            )
            .addToCompositeDisposable()
    }
}

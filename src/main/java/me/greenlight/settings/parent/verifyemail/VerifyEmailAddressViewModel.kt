/*
 * Turns user actions on the email verification screen into state updates and side effects. A
 * ViewScreen action copies the active child's or parent's details from FamilyManager into the
 * state, sets isChildFlow and remembers the email in newEmail. Later actions read isChildFlow from
 * the current state to pick child or parent behaviour. Verify starts email verification through
 * UserRepository and, on success, navigates to the check-your-email screen with the remembered
 * email. Subscriptions are kept in a CompositeDisposable that is disposed in onCleared.
 */
package me.greenlight.settings.parent.verifyemail

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.settings.R

/**
 * ViewModel for handling input from a user and updating the Verify Email Address Screen
 */
class VerifyEmailAddressViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val userRepository: UserRepository,
    private val familyManager: FamilyManager,
    private val settings: Settings,
    private val resourceProvider: ResourceProvider
) : MVIViewModel<VerifyEmailAddressUserAction, VerifyEmailAddressViewState, VerifyEmailAddressSideEffect>(
    VerifyEmailAddressViewState(),
    schedulersProvider
) {

    /**
     * Collects each verification subscription so that onCleared can dispose of all of them
     * together.
     */
    private val disposable = CompositeDisposable()
    /**
     * Set only inside updateViewState, so it stays empty until a ViewScreen action with CHILD_FLOW
     * or PARENT_FLOW has run.
     */
    private var newEmail: String = ""

    override fun onCleared() {
        // Disposing stops pending verification callbacks from emitting after the view model is
        // cleared.
        disposable.dispose()
        super.onCleared()
    }

    override fun handleUserAction(action: VerifyEmailAddressUserAction, currentState: VerifyEmailAddressViewState) {

        when (action) {
            VerifyEmailAddressUserAction.ClickEditEmailAddress ->
                emitSideEffect(
                    when (settings.userRole) {
                        Role.CHILD -> {
                            VerifyEmailAddressSideEffect.ShowRequestDialog(
                                textRes = R.string.settings_child_dialog_request_message,
                                childName = resourceProvider.getString(R.string.settings_kid_settings_email),
                                selectedEditProfileActionTitleRes = R.string.settings_kid_settings_email
                            )
                        }
                        Role.APPROVER -> {
                            if (currentState.isChildFlow) VerifyEmailAddressSideEffect.ShowRequestDialog(
                                textRes = R.string.settings_approver_dialog_request_message,
                                childName = familyManager.activeChild.firstName,
                                selectedEditProfileActionTitleRes = R.string.settings_kid_settings_email
                            ) else VerifyEmailAddressSideEffect.NavigateToParentPinScreen
                        }
                        else -> {
                            if (currentState.isChildFlow) VerifyEmailAddressSideEffect.NavigateToChildPinScreen else VerifyEmailAddressSideEffect.NavigateToParentPinScreen
                        }
                    }
                )
            VerifyEmailAddressUserAction.ClickInfoSelectionView -> emitSideEffect(VerifyEmailAddressSideEffect.ShowInfoFlyUp)

            VerifyEmailAddressUserAction.ClickVerifyButton -> {
                if (currentState.isChildFlow) {
                    // The id comes from the family member that matches the flow recorded by the
                    // last ViewScreen action.
                    verifyEmailWithUserId(familyManager.activeChild.id)

                } else {
                    verifyEmailWithUserId(familyManager.activeParent.id)
                }
            }

            is VerifyEmailAddressUserAction.ViewScreen -> {
                updateViewState(action.flow)
            }
        }
    }

    private fun verifyEmailWithUserId(userId: Int) {
        // On success this navigates with newEmail. Any failure is passed to emitError.
        val request = userRepository.initializeEmailVerificationWithUserId(userId)
            .subscribe({
                emitSideEffect(VerifyEmailAddressSideEffect.NavigateToCheckYourEmailScreen(newEmail))
            }, {
                emitError(it)
            })
        // Tracked here so the request is cancelled if the view model is cleared mid-flight.
        disposable.add(request)
    }

    private fun updateViewState(flow: VerifyEmailAddressFlow) {
        // A flow value other than these two leaves both the state and newEmail unchanged.
        when (flow) {
            VerifyEmailAddressFlow.CHILD_FLOW -> {
                updateState {
                    // A null imageUrl or email becomes an empty string, so ChildInfo gets non-null
                    // text.
                    with(familyManager.activeChild) {
                        copy(
                            childInfo = ChildInfo(
                                firstName = firstName,
                                photo = imageUrl.orEmpty(),
                                email = email.orEmpty(),
                            ),
                            isChildFlow = true
                        ).apply {
                            // apply runs on the new state, so newEmail takes the child email that
                            // was just copied in.
                            newEmail = childInfo?.email.orEmpty()
                        }
                    }
                }
            }
            VerifyEmailAddressFlow.PARENT_FLOW -> {
                updateState {
                    with(familyManager.activeParent) {
                        copy(
                            parentEmail = email,
                            isChildFlow = false
                        ).apply {
                            // Same as in the child flow: newEmail mirrors the parent email stored
                            // in the new state.
                            newEmail = parentEmail
                        }
                    }
                }
            }
            else -> { /* no-op */
            }
        }
    }
}

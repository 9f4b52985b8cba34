/*
 * Drives the child-login setup screen. The Started action loads the active child's first name.
 * Each username or password edit clears the stored value, then re-validates and stores the text
 * only if it passes. Usernames are checked locally first, then sent to the user repository for an
 * availability check, and latestUsername lets late replies be dropped. Next sends the credentials
 * to the registration repository; on success it refreshes the active child and parent, then emits
 * UserUpdated. All failures go out through emitError.
 */
package me.greenlight.domain.dashboard.onboarding.child.setup.login

import javax.inject.Inject
import me.greenlight.R
import me.greenlight.common.utils.Validator
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.RegistrationRepository
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.platform.refresh.segment.SegmentEvent

class CreateChildLoginViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    val resourceProvider: ResourceProvider,
    val familyManager: FamilyManager,
    val registrationRepository: RegistrationRepository,
    val userRepository: UserRepository,
    val analytics: Analytics
) : MVIViewModel<CreateChildLoginAction, CreateChildLoginState, CreateChildLoginSideEffect>(CreateChildLoginState(), schedulersProvider) {

    /**
     * Both getters read familyManager on every access, so they follow any change of the active
     * child or parent.
     */
    private val activeChild: ActiveChild
        get() = familyManager.activeChild

    private val activeParent: ActiveParent
        get() = familyManager.activeParent

    /**
     * Holds the most recent username edit and stays null until the first one; the availability
     * callback compares against it.
     */
    private var latestUsername: String? = null

    override fun handleUserAction(
        action: CreateChildLoginAction,
        currentState: CreateChildLoginState
    ) {
        when (action) {
            is CreateChildLoginAction.Started -> updateState { copy(childName = familyManager.activeChild.firstName) }
            is CreateChildLoginAction.ButtonNextClicked -> updateChild(action)
            is CreateChildLoginAction.PasswordUpdated -> validatePassword(action)
            is CreateChildLoginAction.UsernameUpdated -> validateUsername(action)
        }
    }

    /**
     * The state username is emptied first, so it stays empty while a check is pending or after any
     * failure. For example, "abc" fails the length rule locally and makes no network call.
     */
    private fun validateUsername(action: CreateChildLoginAction.UsernameUpdated) {
        updateState { copy(username = "") }
        latestUsername = action.username
        if (!isUsernameValid(action.username)) return

        userRepository.usernameAvailability(action.username)
                .toFlowable()
                .subscribe({
                    // A response for text that has since been edited is ignored.
                    if (latestUsername != action.username) return@subscribe
                    // Only an available name is written to state; a taken name leaves the username
                    // empty and emits the generic error.
                    when (it.available) {
                        true -> updateState { copy(username = action.username) }
                        false -> emitError(
                            UsernameException.UsernameGenericException(resourceProvider.getString(R.string.settings_enable_app_username_invalid))
                        )
                    }
                }, {
                    // Repository or network failures are also emitted, and the username stays
                    // empty.
                    emitError(it)
                }).addToCompositeDisposable()
    }

    /**
     * Rules run in order and only the first failure is emitted. A blank name like "   " gives
     * EmptyUsernameException, "alex1" (5 chars) gives UsernameTooShortException, and 6 or more
     * characters pass.
     */
    private fun isUsernameValid(username: String) =
        when {
            username.isBlank() -> {
                emitError(
                    UsernameException.EmptyUsernameException(resourceProvider.getString(R.string.settings_enable_app_username_invalid))
                )
                false
            }
            username.length < MIN_USERNAME_LENGTH -> {
                emitError(
                    UsernameException.UsernameTooShortException(resourceProvider.getString(R.string.settings_enable_app_username_too_short))
                )
                false
            }
            else -> {
                true
            }
        }

    /**
     * Clearing first means state never keeps an earlier password once the user has typed an
     * invalid one.
     */
    private fun validatePassword(action: CreateChildLoginAction.PasswordUpdated) {
        updateState { copy(password = "") }
        if (isPasswordValid(action.password)) updateState { copy(password = action.password) }
    }

    /**
     * Checks run as blank, then shorter than 8, then Validator. For example, "abc" emits
     * PasswordTooShortException and never reaches Validator.
     */
    private fun isPasswordValid(password: String) = when {
        password.isBlank() -> {
            emitError(PasswordException.EmptyPasswordException(resourceProvider.getString(R.string.settings_add_child_password_invalid)))
            false
        }
        password.length < MIN_PASSWORD_LENGTH -> {
            emitError(PasswordException.PasswordTooShortException(resourceProvider.getString(R.string.settings_add_child_password_too_short)))
            false
        }
        !Validator.isValidPassword(password) -> {
            emitError(PasswordException.InvalidPasswordException(resourceProvider.getString(R.string.onboarding_reset_password_requirement)))
            false
        }

        else -> {
            true
        }
    }

    /**
     * Sends the username and password carried by the action, not those held in state. The
     * analytics event is logged before the request, whatever the outcome.
     */
    fun updateChild(action: CreateChildLoginAction.ButtonNextClicked) {
        analytics.logEvent(SegmentEvent.CHILD_SETTINGS_APP_ENABLED.event)
        registrationRepository.updateChild(
                activeChild.id.toString(),
                username = action.username,
                password = action.password
            ).subscribe({
                // The name is read before the child's user is replaced below.
                val name = familyManager.activeChild.firstName
                // If the response carries no user, local family data is left untouched, but
                // UserUpdated is still emitted.
                it.user?.let { user ->
                    activeChild.setUser(user)
                    activeParent.updateChild(user)
                }
                emitSideEffect(CreateChildLoginSideEffect.UserUpdated(action.username, action.password, name))
            }, {
                emitError(it)
            }).addToCompositeDisposable()
    }

    companion object {
        /**
         * Lengths use String.length, so leading and trailing spaces count toward both minimums.
         */
        internal const val MIN_PASSWORD_LENGTH = 8
        internal const val MIN_USERNAME_LENGTH = 6
    }
}

/*
 * Turns each setup or edit action into a Flowable of screen states. Most actions map straight to a
 * single state emitted at once. Two actions call repositories: the username check and the child
 * update. Each of those turns the repository's single result into a Success or Error state, so a
 * failure reaches the screen as data and does not end the stream with an error. perform is the
 * entry point, and any action it does not list yields Noop.
 */
package me.greenlight.settings.child.setupandedit

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.repository.RegistrationRepository
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.platform.refresh.segment.SegmentEvent

class SetupEditUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val registrationRepository: RegistrationRepository,
    val userRepository: UserRepository,
    val analytics: Analytics
) : SetupEditUseCase {

    /**
     * The else branch catches every action not listed here, including Noop. A new action subtype
     * therefore silently produces Noop until it is given its own branch.
     */
    override fun perform(action: SetupEditAction): Flowable<out SetupEditState> = when (action) {
        is SetupEditAction.Navigated -> navigated(action)
        is SetupEditAction.PickFromContacts -> clickPickFromContacts(action)
        is SetupEditAction.PickedContact -> pickedContact(action)
        is SetupEditAction.CheckIfUsernameAvailable -> checkIfUsernameAvailable(action)
        is SetupEditAction.UpdateChild -> {
            updateChild(action)
        }
        is SetupEditAction.UsernameChanged -> Flowable.just(SetupEditState.UsernameChanged(action.chars))
        is SetupEditAction.ClickSelectChildGender-> Flowable.just(SetupEditState.ShowChildGenderPronounFlyUp)
        is SetupEditAction.ClickGenderOption -> Flowable.just(SetupEditState.ClickGenderOption(action.gender))
        is SetupEditAction.PasswordChanged -> Flowable.just(SetupEditState.PasswordChanged(action.chars))
        is SetupEditAction.DobChanged -> Flowable.just(SetupEditState.DobChanged(action.chars))
        is SetupEditAction.PhoneNumberChanged -> Flowable.just(SetupEditState.PhoneNumberChanged)
        is SetupEditAction.ValidateSetupChild -> validateSetupChild(action)
        else -> Flowable.just(SetupEditState.Noop)
    }

    private fun validateSetupChild(action: SetupEditAction.ValidateSetupChild): Flowable<out SetupEditState.EnableUpdateButton> {
        // Because && binds tighter than ||, the phone clause is (isPhoneNumberRequired &&
        // phoneNumber empty). For example, if username, password, dob and gender are all filled,
        // phone is null and isPhoneNumberRequired is false, the result is
        // EnableUpdateButton(true). If isPhoneNumberRequired is true, the same input gives false.
        return if (action.username.isNullOrEmpty() ||
            action.password.isNullOrEmpty() ||
            action.dob.isNullOrEmpty() ||
            action.gender.isNullOrEmpty() ||
            action.isPhoneNumberRequired && action.phoneNumber.isNullOrEmpty()) {
            Flowable.just(SetupEditState.EnableUpdateButton(false))
        } else {
            Flowable.just(SetupEditState.EnableUpdateButton(true))
        }
    }

    override fun navigated(action: SetupEditAction.Navigated): Flowable<out SetupEditState> {
        return Flowable.just(SetupEditState.Navigated)
    }

    override fun noop(action: SetupEditAction.Noop): Flowable<out SetupEditState> {
        return Flowable.just(SetupEditState.Noop)
    }

    override fun clickPickFromContacts(action: SetupEditAction.PickFromContacts): Flowable<out SetupEditState> {
        return Flowable.just(SetupEditState.OpenContacts)
    }

    override fun pickedContact(action: SetupEditAction.PickedContact): Flowable<out SetupEditState> {
        return Flowable.just(SetupEditState.OnContactSelected(action.contact.phoneNumber))
    }

    /**
     * The cast widens Success to the CheckIfUsernameAvailable parent so that onErrorReturn can
     * emit the Error subtype on the same stream.
     */
    override fun checkIfUsernameAvailable(action: SetupEditAction.CheckIfUsernameAvailable): Flowable<out SetupEditState> {
        return userRepository.usernameAvailability(action.username)
            .toFlowable()
            .map { res ->
                SetupEditState.CheckIfUsernameAvailable.Success(res.available) as SetupEditState.CheckIfUsernameAvailable
            }.onErrorReturn {
                // A failed lookup becomes a single Error state, and the stream then completes
                // normally.
                SetupEditState.CheckIfUsernameAvailable.Error(it)
            }
    }

    /**
     * Returns a Success state carrying the repository result, or an Error state if the request
     * fails.
     */
    override fun updateChild(action: SetupEditAction.UpdateChild): Flowable<out SetupEditState> {
        // Logged when updateChild is called, before anything subscribes. The event is recorded
        // even if the request later fails or the Flowable is never subscribed.
        analytics.logEvent(SegmentEvent.CHILD_SETTINGS_APP_ENABLED.event)
        // Arguments not passed here keep the repository's defaults
        return registrationRepository
            .updateChild(
                userId = action.userId,
                phoneNumber = action.phoneNumber,
                username = action.username,
                password = action.password,
                email = action.email,
                dob = action.dob,
                gender = action.gender
            )
            .toFlowable()
            .map { SetupEditState.ChildUpdated.Success(it) as SetupEditState.ChildUpdated}
            .onErrorReturn { SetupEditState.ChildUpdated.Error(it) }
    }
}

/*
 * Turns each enable-app action into a stream of states for the screen. Simple UI actions become
 * one state emitted at once. Enabling app use and checking a username call the registration and
 * user repositories, and turn the reply or any error into a state subtype. perform is the entry
 * point that sends each action to its handler.
 */
package me.greenlight.app.refresh.child.enableapp

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.RegistrationRepository
import me.greenlight.data.repository.UserRepository

class EnableAppUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val registrationRepository: RegistrationRepository,
    val userRepository: UserRepository
) : EnableAppUseCase {

    override fun perform(action: EnableAppAction): Flowable<out EnableAppState> {
        // Action types not matched here fall through to noop and emit only Noop.
        return when (action) {
            is EnableAppAction.PickFromContacts -> clickPickFromContacts(action)
            is EnableAppAction.PickedContact -> pickedContact(action)
            is EnableAppAction.EnableAppUsageClicked -> clickEnableAppUsage(action)
            is EnableAppAction.CheckIfUsernameAvailable -> checkIfUsernameAvailable(action)
            is EnableAppAction.UsernameChanged -> Flowable.just(EnableAppState.UsernameChanged(action.chars))
            is EnableAppAction.ToggleAppUser -> Flowable.just(EnableAppState.AppUserToggled(action.appUser))
            is EnableAppAction.Navigated -> navigated(action)
            else -> noop()
        }
    }

    override fun clickPickFromContacts(action: EnableAppAction.PickFromContacts) =
        Flowable.just(EnableAppState.OpenContacts)

    override fun pickedContact(action: EnableAppAction.PickedContact) =
        Flowable.just(EnableAppState.OnContactSelected(action.contact.phoneNumber))

    /**
     * Emits Loading first through startWith, then either Success with the returned user and
     * updated user, or Error. Because errors become a state, the stream ends normally instead of
     * failing.
     */
    override fun clickEnableAppUsage(action: EnableAppAction.EnableAppUsageClicked) =
        registrationRepository.childEnableApp(
            action.activeChild.id.toString(),
            action.username,
            action.password,
            action.phoneNumber,
            action.email
        ).toFlowable()
            .map<EnableAppState> { res -> EnableAppState.EnableAppUsage.Success(res.user, res.updatedUser) }
            .onErrorReturn { EnableAppState.EnableAppUsage.Error(it) }
            .startWith(EnableAppState.EnableAppUsage.Loading)

    /**
     * Unlike enabling, this emits no Loading state, so the first emission is the availability
     * result or the Error.
     */
    override fun checkIfUsernameAvailable(action: EnableAppAction.CheckIfUsernameAvailable) =
        userRepository.usernameAvailability(action.username).toFlowable()
            .map<EnableAppState> { res -> EnableAppState.CheckIfUsernameAvailable.Success(res.available) }
            .onErrorReturn { EnableAppState.CheckIfUsernameAvailable.Error(it) }

    override fun navigated(action: EnableAppAction.Navigated): Flowable<out EnableAppState> {
        return Flowable.just(EnableAppState.Navigated)
    }

    override fun noop() = Flowable.just(EnableAppState.Noop)
}

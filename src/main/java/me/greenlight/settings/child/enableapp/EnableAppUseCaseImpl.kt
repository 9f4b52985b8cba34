/*
 * Turns each enable-app action into a stream of states. Purely local actions map straight to one
 * state, while enabling app use and checking a username call a repository and turn its result into
 * a Success or Error state. perform picks the handler by action type. Repository failures become
 * Error states through onErrorReturn, so they are emitted as ordinary values instead of ending the
 * stream.
 */
package me.greenlight.settings.child.enableapp

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.refresh.repository.RegistrationRepository
import me.greenlight.platform.refresh.repository.UserRepository

class EnableAppUseCaseImpl @Inject constructor(
        val schedulers: SchedulersProvider,
        val registrationRepository: RegistrationRepository,
        val userRepository: UserRepository
) : EnableAppUseCase {

    /**
     * Action types with no branch fall to else and emit a single Noop state instead of failing.
     */
    override fun perform(action: EnableAppAction): Flowable<out EnableAppState> {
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

    override fun clickPickFromContacts(action: EnableAppAction.PickFromContacts): Flowable<out EnableAppState> {
        return Flowable.just(EnableAppState.OpenContacts)
    }

    override fun pickedContact(action: EnableAppAction.PickedContact): Flowable<out EnableAppState> {
        return Flowable.just(EnableAppState.OnContactSelected(action.contact.phoneNumber))
    }

    override fun clickEnableAppUsage(action: EnableAppAction.EnableAppUsageClicked): Flowable<out EnableAppState> {
        // The child id is sent as a string. The cast to EnableAppState widens the element type so
        // that onErrorReturn and startWith can emit Error and Loading into the same stream.
        // Loading always comes first, before the request's Success or Error.
        return registrationRepository.childEnableApp(action.activeChild.id.toString(), action.username, action.password, action.phoneNumber, action.email)
                .toFlowable()
                .map { res -> EnableAppState.EnableAppUsage.Success(res.user, res.updatedUser) as EnableAppState }
                .onErrorReturn { err -> EnableAppState.EnableAppUsage.Error(err) }
                .startWith(EnableAppState.EnableAppUsage.Loading)
    }

    override fun checkIfUsernameAvailable(action: EnableAppAction.CheckIfUsernameAvailable): Flowable<out EnableAppState> {
        // Unlike enabling, no Loading state is emitted first; only a Success carrying the
        // availability flag or an Error appears.
        return userRepository.usernameAvailability(action.username)
                .toFlowable()
                .map { res -> EnableAppState.CheckIfUsernameAvailable.Success(res.available) as EnableAppState }
                .onErrorReturn { t -> EnableAppState.CheckIfUsernameAvailable.Error(t) }
    }

    override fun navigated(action: EnableAppAction.Navigated): Flowable<out EnableAppState> {
        return Flowable.just(EnableAppState.Navigated)
    }

    override fun noop(): Flowable<out EnableAppState> {
        return Flowable.just(EnableAppState.Noop)
    }
}

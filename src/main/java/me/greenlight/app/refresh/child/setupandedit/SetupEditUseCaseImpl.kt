/*
 * Turns each setup/edit action into a Flowable of states. Actions that need no data, such as
 * navigation, contact picking and username typing, emit one fixed state right away. Checking a
 * username and updating a child call the user and registration repositories. They map the reply to
 * a Success state and turn any failure into an Error state, so the stream ends normally instead of
 * with an error.
 */
package me.greenlight.app.refresh.child.setupandedit

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.app.refresh.child.setupandedit.SetupEditAction.CheckIfUsernameAvailable
import me.greenlight.app.refresh.child.setupandedit.SetupEditAction.Navigated
import me.greenlight.app.refresh.child.setupandedit.SetupEditAction.Noop
import me.greenlight.app.refresh.child.setupandedit.SetupEditAction.PickFromContacts
import me.greenlight.app.refresh.child.setupandedit.SetupEditAction.PickedContact
import me.greenlight.app.refresh.child.setupandedit.SetupEditAction.UpdateChild
import me.greenlight.app.refresh.child.setupandedit.SetupEditAction.UsernameChanged
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.RegistrationRepository
import me.greenlight.data.repository.UserRepository

class SetupEditUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val registrationRepository: RegistrationRepository,
    val userRepository: UserRepository
) : SetupEditUseCase {

    /**
     * Dispatches by action type; Noop and any action type not listed here fall to the else branch
     * and emit Noop.
     */
    override fun perform(action: SetupEditAction): Flowable<out SetupEditState> {
        return when (action) {
            is Navigated -> {
                navigated(action)
            }
            is PickFromContacts -> {
                clickPickFromContacts(action)
            }
            is PickedContact -> {
                pickedContact(action)
            }
            is CheckIfUsernameAvailable -> {
                checkIfUsernameAvailable(action)
            }
            is UpdateChild -> {
                updateChild(action)
            }
            is UsernameChanged -> {
                // The typed characters are passed through unchanged in the state, with no separate
                // method for this case.
                Flowable.just(SetupEditState.UsernameChanged(action.chars))
            }
            else -> Flowable.just(SetupEditState.Noop)
        }
    }

    override fun navigated(action: Navigated): Flowable<out SetupEditState> {
        return Flowable.just(SetupEditState.Navigated)
    }

    override fun noop(action: Noop): Flowable<out SetupEditState> {
        return Flowable.just(SetupEditState.Noop)
    }

    override fun clickPickFromContacts(action: PickFromContacts): Flowable<out SetupEditState> {
        return Flowable.just(SetupEditState.OpenContacts)
    }

    override fun pickedContact(action: PickedContact): Flowable<out SetupEditState> {
        // Only the picked contact's phone number is carried forward into the state.
        return Flowable.just(SetupEditState.OnContactSelected(action.contact.phoneNumber))
    }

    override fun checkIfUsernameAvailable(action: CheckIfUsernameAvailable): Flowable<out SetupEditState> {
        // Emits Success with the availability flag from the reply, or Error holding the throwable
        // if the lookup fails.
        return userRepository.usernameAvailability(action.username)
            .toFlowable()
            .map<SetupEditState> { res ->
                SetupEditState.CheckIfUsernameAvailable.Success(res.available)
            }
            .onErrorReturn { t ->
                SetupEditState.CheckIfUsernameAvailable.Error(t)
            }
    }

    override fun updateChild(action: UpdateChild): Flowable<out SetupEditState> {
        // Every field of the action is forwarded by name, with the user id first as a positional
        // argument.
        return registrationRepository.updateChild(
            action.userId,
            phoneNumber = action.phoneNumber,
            username = action.username,
            password = action.password,
            dob = action.dob,
            gender = action.gender,
            email = action.email
        )
            .toFlowable()
            .map<SetupEditState> {
                // Success wraps whatever the repository emitted, unchanged.
                SetupEditState.ChildUpdated.Success(it)
            }
            .onErrorReturn { t ->
                SetupEditState.ChildUpdated.Error(t)
            }
    }
}

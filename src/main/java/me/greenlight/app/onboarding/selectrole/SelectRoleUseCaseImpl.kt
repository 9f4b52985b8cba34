/*
 * Turns select-role actions into state streams. Only the parent-role click calls the auth
 * repository. Every other action maps directly to one fixed state emitted through Flowable.just.
 */
package me.greenlight.app.onboarding.selectrole

import io.reactivex.Flowable
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.AuthRepository
import timber.log.Timber
import javax.inject.Inject

class SelectRoleUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val authRepository: AuthRepository
) : SelectRoleUseCase {

    /**
     * The when covers every action type. ClickChildRole yields ConfirmAge rather than a state with
     * a matching name.
     */
    override fun perform(action: SelectRoleAction): Flowable<out SelectRoleState> {
        return when (action) {
            is SelectRoleAction.Navigated -> navigated(action)
            is SelectRoleAction.Noop -> noop(action)
            is SelectRoleAction.ClickParentRole -> requestAccess(action)
            is SelectRoleAction.BackButtonPressed -> Flowable.just(SelectRoleState.BackButtonPressed)
            is SelectRoleAction.ClickChildRole -> Flowable.just(SelectRoleState.ConfirmAge)
            is SelectRoleAction.NeutralAgeLogout -> Flowable.just(SelectRoleState.NeutralAgeLogout)
        }
    }

    override fun requestAccess(action: SelectRoleAction.ClickParentRole): Flowable<out SelectRoleState> {
        // A null phone number never reaches the repository. The elvis branch below returns an
        // Error state instead, after logging.
        return action.phoneNumber?.let { phoneNumber ->
            authRepository.accessRequest(action.phoneNumber).toFlowable().map {
                // A reply whose action is null becomes a generic Error, so every OnAccessRequest
                // carries a non-null action string.
                it.action?.let {
                    SelectRoleState.OnAccessRequest(it, phoneNumber)
                } ?: SelectRoleState.Error(Throwable("Something went wrong"))
            }.onErrorReturn {
                SelectRoleState.Error(it)
            }

        } ?: run {
            Timber.e("Phone number is null")
            Flowable.just(SelectRoleState.Error(Throwable("Phone number is null")))
        }
    }

    override fun navigated(action: SelectRoleAction.Navigated): Flowable<out SelectRoleState> {
        return Flowable.just(SelectRoleState.Navigated)
    }

    override fun noop(action: SelectRoleAction.Noop): Flowable<out SelectRoleState> {
        return Flowable.just(SelectRoleState.Noop)
    }

}

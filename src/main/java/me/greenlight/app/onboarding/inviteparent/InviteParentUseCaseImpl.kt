/*
 * Turns each invite-parent action into a stream of states. Most branches at once emit one fixed
 * state built from the action, or no data at all. The send-request branch instead calls the
 * registration repository and maps its outcome into a success or error state. perform picks the
 * handler by action type. No state is kept between calls.
 */
package me.greenlight.app.onboarding.inviteparent

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.RegistrationRepository

class InviteParentUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val registrationRepository: RegistrationRepository)
    : InviteParentUseCase {

    override fun perform(action: InviteParentAction): Flowable<out InviteParentState> {
        // The when is an expression with no else branch, so it must cover every action case, and a
        // new action needs a branch here before the code compiles.
        return when (action) {
            is InviteParentAction.PickFromContacts -> clickPickFromContacts(action)
            is InviteParentAction.PickedContact -> pickedContact(action)
            is InviteParentAction.ClickSendRequest -> clickSendRequest(action)
            is InviteParentAction.UpdateUser -> updateUser(action)
            is InviteParentAction.SetProgress -> setProgress(action)
            is InviteParentAction.Navigated -> navigated(action)
            is InviteParentAction.Noop -> noop(action)
            // Opening contacts and denying the contact permission are matched by equality and
            // change nothing, so both map straight to Noop.
            InviteParentAction.OpenedContacts -> Flowable.just(InviteParentState.Noop)
            InviteParentAction.DeniedContactPermission -> Flowable.just(InviteParentState.Noop)
        }
    }

    override fun pickedContact(action: InviteParentAction.PickedContact): Flowable<out InviteParentState> {
        return Flowable.just(InviteParentState.UpdateInfo(action.contact))
    }

    override fun clickPickFromContacts(action: InviteParentAction.PickFromContacts): Flowable<out InviteParentState> {
        return Flowable.just(InviteParentState.OpenContacts)
    }

    override fun clickSendRequest(action: InviteParentAction.ClickSendRequest): Flowable<out InviteParentState> {
        // The four trailing arguments are passed as null. The repository result becomes Success.
        // onErrorReturn catches any error and turns it into an Error state, so the stream
        // completes normally rather than failing.
        return registrationRepository.parent(action.parentPhoneNumber, action.childFirstName, action.childLastName, action.personalMessage, null, null, null, null).toFlowable()
            .map<InviteParentState> { InviteParentState.SendRequestClicked.Success(it) }
            .onErrorReturn { InviteParentState.SendRequestClicked.Error(it) }
    }

    override fun updateUser(action: InviteParentAction.UpdateUser): Flowable<out InviteParentState> {
        return Flowable.just(InviteParentState.UpdateUser)
    }

    override fun setProgress(action: InviteParentAction.SetProgress): Flowable<out InviteParentState> {
        return Flowable.just(InviteParentState.SetProgress)
    }

    override fun navigated(action: InviteParentAction.Navigated): Flowable<out InviteParentState> {
        return Flowable.just(InviteParentState.Navigated)
    }

    override fun noop(action: InviteParentAction.Noop): Flowable<out InviteParentState> {
        return Flowable.just(InviteParentState.Noop)
    }
}

/*
 * Maps each invite-parent action to a Flowable that emits one matching state and then completes,
 * with no other work. perform picks the handler by action type, and each handler ignores its
 * argument and emits a fixed state.
 */
package me.greenlight.app.onboarding.inviteparentcoppa

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.arch.core.SchedulersProvider

class InviteParentCoppaUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider
) : InviteParentCoppaUseCase {

    /**
     * The when is the function's result, so it must cover every action subtype; a new subtype
     * without a branch here stops compilation.
     */
    override fun perform(action: InviteParentCoppaAction) =
        when (action) {
            is InviteParentCoppaAction.ClickSendRequest -> clickSendRequest(action)
            is InviteParentCoppaAction.SetProgress -> setProgress(action)
            is InviteParentCoppaAction.Navigated -> navigated(action)
            is InviteParentCoppaAction.Noop -> noop(action)
        }

    /**
     * The explicit type argument makes every handler return a Flowable of the base
     * InviteParentCoppaState rather than of one subtype.
     */
    override fun clickSendRequest(action: InviteParentCoppaAction.ClickSendRequest) =
        Flowable.just<InviteParentCoppaState>(InviteParentCoppaState.SendRequestClicked)

    override fun setProgress(action: InviteParentCoppaAction.SetProgress) =
        Flowable.just<InviteParentCoppaState>(InviteParentCoppaState.SetProgress)

    override fun navigated(action: InviteParentCoppaAction.Navigated) =
        Flowable.just<InviteParentCoppaState>(InviteParentCoppaState.Navigated)

    override fun noop(action: InviteParentCoppaAction.Noop) =
        Flowable.just<InviteParentCoppaState>(InviteParentCoppaState.Noop)

}

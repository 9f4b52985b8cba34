/*
 * Turns each approver-screen action into a stream of states. Most actions map to one fixed state.
 * Confirming removal is the only path that calls the registration repository, and it emits
 * loading, result and navigation states in order. Cancelling emits nothing.
 */
package me.greenlight.app.refresh.parent.settings.approver.view

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.RegistrationRepository

class ViewApproverUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val registrationRepository: RegistrationRepository
) : ViewApproverUseCase {

    /**
     * Dispatches on the action's subtype. Start re-emits the approver it carries, and every other
     * case delegates to its matching method.
     */
    override fun perform(action: ViewApproverAction): Flowable<out ViewApproverState> {
        return when (action) {
            is ViewApproverAction.Start -> Flowable.just(ViewApproverState.Start(action.approver))
            is ViewApproverAction.ClickRemoveApprover -> clickRemoveApprover(action)
            is ViewApproverAction.PromptDisplayed -> promptDisplayed(action)
            is ViewApproverAction.ClickConfirmRemoveApprover -> clickConfirmRemoveApprover(action)
            is ViewApproverAction.ClickCancelRemoveApprover -> clickCancelRemoveApprover(action)
            is ViewApproverAction.Navigated -> navigated(action)
            is ViewApproverAction.Noop -> noop(action)
        }
    }

    override fun navigated(action: ViewApproverAction.Navigated): Flowable<out ViewApproverState> {
        return Flowable.just(ViewApproverState.Navigated)
    }

    override fun noop(action: ViewApproverAction.Noop): Flowable<out ViewApproverState> {
        return Flowable.just(ViewApproverState.Noop)
    }

    override fun clickRemoveApprover(action: ViewApproverAction.ClickRemoveApprover): Flowable<out ViewApproverState> {
        return Flowable.just(ViewApproverState.PromptRemoveApprover)
    }

    override fun promptDisplayed(action: ViewApproverAction.PromptDisplayed): Flowable<out ViewApproverState> {
        return Flowable.just(ViewApproverState.PromptDisplayed)
    }

    /**
     * Emits Loading first. If the repository call succeeds, it then emits Success with the
     * returned user followed by NavigateBack, so a subscriber sees three states in that order.
     */
    override fun clickConfirmRemoveApprover(action: ViewApproverAction.ClickConfirmRemoveApprover): Flowable<out ViewApproverState> {
        return registrationRepository.approver(action.approverId).toFlowable()
                .flatMap {
                    Flowable
                            .just<ViewApproverState>(ViewApproverState.RemoveApprover.Success(it.user), ViewApproverState.NavigateBack)
                }
                .onErrorReturn {
                    // Any upstream failure is replaced by a single Error state, after which the
                    // stream completes, so NavigateBack is not emitted on failure.
                    ViewApproverState.RemoveApprover.Error(it)
                }
                .startWith(ViewApproverState.RemoveApprover.Loading)
    }

    /**
     * Returns an empty stream, so cancelling produces no new state.
     */
    override fun clickCancelRemoveApprover(action: ViewApproverAction.ClickCancelRemoveApprover): Flowable<out ViewApproverState> {
        return Flowable.empty()
    }
}

/*
 * Turns each profile action into a one-item stream of the matching state, with no I/O or
 * asynchronous work. perform dispatches on the action type. It hands Navigated and Noop to their
 * own methods and builds every other state inline, copying the role or title resource where the
 * action carries one.
 */
package me.greenlight.app.refresh.child.settings.profile

import io.reactivex.Flowable
import me.greenlight.arch.core.SchedulersProvider
import javax.inject.Inject

class ChildSettingsProfileUseCaseImpl
@Inject constructor(
    val schedulers: SchedulersProvider
) : ChildSettingsProfileUseCase {
    // The when is an expression with no else branch, so it must cover every action subclass, and a
    // new subclass will not compile until a branch is added here. For example, ClickGender yields
    // Flowable.just(ClickGender), which emits that object once and then completes.
    override fun perform(action: ChildSettingsProfileAction): Flowable<out ChildSettingsProfileState> =
        when (action) {
            is ChildSettingsProfileAction.Navigated -> navigated(action)
            is ChildSettingsProfileAction.Noop -> noop(action)
            is ChildSettingsProfileAction.Start -> Flowable.just(
                ChildSettingsProfileState.Started(
                    action.currentUserRole
                )
            )
            is ChildSettingsProfileAction.ClickName -> Flowable.just(ChildSettingsProfileState.ClickName)
            is ChildSettingsProfileAction.ClickMobilePhone -> Flowable.just(ChildSettingsProfileState.ClickMobilePhone)
            is ChildSettingsProfileAction.ClickUsername -> Flowable.just(ChildSettingsProfileState.ClickUsername)
            is ChildSettingsProfileAction.ClickChangePassword -> Flowable.just(ChildSettingsProfileState.ClickChangePassword)
            is ChildSettingsProfileAction.ClickEmailAddress -> Flowable.just(ChildSettingsProfileState.ClickEmailAddress)
            is ChildSettingsProfileAction.ClickDateOfBirth -> Flowable.just(ChildSettingsProfileState.ClickDateOfBirth)
            is ChildSettingsProfileAction.ClickGender -> Flowable.just(ChildSettingsProfileState.ClickGender)
            is ChildSettingsProfileAction.ShowRequestDialog -> Flowable.just(
                ChildSettingsProfileState.ShowRequestDialog(
                    action.selectedOptionTitle
                )
            )
            is ChildSettingsProfileAction.DismissRequestDialog -> Flowable.just(ChildSettingsProfileState.DismissRequestDialog)
        }

    // Ignores the action's contents and emits the Navigated singleton once before completing.
    override fun navigated(action: ChildSettingsProfileAction.Navigated): Flowable<out ChildSettingsProfileState> =
        Flowable.just(ChildSettingsProfileState.Navigated)

    // Like navigated, this emits one fixed singleton, Noop, and then completes.
    override fun noop(action: ChildSettingsProfileAction.Noop): Flowable<out ChildSettingsProfileState> =
        Flowable.just(ChildSettingsProfileState.Noop)
}

/*
 * Loads help-page HTML for the help web view. A user action picks the repository call, and
 * loadAbout subscribes to it. On success the HTML is copied into the view state; on failure an
 * error is emitted.
 */
package me.greenlight.domain.help

import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.UserRepository

class HelpWebViewViewModel @Inject constructor(
    val userRepository: UserRepository,
    val familyManager: FamilyManager,
    schedulersProvider: SchedulersProvider
) : MVIViewModel<HelpWebViewUserAction, HelpWebViewViewState, Any>(
    initialState = HelpWebViewViewState(null),
    schedulersProvider = schedulersProvider
) {

    override fun handleUserAction(
        action: HelpWebViewUserAction,
        currentState: HelpWebViewViewState
    ) {
        // Each of the two action types maps to one loader. Any other action leaves the state
        // unchanged.
        if (action == HelpWebViewUserAction.ViewParentInterestScreen) {
            loadAbout {
                userRepository.aboutParentInterest()
            }
        } else if (action == HelpWebViewUserAction.ViewAboutSavingsGoalsScreen) {
            loadAbout {
                // The active child is read when the action arrives, so the page shown belongs to
                // whichever child is active at that time.
                userRepository.aboutSavingsGoals(userId = familyManager.activeChild.id)
            }
        }
    }

    /**
     * Takes a factory so each action runs its own repository call here. Results are delivered on
     * the main scheduler, and the subscription is kept in the view model's composite disposable.
     */
    private fun loadAbout(loadMethod: () -> Single<String>) {
        loadMethod.invoke()
            .observeOn(schedulersProvider.main())
            .subscribe(
                { html -> updateState { copy(html = html) } },
                { emitError(throwable = it) }
            ).addToCompositeDisposable()
    }
}

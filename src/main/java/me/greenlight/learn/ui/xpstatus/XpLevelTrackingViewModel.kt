/*
 * Turns each XP screen user action into one matching side effect through the shared MVI base. It
 * starts from an empty view state that it never changes, and the fragment carries out the
 * resulting navigation.
 */
package me.greenlight.learn.ui.xpstatus

import javax.inject.Inject
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

class XpLevelTrackingViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider
) : MVIViewModel<
        XpLevelTrackingUserAction,
        XpLevelTrackingViewState,
        XpLevelTrackingSideEffect
        >(
    XpLevelTrackingViewState(),
    schedulersProvider
) {
    // Maps ViewLevelTab to ViewXpLevel, ViewCollectionTab to ViewXpCollection and ExitRequested to
    // ExitXpLevelTracking; currentState is not consulted.
    override fun handleUserAction(
        action: XpLevelTrackingUserAction,
        currentState: XpLevelTrackingViewState
    ) {
        if (action == XpLevelTrackingUserAction.ViewLevelTab) {
            emitSideEffect(XpLevelTrackingSideEffect.ViewXpLevel)
        } else if (action == XpLevelTrackingUserAction.ViewCollectionTab) {
            emitSideEffect(XpLevelTrackingSideEffect.ViewXpCollection)
        } else if (action == XpLevelTrackingUserAction.ExitRequested) {
            emitSideEffect(XpLevelTrackingSideEffect.ExitXpLevelTracking)
        }
    }
}

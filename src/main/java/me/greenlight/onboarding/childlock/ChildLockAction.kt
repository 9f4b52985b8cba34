/*
 * User intents that the child lock screen sends to its view model.
 */
package me.greenlight.onboarding.childlock

sealed class ChildLockAction {
    object Start : ChildLockAction()
    object SignOutClicked : ChildLockAction()
}

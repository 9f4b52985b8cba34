/*
 * Defines the child settings use case as a UseCase that turns ChildSettingsAction values into
 * ChildSettingsState streams. Each method takes one specific action subtype and returns a Flowable
 * that may emit several states for that one action.
 */
package me.greenlight.settings.child.settings

import io.reactivex.Flowable
import me.greenlight.platform.arch.legacy.UseCase

interface ChildSettingsUseCase : UseCase<ChildSettingsAction, ChildSettingsState> {

    fun uploadUserImages(action: ChildSettingsAction.AvatarImageAction.UploadUserImages):
            Flowable<out ChildSettingsState>

    fun loadImages(action: ChildSettingsAction.AvatarImageAction.LoadImages):
            Flowable<out ChildSettingsState>

    fun openReferrals(action: ChildSettingsAction.Referrals.Click):
            Flowable<out ChildSettingsState>

    fun navigated(action: ChildSettingsAction.Navigated):
            Flowable<out ChildSettingsState>

    fun dismissUserAction(action: ChildSettingsAction.DismissUserAction):
            Flowable<out ChildSettingsState>

    /**
     * Even a no-op action gets a Flowable result, so callers can treat every action type the same
     * way.
     */
    fun noop(action: ChildSettingsAction.Noop):
            Flowable<out ChildSettingsState>
}

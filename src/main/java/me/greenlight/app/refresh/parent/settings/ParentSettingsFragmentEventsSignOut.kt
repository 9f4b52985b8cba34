/*
 * Maps each Unit sign-out emission to ParentSettingsAction.Logout, the action it stands for.
 */
package me.greenlight.app.refresh.parent.settings

import io.reactivex.functions.Function
import kotlin.Unit

internal object ParentSettingsFragmentEventsSignOut : Function<Unit, ParentSettingsAction.Logout> {
    override fun apply(it: Unit) = ParentSettingsAction.Logout
}

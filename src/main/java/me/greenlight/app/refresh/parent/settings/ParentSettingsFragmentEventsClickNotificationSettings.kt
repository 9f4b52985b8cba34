/*
 * Maps each Unit emission to ParentSettingsAction.ClickNotificationSettings; the argument is
 * ignored because Unit carries no data.
 */
package me.greenlight.app.refresh.parent.settings

import io.reactivex.functions.Function
import kotlin.Unit

internal object ParentSettingsFragmentEventsClickNotificationSettings : Function<Unit, ParentSettingsAction.ClickNotificationSettings> {
    override fun apply(it: Unit) = ParentSettingsAction.ClickNotificationSettings
}

/*
 * Maps each Unit emission to ParentSettingsAction.ClickAutoFundig, keeping that action's spelling
 * as it stands.
 */
package me.greenlight.app.refresh.parent.settings

import io.reactivex.functions.Function
import kotlin.Unit

internal object ParentSettingsFragmentEventsClickAutoFundig : Function<Unit, ParentSettingsAction.ClickAutoFundig> {
    override fun apply(it: Unit) = ParentSettingsAction.ClickAutoFundig
}

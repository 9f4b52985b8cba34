/*
 * Turns each Unit emission into the gift click action of ParentSettingsAction, so a click stream
 * maps straight into settings actions.
 */
package me.greenlight.app.refresh.parent.settings

import io.reactivex.functions.Function
import kotlin.Unit

internal object ParentSettingsFragmentEventsClickGreenlightGiftEvent : Function<Unit, ParentSettingsAction.ClickGreenlightGift> {
    override fun apply(item: Unit): ParentSettingsAction.ClickGreenlightGift = ParentSettingsAction.ClickGreenlightGift }

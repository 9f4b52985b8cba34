/*
 * Open base for view states carrying an overridable UI event, null when there is none.
 */
package me.greenlight.credit.ui

import me.greenlight.ui.event.UiEvent

open class UIEventViewState(
    open val uiEvent: UiEvent?,
)

/*
 * Holds the state of a review screen: the toolbar, title and subtitle texts, a primary button and
 * an optional secondary button with their enabled flags, the list of rows, and an optional UI
 * event that is passed up to the parent state.
 */
package me.greenlight.credit.ui.genericreview

import me.greenlight.credit.ui.UIEventViewState
import me.greenlight.ui.event.UiEvent

open class ReviewViewState(
  open val toolbarTitle: String = "",
  open val title: String = "",
  open val subtitle: String = "",
  open val buttonHeaderLabel: String? = null,
  open val primaryButtonText: String = "",
  open val primaryButtonEnabled: Boolean = true,
  open val secondaryButtonText: String? = null,
  open val isSecondaryButtonNegative: Boolean = false,
  open val secondaryButtonEnabled: Boolean = true,
  open val rows: List<ReviewRowData> = emptyList(),
  override val uiEvent: UiEvent? = null,
) : UIEventViewState(uiEvent)

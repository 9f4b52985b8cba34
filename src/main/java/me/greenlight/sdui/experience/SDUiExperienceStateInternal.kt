/*
 * Internal screen state that also carries the loaded experience or failure reason, plus an
 * optional UI event on each state.
 */
package me.greenlight.sdui.experience

import me.greenlight.sdui.data.SDUiExperience
import me.greenlight.ui.event.UiEvent

public sealed interface SDUiExperienceStateInternal {
  public val uiEvent: UiEvent?

  public object Initialized : SDUiExperienceStateInternal {
    // Initialized always reports a null UI event, while the other three states take theirs,
    // possibly null, from the constructor.
    override val uiEvent: UiEvent? = null
  }

  public data class Loading(override val uiEvent: UiEvent?) : SDUiExperienceStateInternal

  public data class Loaded(
    val experience: SDUiExperience,
    override val uiEvent: UiEvent?,
  ) : SDUiExperienceStateInternal

  public data class Error(
    val reason: Throwable,
    override val uiEvent: UiEvent?,
  ) : SDUiExperienceStateInternal
}

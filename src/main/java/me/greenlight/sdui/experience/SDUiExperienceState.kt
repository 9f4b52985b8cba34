/*
 * Public screen states, where only Loading and Error carry data: a single hasData flag, with no
 * content or error cause.
 */
package me.greenlight.sdui.experience

public sealed class SDUiExperienceState {

  public object Initialized : SDUiExperienceState()

  public data class Loading(val hasData: Boolean) : SDUiExperienceState()

  public object Loaded : SDUiExperienceState()

  public data class Error(val hasData: Boolean) : SDUiExperienceState()
}

/*
 * Immutable snapshot of the child settings screen built by ChildSettingsReducer. version counts
 * the changes that state transitions made. The isNew flags mark which part of the latest change is
 * fresh.
 */
package me.greenlight.app.refresh.child.settings

import io.reactivex.subjects.PublishSubject
import me.greenlight.api.v1.model.enums.CustomCardState
import me.greenlight.data.model.UserImages

data class ChildSettingsUiModel(
    val version: Int = 0,
    val loading: Boolean = false,
    val userImages: UserImages? = null,
    val isNewUserImages: Boolean = false,
    val customCardState: CustomCardState? = null,
    val isNewCustomCardState: Boolean = false,
    val navigatedToEnableAppUsage: Boolean = false,
    val showRequestDialog: Boolean = false,
    val renderOpenHelp: Boolean = false,
    val enableHelp: Boolean = true
) {
  /**
   * The getter builds a new empty list on every read, so this model exposes no data model
   * subjects.
   */
  val modelSubjects: List<PublishSubject<out ChildSettingsDataModel>>
    get() = emptyList()

  companion object {
    // Same as the all-defaults constructor: version 0, nothing loaded, help enabled.
    fun default_() = ChildSettingsUiModel()
  }
}

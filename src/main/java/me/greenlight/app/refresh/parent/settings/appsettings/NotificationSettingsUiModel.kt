/*
 * Immutable snapshot rendered by the screen. default() gives null preferences, updating true and
 * ready false.
 */
package me.greenlight.app.refresh.parent.settings.appsettings

import io.reactivex.subjects.PublishSubject
import me.greenlight.api.v1.model.UserPreferences

data class NotificationSettingsUiModel(
    val preferences: UserPreferences? = null,
    val updating: Boolean = true,
    val ready: Boolean = false) {

  /**
   * The getter returns an empty list every time it is read.
   */
  val modelSubjects: List<PublishSubject<out NotificationSettingsDataModel>>
    get() = emptyList()

  companion object {
    fun default(): NotificationSettingsUiModel {
      return NotificationSettingsUiModel()
    }
  }
}

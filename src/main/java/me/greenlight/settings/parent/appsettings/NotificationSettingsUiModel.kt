package me.greenlight.settings.parent.appsettings

import io.reactivex.subjects.PublishSubject
import me.greenlight.platform.core.data.user.legacy.UserPreferences

/**
 * updating starts true and is cleared by SetPreferences or an update's Success or Error.
 */
data class NotificationSettingsUiModel(
  val preferences: UserPreferences? = null,
  val updating: Boolean = true,
  val ready: Boolean=false

){

  /**
   * Always empty.
   */
  val modelSubjects: List<PublishSubject<out NotificationSettingsDataModel>>
    get() =
      listOf()

  companion object{
    fun default() = NotificationSettingsUiModel()
  }
}

/*
 * Inputs the profile settings screen can dispatch: a start carrying the current user's role, which
 * may be null, one object per tappable profile field, and showing or dismissing a request dialog.
 */
package me.greenlight.app.refresh.child.settings.profile

import me.greenlight.api.v1.model.enums.Role
import me.greenlight.arch.base.BaseAction

sealed class ChildSettingsProfileAction : BaseAction() {

  object Navigated : ChildSettingsProfileAction()
  object Noop : ChildSettingsProfileAction()

  data class Start(val currentUserRole: Role?) : ChildSettingsProfileAction()

  /**
   * Field clicks carry no data, so each is a single shared object and can be compared by identity.
   */
  object ClickName : ChildSettingsProfileAction()
  object ClickMobilePhone : ChildSettingsProfileAction()
  object ClickUsername : ChildSettingsProfileAction()
  object ClickChangePassword : ChildSettingsProfileAction()
  object ClickEmailAddress : ChildSettingsProfileAction()
  object ClickDateOfBirth : ChildSettingsProfileAction()
  object ClickGender : ChildSettingsProfileAction()

  data class ShowRequestDialog(
    val selectedOptionTitle: Int,
  ) : ChildSettingsProfileAction()

  object DismissRequestDialog : ChildSettingsProfileAction()
}

/*
 * Lists the actions for setting up or editing a child as one sealed hierarchy of BaseAction types,
 * covering field changes, validation, username checks, gender choice, navigation and contact
 * picking. Because the class is sealed, a when over these subtypes can be exhaustive without an
 * else branch.
 */
package me.greenlight.settings.child.setupandedit

import me.greenlight.contacts.ContactInfo
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.user.Gender

sealed class SetupEditAction : BaseAction() {

  /**
   * Only userId is required, and every other field defaults to null, so a caller can send just the
   * values it has.
   */
  data class UpdateChild(
    val userId: String,
    val username: String? = null,
    val password: String? = null,
    val dob: String? = null,
    val gender: String? = null,
    val phoneNumber: String? = null,
    val email: String? = null
  ): SetupEditAction()

  /**
   * Unlike UpdateChild, every field here is a non-null String, and isPhoneNumberRequired defaults
   * to false when omitted.
   */
  data class ValidateSetupChild(
    val username: String,
    val password: String,
    val dob: String,
    val gender: String,
    val phoneNumber: String,
    val isPhoneNumberRequired: Boolean = false
  ) : SetupEditAction()

  data class CheckIfUsernameAvailable(val username: String) : SetupEditAction()

  data class UsernameChanged(val chars: CharSequence): SetupEditAction()

  data class PasswordChanged(val chars: CharSequence): SetupEditAction()

  data class DobChanged(val chars: CharSequence): SetupEditAction()

  data class PhoneNumberChanged(val chars: CharSequence): SetupEditAction()

  object ClickSelectChildGender: SetupEditAction()

  data class ClickGenderOption(val gender: Gender): SetupEditAction()

  object Navigated: SetupEditAction()

  object Noop: SetupEditAction()

  object OpenedContacts: SetupEditAction()

  object PickFromContacts: SetupEditAction()

  data class PickedContact(val contact: ContactInfo): SetupEditAction()

  object DeniedContactPermission: SetupEditAction()
}

/*
 * Navigation requests from the family picker: to family settings, to adding an authorized user
 * with the account's credit limit, or to one member's spend limit.
 */
package me.greenlight.credit.ui.addauthorizeduser.familypicker

import me.greenlight.credit.data.models.CreditRole
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEvent

@ExcludeFromGeneratedCoverageReport
sealed class FamilyPickerEvent : UiEvent() {
  object NavigateToFamilySettings : FamilyPickerEvent()
  data class NavigateToAddAuthorizedUser(
      val creditAccountLimit: Double
  ) : FamilyPickerEvent()

  /**
   * dob and userRole are nullable, so whoever handles this event must cope with a member who has
   * neither.
   */
  data class NavigateToSetSpendLimit(
      val userId: Int,
      val glUserId: Int,
      val firstName: String,
      val lastName: String,
      val imageUrl: String,
      val dob: String?,
      val isAdult: Boolean,
      val userRole: CreditRole?,
      val creditAccountLimit: Double
  ) : FamilyPickerEvent()
}

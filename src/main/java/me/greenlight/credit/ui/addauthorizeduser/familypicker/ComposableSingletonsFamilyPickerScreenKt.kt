/*
 * Holds three composable lambdas, each created once as a field, that draw pieces of the family
 * picker with fixed sample data and empty callbacks. None of them needs a view model or navigation
 * to render.
 */
package me.greenlight.credit.ui.addauthorizeduser.familypicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import me.greenlight.credit.R
import me.greenlight.credit.data.models.CreditRole

object `ComposableSingletons$FamilyPickerScreenKt` {
  @JvmField
  internal val lambda1: @Composable () -> Unit = {
    AddAuthorizedUserRow(
        item = FamilyPickerItem.FamilyPickerAddAuthorizedUserItem(
            illustrationRes = R.drawable.illustration_add_person_teal,
            title = stringResource(R.string.family_picker_add_authorized_user_title),
            subtitle = stringResource(R.string.family_picker_add_authorized_user_subtitle),
        )
    ) {}
  }

  /**
   * Draws the whole screen from a default FamilyPickerViewState, and every callback, including
   * onEvent, ignores its input, so nothing the user does here has any effect.
   */
  @JvmField
  internal val lambda2: @Composable () -> Unit = {
    FamilyPickerScreen(
        viewState = FamilyPickerViewState(),
        onMemberClicked = { _ -> },
        onAddAuthorizedUserClick = {},
        onManageSpendLimitClick = {},
        onUpArrowClick = {},
        onEvent = {},
    )
  }

  /**
   * The sample member is an approved AUTHORIZED_APPROVER with a spend limit already set, and the
   * trailing lambda passed to the row is empty.
   */
  @JvmField
  internal val lambda3: @Composable () -> Unit = {
    MemberdUserRow(
        item = FamilyPickerItem.FamilyPickerMemberItem(
            id = 22,
            firstName = "Sam",
            lastName = "Example",
            userAgeCategory = "Adult",
            userRole = CreditRole.AUTHORIZED_APPROVER,
            nextPermissionReviewDate = "12/12/22",
            userApproved = true,
            spendLimitSet = true,
        )
    ) {}
  }
}

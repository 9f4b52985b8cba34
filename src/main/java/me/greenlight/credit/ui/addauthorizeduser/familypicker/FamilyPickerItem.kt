/*
 * Models the rows of the family picker list as one sealed type, so each row has an id. Member and
 * pending approver rows use their glUserId as that id. The add row defaults its id to the fixed
 * companion constant.
 */
package me.greenlight.credit.ui.addauthorizeduser.familypicker

import me.greenlight.credit.data.models.CreditRole

sealed class FamilyPickerItem(open val id: Int) {

    data class FamilyPickerMemberItem(
        val glUserId: Int,
        val imageUrl: String? = null,
        val firstName: String,
        val lastName: String,
        val roleName: String,
        val role: CreditRole?,
        val dob: String?,
        val isAdult: Boolean,
        val isChecked: Boolean = false
    ) : FamilyPickerItem(glUserId)

    /**
     * Overrides id so a caller can supply another value, while the default keeps the add row on
     * the shared constant.
     */
    data class FamilyPickerAddAuthorizedUserItem(
        override val id: Int = ADD_NEW_AUTHORIZED_USER_ID,
        val icon: Int = -1,
        val title: String,
        val subtitle: String,
    ) : FamilyPickerItem(id)

    data class FamilyPickerPendingApproverUserItem(
        val glUserId: Int,
        val imageUrl: String? = null,
        val firstName: String,
        val lastName: String,
        val subtitle: String
    ) : FamilyPickerItem(glUserId)

    companion object {

        const val ADD_NEW_AUTHORIZED_USER_ID = 22
    }
}

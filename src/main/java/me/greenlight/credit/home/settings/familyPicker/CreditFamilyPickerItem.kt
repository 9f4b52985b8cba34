/*
 * Models the rows of a family picker list as a sealed hierarchy in which every row exposes an
 * integer id through the base class. Member and pending-approver rows take their id from the user
 * id, while add-user and divider rows default to fixed constant ids.
 */
package me.greenlight.credit.home.settings.familyPicker

import me.greenlight.platform.core.data.credit.account.CreditRole

sealed class CreditFamilyPickerItem(open val id: Int) {

    data class CreditFamilyPickerMemberItem(
        val glUserId: Int,
        val imageUrl: String? = null,
        val firstName: String,
        val lastName: String,
        val roleName: String,
        val role: CreditRole?,
        val dob: String?,
        val isAdult: Boolean,
        val isChecked: Boolean = false,
    ) : CreditFamilyPickerItem(glUserId)

    data class CreditFamilyPickerPendingApproverUserItem(
        val glUserId: Int,
        val imageUrl: String? = null,
        val firstName: String,
        val subtitle: String,
        ) : CreditFamilyPickerItem(glUserId)

    data class CreditFamilyPickerAddAuthorizedUserItem(
        override val id: Int = ADD_NEW_AUTHORIZED_USER_ID,
        val icon: Int = -1,
        val title: String,
        val subtitle: String
        ) : CreditFamilyPickerItem(id)

    data class CreditFamilyPickerDivider(
        override val id: Int = DIVIDER_ID,
    ) : CreditFamilyPickerItem(id)

    /**
     * These constants are the default ids of the add-user and divider rows, and their distinct
     * values keep those two rows apart.
     */
    companion object {
        const val ADD_NEW_AUTHORIZED_USER_ID = 22
        const val DIVIDER_ID = 23
    }

}

package me.greenlight.credit.home.settings.familyPicker

import me.greenlight.platform.core.data.credit.account.CreditRole

/**
 * One-shot events the picker emits for the screen to act on. The WithData variant carries a
 * member's fields to prefill the form, and dob and userRole may be null.
 */
sealed class CreditFamilyPickerSideEffect {
    /**
     * Navigate to add authorized user with the given member's data
     */
    data class NavigateToAddAuthorizedUserWithData(
        val id: Int,
        val glUserId: Int,
        val firstName: String,
        val lastName: String,
        val imageUrl: String,
        val dob: String?,
        val isAdult: Boolean,
        val userRole: CreditRole?
    ) : CreditFamilyPickerSideEffect()

    /**
     * Navigate to Blank add authorized user fragment
     */
    object NavigateToAddAuthorizedUser : CreditFamilyPickerSideEffect()

    /**
     * Show pending approver info fly-up
     */
    object ShowPendingApproverFlyUpInfo : CreditFamilyPickerSideEffect()

    /**
     * Navigate To family settings
     */
    object NavigateToFamilySettings : CreditFamilyPickerSideEffect()
}

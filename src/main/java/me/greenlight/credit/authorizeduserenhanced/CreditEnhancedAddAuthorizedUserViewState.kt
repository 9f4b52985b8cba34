/*
 * Holds the closed set of states for the add-authorized-user screens: a loading/error-capable
 * address step, a new-user form, a family-member form with optional prefilled details, and
 * per-field validation errors. Because the class is sealed, a `when` over these states can be
 * exhaustive.
 */
package me.greenlight.credit.authorizeduserenhanced

sealed class CreditEnhancedAddAuthorizedUserViewState {
    /**
     * A default instance shows empty address text, no loading or error, and an enabled continue
     * button.
     */
    data class InitialViewState(
        val addressTitle: String = "",
        val addressSubtitle: String = "",
        val isLoading: Boolean = false,
        val fullScreenError: Boolean = false,
        val isContinueButtonEnable: Boolean = true
    ) : CreditEnhancedAddAuthorizedUserViewState()

    data class InitialAddNewUserViewState(
        val title: String,
        val subtitle: String
    ) : CreditEnhancedAddAuthorizedUserViewState()

    /**
     * Name, image, initials and dob default to empty strings, so only title and subtitle are
     * required.
     */
    data class InitialAddFamilyMemberViewState(
        val title: String,
        val subtitle: String,
        val firstName: String = "",
        val lastName: String = "",
        val imageUrl: String = "",
        val initials: String = "",
        val dob: String = ""
    ) : CreditEnhancedAddAuthorizedUserViewState()

    /**
     * Each flag defaults to false, so a default instance marks no field invalid.
     */
    data class ValidationErrorState(
        val invalidFirstName: Boolean = false,
        val invalidLastName: Boolean = false,
        val invalidDOB: Boolean = false
    ) : CreditEnhancedAddAuthorizedUserViewState()
}

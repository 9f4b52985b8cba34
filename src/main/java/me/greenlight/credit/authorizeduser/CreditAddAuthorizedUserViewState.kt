/*
 * Closed set of states for the add-authorized-user screen; each subclass carries one piece of
 * display data, and being sealed lets a `when` over them be exhaustive.
 */
package me.greenlight.credit.authorizeduser

sealed class CreditAddAuthorizedUserViewState {

    data class ContinueButtonState(val enabled: Boolean = true) : CreditAddAuthorizedUserViewState()

    data class ErrorState(val fullScreenError: Boolean = false) : CreditAddAuthorizedUserViewState()

    data class InitialViewState(val addressTitle: String = "",
                                val addressSubtitle: String = "") : CreditAddAuthorizedUserViewState()

    data class LoadingState(val isLoading: Boolean = false) : CreditAddAuthorizedUserViewState()

    /**
     * Each flag marks one field as invalid, and the defaults leave every field unflagged.
     */
    data class ValidationErrorState(val invalidFirstName: Boolean = false,
                                    val invalidLastName: Boolean = false,
                                    val invalidDOB: Boolean = false) : CreditAddAuthorizedUserViewState()
}

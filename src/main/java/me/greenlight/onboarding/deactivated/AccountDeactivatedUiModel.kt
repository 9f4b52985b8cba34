package me.greenlight.onboarding.deactivated

/**
 * Holds the UI data for the Account Deactivated screen.
 *
 * @property loading flag indicating loading state on the Account Deactivated screen.
 * @property hasReactivatedAccount flag indicating that the account of the user has been reactivated.
 */
data class AccountDeactivatedUiModel(
        val loading: Boolean = false,
        val hasReactivatedAccount: Boolean = false,
        var deactivateRetryCounter: Int = INVALID_ADDRESS_RETRY_MAX_ATTEMPT
) {

    companion object {
        /**
         * Also the default for deactivateRetryCounter, so a model from default() starts with the
         * counter at 5, the maximum, not at zero.
         */
        const val INVALID_ADDRESS_RETRY_MAX_ATTEMPT = 5

        /**
         * Creates an initial/default instance of [AccountDeactivatedUiModel].
         * This provides a known/consistent initial state to build off of.
         */
        fun default() = AccountDeactivatedUiModel()
    }
}

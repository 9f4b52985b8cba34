/*
 * Defines the one-shot effects the prompt's view model emits for the screen to carry out: opening
 * wallet provisioning with card data, showing or hiding a loading toast, dismissing the prompt,
 * and asking for confirmation.
 */
package me.greenlight.credit.gpaypostactivation

import me.greenlight.platform.core.data.user.legacy.Address

sealed class CreditPostActivationPromptSideEffect {
    /**
     * Carries what the provisioning step needs. Because it holds a ByteArray, the generated
     * data-class equality would compare the array by reference, so equals and hashCode are written
     * by hand.
     */
    data class NavigateToGPayProvisioning(
        val lastFour: String?,
        val fullName: String,
        val address: Address?,
        val opaquePaymentCard: ByteArray,
    ) : CreditPostActivationPromptSideEffect() {
        // Arrays are compared by content, not by reference.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as NavigateToGPayProvisioning

            if (lastFour != other.lastFour) return false
            if (fullName != other.fullName) return false
            if (address != other.address) return false
            if (!opaquePaymentCard.contentEquals(other.opaquePaymentCard)) return false

            return true
        }

        override fun hashCode(): Int {
            // Hashes the same four fields that equals compares, multiplying by 31 and counting
            // nulls as 0, so any two equal instances get the same hash.
            var result = lastFour?.hashCode() ?: 0
            result = 31 * result + fullName.hashCode()
            result = 31 * result + (address?.hashCode() ?: 0)
            result = 31 * result + opaquePaymentCard.contentHashCode()
            return result
        }
    }

    object ShowLoadingToast : CreditPostActivationPromptSideEffect()
    object HideLoadingToast : CreditPostActivationPromptSideEffect()

    object DismissView : CreditPostActivationPromptSideEffect()

    object ShowConfirmationDialog : CreditPostActivationPromptSideEffect()
}

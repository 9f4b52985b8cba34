package me.greenlight.debit.v1.management.architecturerefactor.model

import me.greenlight.platform.core.data.user.legacy.Address

/**
 * Data Model that represents a request to autoprovision a child's debit card token.
 */
class DebitProvisioningRequest(
    val cardNumberLastFour: String,
    val cardHolderFullName: String,
    val cardHolderAddress: Address,
    private val encryptedCard: String
) {
    /**
     * Validity depends only on the encrypted card, so EMPTY and whitespace-only payloads are
     * rejected.
     */
    val isValidForAutoProvisioning: Boolean
        get() = encryptedCard.isNotBlank()

    fun encryptedCardByteArray(): ByteArray {
        // Kotlin's toByteArray encodes the string as UTF-8.
        return encryptedCard.toByteArray()
    }

    companion object {
        val EMPTY = DebitProvisioningRequest("","", Address.EMPTY, "")
    }
}

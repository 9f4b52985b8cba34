package me.greenlight.platform.core.data.credit.card

/**
 * The body of the push-provisioning call that adds the credit card to the device wallet.
 */
data class CreditProvisionRequest(
    val inAppWalletProvisioningApiVersion: String,
    val kidId: String,
    val deviceId: String,
)

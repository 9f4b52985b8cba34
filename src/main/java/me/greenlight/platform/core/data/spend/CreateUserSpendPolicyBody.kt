/*
 * Request body for creating a spend preference, named the flexibility setting by default.
 */
package me.greenlight.platform.core.data.spend

data class CreateUserSpendPolicyBody(
    val value: String,
    val name: String = SPEND_FLEX_SETTING_NAME
)

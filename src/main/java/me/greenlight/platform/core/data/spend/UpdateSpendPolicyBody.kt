/*
 * PATCH body nesting one preference, which the secondary constructor builds from a name and a
 * value.
 */
package me.greenlight.platform.core.data.spend

data class UpdateSpendPolicyBody(val preference: SpendPolicyPreference) {
    constructor(name: String, value: Boolean) : this(
        SpendPolicyPreference(
            name = name,
            value = value
        )
    )
}

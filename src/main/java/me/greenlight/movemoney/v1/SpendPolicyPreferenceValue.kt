/*
 * Extracts the nullable boolean value from a spend policy preference.
 */
package me.greenlight.movemoney.v1

import me.greenlight.platform.core.data.spend.SpendPolicyPreference

fun spendPolicyPreferenceValue(): (SpendPolicyPreference) -> Boolean? {
    return { it.value }
}

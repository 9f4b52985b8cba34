/*
 * Returns the analytics card ID key when camelCase is true, otherwise the debit_card_id_camel_case
 * string.
 */
package me.greenlight.debit.v1

import android.content.Context

fun Context.cardIdTag(camelCase: Boolean = false): String {
    return if (camelCase) {
        getString(R.string.debit_analytics_property_key_card_id)
    } else {
        getString(R.string.debit_card_id_camel_case)
    }
}

/*
 * Reads a load-limit error's data map into typed properties at construction. Each cast throws if
 * its value is missing or of another type, except acct_last_four, which may be null.
 */
package me.greenlight.movemoney.v1.util

import com.google.gson.internal.LinkedTreeMap
import me.greenlight.platform.networking.exceptionhandling.data.APIError

class LoadLimitError(val error: APIError) {
    val data: Map<String, Any?> = error.data as Map<String, Any?>

    val limit: LinkedTreeMap<String, Any?> = data["limit"] as LinkedTreeMap<String, Any?>

    val units: Double = limit["units"] as Double

    val nanos: Double = limit["nanos"] as Double

    val bankName: String = data["bank_name"] as String

    val account: String? = data["acct_last_four"] as String?
}

/*
 * Names the payment processor; its only constant serializes with Gson and prints as "braintree".
 */
package me.greenlight.platform.core.data.funding

import com.google.gson.annotations.SerializedName

enum class Processor(private val value: String) {
    @SerializedName("braintree")
    BRAINTREE("braintree");

    override fun toString(): String {
        return this.value
    }
}

/*
 * Gson-mapped postal address with helpers that render it as multi-line text and check that the
 * core mailing fields are filled in.
 */
package me.greenlight.platform.core.data.user

import com.google.gson.annotations.SerializedName
import java.util.Date

class Address (
    val id: Int,
    val city: String?,
    val state: String?,
    val neighborhood: String?,
    val county: String?,
    val country: String?,
    @SerializedName("street_address") val streetAddress: String?,
    @SerializedName("street_address_2") val streetAddress2: String?,
    @SerializedName("postal_code") val postalCode: String?,
    @SerializedName("created_at") val createdAt: Date?,
    @SerializedName("updated_at") val updatedAt: Date?
) {

    fun formattedAddress(): String {

        // The street line always ends with a newline; if streetAddress is null, the text starts
        // with an empty line.
        val string = StringBuilder(streetAddress ?: "")
        string.append("\n")
        if (!streetAddress2.isNullOrEmpty()) {
            string.append(streetAddress2)
            string.append("\n")
        }

        // Null parts become empty text, so city "Austin", state null and postalCode "78701" yield
        // "Austin,  78701" with two spaces.
        return "$string${city ?: ""}, ${state ?: ""} ${postalCode ?: ""}"
    }

    /**
     * Neighborhood, county and the second street line are optional here, and an empty string fails
     * the check just as null does.
     */
    fun isValid(): Boolean =
        !(streetAddress.isNullOrEmpty() ||
        city.isNullOrEmpty() ||
        state.isNullOrEmpty() ||
        postalCode.isNullOrEmpty() ||
        country.isNullOrEmpty())

}

/*
 * Converts a Places details result into an Address. It starts from Address.EMPTY and copies each
 * address component's name into the field matched by that component's first type tag. Street
 * number and postal code suffix are collected separately during the loop and merged in afterward,
 * so their position in the component list does not matter.
 */
package me.greenlight.platform.refresh.google.places.converter

import me.greenlight.platform.core.data.user.legacy.Address
import me.greenlight.platform.refresh.google.places.model.AddressComponent
import me.greenlight.platform.refresh.google.places.model.Result

object PlaceDetailsConverter {
    private const val KEY_CITY = "locality"
    private const val KEY_NEIGHBORHOOD = "neighborhood"
    private const val KEY_STATE = "administrative_area_level_1"
    private const val KEY_COUNTY = "administrative_area_level_2"
    private const val KEY_COUNTRY = "country"
    private const val KEY_POSTAL_CODE_SUFFIX = "postal_code_suffix"
    private const val KEY_POSTAL_CODE = "postal_code"
    private const val KEY_STREET_NUMBER = "street_number"
    private const val KEY_STREET_ADDRESS = "route"

    fun toAddress(result: Result?): Address? {
        if (result == null) {
            return null
        }

        var address = Address.EMPTY
        var streetNumber: String? = null
        var postalCodeSuffix: String? = null

        for (component: AddressComponent in result.addressComponents) {
            // Only the first type is checked, so a component whose matching tag is not first, or
            // whose tag is unknown, is skipped. types[0] throws if a component has an empty types
            // list.
            val key = component.types[0]
            when (key) {
                KEY_CITY -> address = address.copy(city = component.longName)
                KEY_COUNTY -> address = address.copy(county = component.longName)
                KEY_STATE -> address = address.copy(state = component.longName)
                KEY_COUNTRY -> address = address.copy(country = component.longName)
                KEY_NEIGHBORHOOD -> address = address.copy(neighborhood = component.longName)
                // The route takes shortName, while every other field here takes longName.
                KEY_STREET_ADDRESS -> address = address.copy(streetAddress = component.shortName)
                KEY_STREET_NUMBER -> streetNumber = component.longName
                KEY_POSTAL_CODE_SUFFIX -> postalCodeSuffix = component.longName
                KEY_POSTAL_CODE -> address = address.copy(postalCode = component.longName)
            }
        }

        // append optional values to other values
        if (streetNumber != null) {
            // The number is prefixed to the street already set. For example, number 123 and route
            // Main St give "123 Main St".
            address = address.copy(streetAddress = streetNumber + " " + address.streetAddress)
        }

        if (postalCodeSuffix != null) {
            // The suffix is joined with a dash, so postal code 30301 and suffix 1234 give
            // "30301-1234".
            address = address.copy(postalCode = address.postalCode + "-" + postalCodeSuffix)
        }

        return address
    }
}

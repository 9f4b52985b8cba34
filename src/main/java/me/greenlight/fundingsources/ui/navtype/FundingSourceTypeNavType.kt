/*
 * Navigation argument type for an optional funding source type value. It is stored in bundles and
 * saved state as a Parcelable under the argument key. For routes, the injected serializer turns it
 * into text and back, and null travels as a fixed marker that parseValue maps back to null.
 */
package me.greenlight.fundingsources.ui.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.FundingSourceType

class FundingSourceTypeNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>,
) : DestinationsNavType<FundingSourceType?>() {

    override fun get(bundle: Bundle, key: String): FundingSourceType? {
        return bundle.getParcelable(key)
    }

    override fun put(bundle: Bundle, key: String, value: FundingSourceType?) {
        bundle.putParcelable(key, value)
    }

    /**
     * The cast throws ClassCastException if the serializer yields a different Parcelable.
     */
    override fun parseValue(value: String): FundingSourceType? = value
        .takeIf { it != "\u0002null\u0003" }
        ?.let { stringSerializer.fromRouteString(it) as FundingSourceType }

    /**
     * Serialized text is route-encoded so it can be placed in a route string.
     */
    override fun serializeValue(value: FundingSourceType?): String =
        value?.let { encodeForRoute(stringSerializer.toRouteString(it)) }
            ?: "%02null%03"

    override fun get(savedStateHandle: SavedStateHandle, key: String): FundingSourceType? {
        return savedStateHandle[key]
    }
}

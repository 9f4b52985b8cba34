/*
 * Navigation argument type for an optional funding source. Bundles and saved state keep it as a
 * Parcelable under the argument key. In routes it is converted by the injected serializer, with
 * null sent as a fixed marker that parseValue recognises and returns as null.
 */
package me.greenlight.fundingsources.ui.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.FundingSource

class FundingSourceNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>,
) : DestinationsNavType<FundingSource?>() {

    override fun get(bundle: Bundle, key: String): FundingSource? {
        return bundle.getParcelable(key)
    }

    override fun put(bundle: Bundle, key: String, value: FundingSource?) {
        bundle.putParcelable(key, value)
    }

    /**
     * ClassCastException is thrown if the serializer produces a different type.
     */
    override fun parseValue(value: String): FundingSource? = value
        .takeIf { it != "\u0002null\u0003" }
        ?.let { stringSerializer.fromRouteString(it) as FundingSource }

    /**
     * The serializer's output is route-encoded before it goes into a route.
     */
    override fun serializeValue(value: FundingSource?): String =
        value?.let { encodeForRoute(stringSerializer.toRouteString(it)) }
            ?: "%02null%03"

    override fun get(savedStateHandle: SavedStateHandle, key: String): FundingSource? {
        return savedStateHandle[key]
    }
}

/*
 * Navigation argument type for an optional funding source details metadata value. Bundle and
 * saved-state reads and writes treat it as a Parcelable keyed by the argument name. For routes,
 * the injected serializer converts it to and from text, and null is written as a fixed marker that
 * parseValue answers with null instead of deserializing.
 */
package me.greenlight.fundingsources.ui.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.FundingSourceDetailsMetadata

class FundingSourceDetailsMetadataNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>,
) : DestinationsNavType<FundingSourceDetailsMetadata?>() {

    override fun get(
        bundle: Bundle,
        key: String,
    ): FundingSourceDetailsMetadata? {
        return bundle.getParcelable(key)
    }

    override fun put(
        bundle: Bundle,
        key: String,
        value: FundingSourceDetailsMetadata?,
    ) {
        bundle.putParcelable(key, value)
    }

    /**
     * If the serializer returns some other Parcelable, the cast throws ClassCastException.
     */
    override fun parseValue(value: String): FundingSourceDetailsMetadata? = value
        .takeIf { it != "\u0002null\u0003" }
        ?.let { stringSerializer.fromRouteString(it) as FundingSourceDetailsMetadata }

    /**
     * The serializer's text is route-encoded so it can sit inside a route string.
     */
    override fun serializeValue(value: FundingSourceDetailsMetadata?): String =
        value?.let { encodeForRoute(stringSerializer.toRouteString(it)) }
            ?: "%02null%03"

    override fun get(
        savedStateHandle: SavedStateHandle,
        key: String,
    ): FundingSourceDetailsMetadata? = savedStateHandle[key]
}

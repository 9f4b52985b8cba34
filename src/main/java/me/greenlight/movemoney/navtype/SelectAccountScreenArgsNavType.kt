/*
 * Lets SelectAccountScreenArgs travel as a navigation argument. Bundles and the saved-state handle
 * store it as a Parcelable, while routes carry serializer text. Null travels in routes as a fixed
 * marker, so parseValue and serializeValue must agree on it.
 */
package me.greenlight.movemoney.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import me.greenlight.movemoney.v2.selectaccount.SelectAccountScreenArgs

class SelectAccountScreenArgsNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<SelectAccountScreenArgs>,
) : DestinationsNavType<SelectAccountScreenArgs?>() {

    override fun get(bundle: Bundle, key: String): SelectAccountScreenArgs? =
        bundle.getParcelable(key)

    override fun put(bundle: Bundle, key: String, value: SelectAccountScreenArgs?) =
        bundle.putParcelable(key, value)

    /**
     * Only the exact marker becomes null; any other text is handed to the serializer.
     */
    override fun parseValue(value: String): SelectAccountScreenArgs? =
        if (value == "\u0002null\u0003") null else stringSerializer.fromRouteString(value)

    /**
     * This marker is the percent-encoded spelling of the one parseValue checks; non-null
     * serializer text is route-encoded as well.
     */
    override fun serializeValue(value: SelectAccountScreenArgs?): String =
        if (value == null) "%02null%03" else encodeForRoute(stringSerializer.toRouteString(value))

    override fun get(savedStateHandle: SavedStateHandle, key: String): SelectAccountScreenArgs? =
        savedStateHandle[key]
}

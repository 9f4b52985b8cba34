/*
 * Lets SelectTransferAccountScreenArgs travel as a navigation argument. Bundles and the
 * saved-state handle store it as a Parcelable, while routes carry text from the injected
 * serializer. Null travels in routes as a fixed marker, so parseValue and serializeValue must stay
 * in step.
 */
package me.greenlight.movemoney.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import me.greenlight.movemoney.v3.transfer.selectaccount.SelectTransferAccountScreenArgs

class SelectTransferAccountScreenArgsNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<SelectTransferAccountScreenArgs>,
) : DestinationsNavType<SelectTransferAccountScreenArgs?>() {

    override fun get(bundle: Bundle, key: String): SelectTransferAccountScreenArgs? =
        bundle.getParcelable(key)

    override fun put(bundle: Bundle, key: String, value: SelectTransferAccountScreenArgs?) =
        bundle.putParcelable(key, value)

    /**
     * Only the exact marker becomes null; any other text goes to the serializer.
     */
    override fun parseValue(value: String): SelectTransferAccountScreenArgs? =
        if (value == "\u0002null\u0003") null else stringSerializer.fromRouteString(value)

    /**
     * This marker is the percent-encoded spelling of the one parseValue compares against; non-null
     * serializer text is route-encoded too.
     */
    override fun serializeValue(value: SelectTransferAccountScreenArgs?): String =
        if (value == null) "%02null%03" else encodeForRoute(stringSerializer.toRouteString(value))

    override fun get(savedStateHandle: SavedStateHandle, key: String): SelectTransferAccountScreenArgs? =
        savedStateHandle[key]
}

/*
 * Converts the screen's argument object to and from a navigation route string by handing both
 * directions to the library's default Parcelable serializer for that class.
 */
package me.greenlight.movemoney.v3.transfer.selectaccount

import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer

internal class Serializer : DestinationsNavTypeSerializer<SelectTransferAccountScreenArgs> {
    private val default = DefaultParcelableNavTypeSerializer(SelectTransferAccountScreenArgs::class.java)

    override fun fromRouteString(routeStr: String): SelectTransferAccountScreenArgs {
        // The default serializer returns a general Parcelable type, so the result is cast back to
        // the argument class.
        return default.fromRouteString(routeStr) as SelectTransferAccountScreenArgs
    }

    override fun toRouteString(value: SelectTransferAccountScreenArgs): String {
        return default.toRouteString(value)
    }
}

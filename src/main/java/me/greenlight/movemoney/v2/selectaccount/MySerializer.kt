/*
 * Converts SelectAccountScreenArgs to and from navigation route strings by delegating both
 * directions to DefaultParcelableNavTypeSerializer, which is built for that class.
 */
package me.greenlight.movemoney.v2.selectaccount

import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer

class MySerializer: DestinationsNavTypeSerializer<SelectAccountScreenArgs> {
    private val real = DefaultParcelableNavTypeSerializer(SelectAccountScreenArgs::class.java)
    override fun fromRouteString(routeStr: String): SelectAccountScreenArgs {
        // The cast narrows the delegate's result to SelectAccountScreenArgs and throws
        // ClassCastException if the decoded value is some other type.
        return real.fromRouteString(routeStr) as SelectAccountScreenArgs
    }

    override fun toRouteString(value: SelectAccountScreenArgs): String {
        return real.toRouteString(value)
    }
}

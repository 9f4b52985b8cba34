/*
 * Converts an optional list of sign-in OTP actions to and from navigation arguments. Reads and
 * writes through a Bundle or SavedStateHandle pass the ArrayList through as parcelables. In
 * routes, the list travels as a bracketed string of serializer outputs joined by an encoded comma.
 * serializeValue and parseValue must agree on the brackets, the separator and the fixed null
 * marker, because each one undoes the other.
 */
package me.greenlight.login.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import me.greenlight.login.signin.SignInResponse

class ActionArrayListNavType(
    private val serializer: DestinationsNavTypeSerializer<Parcelable>
) : DestinationsNavType<ArrayList<SignInResponse.OTP.Action>?>() {
    override fun get(savedStateHandle: SavedStateHandle, key: String): ArrayList<SignInResponse.OTP.Action>? {
        return savedStateHandle.get(key)
    }
    override fun get(bundle: Bundle, key: String): ArrayList<SignInResponse.OTP.Action>?
    = bundle.getParcelableArrayList(key)

    override fun put(bundle: Bundle, key: String, value: ArrayList<SignInResponse.OTP.Action>?) {
        bundle.putParcelableArrayList(key, value)
    }

    /**
     * For example, "[a%2Cb]" loses its first and last characters and splits into "a" and "b", and
     * each piece becomes one Action. The cast throws ClassCastException if the serializer returns
     * some other type.
     */
    override fun parseValue(value: String): ArrayList<SignInResponse.OTP.Action>? {
        return when (value) {
            "\u0002null\u0003" -> null
            "[]" -> arrayListOf()
            // Strip the surrounding brackets and split on the encoded comma
            else -> value.substring(1, value.length - 1)
                .split("%2C")
                .map { serializer.fromRouteString(it) as SignInResponse.OTP.Action }
                .toCollection(ArrayList())
        }
    }

    override fun serializeValue(value: ArrayList<SignInResponse.OTP.Action>?): String {
        return when (value) {
            null -> "%02null%03"
            else -> encodeForRoute("[" + value.joinToString("%2C") { serializer.toRouteString(it) } + "]")
        }
    }
}

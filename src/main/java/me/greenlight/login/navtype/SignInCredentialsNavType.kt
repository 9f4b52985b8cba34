/*
 * Converts an optional SignInCredentials to and from navigation arguments. A Bundle or
 * SavedStateHandle holds it as a parcelable, while routes carry the serializer's string form.
 * serializeValue and parseValue form a pair, each undoing the other, with a fixed marker standing
 * for null.
 */
package me.greenlight.login.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import me.greenlight.login.signin.SignInCredentials

class SignInCredentialsNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>
) : DestinationsNavType<SignInCredentials?>() {
    override fun get(savedStateHandle: SavedStateHandle, key: String): SignInCredentials? {
        return savedStateHandle.get(key)
    }
    override fun get(bundle: Bundle, key: String): SignInCredentials? {
        return bundle.getParcelable(key)
    }

    override fun put(bundle: Bundle, key: String, value: SignInCredentials?) {
        bundle.putParcelable(key, value)
    }

    /**
     * Any string other than the null marker goes through the serializer. The cast throws
     * ClassCastException if the result is not a SignInCredentials.
     */
    override fun parseValue(value: String): SignInCredentials? {
        return when (value) {
            "\u0002null\u0003" -> null
            else -> stringSerializer.fromRouteString(value) as SignInCredentials
        }
    }

    override fun serializeValue(value: SignInCredentials?): String {
        return when (value) {
            null -> "%02null%03"
            else -> encodeForRoute(stringSerializer.toRouteString(value))
        }
    }
}

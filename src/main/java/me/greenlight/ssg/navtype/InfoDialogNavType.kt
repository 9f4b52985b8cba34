/*
 * Passes ParentPaidInterestDTO.InfoDialog as a navigation argument, with the same scheme as the
 * other nav types. Bundle and SavedStateHandle hold serializer-produced byte arrays, and routes
 * carry an encoded string. Null maps to an absent array or to a fixed route marker.
 */
package me.greenlight.ssg.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import me.greenlight.ssg.navargs.ktxserializable.DefaultKtxSerializableNavTypeSerializer
import me.greenlight.ssg.save.ppi.ParentPaidInterestDTO.InfoDialog

class InfoDialogNavType(private val serializer: DefaultKtxSerializableNavTypeSerializer<InfoDialog>) :
    DestinationsNavType<InfoDialog?>() {

    override fun get(bundle: Bundle, key: String): InfoDialog? = bundle.getByteArray(key)?.run { fromByteArray(this) }

    override fun put(bundle: Bundle, key: String, value: InfoDialog?) =
        bundle.putByteArray(key, value?.run { toByteArray(this) })

    /**
     * Matches the decoded form of the null marker from serializeValue; anything else goes to the
     * serializer and may throw if it is malformed.
     */
    override fun parseValue(value: String): InfoDialog? = if (value == "\u0002null\u0003") null else serializer.fromRouteString(value)

    /**
     * Non-null values are percent-encoded with encodeForRoute so the serialized text can sit
     * inside a route.
     */
    override fun serializeValue(value: InfoDialog?): String =
        value?.run { encodeForRoute(serializer.toRouteString(this)) } ?: "%02null%03"

    override fun get(savedStateHandle: SavedStateHandle, key: String): InfoDialog? =
        savedStateHandle.get<ByteArray>(key)?.run { fromByteArray(this) }

    private fun fromByteArray(bytes: ByteArray) = serializer.fromByteArray(bytes)

    private fun toByteArray(value: InfoDialog) = serializer.toByteArray(value)
}

/**
 * Single instance wired with InfoDialog's generated serializer.
 */
val infoDialogNavType = InfoDialogNavType(DefaultKtxSerializableNavTypeSerializer(InfoDialog.serializer()))

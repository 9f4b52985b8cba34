/*
 * Moves BoostInfoDTO navigation arguments between route strings and byte arrays held in a Bundle
 * or SavedStateHandle. A kotlinx serialization serializer does the encoding. Null survives both
 * paths, as a missing or null byte array in storage and as a fixed marker in routes.
 */
package me.greenlight.ssg.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import me.greenlight.ssg.navargs.ktxserializable.DefaultKtxSerializableNavTypeSerializer
import me.greenlight.ssg.save.boosts.BoostInfoDTO

class BoostInfoDTONavType(private val serializer: DefaultKtxSerializableNavTypeSerializer<BoostInfoDTO>) :
    DestinationsNavType<BoostInfoDTO?>() {

    override fun get(bundle: Bundle, key: String): BoostInfoDTO? = bundle.getByteArray(key)?.run { fromByteArray(this) }

    /**
     * A null value stores a null byte array, so get later returns null instead of failing to
     * decode.
     */
    override fun put(bundle: Bundle, key: String, value: BoostInfoDTO?) =
        bundle.putByteArray(key, value?.run { toByteArray(this) })

    /**
     * The marker compared here is the unescaped form of the "%02null%03" that serializeValue
     * writes, so null round-trips.
     */
    override fun parseValue(value: String): BoostInfoDTO? = if (value == "\u0002null\u0003") null else serializer.fromRouteString(value)

    override fun serializeValue(value: BoostInfoDTO?): String =
        value?.run { encodeForRoute(serializer.toRouteString(this)) } ?: "%02null%03"

    override fun get(savedStateHandle: SavedStateHandle, key: String): BoostInfoDTO? =
        savedStateHandle.get<ByteArray>(key)?.run { fromByteArray(this) }

    private fun fromByteArray(bytes: ByteArray) = serializer.fromByteArray(bytes)

    private fun toByteArray(value: BoostInfoDTO) = serializer.toByteArray(value)
}

/**
 * Shared instance built on the generated BoostInfoDTO serializer.
 */
val boostInfoDTONavType = BoostInfoDTONavType(DefaultKtxSerializableNavTypeSerializer(BoostInfoDTO.serializer()))

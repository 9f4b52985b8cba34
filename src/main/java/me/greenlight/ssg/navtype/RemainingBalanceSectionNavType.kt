/*
 * Converts RemainingBalanceSection navigation arguments to and from their stored and route forms.
 * put writes the serializer's byte array into a Bundle, and both get overloads read it back.
 * serializeValue and parseValue handle the route string, and both treat a fixed marker as null.
 * Stored and route forms must stay in step, since values written by one path are read back by its
 * paired method.
 */
package me.greenlight.ssg.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import me.greenlight.ssg.navargs.ktxserializable.DefaultKtxSerializableNavTypeSerializer
import me.greenlight.ssg.spend.control.RemainingBalanceSection

class RemainingBalanceSectionNavType(private val serializer: DefaultKtxSerializableNavTypeSerializer<RemainingBalanceSection>) :
    DestinationsNavType<RemainingBalanceSection?>() {

    override fun get(bundle: Bundle, key: String): RemainingBalanceSection? = bundle.getByteArray(key)?.run { fromByteArray(this) }

    override fun put(bundle: Bundle, key: String, value: RemainingBalanceSection?) =
        bundle.putByteArray(key, value?.run { toByteArray(this) })

    override fun parseValue(value: String): RemainingBalanceSection? =
        if (value == "\u0002null\u0003") null else serializer.fromRouteString(value)

    override fun serializeValue(value: RemainingBalanceSection?): String =
        value?.run { encodeForRoute(serializer.toRouteString(this)) } ?: "%02null%03"

    /**
     * Expects the ByteArray that put stores; a key that is missing or holds null yields null.
     */
    override fun get(savedStateHandle: SavedStateHandle, key: String): RemainingBalanceSection? =
        savedStateHandle.get<ByteArray>(key)?.run { fromByteArray(this) }

    private fun fromByteArray(bytes: ByteArray) = serializer.fromByteArray(bytes)

    private fun toByteArray(value: RemainingBalanceSection) = serializer.toByteArray(value)
}

/**
 * Shared instance using RemainingBalanceSection's generated serializer.
 */
val remainingBalanceSectionNavType = RemainingBalanceSectionNavType(DefaultKtxSerializableNavTypeSerializer(RemainingBalanceSection.serializer()))

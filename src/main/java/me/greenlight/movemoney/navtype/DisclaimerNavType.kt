/*
 * Carries a nullable TransferMoneyDTO.Disclaimer as a navigation argument through one kotlinx
 * serializer. In both Bundle and SavedStateHandle it is stored as the serializer's byte array, not
 * as a Parcelable or Serializable. Route strings use the serializer's string form, URL-encoded. A
 * sentinel stands for null: it is written percent-encoded and compared in its decoded form. put
 * and both get overloads must agree on the ByteArray shape, or reads return null or fail.
 */
package me.greenlight.movemoney.navtype

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

import me.greenlight.movemoney.navargs.ktxserializable.DefaultKtxSerializableNavTypeSerializer
import me.greenlight.movemoney.v3.transfer.TransferMoneyDTO
import me.greenlight.movemoney.v3.transfer.TransferMoneyDTO.Disclaimer

class DisclaimerNavType(
  private val serializer: DefaultKtxSerializableNavTypeSerializer<TransferMoneyDTO.Disclaimer>
) : DestinationsNavType<Disclaimer?>() {
  override fun get(bundle: Bundle, key: String): Disclaimer? {
    // A missing key gives a null byte array, so the result is null and not an exception.
    return bundle.getByteArray(key)?.fromByteArray()
  }

  override fun put(
    bundle: Bundle,
    key: String,
    value: Disclaimer?
  ) {
    // A null disclaimer stores a null byte array under the key, which get then reads back as null.
    bundle.putByteArray(key, value?.toByteArray())
  }

  override fun parseValue(value: String): Disclaimer? {
    return if (value == "\u0002null\u0003") {
      null
    } else {
      // The route string is already URL-decoded here and goes straight to the kotlinx serializer.
      serializer.fromRouteString(value)
    }
  }

  override fun serializeValue(value: Disclaimer?): String? {
    return if (value == null) {
      "%02null%03"
    } else {
      encodeForRoute(serializer.toRouteString(value))
    }
  }

  override fun get(savedStateHandle: SavedStateHandle, key: String): Disclaimer? {
    // SavedStateHandle holds the same byte array that put wrote, so it is decoded the same way as
    // the Bundle path.
    return savedStateHandle.get<ByteArray>(key)?.fromByteArray()
  }

  /**
   * Both helpers delegate to the injected serializer, so its format sets the byte layout.
   */
  private fun ByteArray.fromByteArray(): Disclaimer {
    return serializer.fromByteArray(this)
  }

  private fun Disclaimer.toByteArray(): ByteArray {
    return serializer.toByteArray(this)
  }
}

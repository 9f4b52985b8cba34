/*
 * Lets a nullable ItemSelectionScreenArgs travel as a navigation argument. In Bundle and
 * SavedStateHandle it is kept as a Parcelable. In a route it goes through the injected serializer
 * and then URL encoding. Null is written as a percent-encoded sentinel and recognised in its
 * decoded form by parseValue. The casts assume the serializer returns this exact type.
 */
package me.greenlight.movemoney.navtype

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

import me.greenlight.movemoney.v3.requestmoney.itemselection.ItemSelectionScreenArgs

class ItemSelectionScreenArgsNavType(
  private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>
) : DestinationsNavType<ItemSelectionScreenArgs?>() {
  override fun get(bundle: Bundle, key: String): ItemSelectionScreenArgs? {
    // A missing key yields null, because the nullable cast lets the null through.
    return bundle.getParcelable(key) as ItemSelectionScreenArgs?
  }

  override fun put(bundle: Bundle, key: String, value: ItemSelectionScreenArgs?) {
    bundle.putParcelable(key, value as Parcelable?)
  }

  override fun parseValue(value: String): ItemSelectionScreenArgs? {
    return if (value == "\u0002null\u0003") {
      null
    } else {
      // The cast throws ClassCastException if the serializer produces a different Parcelable.
      stringSerializer.fromRouteString(value) as ItemSelectionScreenArgs
    }
  }

  override fun serializeValue(value: ItemSelectionScreenArgs?): String? {
    return if (value == null) {
      "%02null%03"
    } else {
      // Encoding keeps the serialized text route-safe. parseValue sees it after decoding.
      encodeForRoute(stringSerializer.toRouteString(value))
    }
  }

  override operator fun get(savedStateHandle: SavedStateHandle, key: String): ItemSelectionScreenArgs? {
    // Reads the stored Parcelable directly and does not touch the string serializer.
    return savedStateHandle.get<ItemSelectionScreenArgs?>(key)
  }
}

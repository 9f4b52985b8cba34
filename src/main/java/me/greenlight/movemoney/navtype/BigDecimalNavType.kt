/*
 * Lets a nullable BigDecimal travel as a navigation argument. In a Bundle it goes as a
 * Serializable. In a route string it passes through the injected serializer and is then
 * URL-encoded. Null becomes a fixed sentinel, so null and real values can share one route segment.
 */
package me.greenlight.movemoney.navtype

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

import java.io.Serializable
import java.math.BigDecimal

class BigDecimalNavType(private val stringSerializer: DestinationsNavTypeSerializer<Serializable>) :
  DestinationsNavType<BigDecimal?>() {
  override fun get(bundle: Bundle, key: String): BigDecimal? {
    return bundle.getSerializable(key) as BigDecimal?
  }

  override fun put(bundle: Bundle, key: String, value: BigDecimal?) {
    bundle.putSerializable(key, value as Serializable?)
  }

  override fun parseValue(value: String): BigDecimal? {
    // The route is URL-decoded before it gets here, so the "%02null%03" that serializeValue writes
    // arrives as the raw control characters compared against here.
    return if (value == "\u0002null\u0003") {
      null
    } else {
      // The cast throws ClassCastException if the serializer yields anything other than a
      // BigDecimal.
      stringSerializer.fromRouteString(value) as BigDecimal
    }
  }

  override fun serializeValue(value: BigDecimal?): String? {
    return if (value == null) {
      "%02null%03"
    } else {
      // The serialized form is URL-encoded so it can sit in a route. parseValue receives it
      // already decoded.
      encodeForRoute(stringSerializer.toRouteString(value))
    }
  }

  /**
   * SavedStateHandle already holds the typed value, so this reads it without going through the
   * serializer.
   */
  override operator fun get(savedStateHandle: SavedStateHandle, key: String): BigDecimal? {
    return savedStateHandle.get<BigDecimal?>(key)
  }
}

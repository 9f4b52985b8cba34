/*
 * Lets a nullable PictureInfo travel as a navigation argument. It is stored as a Parcelable in
 * Bundle and SavedStateHandle, and serialized then URL-encoded for routes. The percent-encoded
 * null sentinel written by serializeValue is matched in decoded form by parseValue.
 */
package me.greenlight.movemoney.navtype

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

import me.greenlight.movemoney.ui.picture.PictureInfo

class PictureInfoNavType(private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>) :
  DestinationsNavType<PictureInfo?>() {
  override fun get(bundle: Bundle, key: String): PictureInfo? {
    // A missing key yields null through the nullable cast.
    return bundle.getParcelable(key) as PictureInfo?
  }

  override fun put(bundle: Bundle, key: String, value: PictureInfo?) {
    bundle.putParcelable(key, value as Parcelable?)
  }

  override fun parseValue(value: String): PictureInfo? {
    return if (value == "\u0002null\u0003") {
      null
    } else {
      // The cast throws if the serializer returns another Parcelable type.
      stringSerializer.fromRouteString(value) as PictureInfo
    }
  }

  override fun serializeValue(value: PictureInfo?): String? {
    return if (value == null) {
      "%02null%03"
    } else {
      encodeForRoute(stringSerializer.toRouteString(value))
    }
  }

  override operator fun get(savedStateHandle: SavedStateHandle, key: String): PictureInfo? {
    // Returns the typed value already held by SavedStateHandle.
    return savedStateHandle.get<PictureInfo?>(key)
  }
}

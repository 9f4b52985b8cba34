/*
 * Lets a nullable Frequency travel as a Compose Destinations navigation argument. In a Bundle or
 * SavedStateHandle it is stored as a Parcelable; in a route it becomes a string through the
 * injected serializer. Null is written as a fixed marker string rather than serializer output.
 */
package me.greenlight.routines.recurringtransfers.ui.navtype

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

import me.greenlight.routines.Frequency

class FrequencyNavType(private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>) : DestinationsNavType<Frequency?>() {
  override fun get(bundle: Bundle, key: String): Frequency? {
    return bundle.getParcelable(key)
  }

  override fun parseValue(value: String): Frequency? {
    // A route value equal to this marker yields null. Any other string goes to the serializer and
    // is cast, so a result that isn't a Frequency throws.
    return if (value != "\u0002null\u0003") {
      stringSerializer.fromRouteString(value) as Frequency
    } else null
  }

  override fun put(bundle: Bundle, key: String, value: Frequency?) {
    bundle.putParcelable(key, value)
  }

  override fun serializeValue(value: Frequency?): String {
    return if (value != null) {
      encodeForRoute(stringSerializer.toRouteString(value))
    } else "%02null%03"
  }

  override fun get(savedStateHandle: SavedStateHandle, key: String): Frequency? {
    return savedStateHandle.get(key)
  }
}

val frequencyNavType = FrequencyNavType(DefaultParcelableNavTypeSerializer((Frequency::class.java)))

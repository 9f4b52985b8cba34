/*
 * Adapts string-keyed maps for Android use. toBundle copies each entry into a Bundle with the
 * typed put call that matches the value, and parseInt reads one entry as an Int without throwing.
 */
package me.greenlight.common.extensions

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Entries are written into the given bundle, which is also returned, so passing an existing one
 * adds to it and replaces values under equal keys. The first matching branch wins: a Bundle is
 * also Parcelable but goes to putBundle because that branch comes first. Any value no branch
 * matches, null included, is stored as its toString() text.
 */
fun <V> Map<String, V>.toBundle(bundle: Bundle = Bundle()): Bundle {
  forEach {
    val k = it.key
    val v = it.value
    when (v) {
      is Bundle -> bundle.putBundle(k, v)
      is Byte -> bundle.putByte(k, v)
      is ByteArray -> bundle.putByteArray(k, v)
      is Char -> bundle.putChar(k, v)
      is CharArray -> bundle.putCharArray(k, v)
      is CharSequence -> bundle.putCharSequence(k, v)
      is Double -> bundle.putDouble(k, v)
      is Float -> bundle.putFloat(k, v)
      is FloatArray -> bundle.putFloatArray(k, v)
      is Parcelable -> bundle.putParcelable(k, v)
      is Serializable -> bundle.putSerializable(k, v)
      is Short -> bundle.putShort(k, v)
      is ShortArray -> bundle.putShortArray(k, v)
      is String -> bundle.putString(k, v)
      is Int -> bundle.putInt(k, v)
      else -> {
        bundle.putString(k, v.toString())
      }
    }
  }
  return bundle
}

fun <V> Map<V, String?>.parseInt(
  key: V
): Int? {
  // Returns null in three cases: the key is absent, the value is null, or the text is not a valid
  // Int, such as "12a" or "99999999999", which overflows and makes toInt throw
  // NumberFormatException.
  return if (this.containsKey(key)) {
    try {
      this[key]?.toInt()
    } catch (e: NumberFormatException) {
      null
    }
  } else {
    null
  }
}

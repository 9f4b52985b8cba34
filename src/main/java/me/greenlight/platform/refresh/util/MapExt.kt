package me.greenlight.platform.refresh.util

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Writes into and returns the given bundle, overwriting existing keys. Branch order matters
 * because the first matching type wins. A null value is stored as the string "null" through
 * toString().
 */
fun <V> Map<String, V?>.toBundle(bundle: Bundle = Bundle()): Bundle = bundle.apply {
    forEach { (key, value) ->
        when (value) {
            is Bundle -> putBundle(key, value)
            is Byte -> putByte(key, value)
            is ByteArray -> putByteArray(key, value)
            is Char -> putChar(key, value)
            is CharArray -> putCharArray(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is FloatArray -> putFloatArray(key, value)
            is Parcelable -> putParcelable(key, value)
            is Serializable -> putSerializable(key, value)
            is Short -> putShort(key, value)
            is ShortArray -> putShortArray(key, value)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            else -> putString(key, value.toString())
        }
    }
}

/**
 * @return If [key] is found and parses as an integer, the Integer representation of the value. Null if [key] isn't found
 * or does not parse as an integer
 */
fun <V> Map<V, String>.parseInt(key: V): Int? =
    if (this.containsKey(key)) this[key]?.toIntOrNull() else null

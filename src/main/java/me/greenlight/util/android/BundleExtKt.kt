/*
 * Bundle put helpers that return the same bundle, so calls chain.
 */
package me.greenlight.util.android

import android.os.Bundle

fun Bundle.setString(key: String, value: String): Bundle {
    this.putString(key, value)
    return this
}

fun Bundle.setInt(key: String, value: Int): Bundle {
    this.putInt(key, value)
    return this
}

/*
 * Reads a required saved-state value, throwing IllegalStateException naming the key when it is
 * missing or null.
 */
package me.greenlight.platform.refresh

import androidx.lifecycle.SavedStateHandle

fun <T> SavedStateHandle.getNonNull(key: String): T =
  get<T>(key) ?: error("value not present for key=$key")

/*
 * Turns a param into a cold Flow of values, putting a default in place when no value is present at
 * collection time.
 */
package me.greenlight.platform.configuration.async

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import me.greenlight.platform.configuration.Param

fun <T : Any> Param<T>.ifAbsentStartWith(default: T): Flow<T> =
  flow {
    val currentValue: T? = value
    if (currentValue != null) {
      emit(currentValue)
    } else {
      emit(default)
      // When there was no value, this second emission follows the default once awaitValue
      // completes.
      emit(awaitValue())
    }
  }

fun <T : Any> Param<T>.ifAbsentUse(default: T): Flow<T> =
  flow {
    val currentValue: T? = value
    if (currentValue != null) {
      emit(currentValue)
    } else {
      emit(default)
    }
  }

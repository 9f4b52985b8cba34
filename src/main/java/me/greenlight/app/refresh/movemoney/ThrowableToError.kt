/*
 * Converts a throwable into an Error state with its message, or null when it has no message.
 */
package me.greenlight.app.refresh.movemoney

import io.reactivex.functions.Function

internal object ThrowableToError : Function<Throwable, MoveMoneyState?> {
  override fun apply(error: Throwable): MoveMoneyState? {
    if (error.message != null) {
      return MoveMoneyState.Error(error.message!!)
    }
    return null
  }
}

package me.greenlight.credit.utils.networking

// Any fetch failure is reported as an unsuccessful result.
internal object FetchErrorToFalse : Function1<Throwable, Boolean> {
  /**
   * The throwable is dropped, so the cause never reaches the caller.
   */
  override fun invoke(it: Throwable): Boolean = false
}

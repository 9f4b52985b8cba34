package me.greenlight.platform.configuration

import me.greenlight.platform.configuration.async.AsyncParam

/**
 * Single element to hold configuration value like: secret or feature flag state.
 * Thread safety is up to specific implementation.
 * Use with extreme care if updateable.
 *
 * - Create static value by [Param.of]
 * - Create async value by [Param.async], [Param.asyncBlocking], [Param.asyncListenable]
 * - Properly handle missing value with [ifAbsentStartWith] or [ifAbsentUse].
 */
abstract class Param<T> {
  /**
   * Suspends until a value exists. The flow helpers call it only when [value] is null.
   */
  internal abstract suspend fun awaitValue(): T

  /**
   * Null means no value is available yet.
   */
  internal abstract val value: T?

  // Builder
  companion object {
    // T is non-null, so [value] is never absent.
    @JvmStatic
    fun <T : Any> of(value: T): Param<T> = StaticParam(value = value)

    @JvmStatic
    fun <T> async(produce: suspend () -> T): AsyncParam<T> = AsyncParam.resolve(produce = produce)

    @JvmStatic
    fun <T> asyncBlocking(produce: () -> T): AsyncParam<T> =
      AsyncParam.resolveBlocking(produce = produce)

    @JvmStatic
    fun <T : Any> asyncListenable(configuration: AsyncParam.ListenableConfiguration<T>): AsyncParam<T> =
      AsyncParam.resolveListenable(configuration = configuration)
  }
}

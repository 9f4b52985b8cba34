/*
 * Holds a fixed value that is readable at once and is returned directly by awaitValue.
 */
package me.greenlight.platform.configuration

class StaticParam<T : Any>(value: T) : Param<T>() {
  public override var value: T = value

  override suspend fun awaitValue(): T = value
}

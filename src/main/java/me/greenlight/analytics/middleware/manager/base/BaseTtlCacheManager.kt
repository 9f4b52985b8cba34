/*
 * Base for cache managers: subclasses implement validate(), and logCacheState writes a debug line
 * with description, state and value.
 */
package me.greenlight.analytics.middleware.manager.base

import me.greenlight.analytics.middleware.TtlCache

import timber.log.Timber

abstract class BaseTtlCacheManager {
  abstract fun validate()

  protected fun logCacheState(
      description: String,
      cacheState: TtlCache.CacheState,
      cachedValue: Any
  ) {
    Timber.d("$description cache state: $cacheState. Value: $cachedValue.")
  }
}

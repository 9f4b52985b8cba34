/*
 * Returns the standard kotlinx Dispatchers for each provider method, so code depending on the
 * interface can be given other dispatchers instead.
 */
package me.greenlight.safety.core.coroutines

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * An implementation that provides coroutine dispatchers.
 */
@ExcludeFromGeneratedCoverageReport
class CoroutineDispatcherProviderImpl @Inject constructor() : CoroutineDispatcherProvider {

  /**
   * Covariant return type: callers holding this class get MainCoroutineDispatcher, while callers
   * holding the interface see CoroutineDispatcher.
   */
  override fun main(): MainCoroutineDispatcher {
    return Dispatchers.Main
  }

  override fun io(): CoroutineDispatcher {
    return Dispatchers.IO
  }

  override fun default(): CoroutineDispatcher {
    return Dispatchers.Default
  }
}

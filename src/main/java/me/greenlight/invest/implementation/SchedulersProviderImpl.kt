/*
 * Maps the SchedulersProvider interface to RxJava's standard schedulers, with main() bound to the
 * Android UI thread.
 */
package me.greenlight.invest.implementation

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.greenlight.platform.arch.SchedulersProvider

class SchedulersProviderImpl : SchedulersProvider {
  override fun main(): Scheduler = AndroidSchedulers.mainThread()

  override fun io(): Scheduler = Schedulers.io()

  override fun computation(): Scheduler = Schedulers.computation()

  /**
   * Starts a fresh thread for each unit of work instead of reusing a pool.
   */
  override fun newThread(): Scheduler = Schedulers.newThread()
}

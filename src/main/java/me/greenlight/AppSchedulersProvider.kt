/*
 * Hands out RxJava schedulers to code that takes a SchedulersProvider: the main thread comes from
 * RxAndroid, and the other slots map to the matching Schedulers factories.
 */
package me.greenlight

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class AppSchedulersProvider : SchedulersProvider {

    /**
     * Work scheduled here runs on the Android main looper, where UI may be touched.
     */
    override fun main(): Scheduler = AndroidSchedulers.mainThread()

    override fun io(): Scheduler = Schedulers.io()

    override fun computation(): Scheduler = Schedulers.computation()

    override fun newThread(): Scheduler = Schedulers.newThread()
}

/*
 * Supplies RxJava schedulers for the app by mapping each SchedulersProvider role to its standard
 * RxJava or RxAndroid scheduler.
 */
package me.greenlight.learn.util.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class AppSchedulersProvider : SchedulersProvider {
    /**
     * Android main-thread scheduler, so work observed here can touch UI state.
     */
    override fun main(): Scheduler =
        AndroidSchedulers.mainThread()
    override fun io(): Scheduler =
        Schedulers.io()
    override fun computation(): Scheduler =
        Schedulers.computation()
    override fun newThread(): Scheduler =
        Schedulers.newThread()
}

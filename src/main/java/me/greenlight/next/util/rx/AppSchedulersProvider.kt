/*
 * Maps each SchedulersProvider slot to its RxJava or RxAndroid scheduler. ReactivePresenter can
 * then request main and io threads through the interface, without referring to AndroidSchedulers
 * itself.
 */
package me.greenlight.next.util.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.greenlight.arch.core.SchedulersProvider

class AppSchedulersProvider : SchedulersProvider {
    override fun main(): Scheduler = AndroidSchedulers.mainThread()
    override fun io(): Scheduler = Schedulers.io()
    override fun trampoline(): Scheduler = Schedulers.trampoline()
    override fun computation(): Scheduler = Schedulers.computation()
    override fun newThread(): Scheduler = Schedulers.newThread()
}

/*
 * Supplies the RxJava schedulers MVIViewModel uses for main-thread work.
 */
package me.greenlight.platform.arch

import io.reactivex.Scheduler

interface SchedulersProvider {
    fun io(): Scheduler
    fun computation(): Scheduler
    fun newThread(): Scheduler
    fun main(): Scheduler
}

/*
 * Supplies RxJava schedulers by role: computation, io, main, new thread, trampoline.
 */
package me.greenlight.arch.core

import io.reactivex.Scheduler

interface SchedulersProvider {

	fun computation(): Scheduler

	fun io(): Scheduler

	fun main(): Scheduler

	fun newThread(): Scheduler

	fun trampoline(): Scheduler
}

/*
 * RxJava consumer that logs each received Throwable at error level through Timber.
 */
package me.greenlight.app.refresh.main

import io.reactivex.functions.Consumer

import timber.log.Timber

object DeeplinkErrorLogger : Consumer<Throwable> {
	override fun accept(t: Throwable) {
		Timber.e(t)
	}
}

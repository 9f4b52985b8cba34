/*
 * Presenter contract: start and stop hooks, invoked by BasePresenter on lifecycle.
 */
package me.greenlight.arch.base

interface Presenter {

	fun start()
	fun stop()

}

/*
 * Back-press handler that ignores its flag and always returns false.
 */
package me.greenlight.app.refresh.main

object BackPressNotHandled : (Boolean) -> Boolean {
	override fun invoke(p1: Boolean): Boolean {
		return false
	}
}

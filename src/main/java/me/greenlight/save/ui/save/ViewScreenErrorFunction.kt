/*
 * Adapts the view model's emitError into a plain throwable callback.
 */
package me.greenlight.save.ui.save

internal class ViewScreenErrorFunction(
	private val viewModel: SaveViewModel,
) : (Throwable) -> Unit {
	override fun invoke(it: Throwable) {
		viewModel.emitError(it)
	}
}

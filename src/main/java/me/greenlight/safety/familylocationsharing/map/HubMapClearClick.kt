/*
 * Adapts onClick into a no-argument callback that always passes a null id.
 */
package me.greenlight.safety.familylocationsharing.map

internal class HubMapClearClick(
    private val onClick: (Int?) -> Unit
) : () -> Unit {

    override fun invoke() = onClick(null)
}

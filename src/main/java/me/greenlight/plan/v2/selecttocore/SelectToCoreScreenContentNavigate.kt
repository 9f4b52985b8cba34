/*
 * Click handler that passes each call on to the supplied navigation callback.
 */
package me.greenlight.plan.v2.selecttocore

private class SelectToCoreScreenContentNavigate(private val onNavigateToNext: () -> Unit) : () -> Unit {
    override fun invoke() {
        onNavigateToNext()
    }
}

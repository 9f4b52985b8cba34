/*
 * Runs the wrapped block only when splash completion reports true.
 */
package me.greenlight.launch

internal class SplashCompleteHandler(
    private val block: () -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(splashComplete: Boolean) {
        if (splashComplete) {
            block()
        }
    }
}

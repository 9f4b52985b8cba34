/*
 * Runs onComplete only when the toggle fetch reports true; false is ignored.
 */
package me.greenlight.launch

internal class FeatureTogglesCompleteHandler(
    private val onComplete: () -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(togglesFetched: Boolean) {
        if (togglesFetched) {
            onComplete()
        }
    }
}

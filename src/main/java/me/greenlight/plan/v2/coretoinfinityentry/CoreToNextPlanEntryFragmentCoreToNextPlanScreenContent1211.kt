/*
 * Wraps the navigate-to-next callback as a no-argument function that forwards each call.
 */
package me.greenlight.plan.v2.coretoinfinityentry

internal class CoreToNextPlanEntryFragmentCoreToNextPlanScreenContent1211(
    private val onNavigateToNext: () -> Unit,
) : Function0<Unit> {
    override fun invoke() = onNavigateToNext()
}

/*
 * Exposes BoostViewModel.clearEvent as a (Long) -> Unit through delegation.
 */
package me.greenlight.ssg.save.boosts

private class ClearBoostEvent(
    private val viewModel: BoostViewModel,
) : (Long) -> Unit by { viewModel.clearEvent(it) }

/*
 * Exposes BoostViewModel.load() as a no-argument function value through delegation.
 */
package me.greenlight.ssg.save.boosts

private class LoadBoosts(
    private val viewModel: BoostViewModel,
) : () -> Unit by { viewModel.load() }

/*
 * Exposes BoostViewModel.navigateToDeeplink as a (String) -> Unit through delegation.
 */
package me.greenlight.ssg.save.boosts

private class NavigateToDeeplink(
    private val viewModel: BoostViewModel,
) : (String) -> Unit by { viewModel.navigateToDeeplink(it) }

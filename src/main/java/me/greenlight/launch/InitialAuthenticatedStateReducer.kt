package me.greenlight.launch

import me.greenlight.featuretoggle.delegates.CoreFeatureToggleRegistrar

// Authenticated state: store the deep link, if any, and start on the first bottom-nav tab
internal class InitialAuthenticatedStateReducer(
    private val viewModel: LaunchViewModel,
    private val destinationDeepLink: String?,
) : (LaunchViewState) -> LaunchViewState {
    override fun invoke(state: LaunchViewState): LaunchViewState {
        // The config can be null, and then the first tab is null too.
        val config = CoreFeatureToggleRegistrar.bottomNavConfig(viewModel.featureToggleProvider, viewModel.analytics)
        // A null link stores nothing. The link is stored before the state is returned.
        destinationDeepLink?.let {
            viewModel.storeDeepLink(it)
        }
        // This is null when the config, its tabs or the tab list is empty or missing.
        val firstTab = config?.tabs?.firstOrNull()?.destination
        return LaunchViewState.Authenticated(firstTab)
    }
}

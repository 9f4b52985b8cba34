package me.greenlight.reactive.nav

/**
 * Receives NavigationAction values, such as those emitted by NavigationStateTransformer.
 */
interface ReactiveNavigator {

    /**
     * Navigate to a new activity given a [NavigationAction].
     */
    fun navigate(action: NavigationAction)
}

package me.greenlight.reactive.nav

import me.greenlight.arch.core.Action

/**
 * Interface for creating navigation actions to be used with [NavigationStateTransformer]
 * Use the exported [Noop] if no side effects are needed.
 */
interface NavigationAction : Action {

    /**
     * Empty [NavigationAction] which won't invoke anything when received in [NavigationStateTransformer]
     */
    object Noop : NavigationAction
}

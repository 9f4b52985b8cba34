package me.greenlight.reactive.nav

/**
 * Interface used for mapping State values to [NavigationAction] used for navigation side effects
 * (e.g. activity start or finish)
 */
interface NavigationMapper<S> {
    /**
     * Maps a [State] to a [NavigationAction]
     */
    fun map(state: S): NavigationAction

    /**
     * Optionally filter-out any unimportant State values
     */
    fun filter(state: S): Boolean = true
}

package me.greenlight.arch.redux

/**
 * The returned action is what the next dispatcher in singleDispatcher receives.
 */
interface Dispatcher {
    /**
     * Add event to ui\action pipeline.
     * Return @see {@link Action} that were dispatched to handle chain.
     */
    fun dispatch(action: Action): Action

}

/*
 * Does nothing when called: it takes no parameters and has no return value or side effects.
 */
package me.greenlight.ui.component

internal fun ComposableSingletonsSectionEmptyState2_1() {
    /* no-op */
}

/*
 * An empty function: calling it has no effect and returns nothing.
 */
package me.greenlight.ui.component

internal fun ComposableSingletonsSectionEmptyState2_2() {
    /* no-op */
}

package me.greenlight.ui.component

/**
 * Stateless no-op, so one shared instance serves every caller.
 */
private object AutocompleteEmptyAction : () -> Unit {
    override fun invoke() {

    }
}

package me.greenlight.ui.component

/**
 * Click handler that does nothing.
 */
internal object TopNavBarSingleton30Action: () -> Unit {

    /**
     * The body is empty, so calling this never has any effect.
     */
    override fun invoke() {
    }

}

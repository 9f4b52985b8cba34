package me.greenlight.ui.element

/**
 * Empty callback that does nothing.
 */
internal object ButtonKt3Lambda3 : Function0<Unit> {
    /**
     * A single shared instance, so passing it never allocates a new lambda.
     */
    override operator fun invoke() {
    }
}

package me.greenlight.ui.element

// Empty callback used by the card previews.
internal object CardsPreviewLambda1 : Function0<Unit> {
    /**
     * Does nothing, so previews can pass it wherever a () -> Unit is needed.
     */
    override fun invoke() {
    }
}

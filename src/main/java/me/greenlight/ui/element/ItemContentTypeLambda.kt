package me.greenlight.ui.element

// Default content type: every item has none.
object ItemContentTypeLambda : (Any?) -> Nothing? {
    /**
     * Null for every item, so all items share one content type for reuse.
     */
    override fun invoke(item: Any?): Nothing? = null
}

/*
 * Turns a per-item content-type function into an index lookup over items. An out-of-range index
 * throws.
 */
package me.greenlight.safety.profile.ui.infinitypromo

class InfinityPromoItemContentType(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}

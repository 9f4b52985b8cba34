/*
 * Maps a list index to a key by applying key to the item at that index in items.
 */
package me.greenlight.safety.profile.ui.infinitypromo

class InfinityPromoItemKey(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}

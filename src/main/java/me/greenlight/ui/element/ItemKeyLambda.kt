/*
 * Applies key to the item at an index; indexes outside items throw.
 */
package me.greenlight.ui.element

class ItemKeyLambda(
    private val key: (Any?) -> Any,
    private val items: Array<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}

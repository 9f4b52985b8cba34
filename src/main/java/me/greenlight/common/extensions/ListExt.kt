/*
 * Mutable-list helpers that remove matches while returning them, replace contents, move an element
 * to the end, copy, and join items with commas.
 */
package me.greenlight.common.extensions

/**
 * Removes and returns only the first match; returns null when nothing matches.
 */
fun <T> MutableList<T>.findAndRemove(predicate: (T) -> Boolean): T? =
    find(predicate)?.let { elementToBeRemoved ->
        if (remove(elementToBeRemoved)) {
            return elementToBeRemoved
        }

        return null
    }

/**
 * Collects every match before removing any, so the list is not changed during iteration; the
 * removed items come back in their original order.
 */
fun <T> MutableList<T>.filterAndRemove(predicate: (T) -> Boolean): List<T> {
    val elementsToBeFiltered = ArrayList<T>()

    forEach {
        if (predicate(it))
            elementsToBeFiltered.add(it)
    }

    removeAll(elementsToBeFiltered)

    return elementsToBeFiltered
}

fun <T> MutableList<T>.clearAndAddAll(list: List<T>) {
    this.clear()
    this.addAll(list)
}

fun <T> MutableList<T>.moveAnElementToTheEnd(element: T): MutableList<T> {
    remove(element)
    add(element)
    return this
}

fun <T> List<T>.toArrayList() = ArrayList(this)

/**
 * Joins toString() values with commas and no spaces, so [1, 2] gives "1,2"; an empty list gives an
 * empty string.
 */
fun <T> List<T>.toCommaSeparatedString(): String {
    val content = StringBuilder()

    forEachIndexed { i, item ->
        content.append(item.toString())
        if (i != this.size - 1)
            content.append(",")
    }

    return content.toString()
}

/*
 * MutableList helpers that change the list in place.
 */
package me.greenlight.util.extensions

fun <T> MutableList<T>.findAndRemove(predicate: (T) -> Boolean): T? {
    // Returns the first match only when removing it succeeded, otherwise null.
    return firstOrNull { predicate(it) }?.takeIf { this.remove(it) }
}

inline fun <T> MutableList<T>.filterAndRemove(predicate: (T) -> Boolean): List<T> {
    val list = mutableListOf<T>()
    for (o in this) if (predicate(o)) list.add(o)
    // removeAll drops every element equal to a matched one.
    this.removeAll(list)
    return list
}

fun <T> MutableList<T>.clearAndAddAll(list: List<T>) {
    this.clear()
    this.addAll(list)
}

fun <T> MutableList<T>.moveAnElementToTheEnd(element: T): MutableList<T> {
    // Only the first equal element moves; an absent element is simply appended.
    remove(element)
    add(element)
    return this
}

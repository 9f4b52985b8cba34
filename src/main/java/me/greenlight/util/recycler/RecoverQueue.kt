/*
 * A FIFO of adapter positions that refuses duplicate adds, so a row queued twice is refreshed only
 * once when the queue is drained.
 */
package me.greenlight.util.recycler

import java.util.LinkedList

internal class RecoverQueue : LinkedList<Int>() {

    override fun contains(element: Int): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: Int): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: Int): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: Int): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): Int {
        return super.removeAt(index)
    }

    /**
     * A value already present is not added again and false is returned; contains scans the whole
     * list.
     */
    override fun add(element: Int): Boolean {
        return if (contains(element)) false else super.add(element)
    }
}

/*
 * Passes one flush call on to each injected Flushable in list order; with an empty list, flush
 * does nothing.
 */
package me.greenlight.platform.refresh.analytics

class FlushHandlerImpl constructor(
    private val flushables: List<Flushable>
) : FlushHandler {
    interface Flushable {
        fun flush()
    }

    override fun flush() {
        flushables.forEach { flushable -> flushable.flush() }
    }
}

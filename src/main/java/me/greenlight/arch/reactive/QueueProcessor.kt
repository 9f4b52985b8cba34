package me.greenlight.arch.reactive

import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import org.reactivestreams.Subscriber
import java.util.ArrayDeque

/**
 * A hot [Flowable] that queues the items it is offered while nobody is subscribed and hands them,
 * in order, to the next subscriber; with subscribers present, items go straight through.
 */
class QueueProcessor<T : Any> private constructor() : Flowable<T>() {

    private val queue = ArrayDeque<T>()
    private val relay = PublishProcessor.create<T>()

    /**
     * Delivers [item] now, or queues it until a subscriber comes. Always accepts the item.
     */
    @Synchronized
    fun offer(item: T): Boolean {
        queue.add(item)
        drain()
        return true
    }

    @Synchronized
    override fun subscribeActual(subscriber: Subscriber<in T>) {
        relay.subscribe(subscriber)
        drain()
    }

    /** Items leave the queue only when every subscriber has requested one. */
    private fun drain() {
        while (relay.hasSubscribers() && queue.isNotEmpty() && relay.offer(queue.peek())) {
            queue.poll()
        }
    }

    companion object {
        /** A queue that starts with [item] waiting for the first subscriber. */
        @JvmStatic
        fun <T : Any> createDefault(item: T): QueueProcessor<T> = QueueProcessor<T>().apply { queue.add(item) }
    }
}

package me.greenlight.app.refresh.util

import java.util.concurrent.PriorityBlockingQueue

/**
 * Holds the app launch events still to be handled. Only the events sharing the lowest whole-number
 * priority from the last non-empty initialize call are kept.
 */
class AppLaunchManager {

    /**
     * Capacity 1 is only the starting size; the queue grows as needed.
     */
    private var appLaunchEventQueue: PriorityBlockingQueue<AppLaunchEvent> = PriorityBlockingQueue(1)

    fun initializeAppLaunchEventsQueue(events: MutableList<AppLaunchEvent>) {
        // An empty list keeps the current queue, and it also stops events.first() below from
        // throwing.
        if (events.isEmpty()) {
            return
        }

        appLaunchEventQueue = PriorityBlockingQueue(
            evaluateEventsByPriority(events)
        )
    }

    /**
     * Returns Default instead of letting remove() throw on an empty queue.
     */
    fun processNextAppLaunchEvent(): AppLaunchEvent {
        return if (!appLaunchEventQueueIsEmpty()) {
            appLaunchEventQueue.remove()
        } else {
            AppLaunchEvent.Default
        }
    }

    fun appLaunchEventQueueIsEmpty(): Boolean {
        return appLaunchEventQueue.isEmpty()
    }

    /**
     * A snapshot copy. PriorityBlockingQueue iteration order is not priority order.
     */
    fun checkAppLaunchEventQueue(): List<AppLaunchEvent> {
        return appLaunchEventQueue.toList()
    }

    // Ensure events are ordered with smallest priority numbers first, more important launch events
    private fun evaluateEventsByPriority(events: MutableList<AppLaunchEvent>): List<AppLaunchEvent> {
        // Sort events from lowest to highest numbers
        if (events.size > 1) {
            events.sortBy { it.priority }
        }

        // Get event with the lowest priority number and keep the others sharing its whole-number priority so they can be queued accordingly
        val lowestPriorityEvent = events.first()
        // Whole-number match: for priorities 1.1, 1.2 and 5.0, this keeps 1.1 and 1.2 and drops
        // 5.0.
        val eventsToSort = events
            .filterTo(ArrayList()) { it.priority.toInt() == lowestPriorityEvent.priority.toInt() }

        return eventsToSort.also { list ->
            if (list.size > 1) {
                list.sortBy { it.priority }
            }
        }
    }
}

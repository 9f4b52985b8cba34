package me.greenlight.platform.refresh

import java.util.concurrent.PriorityBlockingQueue

/**
 *
 * AppLaunchManager
 *
 * This class organizes AppLaunchEvents into a priority queue and vends them out for processing
 *
 * To process events call initializeAppLaunchEventsQueue() with the available events & processNextAppLaunchEvent() to vend out the event to do work with
 *
 *
 * How the queue works:
 *
 * It is a simple priority queue; a lower priority value is processed first.
 * The given events are sorted by priority and only those whose whole-number priority matches the first one are queued.
 *
 * If there are no events remaining processNextAppLaunchEvent() returns the Default type.
 *
 */

class AppLaunchManager {

    private var appLaunchEventQueue = PriorityBlockingQueue<AppLaunchEvent>(1)

    fun initializeAppLaunchEventsQueue(events: MutableList<AppLaunchEvent>) {
        // An empty list leaves the current queue untouched; it also keeps first() below from
        // throwing.
        if (events.isEmpty()) return

        // Replaces the queue, dropping any events not yet processed.
        appLaunchEventQueue = PriorityBlockingQueue(evaluateEventsByPriority(events))
    }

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

    fun checkAppLaunchEventQueue(): List<AppLaunchEvent> {
        // A copied list; its iteration order is not priority order.
        return appLaunchEventQueue.toList()
    }
    private fun evaluateEventsByPriority(events: MutableList<AppLaunchEvent>): List<AppLaunchEvent> {
        if (events.size > 1) {
            // Sorts the caller's list in place.
            events.sortBy { it.priority }
        }

        // Truncated, so only events in the first whole-number bucket stay: priorities 1.0, 1.1,
        // 2.0 queue just the first two.
        val endingPriority = events.first().priority.toInt()

        val prioritizedAppEvents = mutableListOf<AppLaunchEvent>()

        events.forEach {
            if (endingPriority == it.priority.toInt()) {
                prioritizedAppEvents.add(it)
            }
        }

        if (prioritizedAppEvents.size > 1) {
            prioritizedAppEvents.sortBy { it.priority }
        }
        return prioritizedAppEvents
    }
}

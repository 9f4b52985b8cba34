/*
 * Contract for one flush call that takes no arguments and returns nothing.
 */
package me.greenlight.platform.refresh.analytics

interface FlushHandler {
    fun flush()
}

/*
 * Holds bulls and bears text lists, each defaulting to a fresh empty mutable list.
 */
package me.greenlight.platform.core.data.invest

data class BullsBearsResponse(
        var bullsSay: MutableList<String> = mutableListOf(),
        var bearsSay: MutableList<String> = mutableListOf()
) {
    companion object
}

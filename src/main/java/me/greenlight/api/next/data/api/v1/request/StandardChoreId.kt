/*
 * Wraps one nullable standard chore id in an immutable value holder.
 */
package me.greenlight.api.next.data.api.v1.request

data class StandardChoreId(
    val standard_chore_id: Int?
)

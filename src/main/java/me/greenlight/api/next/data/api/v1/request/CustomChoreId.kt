/*
 * Holds one nullable custom chore id for a request body.
 */
package me.greenlight.api.next.data.api.v1.request

data class CustomChoreId(
    val custom_chore_id: Int?
)

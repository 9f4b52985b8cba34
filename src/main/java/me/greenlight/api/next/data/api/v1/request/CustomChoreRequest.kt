/*
 * Custom chore fields, where id may be null but name is required.
 */
package me.greenlight.api.next.data.api.v1.request

data class CustomChoreRequest(
    var id: Int?,
    var name: String,
    val description: String?
)

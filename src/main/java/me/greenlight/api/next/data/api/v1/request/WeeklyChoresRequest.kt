/*
 * Mutable holder for a child's weekly chore request; every field is nullable and starts unset.
 */
package me.greenlight.api.next.data.api.v1.request

class WeeklyChoresRequest {

    var child_id: Int? = null
    var standard_chore_id: Int? = null
    var custom_chore_id: Int? = null

    var days: Days? = null
    var name: String? = null
    var description: String? = null
}

package me.greenlight.api.next.data.api.v1.request

/**
 * Each property shares its type's name; every day is optional and defaults to null.
 */
data class Days(
    var Mon: Mon? = null,
    var Tue: Tue? = null,
    var Wed: Wed? = null,
    var Thu: Thu? = null,
    var Fri: Fri? = null,
    var Sat: Sat? = null,
    var Sun: Sun? = null
)

/** Whether the chore is assigned on that weekday; the key matches the schedule's is_assigned. */
data class Mon(val is_assigned: Boolean?)
data class Tue(val is_assigned: Boolean?)
data class Wed(val is_assigned: Boolean?)
data class Thu(val is_assigned: Boolean?)
data class Fri(val is_assigned: Boolean?)
data class Sat(val is_assigned: Boolean?)
data class Sun(val is_assigned: Boolean?)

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

package me.greenlight.app.refresh.chores.parent.weekly

/**
 * A weekly chore's name with the days it is due, e.g. "Sun Mon Wed " or "Every Day".
 */
data class ChoreWithDays(
    val name: String?,
    val days: String,
)

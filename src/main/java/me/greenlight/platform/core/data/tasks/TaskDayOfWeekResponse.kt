package me.greenlight.platform.core.data.tasks

import com.google.gson.annotations.SerializedName

/**
 * A day on which a chore is due.
 */
enum class TaskDayOfWeekResponse {
    @SerializedName("monday")
    MONDAY,

    @SerializedName("tuesday")
    TUESDAY,

    @SerializedName("wednesday")
    WEDNESDAY,

    @SerializedName("thursday")
    THURSDAY,

    @SerializedName("friday")
    FRIDAY,

    @SerializedName("saturday")
    SATURDAY,

    @SerializedName("sunday")
    SUNDAY
}

/*
 * Maps the short weekday enum to the full task weekday enum; JvmName fixes the class name Java
 * callers see.
 */
@file:JvmName("ReuseChoreModelKt")

package me.greenlight.earn.v2.reusechores.data.model

import me.greenlight.earn.extensions.ShortTaskDayOfWeek
import me.greenlight.earn.features.tasks.data.models.TaskDayOfWeek

/**
 * The when has no else branch, so a new ShortTaskDayOfWeek value breaks compilation until it is
 * mapped.
 */
fun ShortTaskDayOfWeek.toTaskDayOfWeek(): TaskDayOfWeek =
  when (this) {
    ShortTaskDayOfWeek.Mon -> TaskDayOfWeek.MONDAY
    ShortTaskDayOfWeek.Tue -> TaskDayOfWeek.TUESDAY
    ShortTaskDayOfWeek.Wed -> TaskDayOfWeek.WEDNESDAY
    ShortTaskDayOfWeek.Thu -> TaskDayOfWeek.THURSDAY
    ShortTaskDayOfWeek.Fri -> TaskDayOfWeek.FRIDAY
    ShortTaskDayOfWeek.Sat -> TaskDayOfWeek.SATURDAY
    ShortTaskDayOfWeek.Sun -> TaskDayOfWeek.SUNDAY
  }

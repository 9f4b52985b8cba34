/*
 * Maps where a lesson was opened from to the analytics value sent with events.
 */
package me.greenlight.learn.ui.model

import me.greenlight.learn.util.constants.LearnEventsValues

enum class LessonSource(val eventValue: LearnEventsValues) {
    LATEST_CHALLENGES(LearnEventsValues.PARENT_VISIBILITY_RECENTLY_COMPLETED),
    CATALOG(LearnEventsValues.PARENT_VISIBILITY_CATALOG)
}

/*
 * Input carrying a lesson id, an earned XP count and optional answers. The answers default to
 * Optional.Absent, which leaves the field unsent.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.Optional

data class RecordLessonCompletedInput(
    val lessonId: String,
    val earnedXps: Int,
    val answers: Optional<List<LessonSegmentAnswerInput>?> = Optional.Absent,
)

/*
 * Declares lesson, first-time lesson, parent sample lesson and lesson completion results as
 * FetchState Flows, each beside a suspend call returning Unit, so outcomes surface through the
 * flows rather than as return values.
 */
package me.greenlight.learn.data.repository

import kotlinx.coroutines.flow.Flow
import me.greenlight.learn.data.graphql.FirstTimeLessonQuery
import me.greenlight.learn.data.graphql.LessonCompletedMutation
import me.greenlight.learn.data.graphql.LessonQuery
import me.greenlight.learn.data.graphql.ParentSampleLessonQuery
import me.greenlight.learn.data.graphql.type.RecordLessonCompletedInput
import me.greenlight.learn.data.model.FetchState

interface SegmentRepository {
    fun getLessons(): Flow<FetchState<LessonQuery.Data>>
    fun getFirstTimeLesson(): Flow<FetchState<FirstTimeLessonQuery.Data>>
    /**
     * Unlike the other results, this one is a property rather than a getter function.
     */
    val parentSampleLesson: Flow<FetchState<ParentSampleLessonQuery.Data>>
    suspend fun getFirstTimeExperience(): Unit
    suspend fun getLessonSegments(lessonId: String): Unit
    suspend fun getParentSampleLesson(): Unit
    /**
     * Its result type matches getLessonCompletion below, which carries LessonCompletedMutation
     * data.
     */
    suspend fun recordLessonCompleted(input: RecordLessonCompletedInput): Unit
    fun getLessonCompletion(): Flow<FetchState<LessonCompletedMutation.Data>>
}

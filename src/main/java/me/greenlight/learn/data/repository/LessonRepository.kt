/*
 * Pairs FetchState Flows for lesson and parent visibility data with suspend calls returning Unit,
 * so results reach callers through the flows, not as return values.
 */
package me.greenlight.learn.data.repository

import kotlinx.coroutines.flow.Flow
import me.greenlight.learn.data.graphql.ParentVisibilityDashboardQuery
import me.greenlight.learn.data.model.FetchState
import me.greenlight.learn.data.model.HomeLessonsData

interface LessonRepository {
    fun getLessons(): Flow<FetchState<HomeLessonsData>>
    suspend fun refreshLessons(subjectId: String? = null): Unit
    suspend fun refreshStatus(): Unit
    suspend fun fetchReferral(): Unit
    fun getParentVisibilityData(): Flow<FetchState<ParentVisibilityDashboardQuery.Data>>
    /**
     * Shares its name with the Flow getter above; the parameters and the suspend modifier tell the
     * two apart.
     */
    suspend fun getParentVisibilityData(childId: Int, subjectId: String?): Unit
    suspend fun selectSubject(id: String): Unit
}

/*
 * Fetches lesson content and records lesson completion over GraphQL through Apollo, publishing
 * each result as a FetchState in its own MutableStateFlow. Every suspend loader switches to the
 * injected dispatcher and returns nothing; callers start a loader and then observe the matching
 * flow. The three query loaders first emit Loading carrying any earlier Success data, and return
 * that data as Success without a network call when it is present. Otherwise each loader collects
 * the Apollo flow, turning response data into Success and missing data or a thrown exception into
 * Failure.
 */
package me.greenlight.learn.data.repository

import com.apollographql.apollo3.ApolloClient
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import me.greenlight.learn.data.graphql.FirstTimeLessonQuery
import me.greenlight.learn.data.graphql.LessonCompletedMutation
import me.greenlight.learn.data.graphql.LessonQuery
import me.greenlight.learn.data.graphql.ParentSampleLessonQuery
import me.greenlight.learn.data.graphql.type.RecordLessonCompletedInput
import me.greenlight.learn.data.model.FetchState

class SegmentRepositoryImpl @Inject constructor(
    private val apolloClient: ApolloClient,
    private val ioDispatcher: CoroutineDispatcher,
) : SegmentRepository {

    private val _lessons = MutableStateFlow<FetchState<LessonQuery.Data>>(FetchState.Loading())
    /**
     * Holds the lessonId of the last lesson data stored as Success. It is written only when a
     * response carries data, and it decides whether held data may be reused.
     */
    private var lessonsId: String? = null
    /**
     * Returns the backing MutableStateFlow itself, so every call gives the same instance.
     */
    override fun getLessons() = _lessons

    private val _lessonCompletion = MutableStateFlow<FetchState<LessonCompletedMutation.Data>>(FetchState.Loading())
    /**
     * Stays at its initial Loading until the first completion result arrives, because
     * recordLessonCompleted emits no Loading of its own.
     */
    override fun getLessonCompletion() = _lessonCompletion

    private val _firstTimeLesson = MutableStateFlow<FetchState<FirstTimeLessonQuery.Data>>(FetchState.Loading())
    override fun getFirstTimeLesson() = _firstTimeLesson

    private val _parentSampleLesson = MutableStateFlow<FetchState<ParentSampleLessonQuery.Data>>(FetchState.Loading())
    override val parentSampleLesson = _parentSampleLesson

    override suspend fun getLessonSegments(
        lessonId: String,
    ) {
        withContext(ioDispatcher) {
            // Example: Success is held for "a" and the call is for "b". takeIf yields null, so
            // Loading(null) is emitted and the query runs.
            val cachedLessons = (_lessons.value as? FetchState.Success)?.data?.takeIf { lessonsId == lessonId }
            _lessons.update {
                FetchState.Loading(cachedLessons)
            }

            // Once a Success for this lessonId is held, later calls with the same lessonId emit it
            // again without going to the network.
            if (cachedLessons != null) {
                // A StateFlow keeps only its latest value, so observers may never see the brief
                // Loading before this Success.
                _lessons.update { FetchState.Success(cachedLessons) }
                return@withContext
            }

            // On an exception, catch emits Failure and ends the flow, so the method returns
            // normally rather than throwing.
            apolloClient
                .query(LessonQuery(lessonId))
                .toFlow()
                .catch { e ->
                    _lessons.update {
                        // The original exception becomes the cause, and the new Throwable's
                        // message is that cause's toString.
                        FetchState.Failure( Throwable(e))
                    }
                }
                .collect { response ->
                    response.data?.let { data ->
                        lessonsId = lessonId
                        _lessons.update { FetchState.Success(data) }
                    } ?: _lessons.update {
                        // The message is the rendered errors list, which reads "null" when the
                        // response has neither data nor errors.
                        FetchState.Failure( Throwable("${response.errors}"))
                    }
                }
        }
    }

    override suspend fun getFirstTimeExperience() {
        withContext(ioDispatcher) {
            // This query takes no key, so any held Success is reused for the life of this
            // instance. A Loading or Failure value leads to a fresh fetch.
            val cachedLesson = (_firstTimeLesson.value as? FetchState.Success)?.data
            _firstTimeLesson.update {
                FetchState.Loading(cachedLesson)
            }

            if (cachedLesson != null) {
                _firstTimeLesson.update { FetchState.Success(cachedLesson) }
                return@withContext
            }

            apolloClient
                .query(FirstTimeLessonQuery())
                .toFlow()
                .catch { e ->
                    _firstTimeLesson.update {
                        FetchState.Failure( Throwable(e))
                    }
                }
                .collect { response ->
                    _firstTimeLesson.update {
                        // A single update picks Success or Failure here, while getLessonSegments
                        // also records the lesson id.
                        response.data?.let { data ->
                            FetchState.Success(data)
                        } ?: FetchState.Failure( Throwable("${response.errors}"))
                    }

                }
        }
    }

    /**
     * Nothing is cached, so each call sends the mutation again.
     */
    override suspend fun recordLessonCompleted(input: RecordLessonCompletedInput) {
        withContext(ioDispatcher) {
            apolloClient
                .mutation(LessonCompletedMutation(input))
                .toFlow()
                .catch { e ->
                    _lessonCompletion.update {
                        FetchState.Failure( Throwable(e))
                    }
                }
                .collect { response ->
                    response.data?.let { data ->
                        _lessonCompletion.update { FetchState.Success(data) }
                    } ?: _lessonCompletion.update {
                        FetchState.Failure( Throwable("${response.errors}"))
                    }
                }
        }
    }

    override suspend fun getParentSampleLesson() {
        withContext(ioDispatcher) {
            // This uses the same unkeyed reuse as getFirstTimeExperience: only a held Success
            // skips the network.
            val cachedLesson = (_parentSampleLesson.value as? FetchState.Success)?.data
            _parentSampleLesson.update {
                FetchState.Loading(cachedLesson)
            }

            if (cachedLesson != null) {
                _parentSampleLesson.update { FetchState.Success(cachedLesson) }
                return@withContext
            }

            apolloClient
                .query(ParentSampleLessonQuery())
                .toFlow()
                .catch { e ->
                    _parentSampleLesson.update {
                        FetchState.Failure( Throwable(e))
                    }
                }
                .collect { response ->
                    _parentSampleLesson.update {
                        response.data?.let { data ->
                            FetchState.Success(data)
                        } ?: FetchState.Failure( Throwable("${response.errors}"))
                    }

                }
        }
    }
}

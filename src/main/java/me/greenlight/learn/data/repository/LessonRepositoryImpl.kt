/*
 * Loads lesson home data, subject lessons, the referral component and a parent dashboard through
 * Apollo GraphQL queries, running each request on the injected IO dispatcher and publishing the
 * results into two MutableStateFlows. The refresh, status, subject and referral methods all write
 * Loading, Success or Failure states into the same lessons flow, so whichever update comes last
 * wins, and loadingSection tells observers which part of the screen a state belongs to.
 * selectSubject builds on the data the flow already holds, so it only sends a request when an
 * earlier state carried data. Parent dashboard results go to their own flow.
 */
package me.greenlight.learn.data.repository

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import me.greenlight.learn.data.graphql.HomeQuery
import me.greenlight.learn.data.graphql.OnSubjectSelectedQuery
import me.greenlight.learn.data.graphql.ParentVisibilityDashboardQuery
import me.greenlight.learn.data.graphql.ReferralComponentQuery
import me.greenlight.learn.data.model.FetchState
import me.greenlight.learn.data.model.HomeLessonsData
import me.greenlight.learn.data.model.LoadingSection
import me.greenlight.learn.util.LearnSharePreferences

class LessonRepositoryImpl @Inject constructor(
    private val apolloClient: ApolloClient,
    private val ioDispatcher: CoroutineDispatcher,
    private val learnSharePreferences: LearnSharePreferences
) : LessonRepository {

    /**
     * Starts as Loading with a HOME section, so collectors see a loading state before any refresh
     * runs and refreshLessons always finds non-null data to copy on its first call.
     */
    private val _lessons = MutableStateFlow<FetchState<HomeLessonsData>>(
        FetchState.Loading(
            HomeLessonsData(
                loadingSection = LoadingSection.HOME
            )
        )
    )

    /**
     * Returns the backing flow itself, typed as mutable, so callers get the same instance this
     * class updates.
     */
    override fun getLessons(): MutableStateFlow<FetchState<HomeLessonsData>> = _lessons

    /**
     * Holds no data while loading, and each dashboard request resets it to this state.
     */
    private val _parentVisibilityData = MutableStateFlow<FetchState<ParentVisibilityDashboardQuery.Data>>(
        FetchState.Loading(null)
    )

    override fun getParentVisibilityData(): MutableStateFlow<FetchState<ParentVisibilityDashboardQuery.Data>> = _parentVisibilityData

    override suspend fun refreshLessons(subjectId: String?) = withContext(ioDispatcher) {

        // Takes the payload of the last state whatever its variant, so the screen can keep showing
        // it while reloading; it is null only if that state carried none.
        val currentData = getStateData(_lessons.value)
        val loadingData = currentData?.copy(loadingSection = LoadingSection.HOME)

        _lessons.update { 
            FetchState.Loading(loadingData) 
        }

        // presentIfNotNull sends a null subject id or a null risk id as an absent variable rather
        // than an explicit null.
        apolloClient.query(
            HomeQuery(
                subjectId = Optional.presentIfNotNull(subjectId),
                riskSessionId = Optional.presentIfNotNull(learnSharePreferences.getRiskId())
            )
        )
            .toFlow()
            .catch { error ->
                // This catch only covers the home query flow. Exceptions from the referral query
                // are handled by that query's own catch.
                _lessons.update { FetchState.Failure(Exception(error.message),
                    HomeLessonsData(loadingSection = LoadingSection.HOME)
                ) }
            }
            .collect {response ->
                // Each home response is paired with a fresh referral component fetch
                apolloClient.query(ReferralComponentQuery()).toFlow()
                    .catch { error ->
                        _lessons.update { FetchState.Failure(Exception(error.message),
                            HomeLessonsData(loadingSection = LoadingSection.HOME)
                        ) }
                    }
                    .collect { referralResponse ->
                    if (response.data != null) {
                        // Replaces the whole state: home data is required, while the referral part
                        // is null when the referral response has no data. Each referral emission
                        // for a home emission produces one update.
                        _lessons.update {
                            FetchState.Success(HomeLessonsData(
                            homeData = response.data,
                            referralComponentData = referralResponse.data?.referralComponent
                        ))
                        }
                    } else {
                        // A home response without data drops all previous content and keeps only
                        // the GraphQL errors as text.
                        _lessons.update { FetchState.Failure(
                            reason = Throwable(response.errors.toString()),
                            data = HomeLessonsData(loadingSection = LoadingSection.HOME)
                        ) }
                    }
                }
        }
    }

    /**
     * Re-runs the home query with no variables and tags every result STATUS, so observers can tell
     * it apart from a full refresh. No Loading state is set first, and a success carries no
     * referral data.
     */
    override suspend fun refreshStatus() = withContext(ioDispatcher) {
        apolloClient.query(HomeQuery())
            .toFlow()
            .catch { error ->
                _lessons.update { FetchState.Failure(Exception(error.message),
                    HomeLessonsData(loadingSection = LoadingSection.STATUS)
                ) }
            }
            .collect { response ->
                if (response.data != null) {
                    _lessons.update { FetchState.Success(
                        HomeLessonsData(homeData = response.data, loadingSection = LoadingSection.STATUS)
                    ) }
                } else {
                    _lessons.update { FetchState.Failure(
                        reason = Throwable(response.errors.toString()),
                        data = HomeLessonsData(loadingSection = LoadingSection.STATUS)
                    ) }
                }
            }
    }

    override suspend fun selectSubject(id: String) = withContext(ioDispatcher){

        val currentData = getStateData(_lessons.value)

        // Writes the new id into the selected subject before the request, so the screen reflects
        // the choice at once. If any nested level is null, that level stays null and the id is not
        // recorded. The error flag is cleared for the new attempt.
        val loadingData = currentData?.copy(
            homeData = currentData.homeData?.copy(
                lessonsHome = currentData.homeData.lessonsHome?.copy(
                    selectedSubject = currentData.homeData.lessonsHome.selectedSubject?.copy(id = id)
                )
            ),
            loadingSection = LoadingSection.LESSONS,
            loadingSectionError = false
        )


        _lessons.update { FetchState.Loading(loadingData) }
        // loadingData is null only when the previous state had no payload, which leads to the
        // LESSONS failure below instead of a request.
        if(loadingData != null) {
            apolloClient.query(OnSubjectSelectedQuery(id = id))
                .toFlow()
                .catch { error ->
                    _lessons.update { FetchState.Failure(Exception(error.message),
                        loadingData.copy(
                            loadingSectionError = true
                        )
                    ) }
                }
                .collect {response ->
                    if (response.data != null) {
                        // Builds on loadingData, replacing themeLessons by wrapping each subject
                        // lesson in a HomeQuery.ThemeLesson with the type name "ThemeLessons", and
                        // falling back to a SelectedSubject holding only the id when none existed.
                        // Referral data and loading section are not copied here, so they take
                        // HomeLessonsData's defaults.
                        _lessons.update {
                            FetchState.Success(
                                HomeLessonsData(
                                    homeData = loadingData.homeData?.copy(
                                        lessonsHome = loadingData.homeData.lessonsHome?.copy(
                                            themeLessons = response.data?.subjectLessons?.map { themeLesson ->
                                                HomeQuery.ThemeLesson("ThemeLessons", themeLesson.themeLessons)
                                            },
                                            selectedSubject =
                                            loadingData.homeData.lessonsHome.selectedSubject?.copy(id = id) ?:
                                            HomeQuery.SelectedSubject(id = id)
                                        )
                                    ), loadingSectionError = false
                                )
                            )
                        }
                    } else {
                        // Keeps the optimistic data and only sets the error flag, so the rest of
                        // the screen stays as it was and just the lessons section shows the
                        // failure.
                        _lessons.update {
                            FetchState.Failure(
                                reason = Throwable(response.errors.toString()),
                                data = loadingData.copy(
                                    loadingSectionError = true
                                )
                            )
                        }
                    }
                }
        } else {
            _lessons.update {
                FetchState.Failure(
                    reason = Throwable("Error no current data for subject selection"),
                    data = HomeLessonsData(loadingSection = LoadingSection.LESSONS)
                )
            }
        }
    }

    /**
     * On success the state holds only referral data under STATUS, so any home data in the flow is
     * replaced by HomeLessonsData's default for it.
     */
    override suspend fun fetchReferral() = withContext(ioDispatcher){
        apolloClient.query(ReferralComponentQuery())
            .toFlow()
            .catch { error ->
                _lessons.update { FetchState.Failure(Exception(error.message),
                    HomeLessonsData(loadingSection = LoadingSection.STATUS)
                ) }
            }
            .collect { response ->
                if (response.data != null) {
                    _lessons.update {
                        FetchState.Success(
                            HomeLessonsData(
                                loadingSection = LoadingSection.STATUS, referralComponentData = response.data!!.referralComponent
                            )
                        )
                    }
                } else {
                    _lessons.update {
                        FetchState.Failure(
                            reason = Throwable(response.errors.toString()),
                            data = HomeLessonsData(loadingSection = LoadingSection.STATUS)
                        )
                    }
                }
            }
    }

    /**
     * The child id is sent as its decimal string, so for example 42 becomes "42" for the userId
     * variable.
     */
    override suspend fun getParentVisibilityData(childId: Int, subjectId: String?) = withContext(ioDispatcher) {

        // Clears any earlier dashboard before the request, so observers never see one child's data
        // while another child's is loading.
        _parentVisibilityData.update { FetchState.Loading(null) }

        val id = childId.toString()

        apolloClient.query(
            ParentVisibilityDashboardQuery(
                userId = id,
                subjectId = Optional.presentIfNotNull(subjectId)
            )
        )
            .toFlow()
            .catch { error ->
                _parentVisibilityData.update {
                    // Failures here carry no data, unlike the lessons flow, which keeps a
                    // section-tagged payload.
                    FetchState.Failure(
                        reason = Exception(error.message)
                    )
                }
            }
            .collect {response ->
                if (response.data != null) {
                    _parentVisibilityData.update { FetchState.Success(response.data!!) }
                } else {
                    _parentVisibilityData.update {
                        FetchState.Failure(
                            reason = Exception(response.errors.toString())
                        )
                    }
                }
            }
    }

    /**
     * Gives one way to read the payload of any of the three state variants; the when covers
     * Loading, Success and Failure, and returns whatever each one holds, including null.
     */
    private fun getStateData(state: FetchState<HomeLessonsData>): HomeLessonsData? {
        return when (state) {
            is FetchState.Loading -> state.currentData
            is FetchState.Success -> state.data
            is FetchState.Failure -> state.data
        }
    }
}

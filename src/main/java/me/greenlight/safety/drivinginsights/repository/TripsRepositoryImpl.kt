/*
 * Keeps a per-user trip cache in the local database filled from the driving insights API, and
 * serves it back as flows of domain trips. Network fetches walk the API page by page with a
 * next-page token, inserting each page through tripsDao. The per-user last-fetch time in shared
 * preferences sets the start of the next fetch window, and clearing it makes the next fetch look
 * back a fixed number of days. Paged lists come from a Pager over the DAO, with a remote mediator
 * only for a single user whose data is requested from the network.
 */
package me.greenlight.safety.drivinginsights.repository

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.await
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.safety.core.preferences.SafetySharedPreferences
import me.greenlight.safety.core.repository.SafetyFamilyRepository
import me.greenlight.safety.drivinginsights.DrivingInsightsSharedPreferences
import me.greenlight.safety.drivinginsights.data.model.DrivingInsightsApi
import me.greenlight.safety.drivinginsights.data.model.SummaryResponse
import me.greenlight.safety.drivinginsights.data.model.TripsResponse
import me.greenlight.safety.drivinginsights.data.model.UpdateTripRequest
import me.greenlight.safety.drivinginsights.database.DrivingInsightsDatabase
import me.greenlight.safety.drivinginsights.database.dao.NextPageTokenDao
import me.greenlight.safety.drivinginsights.database.dao.TripsDao
import me.greenlight.safety.drivinginsights.domain.model.Trip
import me.greenlight.safety.drivinginsights.ext.isoFormat
import me.greenlight.safety.drivinginsights.filterParametersProvider.FilterParameterProvider
import me.greenlight.safety.drivinginsights.mapper.asEntity
import me.greenlight.safety.drivinginsights.mapper.asTrip
import me.greenlight.safety.drivinginsights.paging.TripsRemoteMediator
import me.greenlight.safety.drivinginsights.ui.common.filter.TripFilter
import org.threeten.bp.OffsetDateTime
import javax.inject.Inject

class TripsRepositoryImpl @Inject constructor(
    private val drivingInsightsApi: DrivingInsightsApi,
    private val db: DrivingInsightsDatabase,
    private val tripsDao: TripsDao,
    private val nextPageTokenDao: NextPageTokenDao,
    private val drivingInsightsSharedPreferences: DrivingInsightsSharedPreferences,
    internal val safetySharedPreferences: SafetySharedPreferences,
    private val safetyFamilyRepository: SafetyFamilyRepository,
    private val identityProvider: IdentityProvider,
    private val filterParameterProvider: FilterParameterProvider,
    @ApplicationContext private val context: Context,
) : TripsRepository {

    companion object {

        private const val TAG = "TripsRepository"
        /**
         * Both the first load and every later page hold AMOUNT_OF_TRIPS_TO_FETCH items; it is a
         * const val, so its value is inlined here even though it is declared below.
         */
        private val pagerConfig = PagingConfig(
            pageSize = AMOUNT_OF_TRIPS_TO_FETCH,
            initialLoadSize = AMOUNT_OF_TRIPS_TO_FETCH
        )
        /**
         * Used both as the Pager page size and as the count sent on every getTrips request.
         */
        internal const val AMOUNT_OF_TRIPS_TO_FETCH = 10
        /**
         * Look-back window used by calculateStartingDate when a user has no recorded fetch time.
         */
        internal const val AMOUNT_OF_DAYS_BACKWARDS_TO_FETCH_TRIPS = 30L
    }

    init {
        // Deletes the driving insights database in the background; stored fetch times
        // are cleared only when a database was actually deleted
        CoroutineScope(Dispatchers.IO).launch {
            try {
                clearDatabaseAndSharedPreferencesIfNeeded()
            } catch (exception: Exception) {
                GLLog.e(TAG, exception.message ?: "Error while clearing driving insights data")
            }
        }
    }

    /**
     * Each list the DAO emits is mapped to domain trips, so the flow re-emits whenever the stored
     * trips for this user change.
     */
    override fun findAll(userId: Int): Flow<List<Trip>> =
        tripsDao.findAll(userId).map { entities -> entities.map { it.asTrip() } }

    /**
     * Fetches the latest trips and the recently updated trips concurrently inside a
     * [supervisorScope], then records the time of this fetch.
     */
    override suspend fun fetchAndUpdateRecentTrips(userId: Int) {
        val lastTimeTripsFetched = getLastTimeTripsFetched(userId)
        val startingDate = calculateStartingDate(lastTimeTripsFetched)
        val currentDate = OffsetDateTime.now().isoFormat()
        // Without a profile id nothing is requested and the fetch time is left unchanged.
        val profileId = safetySharedPreferences.getProfileId(userId) ?: return
        supervisorScope {
            // Date-range query: trips from startingDate up to now.
            val fetchLatestTrips = async {
                fetchAndSaveTripsBatches(
                    profileId = profileId,
                    userId = userId,
                    lastUpdatedAt = null,
                    startingDate = startingDate,
                    currentDate = currentDate
                )
            }
            // Change query: trips updated since startingDate, with no date range, so older trips
            // edited since the last fetch are also refreshed.
            val fetchRecentlyUpdatedTrips = async {
                fetchAndSaveTripsBatches(
                    profileId = profileId,
                    userId = userId,
                    lastUpdatedAt = startingDate,
                    startingDate = null,
                    currentDate = null
                )
            }
            // awaitAll throws on the first failed request, so the fetch time below is recorded
            // only when both queries succeed.
            awaitAll(fetchLatestTrips, fetchRecentlyUpdatedTrips)
            // The timestamp is taken after both fetches, so the next call's startingDate is the
            // end of this fetch.
            updateLastTimeTripsFetched(userId)
        }
    }

    private suspend fun clearDatabaseAndSharedPreferencesIfNeeded() {
        // deleteDatabase returns true only when the file existed and was removed, so on later
        // starts with no file the stored fetch times are kept.
        val isDatabaseDeleted = context.deleteDatabase("driving_insights.db")
        if (isDatabaseDeleted) {
            clearSharedPrefLastTimeTripsFetched()
        }
    }

    /**
     * Runs only the change query and, unlike fetchAndUpdateRecentTrips, does not record a new
     * fetch time.
     */
    override suspend fun updateRecentlyUpdatedTrips(userId: Int) {
        val profileId = safetySharedPreferences.getProfileId(userId) ?: return
        val startingDate = calculateStartingDate(getLastTimeTripsFetched(userId))
        fetchAndSaveTripsBatches(
            profileId = profileId,
            userId = userId,
            lastUpdatedAt = startingDate,
            startingDate = null,
            currentDate = null
        )
    }

    internal fun getLastTimeTripsFetched(userId: Int): OffsetDateTime? {
        return drivingInsightsSharedPreferences.lastTimeTripsFetched(userId)
    }

    /**
     * For example, a fetch recorded at 10:00 today returns that time in ISO format; with no record
     * it returns now minus 30 days.
     */
    internal fun calculateStartingDate(lastTimeTripsFetched: OffsetDateTime?): String {
        lastTimeTripsFetched?.isoFormat()?.let { return it }
        // without a previous fetch, start from AMOUNT_OF_DAYS_BACKWARDS_TO_FETCH_TRIPS days ago
        return OffsetDateTime.now().minusDays(AMOUNT_OF_DAYS_BACKWARDS_TO_FETCH_TRIPS).isoFormat()
    }

    /**
     * Which of lastUpdatedAt, startingDate and currentDate are non-null selects the query; all
     * three are passed unchanged to every page request. Each page is inserted before the next one
     * is requested, so a failing page request throws but leaves earlier pages stored.
     */
    suspend fun fetchAndSaveTripsBatches(
        profileId: String?,
        userId: Int,
        lastUpdatedAt: String?,
        startingDate: String?,
        currentDate: String?
    ) {
        val initialBatch = drivingInsightsApi.getTrips(
            profileId = profileId,
            from = startingDate,
            to = currentDate,
            lastUpdatedAt = lastUpdatedAt,
            count = AMOUNT_OF_TRIPS_TO_FETCH,
            nextPageToken = null,
        )
        var trips = initialBatch.trips
        var nextPageToken = initialBatch.nextPageToken
        // When the first response has no token the loop is skipped and only the insert after it
        // runs.
        while (nextPageToken != null) {
            val tripsEntity = trips.map { it.asEntity(userId) }
            tripsDao.insert(tripsEntity)
            val response = drivingInsightsApi.getTrips(
                profileId = profileId,
                from = startingDate,
                to = currentDate,
                lastUpdatedAt = lastUpdatedAt,
                count = AMOUNT_OF_TRIPS_TO_FETCH,
                nextPageToken = nextPageToken
            )
            trips = response.trips
            nextPageToken = response.nextPageToken
        }
        // Stores the last page, the one whose response carried a null token.
        val tripsEntity = trips.map { it.asEntity(userId) }
        tripsDao.insert(tripsEntity)
    }

    internal fun updateLastTimeTripsFetched(userId: Int) {
        val lastTimeTripsFetched = OffsetDateTime.now()
        drivingInsightsSharedPreferences.updateTimeTripsFetched(lastTimeTripsFetched, userId)
    }

    /**
     * The flow is cold: every collection requests the trip again, stores it, and emits it mapped
     * from the stored entity.
     */
    override fun fetchTrip(userId: Int, tripId: String): Flow<Trip> {
        return flow {
            val tripFromApi = drivingInsightsApi.getTrip(tripId).asEntity(userId)
            tripsDao.insert(tripFromApi)
            emit(tripFromApi.asTrip())
        }
    }

    /**
     * Returns the re-read trip on success, or null after logging any exception from the update,
     * the re-read or the DAO write.
     */
    override suspend fun updateTripDriveType(userId: Int, tripId: String, driveType: String) =
        try {
            val request =
                UpdateTripRequest(op = "replace", path = "/driveType", value = driveType)
            drivingInsightsApi.updateTripDriveType(tripId, request)
            // The trip is fetched again after the update so the fields the server sets along with
            // the change can be stored locally.
            val tripResponse = drivingInsightsApi.getTrip(tripId)
            // A missing title or description is stored as an empty string, and a missing
            // driveTypeUpdated flag as false.
            val driveTypeUpdateTitle = tripResponse.driveTypeUpdateTitle.orEmpty()
            val driveTypeUpdated = tripResponse.driveTypeUpdated ?: false
            val driveTypeUpdateDescription = tripResponse.driveTypeUpdateDescription.orEmpty()
            val driveTypeUpdatedBy = tripResponse.driveTypeUpdatedBy
            val driveTypeEditable = tripResponse.driveTypeEditable
            val driveTypeEditableUntil = tripResponse.driveTypeEditableUntil

            // The title is stored as tripUpdatedBy and the description as tripStatusUpdatedFromTo,
            // while driveType is the value passed in, not the one from the response.
            tripsDao.updateTripDriveType(
                tripId = tripId,
                tripUpdatedBy = driveTypeUpdateTitle,
                tripStatusUpdatedFromTo = driveTypeUpdateDescription,
                driveType = driveType,
                driveTypeUpdated = driveTypeUpdated,
                driveTypeUpdatedBy = driveTypeUpdatedBy,
                driveTypeEditable = driveTypeEditable,
                driveTypeEditableUntil = driveTypeEditableUntil
            )

            tripResponse.asEntity(userId).asTrip()
        } catch (exception: Exception) {
            GLLog.e(
                TAG,
                exception.message ?: "Error while updating driveType"
            )
            null
        }

    override suspend fun deleteOldTrips() {
        tripsDao.deleteTripsOlderThan30Days()
    }

    /**
     * Clearing the fetch times after the trips makes the next fetch for any user go back the full
     * look-back window.
     */
    override suspend fun clearTripsData() {
        tripsDao.clearTripsData()
        clearSharedPrefLastTimeTripsFetched()
    }

    /**
     * Clears the stored fetch time for the signed-in identity and for each family member.
     */
    private suspend fun clearSharedPrefLastTimeTripsFetched() {
        drivingInsightsSharedPreferences.clearLastTimeTripsFetched(
            identityProvider.provideIdentity().id
        )

        // A failure getting the family members propagates to the caller.
        val familyMembers = safetyFamilyRepository.getFamilyMembers().await()
        familyMembers.forEach { member ->
            try {
                // A member with a null id clears the entry for id 0; a failure for one member is
                // logged and the loop goes on with the next.
                drivingInsightsSharedPreferences.clearLastTimeTripsFetched(member.id ?: 0)
            } catch (ex: Exception) {
                GLLog.e(
                    TAG,
                    "Failed to clear last time trips fetched for user ${member.id} $ex"
                )
            }
        }
    }

    override fun getUnsafeTrips(trips: List<Trip>) =
        trips.filter { it.isUnsafe ?: false }

    /**
     * The count argument is passed to the DAO query, which gives the limit and the pending-review
     * rule.
     */
    override fun getUnsafeTripsForUser(userId: Int, numUnsafeTripsToReview: Int): Flow<List<Trip>> {
        return tripsDao.getUnsafeTripsPendingReviewForUser(
            userId,
            numUnsafeTripsToReview
        )
            .map { entities -> entities.map { it.asTrip() } }
    }

    override fun getChangedTripsForUser(
        userId: Int,
        numChangedTripsToReview: Int
    ): Flow<List<Trip>> {
        return tripsDao.getChangedTripsPendingReviewForUser(
            userId,
            numChangedTripsToReview
        )
            .map { entities -> entities.map { it.asTrip() } }
    }

    /**
     * A missing profile id is sent as an empty string instead of skipping the request; the API
     * call runs on each collection.
     */
    override fun getSummary(userId: Int, interval: String): Flow<SummaryResponse> {
        val profileId = safetySharedPreferences.getProfileId(userId) ?: ""
        return flow {
            emit(drivingInsightsApi.getSummary(profileId, interval))
        }
    }

    override fun hasTrips(ids: List<Int>): Flow<Boolean> {
        return tripsDao.tripExists(ids)
    }

    override suspend fun updateTripAsNotNew(tripId: String) {
        tripsDao.updateTripAsNotNew(tripId)
    }

    @ExcludeFromGeneratedCoverageReport
    @OptIn(androidx.paging.ExperimentalPagingApi::class)
    fun getPaginatedTrips(
        userId: Int,
        filters: List<TripFilter>,
        requestFromNetwork: Boolean
    ): Flow<PagingData<Trip>> {
        // from and to are computed once here, so every page the mediator loads reuses this same
        // window even if the flow is collected much later.
        val lastTimeTripsFetched = getLastTimeTripsFetched(userId)
        val from = calculateStartingDate(lastTimeTripsFetched)
        val to = OffsetDateTime.now().isoFormat()
        return Pager(
            config = pagerConfig,
            remoteMediator = if (requestFromNetwork) {
                // The profile id is looked up on each network load; if it is missing, error()
                // throws an IllegalStateException inside the mediator load.
                tripsRemoteMediator(
                    userId = userId,
                    fetchFromNetwork = { nextPageToken ->
                        val profileId = safetySharedPreferences.getProfileId(userId)
                            ?: error("Profile id for $userId not found")
                        fetchTripsFromNetwork(profileId, from, to, nextPageToken)
                    }
                )
            } else {
                // Without a mediator the pager reads only what the database already holds.
                null
            },
            pagingSourceFactory = {
                val queryParameters = filterParameterProvider.provideQueryParameters(filters)
                tripsDao.findTripsAsPagingSourceWithFilters(
                    ids = listOf(userId),
                    unsafeTrips = queryParameters.unsafeTrips,
                    changedTrips = queryParameters.changedTrips,
                    driveType = queryParameters.driveType
                )
            },
        )
            .flow
            .map { pagingData -> pagingData.map { it.asTrip() } }
    }

    @ExcludeFromGeneratedCoverageReport
    override fun getPaginatedTrips(
        ids: List<Int>,
        filters: List<TripFilter>,
        requestFromNetwork: Boolean
    ): Flow<PagingData<Trip>> {
        // Only a single id can use the network-backed path; an empty list or several ids page the
        // local data only, with no remote mediator.
        return if (ids.size == 1) {
            getPaginatedTrips(
                userId = ids.first(),
                filters = filters,
                requestFromNetwork = requestFromNetwork
            )
        } else {
            Pager(
                config = pagerConfig,
                pagingSourceFactory = {
                    val queryParameters = filterParameterProvider.provideQueryParameters(filters)
                    tripsDao.findTripsAsPagingSourceWithFilters(
                        ids = ids,
                        unsafeTrips = queryParameters.unsafeTrips,
                        changedTrips = queryParameters.changedTrips,
                        driveType = queryParameters.driveType
                    )
                }
            )
                .flow
                .map { pagingData -> pagingData.map { it.asTrip() } }
        }
    }

    /**
     * Fetches run concurrently, one per id; awaitAll throws on the first failure, so this call
     * fails if any member's fetch fails.
     */
    override suspend fun fetchTripsForFamilyMembers(ids: List<Int>) {
        supervisorScope {
            ids.map { id -> async { fetchAndUpdateRecentTrips(id) } }.awaitAll()
        }
    }

    /**
     * Date-range query only; lastUpdatedAt is always null here, unlike the change query used in
     * fetchAndUpdateRecentTrips.
     */
    private suspend fun fetchTripsFromNetwork(
        profileId: String,
        from: String?,
        to: String?,
        nextPageToken: String?
    ): TripsResponse {
        return drivingInsightsApi.getTrips(
            profileId = profileId,
            from = from,
            to = to,
            lastUpdatedAt = null,
            count = AMOUNT_OF_TRIPS_TO_FETCH,
            nextPageToken = nextPageToken
        )
    }

    /**
     * The mediator shares this repository's database, DAOs and preferences, and calls
     * fetchFromNetwork with the stored next-page token for each load.
     */
    private fun tripsRemoteMediator(
        userId: Int,
        fetchFromNetwork: suspend (String?) -> TripsResponse
    ) = TripsRemoteMediator(
        userId = userId,
        drivingInsightsSharedPreferences = drivingInsightsSharedPreferences,
        db = db,
        tripsDao = tripsDao,
        nextPageTokenDao = nextPageTokenDao,
        fetchFromNetwork = fetchFromNetwork
    )
}

package me.greenlight.safety.drivinginsights.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import javax.inject.Inject
import me.greenlight.common.utils.GLLog
import me.greenlight.safety.drivinginsights.DrivingInsightsSharedPreferences
import me.greenlight.safety.drivinginsights.data.model.TripsResponse
import me.greenlight.safety.drivinginsights.database.DrivingInsightsDatabase
import me.greenlight.safety.drivinginsights.database.dao.NextPageTokenDao
import me.greenlight.safety.drivinginsights.database.dao.TripsDao
import me.greenlight.safety.drivinginsights.database.entity.NextPageTokenEntity
import me.greenlight.safety.drivinginsights.database.entity.TripEntity
import me.greenlight.safety.drivinginsights.mapper.asEntity
import org.threeten.bp.OffsetDateTime

/**
 * Fetches trip metadata paging data from network and uses [DrivingInsightsDatabase] as a caching layer.
 * Updates the [DrivingInsightsSharedPreferences] to track the time the last page of trips metadata
 * was successfully fetched from network.
 *
 * @param userId the current User ID.
 * @param drivingInsightsSharedPreferences the storage for driving insights preferences.
 * @param db the underlying database for interacting with Trips DAO and NextPageTokenDao,
 * and to perform database transactions with.
 * @param tripsDao the Trips DAO for inserting trips data in bulk.
 * @param nextPageTokenDao the NextPageToken DAO for fetching and inserting next_page_token
 * value for the paging list.
 * @param fetchFromNetwork the lambda that is called when fetching trip metadata from network.
 */
@OptIn(ExperimentalPagingApi::class)
class TripsRemoteMediator @Inject constructor(
    private val userId: Int,
    private val drivingInsightsSharedPreferences: DrivingInsightsSharedPreferences,
    private val db: DrivingInsightsDatabase,
    private val tripsDao: TripsDao,
    private val nextPageTokenDao: NextPageTokenDao,
    private val fetchFromNetwork: suspend (String?) -> TripsResponse,
) : RemoteMediator<Int, TripEntity>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, TripEntity>,
    ): MediatorResult {
        return try {
            val loadKey = when (loadType) {
                LoadType.REFRESH -> null
                // Only appends move forward from the first page, so there is never anything to
                // load before it.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    // A missing token row means the last page was already cached and its token
                    // deleted below, so appending stops here.
                    val nextPageToken = db.withTransaction {
                        nextPageTokenDao.find(userId)
                    } ?: return MediatorResult.Success(endOfPaginationReached = true)
                    nextPageToken.token
                }
            }

            // A null key asks for the first page.
            val data = fetchFromNetwork(loadKey)

            // Update database after successfully fetching from network
            db.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    // A refresh starts over from the first page, so any token left from an earlier
                    // paging run is dropped first.
                    nextPageTokenDao.delete(userId)
                }
                nextPageTokenDao.insert(
                    NextPageTokenEntity(
                        userId = userId,
                        token = data.nextPageToken,
                    ),
                )
                tripsDao.insert(data.trips.map { it.asEntity(userId) })
            }

            // The null token was just stored above; deleting the row makes later appends find
            // nothing and end pagination.
            if (data.nextPageToken == null) {
                // No more data to fetch after this batch so update the time of the last successful fetch
                db.withTransaction {
                    nextPageTokenDao.delete(userId)
                }

                // Recorded only after the final page is cached, so a partial fetch never counts as
                // complete.
                val timestamp = OffsetDateTime.now()
                drivingInsightsSharedPreferences.updateTimeTripsFetched(timestamp, userId)

                MediatorResult.Success(endOfPaginationReached = true)
            } else {
                MediatorResult.Success(endOfPaginationReached = false)
            }
        } catch (e: Exception) {
            GLLog.e(TAG, "Failed to get trips: $e")
            MediatorResult.Error(e)
        }
    }

    private companion object {
        private const val TAG = "TripsRemoteMediator"
    }
}

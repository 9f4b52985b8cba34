/*
 * Defines the Room queries over the trips table: Flow reads that re-emit when the table changes,
 * PagingSource queries for lists, inserts that replace conflicting rows, and updates to drive type
 * and the isNew flag.
 */
package me.greenlight.safety.drivinginsights.database.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import me.greenlight.safety.drivinginsights.database.entity.TripEntity

@Dao
interface TripsDao {
    @Query("SELECT * FROM trips WHERE userId = :userId")
    fun findAll(userId: Int): Flow<List<TripEntity>>

    /**
     * Looks for the newest trip with isNew = 1 among the given users; LIMIT 1 stops after one row.
     */
    @Query("SELECT * FROM trips WHERE userId IN (:userId) AND isNew = 1 ORDER BY startTime DESC LIMIT 1")
    fun tripExists(userId: List<Int>): Flow<Boolean>

    @Query("DELETE FROM trips WHERE userId = :userId")
    suspend fun prune(userId: Int)

    /**
     * BETWEEN compares startTime as text and includes both ends, so from and to must use the same
     * sortable format as the stored values.
     */
    @Query("SELECT * FROM trips WHERE startTime BETWEEN :from AND :to AND userId = :userId")
    fun find(userId: Int, from: String, to: String): Flow<List<TripEntity>>

    /**
     * REPLACE deletes a row that conflicts on a key and writes the new one, so trips fetched again
     * overwrite stored copies.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(trips: List<TripEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(trips: TripEntity)

    @Query("SELECT * FROM trips WHERE tripId = :tripId AND userId = :userId LIMIT 1")
    fun findById(tripId: String, userId: Int): Flow<TripEntity?>

    /**
     * The one tripStatusUpdatedFromTo value is written to both statusUpdatedFrom and
     * statusUpdatedTo, and tripUpdatedBy is stored in tripUpdatedAt; rows match on tripId alone,
     * for every user.
     */
    @Query(
        "UPDATE trips SET driveType = :driveType, driveTypeUpdated = :driveTypeUpdated, driveTypeUpdatedBy = :driveTypeUpdatedBy," +
                "driveTypeEditable = :driveTypeEditable, driveTypeEditableUntil = :driveTypeEditableUntil, " +
                "statusUpdatedFrom = :tripStatusUpdatedFromTo, statusUpdatedTo = :tripStatusUpdatedFromTo, tripUpdatedAt = :tripUpdatedBy  " +
                "WHERE tripId = :tripId"
    )
    suspend fun updateTripDriveType(
        tripId: String,
        tripUpdatedBy: String,
        tripStatusUpdatedFromTo: String,
        driveType: String,
        driveTypeUpdated: Boolean,
        driveTypeUpdatedBy: Int?,
        driveTypeEditable: Boolean,
        driveTypeEditableUntil: String?,
    )

    @Query("UPDATE trips SET isNew = 0 WHERE tripId = :tripId")
    suspend fun updateTripAsNotNew(tripId: String)

    @Query("DELETE FROM trips")
    suspend fun clearTripsData()

    /**
     * date('now', '-30 day') gives a UTC date string with no time, and endTime is compared with it
     * as text.
     */
    @Query("DELETE FROM trips WHERE endTime < date('now', '-30 day')")
    suspend fun deleteTripsOlderThan30Days()

    @Query("SELECT * FROM trips WHERE unsafeEvents > 0 AND userId = :userId ORDER BY startTime DESC")
    fun findUnsafeTripsAsPagingSource(userId: Int): PagingSource<Int, TripEntity>

    /**
     * The single userId is bound into IN, so it acts as equality.
     */
    @Query(
        "SELECT * FROM trips WHERE isFiltered = 0 AND unsafeEvents > 0 AND driveTypeReviewed = 0 AND userId IN (:userId) ORDER BY startTime DESC LIMIT :limit"
    )
    fun getUnsafeTripsPendingReviewForUser(userId: Int, limit: Int): Flow<List<TripEntity>>

    @Query(
        "SELECT * FROM trips WHERE isFiltered = 0 AND driveTypeUpdated = 1 AND driveTypeReviewed = 0 AND userId IN (:userId) ORDER BY startTime DESC LIMIT :limit"
    )
    fun getChangedTripsPendingReviewForUser(userId: Int, limit: Int): Flow<List<TripEntity>>

    /**
     * A row passes if it meets both the unsafe and changed checks or if its driveType equals the
     * given value, because AND binds before OR. Any non-null flag, even false, turns its check on,
     * and a null flag skips it. For example, unsafeTrips = true with changedTrips = null keeps
     * trips with unsafeEvents > 0, plus trips of the given drive type. A null driveType matches no
     * row through IN. Sorting puts most unsafe events first when unsafeTrips is set, then newest
     * startTime.
     */
    @Query(
        """
        SELECT * FROM trips
        WHERE
        userId IN (:ids)
        AND (
        (:unsafeTrips is null OR unsafeEvents > 0)
        AND (:changedTrips is null OR driveTypeUpdated > 0)
        OR
        (driveType IN (:driveType))
        )
        ORDER BY
        CASE WHEN :unsafeTrips is not null THEN unsafeEvents END DESC,
        CASE WHEN :changedTrips is not null THEN startTime END DESC,
        CASE WHEN :driveType != '' THEN startTime END DESC
    """
    )
    fun findTripsAsPagingSourceWithFilters(
        ids: List<Int>,
        unsafeTrips: Boolean?,
        changedTrips: Boolean?,
        driveType: String?,
    ): PagingSource<Int, TripEntity>

    @Query("SELECT * FROM trips WHERE userId IN (:userId) ORDER BY startTime DESC")
    fun findTripsAsPagingSource(userId: List<Int>): PagingSource<Int, TripEntity>
}

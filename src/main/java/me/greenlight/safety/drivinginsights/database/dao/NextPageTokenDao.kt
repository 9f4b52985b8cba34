/*
 * Stores, reads and deletes one paging token per user in next_page_token.
 */
package me.greenlight.safety.drivinginsights.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import me.greenlight.safety.drivinginsights.database.entity.NextPageTokenEntity

@Dao
interface NextPageTokenDao {

    /**
     * userId is the primary key, so REPLACE overwrites the user's previous token.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(nextPageToken: NextPageTokenEntity)

    /**
     * label is compared with the userId column.
     */
    @Query("DELETE FROM next_page_token WHERE userId = :label")
    suspend fun delete(label: Int)

    @Query("SELECT * FROM next_page_token WHERE userId = :label")
    suspend fun find(label: Int): NextPageTokenEntity?
}

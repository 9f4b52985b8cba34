/*
 * Declares the Room database over the next_page_token and trips tables, with one DAO accessor per
 * table and the file name and schema version constants kept in a companion object.
 */
package me.greenlight.safety.drivinginsights.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import me.greenlight.safety.drivinginsights.database.dao.NextPageTokenDao
import me.greenlight.safety.drivinginsights.database.dao.TripsDao
import me.greenlight.safety.drivinginsights.database.entity.NextPageTokenEntity
import me.greenlight.safety.drivinginsights.database.entity.TripEntity
import me.greenlight.safety.drivinginsights.database.typeconverter.DrivingInsightsTypeConverters

@Database(
    version = DrivingInsightsDatabase.DB_VERSION,
    exportSchema = false,
    entities = [NextPageTokenEntity::class, TripEntity::class]
)
/**
 * DrivingInsightsTypeConverters turns column types SQLite cannot store directly into storable values.
 */
@TypeConverters(DrivingInsightsTypeConverters::class)
abstract class DrivingInsightsDatabase : RoomDatabase() {

    abstract fun nextPageTokenDao(): NextPageTokenDao
    abstract fun tripsDao(): TripsDao

    internal companion object {
        const val DB_NAME = "driving_reports.db"
        const val PRE_RELEASE_DB_NAME = "driving_insights.db"
        /**
         * Raising this number needs a Migration from the previous version; MIGRATION_1_2 in
         * Migrations moves a version 1 schema to version 2.
         */
        const val DB_VERSION = 2
    }
}

/*
 * Holds the schema migration from version 1 to 2, which adds the nullable driveTypeUpdatedBy
 * column to trips.
 */
package me.greenlight.safety.drivinginsights.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
internal object Migrations {

    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing rows receive NULL in the new column.
            database.execSQL("ALTER TABLE trips ADD COLUMN driveTypeUpdatedBy INTEGER DEFAULT NULL")
        }
    }


}

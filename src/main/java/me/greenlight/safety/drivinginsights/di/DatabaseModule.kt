/*
 * Builds the singleton Room database stored in the file driving_reports.db. Outside the test
 * application, the database is opened through SQLCipher with a key from
 * DrivingInsightsCredentialsProvider. The migration from version 1 to version 2 is registered.
 * Both DAOs are provided from that single database instance.
 */
package me.greenlight.safety.drivinginsights.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import me.greenlight.safety.core.providers.DrivingInsightsCredentialsProvider
import me.greenlight.safety.drivinginsights.database.DrivingInsightsDatabase
import me.greenlight.safety.drivinginsights.database.Migrations
import me.greenlight.safety.drivinginsights.database.dao.NextPageTokenDao
import me.greenlight.safety.drivinginsights.database.dao.TripsDao
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

@Module
object DatabaseModule {
    /**
     * This substring is looked for in the context's toString() to detect the test application.
     */
    private const val TEST_APPLICATION_CONTEXT = "SafetyTestApplicationSetup"

    @Provides
    @Singleton
    fun provideDrivingInsightsDatabase(
        @ApplicationContext context: Context,
        credentials: DrivingInsightsCredentialsProvider,
    ): DrivingInsightsDatabase {
        val builder = Room.databaseBuilder(
            context,
            DrivingInsightsDatabase::class.java, "driving_reports.db"
        )
        // Under the test application the database stays unencrypted; otherwise it is opened through SQLCipher.
        if (!context.toString().contains(TEST_APPLICATION_CONTEXT)) {
            // The key string is turned into a char array and then into bytes with SQLCipher's
            // getBytes. Those bytes become the passphrase.
            val passphrase: ByteArray = SQLiteDatabase.getBytes(credentials.getDatabaseEncryptionKey().toCharArray())
            val factory = SupportFactory(passphrase)
            // The factory has to be set before build(), so that Room opens the file through
            // SQLCipher instead of plain SQLite.
            builder.openHelperFactory(factory)
        }
        // Without this migration, Room would fail to open a version-1 file when the schema version
        // moves to 2.
        return builder
            .addMigrations(Migrations.MIGRATION_1_2)
            .build()
    }

    /**
     * Both DAOs share the one singleton database instance.
     */
    @Provides
    @Singleton
    fun provideTripsDao(db: DrivingInsightsDatabase): TripsDao = db.tripsDao()

    @Provides
    @Singleton
    fun provideNextPageTokenDao(db: DrivingInsightsDatabase): NextPageTokenDao = db.nextPageTokenDao()
}

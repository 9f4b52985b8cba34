/*
 * Stand-in for SQLCipher's open-helper factory (see SQLiteDatabase.kt beside it): it opens the database through the
 * platform's SQLite, unencrypted, with the open helper the app would get without SQLCipher. The passphrase is kept
 * but not applied.
 */
package net.sqlcipher.database

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class SupportFactory(private val passphrase: ByteArray) : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        FrameworkSQLiteOpenHelperFactory().create(configuration)
}

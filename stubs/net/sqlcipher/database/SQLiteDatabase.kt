/*
 * Stand-in for SQLCipher's SQLiteDatabase, whose encrypting SQLite is a native Android library that can't be loaded
 * on this machine: just the passphrase helper that the app calls (the characters' UTF-8 bytes).
 */
package net.sqlcipher.database

class SQLiteDatabase {
    companion object {
        @JvmStatic
        fun getBytes(data: CharArray): ByteArray = String(data).toByteArray(Charsets.UTF_8)
    }
}

/*
 * Gives the app an installation identifier: on first use a random UUID string is written to a file
 * in the app's private files directory, and each later call, in this process or a later one, reads
 * that same value back and caches it in installationId.
 */
package me.greenlight.next.util

import android.app.Application
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.util.UUID

class Installation {
    var installationId: String? = null

    @Synchronized
    fun install(application: Application): String {

        // The synchronized check keeps two threads from both creating the file, and any I/O
        // failure is rethrown as an unchecked RuntimeException.
        if (installationId == null) {
            val installation = File(application.filesDir, INSTALLATION)
            try {
                if (!installation.exists()) {
                    writeInstallationFile(installation)
                }
                installationId = readInstallationFile(installation)
            } catch (e: Exception) {
                throw RuntimeException(e)
            }

        }
        return installationId!!
    }

    @Throws(IOException::class)
    private fun readInstallationFile(installation: File): String {
        val f = RandomAccessFile(installation, "r")
        // The file length sets the buffer size, so the whole file is read as one string in the
        // platform default charset.
        val bytes = ByteArray(f.length().toInt())
        f.readFully(bytes)
        f.close()
        return String(bytes)
    }

    @Throws(IOException::class)
    private fun writeInstallationFile(installation: File) {
        val out = FileOutputStream(installation)
        val id = UUID.randomUUID().toString()
        out.write(id.toByteArray())
        out.close()
    }

    companion object {
        private var INSTALLATION = "GL_INSTALLATION"
    }
}

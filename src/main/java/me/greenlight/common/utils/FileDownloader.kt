/*
 * Downloads a URL's body into a named file, either as a suspend call on the IO dispatcher or as a
 * deprecated Single subscribed on io and observed on main. Both paths open a Firebase Performance
 * instrumented connection, copy through readData, close through closeAll in a finally block and
 * return the File.
 */
package me.greenlight.common.utils

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import io.reactivex.Single

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.net.URLConnection

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Default name for the Rx download, so repeated calls overwrite the same cached file.
 */
private const val TEMP_PDF_FILE_NAME = "temp.pdf"
private const val INPUT_DATA_SIZE = 1024

@ExcludeFromGeneratedCoverageReport
class FileDownloader @Inject constructor(private val schedulersProvider: SchedulersProvider) {

    suspend fun downloadFile(
        fileUrl: String,
        fileDirectory: File,
        fileName: String
    ): File = withContext(Dispatchers.IO) {
        // A malformed URL or failed connect throws here, before any file is opened.
        val myUrl = URL(fileUrl)
        val connection = FirebasePerfUrlConnection.instrument(myUrl.openConnection()) as URLConnection
        connection.connect()

        //Define InputStreams to read from the URLConnection.
        val inputStream: InputStream = BufferedInputStream(connection.inputStream)
        val fos = File(fileDirectory, fileName)
        // Creates the file or truncates an existing one with the same name.
        val fileOutputStream = FileOutputStream(fos)

        //read then write...
        try {
            readData(inputStream, fileOutputStream)
        } finally {
            // Runs even when the copy throws. A partially written file then stays on disk and the
            // exception propagates.
            closeAll(inputStream, fileOutputStream)
        }
        fos
    }

    @Deprecated(
        message = "Rx functionality is deprecated in favor of Coroutines. Use #downloadFile instead",
        level = DeprecationLevel.WARNING
    )
    fun downloadFileFromUrl(
        fileUrl: String,
        fileCacheDir: File,
        fileName: String = TEMP_PDF_FILE_NAME
    ): Single<File> {
        // fromCallable defers the download until subscription, and any thrown exception becomes
        // the Single's error.
        return Single.fromCallable {
            val myUrl = URL(fileUrl)
            val conn = FirebasePerfUrlConnection.instrument(myUrl.openConnection()) as URLConnection
            conn.connect()
            //Define InputStreams to read from the URLConnection.
            val inputStream: InputStream = BufferedInputStream(conn.inputStream)

            inputStream.use {
                val fos = File(fileCacheDir, fileName)
                val fileOutputStream = FileOutputStream(fos)
                // read then write...
                try {
                    readData(inputStream, fileOutputStream)
                } finally {
                    closeAll(inputStream, fileOutputStream)
                }
                fos
            }
        }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
    }

    internal fun readData(
        inputStream: InputStream,
        outputStream: OutputStream
    ) {
        val data = ByteArray(INPUT_DATA_SIZE)
        // read returns -1 at end of stream and may fill the buffer only partly, so only count
        // bytes are written. For example, 2500 bytes could arrive as 1024, 1024 and 452.
        var count = inputStream.read(data)
        while (count != -1) {
            outputStream.write(data, 0, count)
            count = inputStream.read(data)
        }
    }

    internal fun closeAll(
        inputStream: InputStream,
        fileOutputStream: OutputStream
    ) {
        // flush & close output and continue...
        fileOutputStream.flush()
        // The output is closed before the input, so its bytes are committed even if closing the
        // input throws.
        fileOutputStream.close()
        inputStream.close()
    }
}

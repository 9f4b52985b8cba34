/*
 * File helpers keyed by folder and name. readFile, writeFile and deleteFile return null or false
 * instead of throwing, while createFile throws when its directory cannot be made.
 */
package me.greenlight.common.utils

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
object FileUtils {
    fun readFile(
        folder: File,
        fileName: String
    ): String? {
        return try {
            val file = File(folder, fileName)
            val stream = FileInputStream(file)
            // Any exception, such as a missing file, yields null. use closes the stream either
            // way.
            stream.use { convertStreamToString(it) }
        } catch (_: Exception) {
            null
        }
    }

    fun writeFile(
        folder: File,
        fileName: String,
        data: String
    ): Boolean {
        return try {
            // The result is ignored because an existing folder also returns false. A real failure
            // surfaces from FileOutputStream as false.
            folder.mkdirs()
            val file = File(folder, fileName)
            FileOutputStream(file).use { stream ->
                stream.write(data.toByteArray(Charsets.UTF_8))
            }
            true
        } catch (_: Exception) {
            false
        }
    }

    fun convertStreamToString(inStream: InputStream): String {
        val reader = BufferedReader(InputStreamReader(inStream))
        val sb = StringBuilder()
        var line: String? = reader.readLine()
        while (line != null) {
            // Every line gets a newline, so a missing trailing newline is added and \r\n becomes
            // \n. An empty stream gives "".
            sb.append(line).append("\n")
            line = reader.readLine()
        }
        reader.close()
        return sb.toString()
    }

    fun isEmptyFile(file: File) = file.length() == 0L

    fun createFile(rootDir: File, extension: String): File {
        if (!rootDir.exists()) {
            if (!rootDir.mkdirs()) {
                throw RuntimeException("Failed creating file in directory: $rootDir")
            }
        }
        // Only the directory is created. Names have one-second resolution, so calls within the
        // same second return the same path.
        val fileName = "Greenlight_${
            SimpleDateFormat(
                "yyyyMMdd_HHmmss",
                Locale.getDefault()
            ).format(Date())
        }"

        // extension is appended verbatim and needs its own dot, e.g. ".jpg".
        return File(rootDir, "$fileName$extension")
    }

    fun deleteFile(folder: File, fileName: String): Boolean {
        return try {
            val file = File(folder, fileName)
            file.delete()
        } catch (_: Exception) {
            false
        }
    }
}

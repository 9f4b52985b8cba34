/*
 * Helpers for reading, writing, naming and deleting files. readFile, writeFile and deleteFile
 * catch every exception and report failure as null or false. createFile instead throws when its
 * directory cannot be made.
 */
package me.greenlight.util

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date

object FileUtils {
    /**
     * Each line gets a trailing "\n", so "a\r\nb" becomes "a\nb\n". The platform default charset
     * is used, and closing the reader also closes the stream.
     */
    fun convertStreamToString(inStream: InputStream): String {
        val br = BufferedReader(InputStreamReader(inStream))
        val sb = StringBuilder()
        var line: String? = br.readLine()
        while (line != null) {
            sb.append(line).append("\n")
            line = br.readLine()
        }
        br.close()
        return sb.toString()
    }

    fun readFile(folder: File, fileName: String): String? {
        return try {
            val logFile = File(folder, fileName)
            val inputStream = FileInputStream(logFile)
            inputStream.use { convertStreamToString(it) }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Missing folders are created first, and an existing file is overwritten. The bytes are UTF-8
     * because toByteArray defaults to it.
     */
    fun writeFile(folder: File, fileName: String, data: String): Boolean {
        return try {
            folder.mkdirs()
            val logFile = File(folder, fileName)
            val ops = FileOutputStream(logFile)
            ops.use { it.write(data.toByteArray()) }
            true
        } catch (e: Exception) {
            false
        }
    }

    fun createFile(rootDir: File, extension: String): File {
        if (!rootDir.exists()) {
            if (!rootDir.mkdirs()) {
                throw RuntimeException("Failed creating file in directory: $rootDir")
            }
        }
        // Only a path is returned, and no file is created. Names have one-second resolution, so
        // two calls in the same second give the same File.
        val sdf = SimpleDateFormat("yyyyMMdd_HHmmss")
        val currentDateandTime = sdf.format(Date())
        val file = "Greenlight_$currentDateandTime"
        return File(rootDir, file + extension)
    }

    fun deleteFile(folder: File, fileName: String): Boolean {
        return try {
            val logFile = File(folder, fileName)
            // Returns false when the file does not exist.
            return logFile.delete()
        } catch (e: Exception) {
            false
        }
    }

}

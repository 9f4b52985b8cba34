/*
 * Writes a string to a named file in the given folder and returns that file. writeText replaces
 * any existing content and uses UTF-8 by default.
 */
package me.greenlight.credit.data.utils

import java.io.File

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class FileUtils @Inject constructor() {

    fun writeToFile(
        content: String,
        folder: File,
        fileName: String,
    ): File {
        val file = File(folder, fileName)
        file.writeText(content)
        return file
    }
}

/*
 * Exception raised when recurrence option ids repeat; it has one fixed message, and equality goes
 * by class and message.
 */
package me.greenlight.earn.features.optionSelection.exceptions

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class DuplicatedOptionIdException :
    Exception("Duplicated recurrence option ids are not allowed!") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        return message == (other as DuplicatedOptionIdException).message
    }

    override fun hashCode(): Int {
        // Hashing by class alone agrees with equals, since every instance has the same message.
        return javaClass.hashCode()
    }
}

/*
 * Maps status strings to a fixed set of application states, each carrying its lowercase wire value
 * in type.
 */
package me.greenlight.credit.submitapplication

enum class CreditApplicationStatusType(val type: String) {
    STARTED_BY_CUSTOMER("started_by_customer"),
    SUBMITTED_BY_CUSTOMER("submitted_by_customer"),
    ACCEPTED_BY_PROCESSOR("accepted_by_processor"),
    APPROVED_BY_PROCESSOR("approved_by_processor"),
    REJECTED_BY_PROCESSOR("rejected_by_processor"),
    ACCEPTED_BY_CUSTOMER("accepted_by_customer"),
    REJECTION_VIEWED_BY_CUSTOMER("rejection_viewed_by_customer");

    companion object {
        /**
         * Scans the entries in order, matching case-insensitively, so "Approved_By_Processor"
         * yields APPROVED_BY_PROCESSOR; any unmatched string returns null rather than throwing.
         */
        fun fromString(status: String): CreditApplicationStatusType? {
            for (applicationStatus in values()) {
                if (applicationStatus.type.equals(status, ignoreCase = true)) {
                    return applicationStatus
                }
            }
            return null
        }
    }
}

/*
 * Task states, each with a display label and a weight that rises from SCHEDULED (1) to COMPLETED
 * (4).
 */
package me.greenlight.earn.features.tasks.data.models

enum class TaskState(val value: String, val weight: Int) {
    SCHEDULED("Scheduled", 1),
    AWAITING_PAYMENT("Awaiting Payment", 2),
    PAYMENT_PENDING("Payment Pending", 3),
    COMPLETED("Completed", 4)
}

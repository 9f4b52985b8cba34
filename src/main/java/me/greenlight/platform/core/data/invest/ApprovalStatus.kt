package me.greenlight.platform.core.data.invest

/**
 * Where a child's invest account approval stands; callers compare the constant names with the
 * status string the API sends.
 */
enum class ApprovalStatus {
    PENDING_APPROVAL,
    COMPLIANCE_QUESTIONS,
    PARENT_APPROVED
}

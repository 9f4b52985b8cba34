package me.greenlight.api.next.data.api.v1.response

/**
 * Plan-upgrade approval statuses and next steps; callers compare the server's strings with name.
 */
enum class APPROVALSTATUS {
    PARENT_APPROVED,
    PENDING_APPROVAL,
    COMPLIANCE_QUESTIONS,
    DASHBOARD,
    TERMS_AND_CONDITIONS
}

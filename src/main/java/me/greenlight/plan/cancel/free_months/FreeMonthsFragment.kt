package me.greenlight.plan.cancel.free_months

/**
 * Bundle key under which the reason and sub-reason argument is stored.
 */
private const val ARG_REASON_SUB_REASON = "ARG_REASON_SUB_REASON"

package me.greenlight.plan.cancel.contact_support

/**
 * Bundle key for the reason and sub-reason argument; writer and reader must use this same string.
 */
private const val ARG_REASON_SUB_REASON = "ARG_REASON_SUB_REASON"

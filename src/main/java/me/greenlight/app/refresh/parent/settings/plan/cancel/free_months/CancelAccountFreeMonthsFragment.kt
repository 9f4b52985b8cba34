/*
 * Bundle key for the selected cancel reason and sub-reason parcel.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel.free_months

internal const val ARG_REASON_SUB_REASON = "ARG_REASON_SUB_REASON"

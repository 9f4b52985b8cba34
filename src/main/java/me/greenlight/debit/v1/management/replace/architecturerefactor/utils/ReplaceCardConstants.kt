/*
 * Shared argument key, reported-card-state values and history-period value for the replace-card
 * flow.
 */
package me.greenlight.debit.v1.management.replace.architecturerefactor.utils

const val ARG_REPORTED_STATE = "ARG_REPORTED_STATE"

const val REPORT_CARD_STOLEN = "stolen"
const val REPORT_CARD_LOST = "lost"
const val REPORT_CARD_DAMAGED = "damaged"

const val PERIOD_30_DAYS = "30days"

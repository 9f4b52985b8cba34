/*
 * Shared string constants for this feature: argument keys, a fragment tag and one spending-rule
 * type value.
 */
package me.greenlight.debit.v1.management.architecturerefactor.utils

const val ARG_CHILD_ID = "ARG_CHILD_ID"
const val ARG_FUNDING_REQUEST_ID = "ARG_FUNDING_REQUEST_ID"
const val ARG_PENDING_VERIFICATION_INFO = "ARG_PENDING_VERIFICATION_INFO"
const val CARD_MANAGEMENT_FRAGMENT_TAG = "CARD_MANAGEMENT_FRAGMENT_TAG"
const val TYPE_SPENDING_ANYWHERE_RULE = "spend_anywhere"

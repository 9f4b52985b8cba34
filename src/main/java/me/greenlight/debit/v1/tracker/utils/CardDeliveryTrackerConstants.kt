/*
 * Keys for tracker arguments, fragment results and the tracker fragment's tag.
 */
package me.greenlight.debit.v1.tracker.utils

const val ARG_CHILD_ID = "ARG_CHILD_ID"
const val RESULT_KEY_CARD_ACTIVATED_AND_PIN_SET = "RESULT_KEY_CARD_ACTIVATED_AND_PIN_SET"

const val CARD_DELIVERY_TRACKER_FRAGMENT_TAG = "CARD_DELIVERY_TRACKER_FRAGMENT_TAG"

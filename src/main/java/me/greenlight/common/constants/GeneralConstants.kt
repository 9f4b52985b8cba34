/*
 * Shared top-level constants for numbers, sentinels, text fragments, request codes and input
 * masks. All but EMPTY_OBJECT, EMPTY_INT_ARRAY and EMPTY_DATE are const val, so their uses are
 * inlined at compile time.
 */
package me.greenlight.common.constants

import java.util.Date

const val ZERO = 0

const val ONE = 1

const val TWO = 2

const val THREE = 3

const val MINIMUM_USERNAME_CHARACTERS = 6

const val MAXIMUM_USERNAME_CHARACTERS = 18

const val CENTER_SCREEN = 0.0f

const val ONE_FLOAT = 1.0f

const val ANIMATION_START = 0.0f

const val ANIMATION_END = 1.0f

const val SPACE = " "

const val ITEM_NOT_FOUND = -1

/**
 * NO_MATCH, NO_ACTION and NO_ID all resolve to ITEM_NOT_FOUND's -1, so they compare equal to each
 * other and to an indexOf miss.
 */
const val NO_MATCH = ITEM_NOT_FOUND

const val NO_ACTION = ITEM_NOT_FOUND

const val NO_ID = ITEM_NOT_FOUND

const val DEFAULT = "DEFAULT_STATE"

const val ZERO_STRING = "0"

const val DOUBLE_ZERO_STRING = "00"

/**
 * CURRENT_HIGHER and CURRENT_LOWER are -1 and 1, the same signs a compareTo result carries.
 */
const val CURRENT_HIGHER = -1

const val CURRENT_LOWER = 1

const val USER_ID = "userId"

const val CARD_ID = "cardId"

const val PUSH_NOTIFICATION_TAG = "FragmentDuringPushNotification"

const val AS_IS_INT = -1

const val EMPTY_STRING = ""

const val DEFAULT_NEGATIVE_INT_VALUE = -1

const val DEFAULT_POSITIVE_INT_VALUE = 1

const val PHONE_NUMBER_LENGTH = 10

const val PROVE_AUTH_TIMEOUT_IN_MILLIS = 3000

/**
 * Function types cannot be const, so this no-op lambda is an ordinary val shared by every caller.
 */
val EMPTY_OBJECT: () -> Unit = {}

const val DEEPLINK_SCHEMA = "greenlightme"

/**
 * Built from DEEPLINK_SCHEMA by a compile-time string template, giving the schema followed by
 * "://".
 */
const val DEEPLINK_PREFIX = "$DEEPLINK_SCHEMA://"

const val UTF8 = "utf-8"

const val NEW_INSTANCE = "newInstance"

const val DOLLAR_SIGN = "$"

const val COMMA = ","

const val VERTICAL = -1

const val HORIZONTAL = 1

const val WINDOW_DURATION_MILLISECONDS: Long = 300

const val CREDIT_CARD_TEMPLATE = "                   "

/**
 * Three spaces, one for each # slot in CVV_MASK.
 */
const val CVV_TEMPLATE = "   "

const val NO_VALUE = -1

const val ZERO_DOUBLE = 0.0

val EMPTY_INT_ARRAY = intArrayOf()

const val OPERATING_SYSTEM = "Android"

const val RENDER_THEN_NAVIGATE_DELAY = 500L

const val RETRY_LOADING_DELAY_SECONDS = 1L

const val ACCESS_DEVICE_CONTACTS_REQUEST_CODE = 5001

const val CALL_CUSTOMER_SERVICE_PERMISSION_REQUEST_CODE = 5000

const val BIOMETRICS_REQUEST_CODE = 5050

const val BRAINTREE_REQUEST_CODE = 543

const val PARENT = 0

const val CURRENCY_SCALE = 2

const val INDEX_OFFSET = 1

/**
 * Holds only digits, '.' and '$', so text such as "1,000" contains a character outside this set.
 */
const val DOLLAR_DIGITS = "0123456789.$"

/**
 * The epoch instant, the same moment that EMPTY_ISO_DATE_STRING writes in UTC.
 */
val EMPTY_DATE: Date = Date(0)

const val ZERO_LONG = 0L

const val NO_SELECTED_CHILD_ID = -1

const val ENABLED = "enabled"

const val ZERO_FLOAT = 0.0f

const val EMPTY_ISO_DATE_STRING = "1970-01-01T00:00:00.000Z"

const val APPLICATION_PDF_TYPE = "application/pdf"

const val JPEG_EXTENSION = ".jpg"

const val APPLICATION_PDF_SUFFIX = "pdf"

const val CVV_MASK = "{###}"

const val CREDIT_CARD_MASK = "{#### #### #### ####}"

const val DEBIT = "debit"

const val ACH = "ach"

const val GOOGLE = "google"

const val PERMISSION_DENIED = "PERMISSION_DENIED"

const val BULLET = "\u2022"

const val LINE_BREAK = "\n"

const val ELLIPSIS = "\u2026"

const val DASH = "-"

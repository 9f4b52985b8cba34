/*
 * Shared constants: request codes, sentinels, fixed strings and small numeric values.
 */
package me.greenlight.util.constants

const val COMMA = ","
const val BIOMETRICS_REQUEST_CODE = 5050
const val NO_ID = -1

/**
 * Comparator-style results, negative when the current value ranks higher and positive when it
 * ranks lower.
 */
const val CURRENT_HIGHER = -1
const val CURRENT_LOWER = 1

const val EMPTY_STRING = ""
const val SPACE = " "
/**
 * Several sentinels share -1, so they cannot be told apart by value.
 */
const val NO_SELECTED_CHILD_ID = -1
const val NO_MATCH = -1
const val ZERO = 0
const val PARENT = 0
const val ONE = 1
const val ZERO_FLOAT = 0F
const val ELLIPSIS = "…"

const val ONE_FLOAT = 1f

const val CENTER_SCREEN = 0f

const val ANIMATION_START = 0f
/**
 * Derived from ONE_FLOAT, so the animation runs over the range zero to one.
 */
const val ANIMATION_END = ONE_FLOAT

const val TWO = 2
const val PERMISSION_DENIED: String = "PERMISSION_DENIED"

const val NEW_INSTANCE = "newInstance"

val EMPTY_INT_ARRAY = intArrayOf()

const val ZERO_DOUBLE = 0.0

const val ZERO_LONG = 0L

/**
 * A no-op lambda to pass where a callback is required.
 */
val EMPTY_OBJECT: () -> Unit = {}

const val CALL_CUSTOMER_SERVICE_PERMISSION_REQUEST_CODE = 5000

const val OPERATING_SYSTEM = "Android"

const val BRAINTREE_REQUEST_CODE = 543

const val DEFAULT = "DEFAULT_STATE"

const val LINE_BREAK = "\n"

const val DEEPLINK_PREFIX = "greenlightme://"

const val DEFAULT_NEGATIVE_INT_VALUE = -1
const val DEFAULT_POSITIVE_INT_VALUE = 1
const val NO_ACTION = -1
const val AS_IS_INT = -1
const val ZERO_STRING = "0"
const val HORIZONTAL = 1
const val VERTICAL = -1

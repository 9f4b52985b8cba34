/*
 * Shared compile-time constants: numeric literals, star-rating floats, file extensions, a resource
 * URI scheme prefix, a date pattern, and the free and paid level-up strings.
 */
package me.greenlight.learn.util.constants

const val ZERO: Int = 0
const val ONE: Int = 1
const val TWO: Int = 2
const val ZERO_DOUBLE: Double = 0.0
const val ZERO_FLOAT: Float = 0.0F

const val ONE_STAR: Float = 1F
const val TWO_STAR: Float = 2F
const val THREE_STAR: Float = 3F

const val ONE_HUNDRED: Int = 100

const val EMPTY_STRING: String = ""

const val EXTENSION_PNG: String = ".png"
const val EXTENSION_JSON: String = ".json"

const val ANDROID_RESOURCE_SCHEMA: String = "android.resource://"

const val SPACE: String = " "

/**
 * The quoted 'Z' is literal text, so the formatter's time zone must be UTC for the suffix to be
 * true.
 */
const val ISO8601_DATE_FORMAT: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

const val LEVEL_UP_TERMS_URL: String = "https://app.example/level-up/terms"

const val LEVEL_UP_FREE: String = "free"
const val LEVEL_UP_PAID: String = "paid"

const val NOTIFICATION_REQUEST_CODE: Int = 50005

/*
 * Regex patterns kept as plain strings for callers to compile; only CVV_REGEX is anchored with ^
 * and $.
 */
package me.greenlight.common.constants

const val ANY_NON_NUMBER_REGEX = "[^0-9]"

const val ONLY_NUMBERS_AND_LETTERS_REGEX = "[^0-9a-zA-Z]+"

const val REGEX_TO_FIND_EMOJI = "([\\u20a0-\\u32ff\\ud83c\\udc00-\\ud83d\\udeff\\udbb9\\udce5-\\udbb9\\udcee])"

/**
 * "\\D" matches one non-digit, the same set as ANY_NON_NUMBER_REGEX.
 */
const val ANY_NUMBER_REGEX = "\\D"

const val AT_LEAST_ONE_NUMBER_REGEX = "[0-9]+"

const val REGEX_TO_CHECK_IF_PHONE_NUMBER = "\\d{10}"

const val CVV_REGEX = "^[0-9]{3}$"

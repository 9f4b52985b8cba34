package me.greenlight.common.view

import me.greenlight.common.utils.PhoneNumberUtil

/**
 * Formats the typed digits as a US phone number, "(###) ###-####", and reports when it is complete.
 */
open class PhoneNumberTextWatcher(
    onCompletedListener: OnCompletedListener? = null,
    onIncompleteListener: OnIncompleteListener? = null
) : DigitMaskTextWatcher(
    PhoneNumberUtil.PHONE_FORMAT,
    PhoneNumberUtil.PHONE_TEMPLATE,
    false,
    onCompletedListener,
    onIncompleteListener
)

package me.greenlight.onboarding.deactivated

/**
 * Whatever writes and reads the deactivation type argument must use this exact key string.
 */
const val ARG_DEACTIVATION_TYPE = "arg deactivation type"

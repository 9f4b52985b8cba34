/*
 * Converts between the foundation identity Gender and the core user-data Gender in both
 * directions. The three shared constants map by name, and null or any other constant becomes null.
 */
package me.greenlight.learn.extensions

import me.greenlight.platform.foundation.identity.Gender

/**
 * Fully qualified names are needed because both enums are called Gender; the imported one is the
 * foundation type.
 */
fun Gender?.toCoreGender(): me.greenlight.platform.core.data.user.Gender? = when (this) {
    Gender.MALE -> me.greenlight.platform.core.data.user.Gender.MALE
    Gender.FEMALE -> me.greenlight.platform.core.data.user.Gender.FEMALE
    Gender.NON_BINARY -> me.greenlight.platform.core.data.user.Gender.NON_BINARY
    else -> null
}

fun me.greenlight.platform.core.data.user.Gender?.toFoundationGender(): Gender? = when (this) {
    me.greenlight.platform.core.data.user.Gender.MALE -> Gender.MALE
    me.greenlight.platform.core.data.user.Gender.FEMALE -> Gender.FEMALE
    me.greenlight.platform.core.data.user.Gender.NON_BINARY -> Gender.NON_BINARY
    else -> null
}

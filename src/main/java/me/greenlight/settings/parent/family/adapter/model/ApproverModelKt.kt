/*
 * Builds upper-case initials from a user's first and last names, so a null lastName gives one
 * letter.
 */
@file:JvmName("ApproverModelKt")

package me.greenlight.settings.parent.family.adapter.model

import java.util.Locale
import me.greenlight.platform.core.data.user.legacy.User

fun User.initials() =
    ("" + (firstName?.firstOrNull() ?: "") + (lastName?.firstOrNull() ?: "")).toUpperCase(Locale.getDefault())

/*
 * Name helpers for any ActiveUser, exposed to Java under the class name ActiveUserKt.
 */
@file:JvmName("ActiveUserKt")

package me.greenlight.platform.refresh.family

import java.util.Locale

fun ActiveUser.firstAndLastName(): String {
    return "${this.firstName} ${this.lastName}"
}

fun ActiveUser.initials(): String {
    // An empty name adds nothing, so "ann" and "" give "A".
    return ("${this.firstName.firstOrNull()?.toString() ?: ""}${this.lastName.firstOrNull()?.toString() ?: ""}").uppercase(Locale.getDefault())
}

/*
 * Returns the OTHER reason for any Throwable, as its when has only else.
 */
@file:JvmName("LoginAnalyticsKt")

package me.greenlight.login.analytics

fun Throwable.toReason(): String =
    when (this) {
        else -> {
            LoginAnalytics.PropertyReasonOther
        }
    }

/*
 * Qualifier marking the string injected as the driving insights database encryption key.
 */
package me.greenlight.safety.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DrivingInsightsDBEncryptionKey

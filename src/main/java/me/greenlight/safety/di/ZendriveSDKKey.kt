/*
 * Qualifier selecting the string passed to the crash detection integration as its key.
 */
package me.greenlight.safety.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ZendriveSDKKey

/*
 * Qualifier that separates the RadarApiKey string from other injected strings.
 */
package me.greenlight.safety.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RadarApiKey

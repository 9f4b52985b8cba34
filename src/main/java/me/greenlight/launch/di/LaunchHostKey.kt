/*
 * Map key annotation for Dagger. It wraps a single LaunchHost, so map entries are keyed by the
 * enum constant itself.
 */
package me.greenlight.launch.di

import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class LaunchHostKey(val launchHost: LaunchHost)

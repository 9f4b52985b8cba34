/*
 * Qualifier annotation for injection, kept in compiled classes but not visible to runtime
 * reflection.
 */
package me.greenlight.safety.core.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IODispatcher

/*
 * Custom Dagger scope annotation, kept at runtime, for bindings shared within the component that
 * carries it.
 */
package me.greenlight.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope

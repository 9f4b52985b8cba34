/*
 * Annotation used as a Dagger map key, so view models bound into a map are keyed by their class.
 */
package me.greenlight.routines.di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
/**
 * Dagger uses the class itself as the map key.
 */
annotation class ViewModelKey(val value: KClass<out ViewModel>)

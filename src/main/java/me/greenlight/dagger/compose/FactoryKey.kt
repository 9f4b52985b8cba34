/*
 * Annotation that keys a Dagger map binding of an AssistedViewModelFactory by the factory's class.
 */
package me.greenlight.dagger.compose

import dagger.MapKey
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@MapKey
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
internal annotation class FactoryKey(
    val value: KClass<out AssistedViewModelFactory>
)

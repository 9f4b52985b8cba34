/*
 * Annotation that keys a Dagger map binding of a ViewModel by its class, which is the key the
 * registry's get method looks up.
 */
package me.greenlight.dagger.compose

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

/**
 * The [MapKey] used for dagger multibinding for [ViewModel]
 */
@MapKey
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ViewModelKey(
    val value: KClass<out ViewModel>
)

/*
 * Declares the Dagger map key that files each ViewModel binding under its class; the function
 * target allows use on abstract @Binds methods.
 */
package me.greenlight.earn.di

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

internal annotation class ViewModelKey(val value: KClass<out ViewModel>)

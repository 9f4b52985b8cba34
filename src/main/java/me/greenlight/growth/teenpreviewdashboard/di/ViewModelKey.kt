/*
 * Dagger map-key annotation that keys multibound entries by a ViewModel subclass. Runtime
 * retention and the function and getter/setter targets let it mark provider methods and
 * properties.
 */
package me.greenlight.growth.teenpreviewdashboard.di

import androidx.lifecycle.ViewModel

import dagger.MapKey

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
@Target(
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER
)
@MapKey
annotation class ViewModelKey(
        val value: KClass<out ViewModel>
)

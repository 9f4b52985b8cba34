package me.greenlight.credit.core.di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

/**
 * Key to access viewModel implementations in the CoreComponent
 *
 * use like so:
 *
 * ```kotlin
 * @Binds
 * @IntoMap
 * @ViewModelKey(HelloViewModel::class)
 * abstract fun helloViewModel(viewModel: HelloViewModel): ViewModel
 * ```
 */
@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
internal annotation class ViewModelKey(val value: KClass<out ViewModel>)

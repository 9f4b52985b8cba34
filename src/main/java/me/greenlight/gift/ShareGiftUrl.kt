/*
 * Declares a runtime-retained qualifier annotation for telling apart injected bindings of the same
 * type.
 */
package me.greenlight.gift

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ShareGiftUrl

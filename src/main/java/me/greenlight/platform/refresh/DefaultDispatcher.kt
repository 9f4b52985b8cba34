/*
 * Runtime-retained javax.inject qualifier annotation for picking one injected binding among
 * same-typed ones.
 */
package me.greenlight.platform.refresh

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatcher

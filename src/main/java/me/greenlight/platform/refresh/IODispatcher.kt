/*
 * A javax.inject qualifier, kept at runtime, marking which injected binding to use.
 */
package me.greenlight.platform.refresh

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class IODispatcher

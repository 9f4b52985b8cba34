/*
 * Runtime-retained javax.inject qualifier that separates one injected binding from others of the
 * same type.
 */
package me.greenlight.platform.refresh.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class BuildVersionNumber

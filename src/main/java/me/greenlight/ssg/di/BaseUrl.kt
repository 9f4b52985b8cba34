package me.greenlight.ssg.di

import javax.inject.Qualifier

/** Qualifier for the base URL. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseUrl

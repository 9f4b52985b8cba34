package me.greenlight.movemoney.di

import javax.inject.Qualifier

/** Qualifier for the base URL bound into the move money component. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseUrl

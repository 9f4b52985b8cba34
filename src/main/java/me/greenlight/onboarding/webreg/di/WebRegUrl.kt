package me.greenlight.onboarding.webreg.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for the web registration url.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WebRegUrl

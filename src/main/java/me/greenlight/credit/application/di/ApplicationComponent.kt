/*
 * Singleton-scoped Dagger graph that joins the app, data and view-model modules and exposes no
 * accessors.
 */
package me.greenlight.credit.application.di

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
  modules = [
    ApplicationModule::class,
    ViewModelModule::class,
    ApplicationDataModule::class
  ]
)
interface ApplicationComponent

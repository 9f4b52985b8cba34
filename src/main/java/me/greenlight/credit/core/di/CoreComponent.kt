/*
 * Singleton-scoped Dagger graph, built in CreditCoreSDK.init from these three modules.
 */
package me.greenlight.credit.core.di

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [CoreModule::class, ViewModelModule::class, CoreDataModule::class])
interface CoreComponent

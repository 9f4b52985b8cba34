/*
 * Singleton Dagger component combining three modules; declares no provision methods or injectors.
 */
package me.greenlight.credit.invest.di

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [InvestModule::class, ViewModelModule::class, InvestDataModule::class])
interface InvestComponent

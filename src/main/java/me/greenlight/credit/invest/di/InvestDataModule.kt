/*
 * Dagger module that takes a base URL but declares no providers.
 */
package me.greenlight.credit.invest.di

import dagger.Module

@Module
class InvestDataModule(private val baseUrl: String)

/*
 * Dagger module built with the base URL passed in the configuration.
 */
package me.greenlight.credit.application.di

import dagger.Module

@Module
class ApplicationDataModule(private val baseUrl: String)

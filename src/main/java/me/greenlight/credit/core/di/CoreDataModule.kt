/*
 * Dagger module that CreditCoreSDK.init constructs with the configuration's baseUrl.
 */
package me.greenlight.credit.core.di

import dagger.Module

@Module
class CoreDataModule(private val baseUrl: String) {

}

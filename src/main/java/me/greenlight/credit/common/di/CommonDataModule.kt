/*
 * Dagger module built with a base URL string passed to its constructor.
 */
package me.greenlight.credit.common.di

import dagger.Module

@Module
class CommonDataModule(private val baseUrl: String) {

}

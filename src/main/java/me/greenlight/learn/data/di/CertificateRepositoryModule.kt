/*
 * Dagger module that binds CertificateRepository to CertificateRepositoryImpl, so injecting the
 * interface yields the implementation Dagger provides.
 */
package me.greenlight.learn.data.di

import dagger.Binds
import dagger.Module

import me.greenlight.learn.data.repository.CertificateRepository
import me.greenlight.learn.data.repository.CertificateRepositoryImpl

@Module
interface CertificateRepositoryModule {

    @Binds
    fun provideCertificateRepository(repository: CertificateRepositoryImpl): CertificateRepository
}

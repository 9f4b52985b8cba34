package me.greenlight.di

import android.content.Context
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import me.greenlight.debit.DebitModuleConfig
import me.greenlight.debit.util.MobileWalletProvisioningManager
import me.greenlight.debit.v1.CardRepository
import me.greenlight.debit.v1.management.architecturerefactor.utils.DebitCardProvisioner
import me.greenlight.debit.v1.management.managecardhub.utils.PushProvisionManager
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.UserRepository

/**
 * The debit card management module's configuration: its BFF and card-order calls go through the
 * app's authenticated networking, and adding a card to the wallet goes through the Tap and Pay
 * push provisioning.
 */
@Module
object DebitCardManagementModule {

    @Provides
    fun provideDebitConfig(
        @Named("stargateway_api_base_url") apiBaseUrl: String,
        networking: Networking,
        featureToggleProvider: FeatureToggleProvider,
        cardsRepository: CardRepository,
        userRepository: UserRepository,
        familyManager: FamilyManager,
        pushProvisionManager: PushProvisionManager,
        schedulersProvider: SchedulersProvider
    ): DebitModuleConfig = object : DebitModuleConfig {
        override fun authenticatedNetworking(): Networking = networking

        override fun bffBaseUrl(): String = apiBaseUrl

        override fun cardOrderBaseUrl(): String = apiBaseUrl

        override fun mobileWalletProvisioningManager(): MobileWalletProvisioningManager = DebitCardProvisioner(
            featureToggleProvider,
            familyManager,
            userRepository,
            pushProvisionManager,
            cardsRepository,
            schedulersProvider
        )

        override fun requireCVVForActivation(): Boolean = true

        override fun shouldShowConnectedPaymentApps(): Boolean = true

        override fun showBrazeCard(): Boolean = true
    }

    @Provides
    fun providesPushProvisionManager(tapAndPayClient: TapAndPayClient): PushProvisionManager =
        PushProvisionManager(tapAndPayClient)

    @Provides
    fun providesTapAndPayClient(@ApplicationContext context: Context): TapAndPayClient = TapAndPay.getClient(context)
}

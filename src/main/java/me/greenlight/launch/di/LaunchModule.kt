/*
 * Maps each launch use case interface to its Impl class, so consumers inject the interface while
 * Dagger builds the concrete type. These bindings carry no scope annotation, so each one is scoped
 * only if its Impl class declares a scope; otherwise every injection site gets a new instance.
 */
package me.greenlight.launch.di

import dagger.Binds
import dagger.Module
import me.greenlight.launch.FetchFeatureTogglesUseCase
import me.greenlight.launch.FetchFeatureTogglesUseCaseImpl
import me.greenlight.launch.account.FetchAccountInfoUseCase
import me.greenlight.launch.account.FetchAccountInfoUseCaseImpl
import me.greenlight.launch.inappupdates.AppUpdateUseCase
import me.greenlight.launch.inappupdates.AppUpdateUseCaseImpl
import me.greenlight.launch.levelupfree.LevelUpFreeUseCase
import me.greenlight.launch.levelupfree.LevelUpFreeUseCaseImpl
import me.greenlight.launch.logout.LogoutUseCase
import me.greenlight.launch.logout.LogoutUseCaseImpl
import me.greenlight.launch.partner.PartnerTurnKeyUseCase
import me.greenlight.launch.partner.PartnerTurnKeyUseCaseImpl
import me.greenlight.launch.push.PushNotificationRegistrationUseCase
import me.greenlight.launch.push.PushNotificationRegistrationUseCaseImpl
import me.greenlight.launch.referralsharelink.ReferralShareLinkUseCase
import me.greenlight.launch.referralsharelink.ReferralShareLinkUseCaseImpl
import me.greenlight.safety.ActiveEmergencyEventsUseCase
import me.greenlight.safety.ActiveEmergencyEventsUseCaseImpl

@Module
interface LaunchModule {
    @Binds
    fun bindFetchFeatureTogglesUseCase(useCase: FetchFeatureTogglesUseCaseImpl): FetchFeatureTogglesUseCase

    @Binds
    fun bindPartnerTurnKeyUseCase(useCase: PartnerTurnKeyUseCaseImpl): PartnerTurnKeyUseCase

    @Binds
    fun bindFetchAccountInfoUseCase(useCase: FetchAccountInfoUseCaseImpl): FetchAccountInfoUseCase

    @Binds
    fun bindPushNotificationRegistrationUseCase(useCase: PushNotificationRegistrationUseCaseImpl): PushNotificationRegistrationUseCase

    @Binds
    fun bindLevelUpFreeUseCase(useCase: LevelUpFreeUseCaseImpl): LevelUpFreeUseCase

    @Binds
    fun bindLogoutUseCase(useCase: LogoutUseCaseImpl): LogoutUseCase

    /**
     * This binding's interface and Impl come from the safety package, yet it is bound here.
     * Removing it leaves ActiveEmergencyEventsUseCase unbound for every injector in this
     * component.
     */
    @Binds
    fun bindActiveEmergencyEventsUseCase(useCase: ActiveEmergencyEventsUseCaseImpl): ActiveEmergencyEventsUseCase

    @Binds
    fun bindReferralShareLinkUseCase(useCase: ReferralShareLinkUseCaseImpl): ReferralShareLinkUseCase

    @Binds
    fun bindAppUpdateUseCase(useCase: AppUpdateUseCaseImpl): AppUpdateUseCase
}

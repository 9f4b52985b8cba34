package me.greenlight.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import me.greenlight.BuildConfig
import me.greenlight.R
import me.greenlight.credit.ProvisioningApiVersion
import me.greenlight.debit.v1.customcard.addphoto.update.utils.ContactlessCardFiServUrl
import me.greenlight.debit.v1.directdeposit.downloadableform.DirectDepositFormPDFUrl
import me.greenlight.gift.ShareGiftUrl
import me.greenlight.onboarding.webreg.di.WebRegUrl
import me.greenlight.platform.refresh.di.BuildVersionNumber
import me.greenlight.platform.refresh.di.GoogleMapsApiKey
import me.greenlight.platform.refresh.di.GooglePlacesApiKey
import me.greenlight.safety.di.DrivingInsightsDBEncryptionKey
import me.greenlight.safety.di.RadarApiKey
import me.greenlight.safety.di.ZendriveSDKKey

/**
 * Hands the build's settings to the feature modules under their qualifiers, so no feature reads
 * the app's BuildConfig itself.
 */
@Module
object BuildConfigBindingModule {

    @Provides
    @BuildVersionNumber
    fun buildVersionNumber(): String = BuildConfig.VERSION_NAME

    @Provides
    @ContactlessCardFiServUrl
    fun contactlessCardFiServUrl(): String = BuildConfig.CONTACTLESS_CARD_FISERV_URL

    @Provides
    @DirectDepositFormPDFUrl
    fun directDepositFormPDFUrl(): String = BuildConfig.DIRECT_DEPOSIT_FORM_PDF_URL

    @Provides
    @DrivingInsightsDBEncryptionKey
    fun drivingInsightsDBEncryptionKey(): String = BuildConfig.DRIVING_INSIGHTS_DB_ENCRYPTION_KEY

    @Provides
    @GoogleMapsApiKey
    fun googleMapsApiKey(): String = BuildConfig.GOOGLE_MAPS_API_KEY

    @Provides
    @GooglePlacesApiKey
    fun googlePlacesApiKey(): String = BuildConfig.GOOGLE_PLACES_API_KEY

    @Provides
    @ProvisioningApiVersion
    fun provisioningApiVersion(): String = BuildConfig.PROVISIONING_API_VERSION

    @Provides
    @RadarApiKey
    fun radarApiKey(): String = BuildConfig.RADAR_API_KEY

    @Provides
    @ShareGiftUrl
    fun shareGiftUrl(@ApplicationContext context: Context): String = context.getString(R.string.share_gift_url)

    @Provides
    @WebRegUrl
    fun webRegUrl(): String = BuildConfig.WEB_REG_URL

    @Provides
    @ZendriveSDKKey
    fun zendriveSDKKey(): String = BuildConfig.ZENDRIVE_SDK_KEY
}

/*
 * Carries everything SaveSDK.init needs: two base URLs for the data module and the platform
 * services that the save module receives. As a data class, two configurations with equal fields
 * compare equal, and copy can change a single field.
 */
package me.greenlight.save

import com.drameza.upsells.repository.UpsellRepository

import me.greenlight.app.refresh.SocialShareConfigInterface
import me.greenlight.platform.appreview.AppReviewProvider
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.ssg.save.roundups.data.RoundUpsSettingsRepository

/**
 * init passes baseUrl and stargatewayBaseUrl, in that order, to SaveDataModule. It hands the
 * service fields to SaveModule.
 */
data class SaveSDKConfiguration(
  val baseUrl: String,
  val stargatewayBaseUrl: String, // this is stargateway base url
  val techIoBaseUrl: String,
  val networking: Networking,
  val schedulersProvider: SchedulersProvider,
  val analytics: Analytics,
  val featureToggleProvider: FeatureToggleProvider,
  val toaster: Toaster,
  val toolbarController: ToolbarController,
  val settings: Settings,
  val resourceProvider: ResourceProvider,
  val appReviewProvider: AppReviewProvider,
  val socialShareConfigInterface: SocialShareConfigInterface,
  val roundUpsSettingsRepository: RoundUpsSettingsRepository,
  val upSellRepository: UpsellRepository
)

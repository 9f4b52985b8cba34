/*
 * Converts banner enums and models one-to-one between the invest module's types and the Contentful
 * library's types, in both directions, for the repository adapter.
 */
@file:JvmName("ContentfulRepositoryInterfaceImplKt")

package me.greenlight.domain.invest.v2.impl

import me.greenlight.contentful.models.BannerModel as ContentfulBannerModel
import me.greenlight.contentful.models.enums.BackgroundState as ContentfulBackgroundState
import me.greenlight.contentful.models.enums.BannerType as ContentfulBannerType
import me.greenlight.invest.dependencies.repository.BackgroundState
import me.greenlight.invest.dependencies.repository.BannerModel
import me.greenlight.invest.dependencies.repository.BannerType

/**
 * The when is an exhaustive expression with no else, so adding a BannerType constant stops
 * compilation until a mapping is added here.
 */
fun BannerType.toBannerType(): ContentfulBannerType {
    return when (this) {
        BannerType.UNKNOWN -> ContentfulBannerType.UNKNOWN
        BannerType.INVEST_DASHBOARD -> ContentfulBannerType.INVEST_DASHBOARD
        BannerType.STOCK_INACTIVE -> ContentfulBannerType.STOCK_INACTIVE
        BannerType.STOCK_CLOSE_ONLY -> ContentfulBannerType.STOCK_CLOSE_ONLY
        BannerType.STOCK_HALTED -> ContentfulBannerType.STOCK_HALTED
    }
}

/**
 * Title, subtitle and icon URL are passed positionally in the order of the BannerModel
 * constructor; only the background state needs converting.
 */
fun ContentfulBannerModel.toInvestBannerModel(): BannerModel {
    return BannerModel(
        title, subtitle, iconUrl, backgroundState.toInvestBackgroudState()
    )
}

/**
 * Each Contentful state maps to the invest state of the same name, and like toBannerType this has
 * to list every constant.
 */
fun ContentfulBackgroundState.toInvestBackgroudState(): BackgroundState {
    return when(this) {
        ContentfulBackgroundState.RED -> BackgroundState.RED
        ContentfulBackgroundState.YELLOW -> BackgroundState.YELLOW
        ContentfulBackgroundState.UNKNOWN -> BackgroundState.UNKNOWN
    }
}

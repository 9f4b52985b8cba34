package me.greenlight.contentful.models

import me.greenlight.contentful.models.enums.BackgroundState

/**
 * [BannerModel] is a UI model for the Contentful Banner Data.
 */
data class BannerModel(
    val title: String,
    val subtitle: String,
    val iconUrl: String?,
    val backgroundState: BackgroundState,
)

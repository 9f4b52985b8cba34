package me.greenlight.contentful.models

import me.greenlight.platform.core.data.AppLocationType

/**
 * A single content module entry; ContentfulConverter substitutes empty strings for absent fields.
 */
data class SingleContentModuleModel(
    val title: String,
    val subtitle: String,
    val urlString: String,
    val deeplinkUrl: String,
    val imageUrl: String,
    val location: AppLocationType,
    val segmentContentName: String,
    val segmentContentType: String,
)

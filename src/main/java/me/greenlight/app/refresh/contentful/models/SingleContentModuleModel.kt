/*
 * Immutable record of one content module's text, link, image URL, app location and segment naming,
 * produced by the Contentful converter.
 */
package me.greenlight.app.refresh.contentful.models

import me.greenlight.api.v1.model.enums.AppLocationType

data class SingleContentModuleModel(
    val title: String,
    val subtitle: String,
    val urlString: String,
    val imageUrl: String,
    val appLocation: AppLocationType,
    val segmentContentName: String,
    val segmentContentType: String
) {
    companion object
}

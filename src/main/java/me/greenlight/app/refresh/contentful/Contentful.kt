/*
 * Holds two Contentful clients built for the same space and token, one in preview mode and one
 * without, and exposes a mutable client that starts as the non-preview one. Converter turns a
 * fetched CDAEntry into a SingleContentModuleModel. It reads each field by name and puts an empty
 * string in place of any missing text.
 */
package me.greenlight.app.refresh.contentful

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAClient
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.image.ImageOption
import me.greenlight.api.v1.model.enums.AppLocationType
import me.greenlight.app.refresh.contentful.models.SingleContentModuleModel

class Contentful {
    companion object {
        private val sandboxClient = CDAClient.builder()
            .setSpace("YOUR_SPACE_ID")
            .setToken("YOUR_ACCESS_TOKEN")
            .preview()
            .build()
        private val dilveryClient = CDAClient.builder()
            .setSpace("YOUR_SPACE_ID")
            .setToken("YOUR_ACCESS_TOKEN")
            .build()
        /**
         * A var, so it can be pointed at a different CDAClient.
         */
        var client: CDAClient = dilveryClient

    }

    object Converter {
        fun singleContentModuleConverter(entry: CDAEntry): SingleContentModuleModel {
            val title = entry.getField<String>("title") ?: ""
            val subtitle = entry.getField<String>("subtitle") ?: ""
            val urlString = entry.getField<String>("url") ?: ""
            // Any Throwable raised while reading the asset or building its HTTPS URL gives an
            // empty image URL, so one bad asset does not fail the whole conversion.
            val imageUrl = try {
                val asset = entry.getField<CDAAsset>("asset")
                asset?.urlForImageWith(ImageOption.https()) ?: ""
            } catch (e: Throwable) {
                ""
            }
            // A missing location is passed on as an empty string, so AppLocationType.fromString
            // decides what empty input maps to.
            val appLocation = AppLocationType.fromString(entry.getField<String>("location") ?: "")
            val segmentContentName = entry.getField<String>("segmentContentName") ?: ""
            val segmentContentType = entry.getField<String>("segmentContentType") ?: ""
            return SingleContentModuleModel(
                title = title,
                subtitle = subtitle,
                urlString = urlString,
                imageUrl = imageUrl,
                appLocation = appLocation,
                segmentContentName = segmentContentName,
                segmentContentType = segmentContentType
            )
        }
    }
}

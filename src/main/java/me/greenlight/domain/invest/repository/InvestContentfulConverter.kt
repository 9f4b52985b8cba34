/*
 * Turns one Contentful entry into a ParentInvestForKidsWelcomeDTO. The public method reads the
 * screen's own fields and hands each linked entry (banner, badge, disclaimer, items) to a private
 * helper that reads it by the shared key constants. Optional fields are read with nullable type
 * arguments and pass through as null. Required fields get no default here. Among the fields read,
 * only the banner icon is guarded against failure.
 */
package me.greenlight.domain.invest.repository

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.image.ImageOption
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
object InvestContentfulConverter {

    /**
     * Field keys for the screen entry and its linked entries; title, subtitle, text and icon are
     * each read from more than one entry shape.
     */
    private const val FIELD_BANNER = "banner"
    private const val FIELD_BADGE = "badge"
    private const val FIELD_DESCRIPTION = "description"
    private const val FIELD_ITEMS = "items"
    private const val FIELD_SUBTITLE = "subtitle"
    private const val FIELD_TITLE = "title"
    private const val FIELD_DISCLAIMER = "disclaimer"
    private const val FIELD_IMAGE = "image"
    private const val FIELD_ACTION_TEXT = "actionText"
    private const val FIELD_UPGRADE_MODAL_BODY = "upgradeModalBody"
    private const val FIELD_TYPE = "type"
    private const val FIELD_TEXT = "text"
    private const val FIELD_LINK = "link"
    private const val FIELD_TITLE_REPLACEMENT = "titleReplacement"
    private const val FIELD_SUBTITLE_REPLACEMENT = "subtitleReplacement"
    private const val FIELD_ICON = "icon"

    /**
     * The doubled backslash makes UNICODE_BULLET_POINT the literal six-character escape text, not
     * the bullet itself; upgradeModalConverter swaps that text for BULLET_POINT_SYMBOL.
     */
    private const val BULLET_POINT_SYMBOL = "•"
    private const val UNICODE_BULLET_POINT = "\\u2022"

    /**
     * Banner, disclaimer and items are read as linked entries, so this relies on the query having
     * included those links.
     */
    fun parentInvestForKidsWelcomeConverter(item: CDAEntry): ParentInvestForKidsWelcomeDTO {
        val banner = item.getField<CDAEntry>(FIELD_BANNER)
        val bannerDto = bannerConverter(banner)
        // Read from the image field of this entry; see animationIdConverter for how unknown values
        // fall back.
        val image = animationIdConverter(item)
        val badge = item.getField<CDAEntry?>(FIELD_BADGE)
        // Badge is optional: an absent link leaves badgeDto null and badgeConverter is never
        // called.
        val badgeDto = badge?.let { badgeConverter(it) }

        val title = item.getField<String>(FIELD_TITLE)
        val subtitle = item.getField<String>(FIELD_SUBTITLE)
        val description = item.getField<String?>(FIELD_DESCRIPTION)
        val itemsDto = itemsConverter(item)
        val disclaimer = item.getField<CDAEntry>(FIELD_DISCLAIMER)
        val disclaimerDto = disclaimerConverter(disclaimer)
        val actionText = item.getField<String>(FIELD_ACTION_TEXT)
        // Reads the modal body from this same entry and normalizes its bullets.
        val upgradeModalBody = upgradeModalConverter(item)
        val titleReplacement = item.getField<String?>(FIELD_TITLE_REPLACEMENT)
        val subtitleReplacement = item.getField<String?>(FIELD_SUBTITLE_REPLACEMENT)

        return ParentInvestForKidsWelcomeDTO(
            banner = bannerDto,
            animationId = image,
            badge = badgeDto,
            title = title,
            subtitle = subtitle,
            description = description,
            items = itemsDto,
            disclaimer = disclaimerDto,
            actionLabel = actionText,
            modalBody = upgradeModalBody,
            titleReplacement = titleReplacement,
            subtitleReplacement = subtitleReplacement,
        )
    }

    private fun bannerConverter(item: CDAEntry): BannerDTO {
        val title = item.getField<String>(FIELD_TITLE)
        val subtitle = item.getField<String?>(FIELD_SUBTITLE)
        // runCatching turns a missing icon, or any error while reading the asset or building its
        // https URL, into an empty string instead of aborting the whole conversion.
        val iconUrl = with(item) {
            runCatching { getField<CDAAsset?>(FIELD_ICON)?.urlForImageWith(ImageOption.https()) }.getOrNull().orEmpty()
        }

        return BannerDTO(
            title = title,
            subtitle = subtitle,
            iconUrl = iconUrl,
        )
    }

    /**
     * Matches on literal strings rather than AnimationId.value, so a new constant needs its own
     * branch; null or unknown values give INVEST_PIE, e.g. "phone_key" gives PHONE_KEY while ""
     * gives INVEST_PIE.
     */
    private fun animationIdConverter(item: CDAEntry): AnimationId {
        val imageField = item.getField<String?>(FIELD_IMAGE)
        return when (imageField) {
            "invest_pie" -> AnimationId.INVEST_PIE
            "phone_key" -> AnimationId.PHONE_KEY
            else -> AnimationId.INVEST_PIE
        }
    }

    private fun badgeConverter(item: CDAEntry): BadgeDTO {
        val type = item.getField<String>(FIELD_TYPE)
        val text = item.getField<String>(FIELD_TEXT)
        return BadgeDTO(
            type = type,
            text = text,
        )
    }

    /**
     * Each linked item entry becomes one ItemDTO, keeping the entry order; icon and text are read
     * as strings, as ItemDTO's parameter types require.
     */
    private fun itemsConverter(item: CDAEntry): List<ItemDTO> {
        val entities = item.getField<Iterable<CDAEntry>>(FIELD_ITEMS)
        return entities.map {
            ItemDTO(
                icon = it.getField(FIELD_ICON),
                text = it.getField(FIELD_TEXT),
            )
        }
    }

    private fun disclaimerConverter(item: CDAEntry): DisclaimerDTO {
        val text = item.getField<String>(FIELD_TEXT)
        val link = item.getField<String>(FIELD_LINK)
        return DisclaimerDTO(
            link = link,
            text = text,
        )
    }

    private fun upgradeModalConverter(item: CDAEntry): String? {
        val body = item.getField<String?>(FIELD_UPGRADE_MODAL_BODY)
        return body?.replace(UNICODE_BULLET_POINT, BULLET_POINT_SYMBOL)
    }
}

package me.greenlight.invest.repository

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.image.ImageOption
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
object InvestContentfulConverter {
  /**
   * These constants represent the fields of the contentful response for field within entry called
   * items in the parent invest for kids welcome.
   */
  private const val FIELD_ICON = "icon"
  /**
   * Keys are matched exactly against Contentful field ids. Several are shared across entry types,
   * e.g. FIELD_TEXT for items, badge and disclaimer.
   */
  private const val FIELD_TEXT = "text"

  /**
   * These constants represent the fields of the contentful response for field within entry called
   * badge in the parent invest for kids welcome.
   */
  private const val FIELD_TYPE = "type"

  /**
   * These constants represent the fields of the contentful response for the parent invest for kids
   * welcome entry itself.
   */
  private const val FIELD_IMAGE = "image"
  private const val FIELD_BANNER = "banner"
  private const val FIELD_TITLE = "title"
  private const val FIELD_SUBTITLE = "subtitle"
  private const val FIELD_BADGE = "badge"
  private const val FIELD_DESCRIPTION = "description"
  private const val FIELD_ITEMS = "items"
  private const val FIELD_ACTION_TEXT = "actionText"

  /**
   * FIELD_LINK is a field of the entry called disclaimer; the others are fields of the parent
   * invest for kids welcome entry itself.
   */
  private const val FIELD_LINK = "link"
  private const val FIELD_DISCLAIMER = "disclaimer"
  private const val FIELD_UPGRADE_MODAL_BODY = "upgradeModalBody"

  private const val FIELD_TITLE_REPLACEMENT = "titleReplacement"

  private const val FIELD_SUBTITLE_REPLACEMENT = "subtitleReplacement"

  private const val UNICODE_BULLET_POINT = "\\u2022"
  private const val BULLET_POINT_SYMBOL = "•"

  /**
   * This method converts response from contentful into a DTO model.
   *
   * @param entry a CDAEntry instance representing the Contentful response for the parent invest
   * for kids welcome.
   * @return The instance of the ParentInvestForKidsWelcomeDTO class holding the serialized data for
   * parent invest for kids welcome screen.
   */
  fun parentInvestForKidsWelcomeConverter(entry: CDAEntry): ParentInvestForKidsWelcomeDTO {
    // The badge is optional: a missing badge entry gives a null badge, not a failure.
    val badgeEntry = entry.getField<CDAEntry?>(FIELD_BADGE)
    val bannerEntry = entry.getField<CDAEntry>(FIELD_BANNER)

    return ParentInvestForKidsWelcomeDTO(
      banner = bannerConverter(bannerEntry),
      animationId = animationIdConverter(entry),
      badge = badgeEntry?.let { badgeConverter(it) },
      title = entry.getField<String>(FIELD_TITLE),
      subtitle = entry.getField<String>(FIELD_SUBTITLE),
      description = entry.getField<String?>(FIELD_DESCRIPTION),
      items = itemsConverter(entry),
      disclaimer = disclaimerConverter(entry.getField<CDAEntry>(FIELD_DISCLAIMER)),
      actionLabel = entry.getField<String>(FIELD_ACTION_TEXT),
      modalBody = upgradeModalConverter(entry),
      titleReplacement = entry.getField<String?>(FIELD_TITLE_REPLACEMENT),
      subtitleReplacement = entry.getField<String?>(FIELD_SUBTITLE_REPLACEMENT)
    )
  }

  /**
   * Any failure reading the icon asset or building its URL falls back to an empty string.
   * ImageOption.https() asks for an https URL.
   */
  private fun bannerConverter(it: CDAEntry): BannerDTO {
    return BannerDTO(
      title = it.getField<String>(FIELD_TITLE),
      subtitle = it.getField<String?>(FIELD_SUBTITLE),
      iconUrl = runCatching { it.getField<CDAAsset?>(FIELD_ICON)?.urlForImageWith(ImageOption.https()) }.getOrNull() ?: ""
    )
  }

  /**
   * An absent or unrecognised image id falls back to INVEST_PIE, so an unknown id never fails
   * conversion.
   */
  private fun animationIdConverter(it: CDAEntry): AnimationId {
    val animationId = it.getField<String?>(FIELD_IMAGE)
    return when {
      animationId == AnimationId.INVEST_PIE.value -> AnimationId.INVEST_PIE
      animationId == AnimationId.PHONE_KEY.value -> AnimationId.PHONE_KEY
      else -> AnimationId.INVEST_PIE
    }
  }

  private fun badgeConverter(it: CDAEntry): BadgeDTO {
    return BadgeDTO(
      type = it.getField<String>(FIELD_TYPE),
      text = it.getField<String>(FIELD_TEXT)
    )
  }

  private fun itemsConverter(entry: CDAEntry): List<ItemDTO> {
    // Keeps the Contentful order of items. Each item's icon is read as a plain string, not as an
    // asset like the banner icon.
    return entry.getField<List<CDAEntry>>(FIELD_ITEMS).map {
      ItemDTO(
        icon = it.getField<String>(FIELD_ICON),
        text = it.getField<String>(FIELD_TEXT)
      )
    }
  }

  private fun disclaimerConverter(entry: CDAEntry): DisclaimerDTO {
    return DisclaimerDTO(
      text = entry.getField<String>(FIELD_TEXT),
      link = entry.getField<String>(FIELD_LINK)
    )
  }

  private fun upgradeModalConverter(entry: CDAEntry): String? {
    return entry.getField<String?>(FIELD_UPGRADE_MODAL_BODY)?.replace(
      UNICODE_BULLET_POINT,
      BULLET_POINT_SYMBOL
    )
  }
}

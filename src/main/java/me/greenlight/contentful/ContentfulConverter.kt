/*
 * Turns Contentful delivery API entries into the app's content model objects, with one public
 * converter per content type. Each converter reads named fields from a CDAEntry and handles
 * missing values field by field: some become empty strings, some stay null, and some cause a
 * throw. Nested linked entries go to private helpers, for example chapters, FAQ steps and
 * questions, CTAs, headers and campaign actions. A campaign landing action is read in one of two
 * ways. The first is a typed action entry whose properties are decoded according to its type. If
 * that throws, a legacy share action is rebuilt from fields on the landing entry itself. The
 * object keeps no state, and the constants keep every field lookup in one place.
 */
package me.greenlight.contentful

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.image.ImageOption
import me.greenlight.contentful.models.AppParentDashboardConfigModel
import me.greenlight.contentful.models.AppSettingsConfigModel
import me.greenlight.contentful.models.BannerModel
import me.greenlight.contentful.models.CTAModel
import me.greenlight.contentful.models.CampaignActionModel
import me.greenlight.contentful.models.CampaignLandingActionModel
import me.greenlight.contentful.models.CampaignLandingHeaderModel
import me.greenlight.contentful.models.CampaignLandingModel
import me.greenlight.contentful.models.ChapterModel
import me.greenlight.contentful.models.ColorMode
import me.greenlight.contentful.models.ConfirmationScreenModel
import me.greenlight.contentful.models.FAQModel
import me.greenlight.contentful.models.FAQModelV2
import me.greenlight.contentful.models.FAQQuestionModel
import me.greenlight.contentful.models.FAQStepModel
import me.greenlight.contentful.models.IncentiveScreenModel
import me.greenlight.contentful.models.PromoteReferralsModel
import me.greenlight.contentful.models.SingleContentModuleModel
import me.greenlight.contentful.models.StoryModel
import me.greenlight.contentful.models.enums.BackgroundState
import me.greenlight.contentful.utils.urlForVideoWithHttps
import me.greenlight.platform.core.data.AppLocationType

object ContentfulConverter {
    /**
     * Used in two places: as the campaign id that triggers the legacy confirmation completion, and
     * as the screen type inside that completion's properties.
     */
    const val FREE_YEAR_SUBSCRIPTION = "free-year-subscription"

    const val CAMPAIGN_CONFIRMATION_SCREEN = "confirmation-screen"

    /**
     * Field ids of the Contentful content types. If a field is renamed on the content side, the id
     * here must change too, or getField finds nothing for it.
     */
    const val FIELD_TITLE = "title"
    const val FIELD_SUBTITLE = "subtitle"
    const val FIELD_BACKGROUND_STATE = "backgroundState"
    const val FIELD_ICON = "icon"
    const val FIELD_COLOR_MODE = "colorMode"
    const val FIELD_LINK = "link"
    const val FIELD_CTA = "cta"
    const val FIELD_CHAPTERS = "chapters"
    const val FIELD_IMAGE = "image"
    const val FIELD_QUESTION = "question"
    const val FIELD_ANSWER = "answer"
    const val FIELD_STEP_NUMBER = "stepNumber"
    const val FIELD_DESCRIPTION = "description"
    const val FIELD_HEADER = "header"
    const val FIELD_QUESTIONS = "questions"
    const val FIELD_CAMPAIGN_ID = "campaignId"
    const val FIELD_ACTION = "action"
    const val FIELD_MESSAGE = "message"
    const val FIELD_SUBJECT = "subject"
    const val FIELD_SCREEN = "screen"
    const val FIELD_VIDEO = "video"
    const val FIELD_TEXT = "text"
    const val FIELD_TERTIARY_TEXT = "tertiaryText"
    const val FIELD_SEGMENT_CONTENT_NAME = "segmentContentName"
    const val FIELD_SEGMENT_CONTENT_TYPE = "segmentContentType"
    const val FIELD_NAME = "name"
    const val FIELD_SLUG = "slug"
    const val FIELD_LOCATION = "location"
    const val FIELD_PRIMARY_BUTTON_TEXT = "primaryButtonText"
    const val FIELD_SECONDARY_BUTTON_TEXT = "secondaryButtonText"
    const val FIELD_REFER_FRIEND_BUTTON_LABEL = "referFriendButtonLabel"
    const val FIELD_REFER_FRIEND_HEADING = "referFriendHeading"
    const val FIELD_REFER_FRIEND_SUBHEADING = "referFriendSubheading"
    const val FIELD_BODY = "body"
    const val FIELD_STEPS = "steps"
    const val FIELD_SUBTYPE = "subtype"
    const val FIELD_INTERNAL_TITLE = "internalTitle"
    const val FIELD_HOWITWORKS = "howItWorks"
    const val FIELD_FAQS = "faqs"
    const val FIELD_PROPERTIES = "properties"
    const val FIELD_TYPE = "type"
    const val FIELD_BUTTON_TEXT = "buttonText"
    const val FIELD_DEEPLINK = "deeplink"
    const val FIELD_TERMS_AND_CONDITIONS = "termsAndConditions"
    const val FIELD_SHARE_BUTTON_TEXT = "shareButtonText"
    const val FIELD_QUESTION_SECTION_TITLE = "questionsSectionTitle"
    const val FIELD_REWARDS = "rewards"
    const val FIELD_URL = "url"
    const val FIELD_COMPLETION = "completion"
    const val FIELD_SHARE_MESSAGE = "shareMessage"
    const val FIELD_SHARE_SUBJECT = "shareSubject"
    const val FIELD_ASSET = "asset"
    /**
     * Values of an action entry's type field. campaignActionConverter uses them to choose the
     * properties shape, and any other value leaves the properties null.
     */
    const val TYPE_SCREEN = "screen"
    const val TYPE_SHARE = "share"
    const val TYPE_DEEPLINK = "deeplink"

    // Https image url of the asset in the given field, or null when it is missing or unreadable
    private fun CDAEntry.urlForHttps(field: String): String? {
        // Catching Throwable turns any failure into null instead of aborting the whole conversion,
        // whether the field holds something other than an asset or the URL cannot be built.
        return try {
            getField<CDAAsset>(field)?.urlForImageWith(ImageOption.https())
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Every text field falls back to "", so this model never carries null strings. A missing
     * location still goes through AppLocationType.fromString(""), and that parser decides the
     * result.
     */
    fun singleContentModuleConverter(entry: CDAEntry): SingleContentModuleModel {
        val rawTitle = entry.getField<String>(FIELD_TITLE) ?: ""
        val rawSubtitle = entry.getField<String>(FIELD_SUBTITLE) ?: ""
        val rawUrl = entry.getField<String>(FIELD_URL) ?: ""
        val rawDeeplink = entry.getField<String>(FIELD_DEEPLINK) ?: ""
        val rawAsset = entry.urlForHttps(FIELD_ASSET) ?: ""
        val rawLocation = entry.getField<String>(FIELD_LOCATION) ?: ""
        val rawSegmentContentName = entry.getField<String>(FIELD_SEGMENT_CONTENT_NAME) ?: ""
        val rawSegmentContentType = entry.getField<String>(FIELD_SEGMENT_CONTENT_TYPE) ?: ""

        return SingleContentModuleModel(
            title = rawTitle,
            subtitle = rawSubtitle,
            urlString = rawUrl,
            deeplinkUrl = rawDeeplink,
            imageUrl = rawAsset,
            location = AppLocationType.fromString(rawLocation),
            segmentContentName = rawSegmentContentName,
            segmentContentType = rawSegmentContentType,
        )
    }

    fun storyConverter(storyEntry: CDAEntry): StoryModel {
        val rawName = storyEntry.getField<String>(FIELD_NAME) ?: ""
        val rawTitle = storyEntry.getField<String>(FIELD_TITLE) ?: ""
        val rawSlug = storyEntry.getField<String>(FIELD_SLUG) ?: ""
        // The icon URL stays nullable here, unlike the image fields elsewhere, which fall back to
        // "".
        val rawIcon = storyEntry.urlForHttps(FIELD_ICON)
        // A missing chapters list gives an empty list. Chapters are converted in their listed
        // order, and an exception from any one chapter propagates and fails the whole story.
        val rawChapters = storyEntry.getField<List<CDAEntry>>(FIELD_CHAPTERS) ?: listOf()
        val chaptersModels = rawChapters.map { chapterEntry ->
            chapterConverter(chapterEntry)
        }
        // getField returns null when no cta entry is linked, and ctaConverter then yields a null
        // CTA.
        val cta = ctaConverter(storyEntry.getField(FIELD_CTA))
        // Left nullable rather than defaulted to "", unlike the name, title and slug above.
        val segmentContentType = storyEntry.getField<String>(FIELD_SEGMENT_CONTENT_TYPE)
        return StoryModel(
            name = rawName,
            title = rawTitle,
            slug = rawSlug,
            iconUrl = rawIcon,
            chapters = chaptersModels,
            cta = cta,
            segmentContentType = segmentContentType,
        )
    }

    fun bannerModuleConverter(entry: CDAEntry): BannerModel {
        val rawTitle = entry.getField<String>(FIELD_TITLE) ?: ""
        val rawSubtitle = entry.getField<String>(FIELD_SUBTITLE) ?: ""
        val rawIcon = entry.urlForHttps(FIELD_ICON)
        // The nullable raw value goes straight to BackgroundState.fromString, which decides what a
        // missing state maps to.
        val rawBackgroundState = entry.getField<String>(FIELD_BACKGROUND_STATE)

        return BannerModel(
            title = rawTitle,
            subtitle = rawSubtitle,
            iconUrl = rawIcon,
            backgroundState = BackgroundState.fromString(rawBackgroundState)
        )
    }

    fun parentDashboardConfigModelConverter(entry: CDAEntry): AppParentDashboardConfigModel {
        // Nullable: an entry without this field yields a config with a null label.
        val referFriendButtonLabel = entry.getField<String?>(FIELD_REFER_FRIEND_BUTTON_LABEL)

        return AppParentDashboardConfigModel(
            referFriendButtonLabel = referFriendButtonLabel,
        )
    }

    fun appSettingsConfigModelConverter(entry: CDAEntry): AppSettingsConfigModel {
        val referFriendHeading = entry.getField<String?>(FIELD_REFER_FRIEND_HEADING)
        val referFriendSubheading = entry.getField<String?>(FIELD_REFER_FRIEND_SUBHEADING)

        return AppSettingsConfigModel(
            referFriendHeading = referFriendHeading,
            referFriendSubheading = referFriendSubheading,
        )
    }

    /**
     * Steps and questions default to empty lists and the image to "". Title and subtitle are
     * passed as read, so they may be null.
     */
    fun faqConverter(entry: CDAEntry): FAQModel {
        val image = entry.urlForHttps(FIELD_IMAGE) ?: ""
        val title = entry.getField<String>(FIELD_TITLE)
        val subtitle = entry.getField<String>(FIELD_SUBTITLE)
        val steps = (entry.getField<List<CDAEntry>>(FIELD_STEPS) ?: listOf()).map { stepEntry ->
            faqStepConverter(stepEntry)
        }
        val questions =
            (entry.getField<List<CDAEntry>>(FIELD_QUESTIONS) ?: listOf()).map { questionsEntry ->
                faqQuestionConverter(questionsEntry)
            }
        val cta = ctaConverter(entry.getField(FIELD_CTA))
        return FAQModel(image, title, subtitle, steps, questions, cta)
    }

    /**
     * Uses the same step and question mapping as faqConverter. The CTA, however, is built from the
     * linked termsAndConditions entry, and there is no image or subtitle.
     */
    fun faqConverterV2(entry: CDAEntry): FAQModelV2 {
        val title = entry.getField<String>(FIELD_TITLE)
        val steps = (entry.getField<List<CDAEntry>>(FIELD_STEPS) ?: listOf()).map { stepEntry ->
            faqStepConverter(stepEntry)
        }
        val questions =
            (entry.getField<List<CDAEntry>>(FIELD_QUESTIONS)
                ?: listOf()).map { questionsEntry ->
                faqQuestionConverter(questionsEntry)
            }
        // The terms entry is read as a CTA, so only its text and link fields are used.
        val cta = ctaConverter(entry.getField(FIELD_TERMS_AND_CONDITIONS))
        val questionSectionTitle = entry.getField<String>(FIELD_QUESTION_SECTION_TITLE)
        val shareButtonText = entry.getField<String>(FIELD_SHARE_BUTTON_TEXT)
        return FAQModelV2(title, steps, questions, shareButtonText, cta, questionSectionTitle)
    }

    private fun faqQuestionConverter(questionsEntry: CDAEntry): FAQQuestionModel {
        val question = questionsEntry.getField<String>(FIELD_QUESTION)
        val answer = questionsEntry.getField<String>(FIELD_ANSWER)
        return FAQQuestionModel(question, answer)
    }

    private fun faqStepConverter(stepEntry: CDAEntry): FAQStepModel {
        // Read as Number so both integer and floating JSON values are accepted: 3.0 becomes 3, and
        // 2.7 truncates to 2. A missing step number makes the toInt call throw.
        val stepNumber = stepEntry.getField<Number>(FIELD_STEP_NUMBER).toInt()
        val description = stepEntry.getField<String>(FIELD_DESCRIPTION)
        return FAQStepModel(stepNumber, description)
    }

    /**
     * Unlike faqConverter, the howItWorks and faqs lists here get no empty-list default, so a
     * landing entry missing either of them throws out of this method.
     */
    fun campaignLandingConverter(entry: CDAEntry): CampaignLandingModel {
        val model = campaignLandingHeaderConverter(entry.getField(FIELD_HEADER))
        val steps = entry.getField<List<CDAEntry>>(FIELD_HOWITWORKS)
            .map(ContentfulConverter::faqStepConverter)
        val questions = entry.getField<List<CDAEntry>>(FIELD_FAQS)
            .map(ContentfulConverter::faqQuestionConverter)
        val cta = ctaConverter(entry.getField(FIELD_CTA))
        val campaignId = entry.getField<String>(FIELD_CAMPAIGN_ID)
        // Any Exception on the typed path, such as no action entry linked or a missing field
        // inside it, switches to the legacy layout. Throwables that are not Exceptions are not
        // caught here.
        val action = try {
            campaignLandingActionConverter(entry.getField(FIELD_ACTION))
        } catch (e: Exception) {
            legacyCampaignLandingConverter(entry)
        }
        return CampaignLandingModel(
            header = model,
            howItWorks = steps,
            faqs = questions,
            campaignId = campaignId,
            cta = cta,
            action = action
        )
    }

    /**
     * Rebuilds a Share action from the older layout. The button text comes from the header entry,
     * and the message and subject come from the landing entry. Link and image are empty strings
     * and the icon is null.
     */
    private fun legacyCampaignLandingConverter(entry: CDAEntry): CampaignLandingActionModel {
        val headerEntry = entry.getField<CDAEntry>(FIELD_HEADER)
        val title = headerEntry.getField<String>(FIELD_BUTTON_TEXT)
        val shareMessage = entry.getField<String>(FIELD_SHARE_MESSAGE)
        val shareSubject = entry.getField<String>(FIELD_SHARE_SUBJECT)
        // The id is read as Any and compared for equality. For example, campaignId
        // "free-year-subscription" adds a completion that opens the confirmation screen, while any
        // other id, or none, leaves the completion null.
        val completion = if (entry.getField<Any>(FIELD_CAMPAIGN_ID) == FREE_YEAR_SUBSCRIPTION) {
            CampaignLandingActionModel(
                type = TYPE_SCREEN,
                text = "",
                icon = null,
                properties = CampaignActionModel.Screen(
                    screen = CAMPAIGN_CONFIRMATION_SCREEN,
                    type = FREE_YEAR_SUBSCRIPTION,
                    subtype = ""
                )
            )
        } else {
            null
        }
        // The properties are passed positionally as message, subject, link, image and completion,
        // in that order.
        return CampaignLandingActionModel(
            type = TYPE_SHARE,
            text = title,
            icon = null,
            CampaignActionModel.Share(shareMessage, shareSubject, "", "", completion)
        )
    }

    /**
     * The icon is read as a plain string field here, not resolved through an asset URL.
     */
    private fun campaignLandingActionConverter(entry: CDAEntry): CampaignLandingActionModel {
        val actionType = entry.getField<String>(FIELD_TYPE)
        val title = entry.getField<String>(FIELD_TEXT)
        val iconUrl = entry.getField<String>(FIELD_ICON)
        return CampaignLandingActionModel(
            type = actionType,
            text = title,
            icon = iconUrl,
            campaignActionConverter(entry.getField(FIELD_TYPE), entry.getField(FIELD_PROPERTIES)),
        )
    }

    /**
     * Builds typed properties for the deeplink, share and screen types only. For any other type it
     * returns null, while the calling action is still created with that type and text.
     */
    private fun campaignActionConverter(type: String, entry: CDAEntry): CampaignActionModel? {
        return when (type) {
            TYPE_DEEPLINK -> CampaignActionModel.Deeplink(entry.getField(FIELD_LINK))

            TYPE_SHARE -> {
                val shareMessage = entry.getField<String>(FIELD_MESSAGE)
                val shareSubject = entry.getField<String>(FIELD_SUBJECT)
                // The explicit String type makes a missing link fail here too. That failure, like
                // any other, is caught and the link becomes "".
                val link: String = try {
                    entry.getField<String>(FIELD_LINK)
                } catch (e: Throwable) {
                    ""
                }
                val image = entry.urlForHttps(FIELD_IMAGE) ?: ""
                // The completion is itself an action entry converted recursively, so a share can
                // chain to a follow-up action. Any failure, including no completion linked, leaves
                // it null.
                val completion = try {
                    campaignLandingActionConverter(entry.getField(FIELD_COMPLETION))
                } catch (e: Throwable) {
                    null
                }
                CampaignActionModel.Share(shareMessage, shareSubject, link, image, completion)
            }

            TYPE_SCREEN -> {
                val screen = entry.getField<String>(FIELD_SCREEN)
                // This local type shadows the parameter and reads the properties entry's own type
                // field. Missing type or subtype values become "".
                val type = entry.getField<String?>(FIELD_TYPE).orEmpty()
                val subtype = entry.getField<String?>(FIELD_SUBTYPE).orEmpty()
                CampaignActionModel.Screen(screen, type, subtype)
            }

            else -> null
        }
    }

    /**
     * Title and description are passed as read and may be null. A missing or unreadable image
     * becomes "".
     */
    private fun campaignLandingHeaderConverter(headerEntry: CDAEntry): CampaignLandingHeaderModel {
        val title = headerEntry.getField<String>(FIELD_TITLE)
        val description = headerEntry.getField<String>(FIELD_DESCRIPTION)
        return CampaignLandingHeaderModel(
            title = title,
            description = description,
            headerImage = headerEntry.urlForHttps(FIELD_IMAGE) ?: "",
        )
    }

    /**
     * tertiaryText is explicitly nullable. shareSubject comes from the same field id the legacy
     * share action reads on the landing entry.
     */
    fun confirmationScreenConverter(entry: CDAEntry): ConfirmationScreenModel {
        val title = entry.getField<String>(FIELD_TITLE)
        val subtitle = entry.getField<String>(FIELD_SUBTITLE)
        val buttonText = entry.getField<String>(FIELD_BUTTON_TEXT)
        val image = entry.urlForHttps(FIELD_IMAGE) ?: ""
        val tertiaryText = entry.getField<String?>(FIELD_TERTIARY_TEXT)
        val subject = entry.getField<String>(FIELD_SHARE_SUBJECT)
        return ConfirmationScreenModel(
            image = image,
            title = title,
            subtitle = subtitle,
            tertiaryText = tertiaryText,
            buttonText = buttonText,
            shareSubject = subject,
        )
    }

    /**
     * Text fields are passed as read without defaults. Only the image falls back to "", and the
     * CTA is null when none is linked.
     */
    fun incentiveScreenConverter(entry: CDAEntry): IncentiveScreenModel {
        val internalTitle = entry.getField<String>(FIELD_INTERNAL_TITLE)
        val image = entry.urlForHttps(FIELD_IMAGE) ?: ""
        val title = entry.getField<String>(FIELD_TITLE)
        val subtitle = entry.getField<String>(FIELD_SUBTITLE)
        val cta = ctaConverter(entry.getField(FIELD_CTA))
        val tertiaryText = entry.getField<String>(FIELD_TERTIARY_TEXT)
        val primaryButtonText = entry.getField<String>(FIELD_PRIMARY_BUTTON_TEXT)
        val secondaryButtonText = entry.getField<String>(FIELD_SECONDARY_BUTTON_TEXT)
        val type = entry.getField<String>(FIELD_TYPE)
        return IncentiveScreenModel(
            internalTitle = internalTitle,
            image = image,
            title = title,
            subtitle = subtitle,
            cta = cta,
            tertiaryText = tertiaryText,
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            type = type,
        )
    }

    fun chapterConverter(chapterEntry: CDAEntry): ChapterModel {
        val image = chapterEntry.urlForHttps(FIELD_IMAGE) ?: ""
        // Unlike the image on the line above, the video lookup has no catch around it, so any
        // exception here propagates to chapterConverter's caller.
        val video = chapterEntry.getField<CDAAsset>(FIELD_VIDEO).urlForVideoWithHttps()
        // The raw field value is passed without a declared type, and ColorMode.fromString decides
        // how to read it.
        val colorMode = ColorMode.fromString(chapterEntry.getField(FIELD_COLOR_MODE))
        val cta = ctaConverter(chapterEntry.getField(FIELD_CTA))

        return ChapterModel(
            imageUrl = image,
            videoUrl = video,
            colorMode = colorMode,
            cta = cta
        )
    }

    /**
     * Returns null only when no CTA entry is linked. A linked entry always produces non-null text
     * and link, each defaulting to "".
     */
    private fun ctaConverter(ctaEntry: CDAEntry?): CTAModel? {
        return if (ctaEntry != null) {
            CTAModel(
                text = ctaEntry.getField(FIELD_TEXT) ?: "",
                link = ctaEntry.getField(FIELD_LINK) ?: ""
            )
        } else null
    }

    fun promoteScreenConverter(entry: CDAEntry): PromoteReferralsModel {
        val internalTitle = entry.getField<String>(FIELD_INTERNAL_TITLE)
        val image = entry.urlForHttps(FIELD_IMAGE) ?: ""
        val title = entry.getField<String>(FIELD_TITLE)
        // The rewards list is passed through unconverted as the model's tiers, so its element
        // shape is whatever Contentful returns.
        val rewards = entry.getField<List<Any>>(FIELD_REWARDS)
        val body = entry.getField<String>(FIELD_BODY)
        val cta = ctaConverter(entry.getField(FIELD_CTA))
        return PromoteReferralsModel(
            internalTitle = internalTitle,
            image = image,
            title = title,
            tiers = rewards,
            body = body,
            cta = cta,
        )
    }
}

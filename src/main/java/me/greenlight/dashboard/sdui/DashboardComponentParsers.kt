/*
 * Turns dashboard JSON objects into typed SDUi component values, with one ComponentParser object
 * for each component kind. Each parser works inside with(componentJson) and reads its keys through
 * the id(), required and optional helpers. Most parsers hand the values straight to the matching
 * SDUi constructor. Optional values pass through ?., so a missing key becomes null, except in the
 * two image parsers and ParentWelcomeHeaderParser, which substitute defaults. The parsers hold no
 * state and need no particular call order, and the file ends with a lazily built provider obtained
 * from DashboardComponentParsersProviderFactory.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.ui.unit.dp
import com.google.gson.JsonObject
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.dashboard.ui.Notification
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ComponentParsersProvider
import me.greenlight.sdui.data.parse.ParsingContext
import me.greenlight.sdui.data.parse.getAsImage
import me.greenlight.sdui.data.parse.id
import me.greenlight.sdui.data.parse.optional
import me.greenlight.sdui.data.parse.required
import me.greenlight.sdui.experience.Image
import me.greenlight.ui.element.Glimmer

/**
 * Reads four strings through required (name, amount, avatarUrl, ctaText) and two through optional.
 * The cta action and its accessibility label stay null when their keys are absent.
 */
val FamilyMemberParser: ComponentParser = object : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent =
        with(componentJson) {
            // Here each JSON key has the same name as its constructor parameter, which is not true
            // of several parsers below.
            SDUiFamilyMember(
                id = id(),
                name = required("name").asString,
                amount = required("amount").asString,
                avatarUrl = required("avatarUrl").asString,
                ctaText = required("ctaText").asString,
                cta = optional("cta")?.asString,
                ctaAccessibilityLabel = optional("ctaAccessibilityLabel")?.asString,
            )
        }
}

/**
 * Key names differ from parameter names here: subtitle is read from "amount", primaryButtonText
 * from "primaryCtaText", primaryButtonCTA from "primaryCta", and primaryCTA from "contentCta".
 */
val ParentWalletSimpleParser: ComponentParser = object : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent =
        with(componentJson) {
            // title, "amount" and "primaryCtaText" go through required, while the three
            // action-related keys are optional and may each be null on their own.
            SDUiParentWalletSimple(
                id = id(),
                title = required("title").asString,
                subtitle = required("amount").asString,
                primaryButtonText = required("primaryCtaText").asString,
                primaryCtaAccessibilityLabel = optional("primaryCtaAccessibilityLabel")?.asString,
                primaryButtonCTA = optional("primaryCta")?.asString,
                primaryCTA = optional("contentCta")?.asString,
            )
        }
}

/**
 * Uses the same key mapping as ParentWalletSimpleParser and adds an options button. Both
 * "optionsCta" and "optionsCtaAccessibilityLabel" are optional, so a payload without them still
 * yields the component with those two fields null.
 */
val ParentWalletWithOptionsParser: ComponentParser = object : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent =
        with(componentJson) {
            // As in the simple wallet, "amount" fills subtitle, and "contentCta" fills primaryCTA
            // rather than primaryButtonCTA.
            SDUiParentWalletWithOptions(
                id = id(),
                title = required("title").asString,
                subtitle = required("amount").asString,
                primaryButtonText = required("primaryCtaText").asString,
                primaryCtaAccessibilityLabel = optional("primaryCtaAccessibilityLabel")?.asString,
                optionsCtaAccessibilityLabel = optional("optionsCtaAccessibilityLabel")?.asString,
                primaryButtonCTA = optional("primaryCta")?.asString,
                optionsCTA = optional("optionsCta")?.asString,
                primaryCTA = optional("contentCta")?.asString,
            )
        }
}

/**
 * Unlike the two wallet parsers above, "amount" fills a field named amount, and subtitle has its
 * own required "subtitle" key. It adds a required "headline" and an optional "secondaryCta".
 */
val ParentWalletAutofundingParser: ComponentParser = object : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent =
        with(componentJson) {
            SDUiParentWalletAutofunding(
                id = id(),
                title = required("title").asString,
                amount = required("amount").asString,
                headline = required("headline").asString,
                subtitle = required("subtitle").asString,
                primaryButtonText = required("primaryCtaText").asString,
                primaryCtaAccessibilityLabel = optional("primaryCtaAccessibilityLabel")?.asString,
                primaryButtonCTA = optional("primaryCta")?.asString,
                primaryCTA = optional("contentCta")?.asString,
                secondaryCTA = optional("secondaryCta")?.asString,
            )
        }
}

/**
 * Combines the autofunding and options parsers. Five keys go through required (title, amount,
 * headline, subtitle, primaryCtaText) and six through optional, with "contentCta" again mapped to
 * primaryCTA.
 */
val ParentWalletAutofundingWithOptionsParser: ComponentParser = object : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent =
        with(componentJson) {
            SDUiParentWalletAutofundingWithOptions(
                id = id(),
                title = required("title").asString,
                amount = required("amount").asString,
                headline = required("headline").asString,
                subtitle = required("subtitle").asString,
                primaryButtonText = required("primaryCtaText").asString,
                primaryCtaAccessibilityLabel = optional("primaryCtaAccessibilityLabel")?.asString,
                optionsCtaAccessibilityLabel = optional("optionsCtaAccessibilityLabel")?.asString,
                primaryButtonCTA = optional("primaryCta")?.asString,
                primaryCTA = optional("contentCta")?.asString,
                optionsCTA = optional("optionsCta")?.asString,
                secondaryCTA = optional("secondaryCta")?.asString,
            )
        }
}

/**
 * The "illustration" key fills illustrationName and goes through required, like title and
 * subtitle. Only cta may be null.
 */
val PromoParser: ComponentParser = object : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent =
        with(componentJson) {
            SDUiPromo(
                id = id(),
                title = required("title").asString,
                subtitle = required("subtitle").asString,
                illustrationName = required("illustration").asString,
                cta = optional("cta")?.asString,
            )
        }
}

/**
 * The dismiss action has three independent optional parts: "dismissCta", "dismissCtaIcon" (stored
 * as dismissCtaIconName) and "dismissCtaAccessibilityLabel". Any one of them may be present
 * without the others.
 */
val NotificationParser: ComponentParser = object : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent =
        with(componentJson) {
            // priority is read with Gson's asInt. A string primitive is parsed, so "3" gives 3,
            // and a fractional number is truncated, so 2.7 gives 2.
            SDUiNotification(
                id = id(),
                title = required("title").asString,
                subtitle = required("subtitle").asString,
                priority = required("priority").asInt,
                cta = optional("cta")?.asString,
                dismissCta = optional("dismissCta")?.asString,
                dismissCtaIconName = optional("dismissCtaIcon")?.asString,
                dismissCtaAccessibilityLabel = optional("dismissCtaAccessibilityLabel")?.asString,
            )
        }
}

/**
 * Base product card, with required headline, title and subtitle. The optional
 * "headlineIllustration" key, stored as headlineIllustrationName, is shared by every product card
 * parser below except the placeholder.
 */
val ProductCardParser: ComponentParser = object : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent =
        with(componentJson) {
            SDUiProductCard(
                id = id(),
                headlineIllustrationName = optional("headlineIllustration")?.asString,
                headline = required("headline").asString,
                title = required("title").asString,
                subtitle = required("subtitle").asString,
                cta = optional("cta")?.asString,
            )
        }
}

/**
 * Adds an optional "contentIllustration" name beside the headline illustration. Either
 * illustration may be absent independently of the other.
 */
val ProductCardIllustratedParser: ComponentParser = object : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent =
        with(componentJson) {
            SDUiProductCardIllustrated(
                id = id(),
                headlineIllustrationName = optional("headlineIllustration")?.asString,
                headline = required("headline").asString,
                title = required("title").asString,
                subtitle = required("subtitle").asString,
                contentIllustrationName = optional("contentIllustration")?.asString,
                cta = optional("cta")?.asString,
            )
        }
}

/**
 * A missing "image" becomes Image.Empty rather than null, so the card always holds an Image value.
 */
val ProductCardWithImageParser: ComponentParser = object : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent =
        with(componentJson) {
            // getAsImage is applied only to a present "image" element. The other keys are read the
            // same way as in ProductCardParser.
            SDUiProductCardWithImage(
                id = id(),
                headlineIllustrationName = optional("headlineIllustration")?.asString,
                headline = required("headline").asString,
                title = required("title").asString,
                subtitle = required("subtitle").asString,
                image = optional("image")?.getAsImage() ?: Image.Empty,
                cta = optional("cta")?.asString,
            )
        }
}

/**
 * This variant has no title or subtitle. ctaText goes through required while the cta action and
 * its accessibility label are optional, so ctaText can be set while cta is null.
 */
val ProductCardWithActionParser: ComponentParser = object : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent =
        with(componentJson) {
            SDUiProductCardWithAction(
                id = id(),
                headlineIllustrationName = optional("headlineIllustration")?.asString,
                headline = required("headline").asString,
                ctaText = required("ctaText").asString,
                cta = optional("cta")?.asString,
                ctaAccessibilityLabel = optional("ctaAccessibilityLabel")?.asString,
            )
        }
}

/**
 * Only headline goes through required. The "icon" key fills iconName and may be null.
 */
val ProductCardWithoutDetailsParser: ComponentParser = object : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent =
        with(componentJson) {
            SDUiProductCardWithoutDetails(
                id = id(),
                headlineIllustrationName = optional("headlineIllustration")?.asString,
                headline = required("headline").asString,
                iconName = optional("icon")?.asString,
                cta = optional("cta")?.asString,
            )
        }
}

/**
 * badgeText and badgeType are read as separate optional strings, so either one may be present
 * without the other. badgeType is passed on as a raw string, not converted to any enum here.
 */
val ProductCardEngagedParser: ComponentParser = object : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent =
        with(componentJson) {
            SDUiProductCardEngaged(
                id = id(),
                headlineIllustrationName = optional("headlineIllustration")?.asString,
                headline = required("headline").asString,
                title = required("title").asString,
                subtitle = required("subtitle").asString,
                badgeText = optional("badgeText")?.asString,
                badgeType = optional("badgeType")?.asString,
                cta = optional("cta")?.asString,
            )
        }
}

/**
 * "subtitleIcon" goes through required here, unlike "icon" in ProductCardWithoutDetailsParser. Its
 * tint colour name from "subtitleIconTintColor" may still be null.
 */
val ProductCardEngagedDetailsDecoratedParser: ComponentParser = object : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent =
        with(componentJson) {
            SDUiProductCardEngagedDetailsDecorated(
                id = id(),
                headlineIllustrationName = optional("headlineIllustration")?.asString,
                headline = required("headline").asString,
                title = required("title").asString,
                subtitle = required("subtitle").asString,
                subtitleIconName = required("subtitleIcon").asString,
                subtitleIconTintColorName = optional("subtitleIconTintColor")?.asString,
                cta = optional("cta")?.asString,
            )
        }
}

/**
 * progress is an integer read through required and passed on unchanged, with no clamping. For
 * example, 150 or -5 reach the component exactly as given.
 */
val ProductCardEngagedWithProgressParser: ComponentParser = object : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent =
        with(componentJson) {
            SDUiProductCardEngagedWithProgress(
                id = id(),
                headlineIllustrationName = optional("headlineIllustration")?.asString,
                headline = required("headline").asString,
                title = required("title").asString,
                subtitle = required("subtitle").asString,
                progress = required("progress").asInt,
                cta = optional("cta")?.asString,
            )
        }
}

/**
 * Only the id is read, so any other keys in the placeholder's JSON have no effect on the result.
 */
val ProductCardPlaceholderParser: ComponentParser = object : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent =
        with(componentJson) {
            SDUiProductCardPlaceholder(
                id = id(),
            )
        }
}

/**
 * As with the product card with image, an absent "image" falls back to Image.Empty. Title and
 * subtitle have no fallback.
 */
val BlogPostParser: ComponentParser = object : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent =
        with(componentJson) {
            SDUiBlogPost(
                id = id(),
                image = optional("image")?.getAsImage() ?: Image.Empty,
                title = required("title").asString,
                subtitle = required("subtitle").asString,
                cta = optional("cta")?.asString,
            )
        }
}

/**
 * Holds a required title and subtitle plus an optional cta.
 */
val HelpParser: ComponentParser = object : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent =
        with(componentJson) {
            SDUiHelp(
                id = id(),
                title = required("title").asString,
                subtitle = required("subtitle").asString,
                cta = optional("cta")?.asString,
            )
        }
}

/**
 * Only headline goes through required. firstName, lastName, avatarUrl and the settings action
 * ("settingsCta", stored as settingsCTA) are each optional and become null independently.
 */
val ChildWelcomeHeaderParser: ComponentParser = object : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent =
        with(componentJson) {
            SDUiChildWelcomeHeader(
                id = id(),
                headline = required("headline").asString,
                firstName = optional("firstName")?.asString,
                lastName = optional("lastName")?.asString,
                avatarUrl = optional("avatarUrl")?.asString,
                settingsCTA = optional("settingsCta")?.asString,
            )
        }
}

/**
 * receiver and sender are nested objects with the same shape. Inside them the keys are snake_case
 * "profile_image_url" and "name", unlike the camelCase keys at the top level. Besides them, only
 * headline and title go through required.
 */
val RichNotificationParser: ComponentParser = object : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent =
        with(componentJson) {
            // An absent "receiver" or "sender" leaves that field null. A present object with
            // neither inner key still yields a Person whose avatarUrl and name are both null.
            // Gson's asJsonObject throws IllegalStateException when the value is not a JSON
            // object.
            SDUiRichNotification(
                id = id(),
                receiver = optional("receiver")?.asJsonObject?.let { receiver ->
                    Notification.Person(
                        avatarUrl = receiver.optional("profile_image_url")?.asString,
                        name = receiver.optional("name")?.asString,
                    )
                },
                sender = optional("sender")?.asJsonObject?.let { sender ->
                    Notification.Person(
                        avatarUrl = sender.optional("profile_image_url")?.asString,
                        name = sender.optional("name")?.asString,
                    )
                },
                headline = required("headline").asString,
                title = required("title").asString,
                subtitle = optional("subtitle")?.asString,
                negativeButtonText = optional("negativeCtaText")?.asString,
                positiveButtonText = optional("positiveCtaText")?.asString,
                contentCTA = optional("contentCta")?.asString,
                negativeCTA = optional("negativeCta")?.asString,
                negativeCtaAccessibilityLabel = optional("negativeCtaAccessibilityLabel")?.asString,
                positiveCTA = optional("positiveCta")?.asString,
                positiveCtaAccessibilityLabel = optional("positiveCtaAccessibilityLabel")?.asString,
            )
        }
}

/**
 * Besides the texts and actions, this parser turns five optional shimmer keys into concrete
 * animation settings, filling in defaults and deciding whether the animation is enabled.
 */
val ParentWelcomeHeaderParser: ComponentParser = object : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent =
        with(componentJson) {
            // Each array element is mapped through asString, so an empty array becomes an empty
            // but non-null list. listOfNotNull keeps that list, so "shimmerColors": [] alone sets
            // animationEnabled to true.
            val shimmerColors = optional("shimmerColors")?.asJsonArray?.map { it.asString }
            // The shimmer settings are read into locals first because each is used twice: once for
            // its field with a default, and once, still nullable, in the animationEnabled test. A
            // missing duration falls back to 2000.
            val duration = optional("shimmerDurationMs")?.asInt
            // A missing delay falls back to 3000.
            val delay = optional("shimmerDelayMs")?.asInt
            // rotationAngle is read with asFloat and defaults to 20f when absent.
            val rotationAngle = optional("rotationAngle")?.asFloat
            // gradientWidth is read as an Int and turned into Dp with .dp only when present.
            // Otherwise Glimmer.DEFAULT_GRADIENT_WIDTH is used.
            val gradientWidth = optional("gradientWidth")?.asInt
            // Example: a payload with only "shimmerDelayMs": 500 gives shimmerDurationMs 2000,
            // shimmerDelayMs 500, rotationAngle 20f, the default gradient width, null
            // shimmerColors and animationEnabled true. With none of the five keys the same
            // defaults apply, but the list passed to listOfNotNull is empty, so animationEnabled
            // is false.
            SDUiParentWelcomeHeader(
                id = id(),
                headline = required("headline").asString,
                primaryCTAText = optional("primaryCtaText")?.asString,
                settingsCTA = optional("settingsCta")?.asString,
                primaryCTA = optional("primaryCta")?.asString,
                primaryCtaAccessibilityLabel = optional("primaryCtaAccessibilityLabel")?.asString,
                shimmerDurationMs = duration ?: 2000,
                shimmerDelayMs = delay ?: 3000,
                gradientWidth = gradientWidth?.dp ?: Glimmer.DEFAULT_GRADIENT_WIDTH,
                rotationAngle = rotationAngle ?: 20f,
                shimmerColors = shimmerColors,
                // The shimmer is on as soon as any of its settings is given
                animationEnabled = listOfNotNull(shimmerColors, duration, delay, rotationAngle, gradientWidth).isNotEmpty(),
            )
        }
}

/**
 * headline and primaryIcon go through required, while every secondary and tertiary key is
 * optional. The two notification flags are read with asBoolean and stay null, not false, when
 * absent.
 */
val ParentWelcomeSmallHeaderParser: ComponentParser = object : ComponentParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(componentJson: JsonObject, parsingContext: ParsingContext): SDUiComponent =
        with(componentJson) {
            // The secondary and tertiary icon, action and notification keys are read
            // independently, so a slot may have, for example, an icon without an action.
            SDUiParentWelcomeSmallHeader(
                id = id(),
                headline = required("headline").asString,
                primaryIcon = required("primaryIcon").asString,
                primaryCta = optional("primaryCta")?.asString,
                secondaryIcon = optional("secondaryIcon")?.asString,
                secondaryCta = optional("secondaryCta")?.asString,
                secondaryNotification = optional("secondaryNotification")?.asBoolean,
                tertiaryCta = optional("tertiaryCta")?.asString,
                tertiaryIcon = optional("tertiaryIcon")?.asString,
                tertiaryNotification = optional("tertiaryNotification")?.asBoolean,
            )
        }
}

/**
 * by lazy runs the factory only on the first read and returns the same provider on every later
 * read. Kotlin's default lazy mode synchronizes that first initialization across threads, so the
 * factory runs once even under concurrent access.
 */
val DashboardComponentParsersProvider: ComponentParsersProvider by lazy {
    DashboardComponentParsersProviderFactory()
}

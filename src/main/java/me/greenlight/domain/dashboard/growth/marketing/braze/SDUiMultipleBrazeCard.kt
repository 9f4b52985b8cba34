/*
 * Renders one serialized Braze content card as a server-driven UI component, with an optional
 * title above it. The card is deserialized from cardJson and wrapped in rememberForSession. A
 * local dismissed flag decides whether anything is drawn. Text, image and link values are read
 * from the card's extras map. Button taps log a click and may run a deep-link action, and the
 * close button hides the card.
 */
package me.greenlight.domain.dashboard.growth.marketing.braze

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.braze.Braze
import kotlinx.coroutines.launch
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.sdui.composition.rememberForSession
import me.greenlight.sdui.data.model.DeeplinkAction
import me.greenlight.ui.token.GLUiTheme
import java.util.UUID

/**
 * Fields are read-only inputs, and Ui reads them on each composition.
 */
@ExcludeFromGeneratedCoverageReport
data class SDUiMultipleBrazeCard(
    /**
     * Unique identifier for this card instance.
     *
     * @type String
     * @required
     * @default None
     * @dsl id: "braze_multiple_card_contributing"
     */
    override val id: String,

    /**
     * Serialized Braze content card, deserialized when the component is shown.
     *
     * @type String
     * @required
     * @default None
     */
    val cardJson: String,

    /**
     * Shows the component title.
     *
     * @type Boolean
     * @default false
     * @dsl showTitle: true
     */
    val showTitle: Boolean = false,

    /**
     * The component title.
     *
     * @type String
     * @required
     * @default None
     * @dsl componentTitle: "Contributing"
     */
    val componentTitle: String,

    /**
     * The Braze card location
     *
     * @type String
     * @required
     * @default None
     * @dsl cardLocation: "bottom_view"
     */
    val cardLocation: String,

    /**
     * Applies horizontal padding to the component title.
     *
     * @type Boolean
     * @default false
     * @dsl titlePadding: true
     */
    val titlePadding: Boolean = false

) : SDUiComponent() {
    /**
     * The modifier passed in goes to the carousel card only, not to the surrounding column.
     */
    @Composable
    @Suppress("CognitiveComplexMethod")
    override fun Ui(modifier: Modifier) {
        val context = LocalContext.current
        // The !! turns a null result from deserializeContentCard into a NullPointerException
        // during composition.
        val card = rememberForSession {
            Braze.getInstance(context).deserializeContentCard(cardJson)!!
        }
        // Seeded from the card's own dismissed flag, so a card already marked dismissed renders
        // nothing.
        var isCardDismissed by remember { mutableStateOf(card.isDismissed) }
        val actionExecutor = actionExecutor()
        val scope = rememberCoroutineScope()

        if (!isCardDismissed) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // With showTitle true, the title gets md horizontal padding only when titlePadding
                // is also true; with showTitle false, an xl-height spacer stands in its place.
                if (showTitle) BrazeDefaultTitle(componentTitle, modifier = if (titlePadding) Modifier.padding(horizontal = GLUiTheme.spacing.md) else Modifier)
                else Spacer(Modifier.height(GLUiTheme.spacing.xl))

                // Each extra that is missing or null becomes an empty string, and the title extra
                // also serves as the image content description.
                BrazeCarouselContentCard(
                    title = card.extras["title"] as String? ?: "",
                    imageUrl = card.extras["imageUrl"] as String? ?: "",
                    description = card.extras["description"] as String? ?: "",
                    imageContentDescription = card.extras["title"] as String? ?: "",
                    buttonText = card.extras["linkTitle"] as String? ?: "",
                    modifier = modifier
                        .fillMaxWidth()
                        .height(150.dp),
                    onButtonClick = {
                        card.logClick()
                        (card.extras["deepLink"] as String?)?.let { deepLink ->
                            scope.launch {
                                // Each tap builds a new action with a random UUID as its id,
                                // launched in the composition's coroutine scope; clicks without a
                                // deepLink extra only log the click.
                                actionExecutor.execute(DeeplinkAction(UUID.randomUUID().toString(), deepLink))
                            }
                        }
                    },
                    onButtonCloseClick = {
                        isCardDismissed = true
                        card.isDismissed = true
                    }
                )
            }
        }
    }
}

/*
 * Renders one Braze content card, held as JSON, as a swipeable server-driven UI component under a
 * heading. The card is deserialized once per session, and its extras supply the title, image, link
 * text, shadow colour and deep link. A swipe in either direction hides the card and marks it
 * dismissed. A tap logs a click with Braze and, when a deep link is present, passes it to the
 * shared action executor on a coroutine.
 */
package me.greenlight.domain.dashboard.growth.marketing.braze

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.braze.Braze
import kotlinx.coroutines.launch
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.action.ActionExecutor
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.sdui.composition.rememberForSession
import me.greenlight.sdui.data.model.DeeplinkAction
import me.greenlight.ui.component.DismissValue
import me.greenlight.ui.component.SwipeToDismiss
import me.greenlight.ui.component.rememberDismissState
import java.util.UUID

@ExcludeFromGeneratedCoverageReport
data class SDUiSingleBrazeCard(
    override val id: String,
    val cardJson: String,
    val componentTitle: String,
) : SDUiComponent() {
    @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
    @Composable
    override fun Ui(modifier: Modifier) {
        val context = LocalContext.current
        // rememberForSession keeps the deserialized card across recompositions; because of the !!,
        // a cardJson that yields null throws during composition.
        val card = rememberForSession { Braze.getInstance(context).deserializeContentCard(cardJson)!! }
        // Starts from the card's own dismissed flag, so a card dismissed earlier in the session
        // stays hidden.
        var dismissed by remember { mutableStateOf(card.isDismissed) }
        val executor: ActionExecutor = actionExecutor()
        val coroutineScope = rememberCoroutineScope()
        if (!dismissed) {
            val swipeableState = rememberDismissState(confirmStateChange = {
                when (it) {
                    // Either swipe direction confirms dismissal, and returning true lets the swipe
                    // complete; Default returns false, so settling back never counts as a
                    // dismissal.
                    DismissValue.DismissedToStart,
                    DismissValue.DismissedToEnd,
                    -> {
                        dismissed = true
                        card.isDismissed = true
                        true
                    }
                    DismissValue.Default -> false
                }
            })
            SwipeToDismiss(
                state = swipeableState,
                modifier = modifier,
                dismissThresholds = { 0.5f },
                background = {},
            ) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    BrazeDefaultTitle(componentTitle)
                    val title = card.extras["title"] as? String
                    val image = card.extras["imageUrl"] as? String
                    // parseColor throws on a string it cannot parse, and runCatching turns that
                    // into null, so a bad or missing value falls back to transparent.
                    val dropShadowColor = (card.extras["dropShadowColor"] as? String)
                        ?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() }
                        ?: Color.Transparent
                    val linkTitle = card.extras["linkTitle"] as? String
                    // Any missing extra becomes an empty string rather than null.
                    BrazeSingleContentCard(
                        title.orEmpty(),
                        image.orEmpty(),
                        title.orEmpty(),
                        linkTitle.orEmpty(),
                        dropShadowColor,
                        Modifier.fillMaxWidth(),
                    ) {
                        card.logClick()
                        (card.extras["deepLink"] as? String)?.let {
                            // Each tap builds a new DeeplinkAction with a fresh random UUID as its
                            // id, launched in the composition's scope.
                            coroutineScope.launch { executor.execute(DeeplinkAction(UUID.randomUUID().toString(), it)) }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Draws a rounded card that shows either a "locating" message or, once located, a formatted
 * timestamp with an optional caption and an optional info icon. Which text and icon appear is
 * decided by LocationPillboxResourceProvider, based on the state's format and caption. The two
 * previews call AndroidThreeTen.init before composing, so ThreeTen time zones are loaded, and then
 * render the sample states declared at the bottom.
 */
package me.greenlight.safety.familylocationsharing.map

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jakewharton.threetenabp.AndroidThreeTen
import me.greenlight.safety.familylocationsharing.R
import me.greenlight.safety.familylocationsharing.location.LocationPillboxState
import me.greenlight.safety.familylocationsharing.location.PillboxCaption
import me.greenlight.safety.familylocationsharing.location.PillboxTimestampFormat
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title5
import me.greenlight.ui.element.Xs
import me.greenlight.ui.token.GLUiTheme
import org.threeten.bp.ZonedDateTime

@Composable
fun LocationPillbox(
        state: LocationPillboxState
) {

    // RoundedCornerShape clamps its radius to half the card's shorter side, so 70.dp gives fully
    // round ends at the height of one or two 12sp lines.
    val boxRadius = 70.dp
    val boxElevation = 4.dp
    val boxPadding = 8.dp
    // The size is set both in the copied style and as the fontSize argument. The explicit argument
    // wins if the two ever differ.
    val textSize = 12.sp

    Card(shape = RoundedCornerShape(boxRadius), backgroundColor = GLUiTheme.colors.primarySurface, elevation = boxElevation) {
        when (state) {
            is LocationPillboxState.Locating -> {
                Element.Text.Title5(stringResource(id = R.string.family_member_location_locating), modifier = Modifier.padding(
                        boxPadding))
            }
            is LocationPillboxState.Located -> {
                Row(modifier = Modifier.padding(boxPadding),
                        verticalAlignment = Alignment.CenterVertically) {
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        // The timestamp line is always shown for a located state. The provider
                        // takes the context so it can resolve localized strings from the format
                        // and time.
                        Text(text = LocationPillboxResourceProvider.formattedDate(LocalContext.current, state.format, state.timestamp),
                                modifier = Modifier.padding(0.dp),
                                style = GLUiTheme.typography.title5.copy(fontSize = textSize),
                                fontSize = textSize)
                        val caption = LocationPillboxResourceProvider.captionText(LocalContext.current, state.caption)
                        // A caption that resolves to an empty string skips the second line
                        // entirely, leaving a single-line pill with no blank gap.
                        if (caption.isNotEmpty()) {
                            Text(text = caption, modifier = Modifier.padding(0.dp),
                                    style = GLUiTheme.typography.description.copy(fontSize = textSize),
                                    fontSize = textSize)
                        }
                    }
                    // The icon depends on both format and caption. A null result means neither the
                    // spacer nor the image is added, so no trailing gap is left.
                    val infoIcon = LocationPillboxResourceProvider.infoIcon(state.format, state.caption)
                    if (infoIcon != null) {
                        Element.Space.Horizontal.Xs()
                        Image(painter = painterResource(id = infoIcon),
                                contentDescription = "location info",
                                modifier = Modifier.size(GLUiTheme.spacing.md))
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun LocationPillboxLocatedPreview() {
    // Each preview initializes ThreeTen itself, because previews don't run the app's startup code.
    AndroidThreeTen.init(LocalContext.current)
    GLUiTheme {
        LocationPillbox(stateLocated)
    }
}

@Preview
@Composable
private fun LocationPillboxLocatingPreview() {
    AndroidThreeTen.init(LocalContext.current)
    GLUiTheme {
        LocationPillbox(stateLocating)
    }
}

/**
 * Sample state built from the current time, so the rendered "now" text can change between preview
 * refreshes.
 */
val stateLocated: LocationPillboxState.Located = LocationPillboxState.Located(ZonedDateTime.now(), PillboxTimestampFormat.Now, PillboxCaption.NotSharingLocation)
val stateLocating: LocationPillboxState.Locating = LocationPillboxState.Locating

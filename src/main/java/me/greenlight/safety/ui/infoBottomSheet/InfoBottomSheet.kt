/*
 * Shows informational content in a modal bottom sheet, built from one InfoBottomSheetContent
 * value. InfoBottomSheet creates the sheet state and hands each content field to SheetContent,
 * which draws a scrollable column. That column has a header row with a close icon and the title,
 * then a padded body: an optional subtitle, the description, one icon row per InfoSheetData entry,
 * an optional disclaimer and a full-width outlined button. The close icon, the button and the
 * sheet's own dismiss callback all end in the caller's onDismissRequest. The previews render fixed
 * strings inside GLUiTheme to cover the subtitle, list and disclaimer variants.
 */
package me.greenlight.safety.ui.infoBottomSheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import me.greenlight.ui.bottomsheet.ModalBottomSheet
import me.greenlight.ui.bottomsheet.rememberModalBottomSheetState
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title2
import me.greenlight.ui.element.Xs
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

@Composable
fun InfoBottomSheet(
    modifier: Modifier = Modifier,
    content: InfoBottomSheetContent,
    onDismissRequest: () -> Unit = {},
) {
    // The state is set to skip the partially expanded stop, so the sheet has no half-height
    // position between hidden and fully open.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    var openBottomSheet by rememberSaveable { mutableStateOf(true) }

    // The sheet's own dismiss callback is the only place that writes openBottomSheet. The close
    // icon and the button inside SheetContent call the caller's onDismissRequest directly.
    ModalBottomSheet(
        onDismissRequest = {
            openBottomSheet = false
            onDismissRequest()
        },
        modifier = modifier,
        sheetState = sheetState,
    ) {
        // A fresh Modifier is passed here, so the caller's modifier affects only the sheet
        // container and not the inner column.
        SheetContent(
            modifier = Modifier,
            title = content.title,
            description = content.description,
            disclaimer = content.disclaimer,
            buttonText = content.buttonText,
            subTitle = content.subTitle,
            infoSheetDataList = content.infoSheetDataList,
            onDismissRequest = onDismissRequest,
        )
    }
}

@Composable
internal fun SheetContent(
    modifier: Modifier,
    title: String,
    description: String,
    buttonText: String,
    subTitle: String? = null,
    infoSheetDataList: List<InfoSheetData> = emptyList(),
    disclaimer: String? = null,
    onDismissRequest: () -> Unit,
) {
    // Vertical scrolling keeps a long list, the disclaimer and the button reachable when the
    // content is taller than the space the sheet gets.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Element.Space.Vertical.Lg()

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier,
        ) {
            IconButton(
                onClick = { onDismissRequest() },
            ) {
                Icon(
                    imageVector = Icons.Outlined.Close,
                    contentDescription = "Close icon",
                )
            }
            // The Row measures the icon button first, so fillMaxWidth gives the title only the
            // remaining width. The centred text therefore sits to the right of the sheet's true
            // centre, offset by the button's width.
            Element.Text.Title2(
                text = title,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
            )
        }

        // The horizontal md padding applies only to this body column, so the header row above
        // stays flush with the sheet edges.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(
                start = GLUiTheme.spacing.md,
                end = GLUiTheme.spacing.md,
            ),
        ) {
            // When subTitle is null, both the Xs gap and the Body1 text are skipped, and the Sm
            // gap becomes the first element after the header.
            if (subTitle != null) {
                Element.Space.Vertical.Xs()
                Element.Text.Body1(text = subTitle)
            }

            Element.Space.Vertical.Sm()
            Element.Text.Body2(text = description)
            Element.Space.Vertical.Lg()

            // Rows are drawn in list order, each with md bottom padding. An empty list adds
            // nothing between the description's Lg gap and the disclaimer or button.
            infoSheetDataList.forEach { data ->
                Pattern.Content.Icon.Detail.Sm.Start(
                    title = data.title,
                    subtitle = data.description,
                    icon = data.icon,
                    modifier = Modifier.padding(bottom = GLUiTheme.spacing.md),
                )
            }
            // The Lg gap is added only together with the disclaimer. Without a disclaimer, the
            // button directly follows the last row's md padding.
            disclaimer?.let { disclaimerText ->
                Element.Text.Body2(text = disclaimerText)
                Element.Space.Vertical.Lg()
            }
            // The button dismisses the same way as the close icon, through the caller's
            // onDismissRequest.
            Element.Button.Outlined.Full(text = buttonText, onClick = { onDismissRequest() })

            Element.Space.Vertical.Xxl()
        }
    }

}

/**
 * This preview leaves the list and the disclaimer empty and relies on the default no-op dismiss
 * callback.
 */
@PreviewLightDark
@Composable
fun InfoBottomSheetPreview() = GLUiTheme {
    InfoBottomSheet(
        modifier = Modifier,
        content = InfoBottomSheetContent(
            title = "Preview Title",
            description = "Preview description",
            buttonText = "Preview Button",
            subTitle = "Preview Subtitle",
        ),
    )
}

@PreviewLightDark
@Composable
fun SheetContentPreview() = GLUiTheme {
    // This is the smallest layout: no subtitle, no rows and no disclaimer.
    SheetContent(
        modifier = Modifier,
        title = "Title",
        description = "Description",
        buttonText = "Button",
        subTitle = null,
        infoSheetDataList = listOf(),
        disclaimer = null,
        onDismissRequest = {},
    )
}

@PreviewLightDark
@Composable
fun SheetContentPreviewWithSubtitle() = GLUiTheme {
    // This variant differs from the previous one only by the subtitle, so the Xs gap and the Body1
    // line can be compared.
    SheetContent(
        modifier = Modifier,
        title = "Title",
        description = "Description",
        buttonText = "Button",
        subTitle = "Subtitle",
        infoSheetDataList = listOf(),
        disclaimer = null,
        onDismissRequest = {},
    )
}

@PreviewLightDark
@Composable
fun SheetContentPreviewWithFactors() = GLUiTheme {
    // Two rows and a disclaimer exercise the list loop and the disclaimer's trailing Lg gap.
    SheetContent(
        modifier = Modifier,
        title = "Title",
        description = "Description",
        buttonText = "Button",
        subTitle = null,
        infoSheetDataList = listOf(
            InfoSheetData(
                title = "Restaurant location",
                description = "We use your location to give you score of nearby restaurants.",
                icon = Icon.Location,
            ),
            InfoSheetData(
                title = "Restaurant search",
                description = "When you search for a restaurant.",
                icon = Icon.Search,
            ),
        ),
        disclaimer = "This data is for informational purposes only.",
        onDismissRequest = {},
    )
}

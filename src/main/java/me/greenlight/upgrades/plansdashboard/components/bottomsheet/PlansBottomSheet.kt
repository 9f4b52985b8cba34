/*
 * Shows plan details in a modal bottom sheet, built from a PlansBottomSheetContent: an optional
 * header image, a title and subtitle, an optional markdown description, and up to two optional
 * buttons. PlansBottomSheet wraps SheetContent in a ModalBottomSheet and routes the callbacks.
 * Markdown links go to onLinkClicked, and the primary button hands its deeplink to
 * onPrimaryCtaClick. The secondary button reuses onDismissRequest, the same callback the sheet
 * calls when dismissed. The preview renders SheetContent alone inside the theme and a Screen,
 * without the sheet wrapper.
 */
package me.greenlight.upgrades.plansdashboard.components.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import me.greenlight.ui.Screen
import me.greenlight.ui.bottomsheet.ModalBottomSheet
import me.greenlight.ui.bottomsheet.rememberModalBottomSheetState
import me.greenlight.ui.element.ByName
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.IconPlacement
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.pattern.Lg
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.upgrades.sdui.components.markdown.MarkdownText

@Composable
fun PlansBottomSheet(
    modifier: Modifier = Modifier,
    content: PlansBottomSheetContent,
    onPrimaryCtaClick: (deeplink: String) -> Unit,
    onLinkClicked: (url: String) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Skipping the partially expanded state makes the sheet open straight to full height rather
    // than stopping halfway.
    ModalBottomSheet(
        modifier = modifier,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        onDismissRequest = onDismissRequest,
        content = {
            SheetContent(
                content = content,
                onPrimaryCtaClick = onPrimaryCtaClick,
                onLinkClicked = onLinkClicked,
                onDismissClick = onDismissRequest,
            )
        },
    )
}

@Composable
private fun SheetContent(
    content: PlansBottomSheetContent,
    onPrimaryCtaClick: (deeplink: String) -> Unit,
    onLinkClicked: (url: String) -> Unit,
    onDismissClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With no image, the 198.dp full-width header is left out entirely, but the Lg spacer
        // below still renders, so the title never sits flush against the sheet's top edge.
        content.image?.let { image ->
            Element.remoteImage(
                url = image,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(198.dp),
            )
        }
        Element.Space.Vertical.Lg()
        // The horizontal md padding applies only to this inner column, so text and buttons are
        // inset while the image above spans the full width.
        Column(
            modifier = Modifier.padding(
                horizontal = GLUiTheme.spacing.md,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Pattern.Content.Base.Detail.Lg(
                title = content.title,
                subtitle = content.subtitle,
            )
            // The Sm spacer sits inside the let, so the gap under the subtitle appears only when a
            // description exists.
            content.description?.let { description ->
                Element.Space.Vertical.Sm()
                MarkdownText(
                    markdown = description,
                    style = GLUiTheme.typography.description,
                    defaultColor = GLUiTheme.colors.onPrimarySurface,
                    linkColor = GLUiTheme.colors.primaryVariant,
                    onLinkClicked = onLinkClicked,
                )
            }
            // Each CTA brings its own Lg spacer, so missing buttons leave no empty gaps.
            content.primaryCta?.let { primaryCta ->
                Element.Space.Vertical.Lg()
                Element.Button.ByName(
                    primaryCta.buttonType,
                    primaryCta.text,
                    { primaryCta.deeplink?.let(onPrimaryCtaClick) },
                    icon = primaryCta.icon?.let { name ->
                        Icon.byName(name)
                    },
                    iconPlacement = IconPlacement.Leading,
                )
            }
            // The secondary button's click is always onDismissClick, which is onDismissRequest in
            // the real sheet, so it closes the sheet and never opens a deeplink.
            content.secondaryCta?.let { secondaryCta ->
                Element.Space.Vertical.Lg()
                Element.Button.ByName(
                    secondaryCta.buttonType,
                    secondaryCta.text,
                    onDismissClick,
                    icon = secondaryCta.icon?.let { name ->
                        Icon.byName(name)
                    },
                    iconPlacement = IconPlacement.Leading,
                )
            }
        }
        // This bottom spacer is outside the padded column, giving fixed space below the last
        // element whatever content is present.
        Element.Space.Vertical.Xxl()
    }
}

/**
 * Renders SheetContent once for each content value the preview provider supplies, with no-op
 * callbacks so taps have no effect.
 */
@Composable
private fun PreviewPlansBottomSheet(
    @PreviewParameter(
        PlansBottomSheetPreviewProvider::class,
    ) content: PlansBottomSheetContent,
) {
    GLUiTheme {
        Screen {
            SheetContent(
                content = content,
                onPrimaryCtaClick = {},
                onLinkClicked = {},
                onDismissClick = {},
            )
        }
    }
}

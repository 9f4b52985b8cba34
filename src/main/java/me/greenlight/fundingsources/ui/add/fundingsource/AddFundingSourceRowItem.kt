/*
 * Renders one tappable option for adding a funding source, taking its icon, title and details from
 * an AddFundingSourceType. AddFundingSourceRowItem wraps the shared AddFundingSourceInfo layout in
 * a rounded, clickable, padded column and sends taps to onClick. AddFundingSourceInfo lays out a
 * tinted icon, a text column and a trailing caret in one row. Two private previews render sample
 * types.
 */
package me.greenlight.fundingsources.ui.add.fundingsource

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.token.GLUiTheme
import androidx.compose.ui.tooling.preview.Preview

@Composable
internal fun AddFundingSourceRowItem(
    addFundingSourceType: AddFundingSourceType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clipping comes before clickable so the press feedback stays inside the rounded corners, and
    // padding comes after clickable so the inner space is also part of the tap target.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(GLUiTheme.spacing.sm))
            .clickable { onClick() }
            .padding(GLUiTheme.spacing.md),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AddFundingSourceInfo(addFundingSourceType)
    }
}

/**
 * The maxLines and overflow arguments reach only the title, so with the defaults a long title is
 * cut to one line ending in an ellipsis, while the details text wraps freely.
 */
@Composable
internal fun AddFundingSourceInfo(
    addFundingSourceType: AddFundingSourceType,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon.byName(addFundingSourceType.icon).Sm(tint = GLUiTheme.colors.tertiary)
        Element.Space.Horizontal.Md()
        // The weight of 1f gives the text column all width left after the icon, both spacers and
        // the caret, which keeps the caret at the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Element.Text.Title4(text = stringResource(addFundingSourceType.title),
                maxLines = maxLines,
                overflow = overflow)
            Element.Space.Vertical.Xxs()
            Element.Text.Body2(
                text = stringResource(
                    addFundingSourceType.details
                )
            )
        }
        Element.Space.Horizontal.Md()
        Element.caret(Modifier.align(Alignment.Top))
    }
}

@Composable
private fun AddFundingSourcePreview() {
    // GLUiTheme supplies the spacing and color tokens the row reads.
    GLUiTheme {
        AddFundingSourceRowItem(
            addFundingSourceType = AddFundingSourceType.AddBankInstantly(),
            onClick = {},
        )
    }
}

@Preview
@Composable
private fun addFundingSourceRowItemPreview() {
    // The no-op lambda is passed by position as onClick.
    AddFundingSourceRowItem(addFundingSourceType = AddFundingSourceType.AddBankManually(), {})
}

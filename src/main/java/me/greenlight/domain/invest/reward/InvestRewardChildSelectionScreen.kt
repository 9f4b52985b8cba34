package me.greenlight.domain.invest.reward

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import me.greenlight.R
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.IconSmall
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xs
import me.greenlight.ui.component.PreviewsGL
import me.greenlight.ui.token.GLUiTheme

/**
 * Shows a bottom-sheet style screen for picking one child to receive a reward: a close button, a
 * header that includes rewardAmount, then a scrollable list of children. It keeps no state of its
 * own, so the caller supplies the children and handles both navigation callbacks.
 */
@Composable
fun InvestRewardChildSelectionScreenContent(
    modifier: Modifier = Modifier,
    children: List<ChildItemData>,
    rewardAmount: String,
    onNavigateToNext: (Int) -> Unit,
    onBackClick: () -> Unit
) {
    // The column fills the available height and is clipped to the theme's bottom-sheet shape, so
    // its content takes that outline.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .clip(GLUiTheme.shapes.bottomSheet.shape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close icon is pinned to the start edge, and tapping it only calls onBackClick,
        // leaving dismissal to the caller.
        Element.Button.IconSmall(
            icon = Icon.X,
            onClick = { onBackClick() },
            modifier = Modifier.align(Alignment.Start)
        )

        Element.Space.Vertical.Md()
        ScreenHeader(rewardAmount = rewardAmount)
        Element.Space.Vertical.Md()
        // onNavigateToNext is passed down unchanged, so tapping a child calls it with that child's
        // id.
        ChildrenList(children = children, onChildSelected = onNavigateToNext)
    }
}

/**
 * Builds the header: a centered image, then a title and subtitle separated by theme spacing.
 */
@Composable
private fun ScreenHeader(
    modifier: Modifier = Modifier,
    rewardAmount: String
) {
    Column(
        modifier = modifier
            .padding(vertical = GLUiTheme.spacing.xs)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // With a null contentDescription, accessibility services treat the image as
            // decorative.
            Image(
                painter = painterResource(R.drawable.ic_invest_rewards_child_selection_header),
                contentDescription = null,
                alignment = Alignment.Center
            )
        }
        Element.Space.Vertical.Xs()
        // rewardAmount fills a format argument of the title string, so it must already be
        // formatted for display.
        Element.Text.Display3(text = stringResource(R.string.invest_rewards_child_selection_title, rewardAmount))
        Element.Space.Vertical.Sm()
        Element.Text.Title4(text = stringResource(R.string.invest_rewards_child_selection_subtitle))
    }
}

@Composable
private fun ChildrenList(
    children: List<ChildItemData>,
    onChildSelected: (Int) -> Unit
) {
    // LazyColumn composes only the rows that are visible, and an empty list shows no rows, so no
    // selection can be made.
    LazyColumn {
        // No key is given, so rows are tracked by their position in the list.
        items(children) { child ->
            ChildItem(child = child, onChildSelected = onChildSelected)
        }
    }
}

@Composable
private fun ChildItem(
    child: ChildItemData,
    onChildSelected: (Int) -> Unit
) {
    // Padding comes before clickable in the chain, so the vertical gap around each card does not
    // respond to taps.
    Element.Card.Flat(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = GLUiTheme.spacing.sm)
            .clickable {
                onChildSelected(child.id)
            }
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Element.Avatar.Md(url = child.imageUrl, fullName = child.name)
            Element.Space.Horizontal.Md()
            // The row aligns its children to the top, so this override centers the name vertically
            // against the avatar.
            Element.Text.Title4(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = child.name
            )
        }
    }
}

@PreviewsGL
@Composable
private fun InvestRewardChildSelectionContentPreview() {
    GLUiTheme {
    }
}

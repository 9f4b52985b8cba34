/*
 * Renders a selection screen: a close button, a header whose title includes a reward amount, and a
 * scrolling list of children as tappable cards. InvestRewardChildSelectionScreenContent stacks
 * these pieces in a column, and ChildrenList renders one ChildItem card per entry. Tapping a card
 * sends that child's id up to the caller's onNavigateToNext, and the close button calls
 * onBackClick. The screen keeps no state of its own, so everything shown comes from its
 * parameters.
 */
package me.greenlight.invest.reward

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.invest.R
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.IconSmall
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xs
import me.greenlight.ui.token.GLUiTheme

/**
 * The caller owns navigation: it receives the tapped child's id rather than a list position, and
 * decides what happens next.
 */
@Composable
fun InvestRewardChildSelectionScreenContent(
    modifier: Modifier = Modifier,
    children: List<ChildItemData>,
    rewardAmount: String,
    onNavigateToNext: (Int) -> Unit,
    onBackClick: () -> Unit,
) {
    // The column is clipped to the theme's bottom sheet shape, so its corners follow that shape
    // instead of being square.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .clip(GLUiTheme.shapes.bottomSheet.shape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Element.Button.IconSmall(
            icon = Icon.X,
            modifier = Modifier.align(Alignment.Start),
            onClick = { onBackClick() },
        )
        Element.Space.Vertical.Md()
        ScreenHeader(
            rewardAmount = rewardAmount,
        )
        Element.Space.Vertical.Md()
        ChildrenList(children, onNavigateToNext)
    }
}

@Composable
private fun ScreenHeader(
    modifier: Modifier = Modifier,
    rewardAmount: String,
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
            Image(
                painter = painterResource(id = R.drawable.invest_ic_invest_rewards_child_selection_header),
                contentDescription = null,
                alignment = Alignment.Center,
            )
        }
        Element.Space.Vertical.Xs()
        // rewardAmount is passed as the format argument of the title string, so a value such as
        // "$10" appears in the title exactly as given; no currency formatting happens here.
        Element.Text.Display3(
            text = stringResource(
                id = R.string.invest_rewards_child_selection_title,
                rewardAmount,
            )
        )
        Element.Space.Vertical.Sm()
        Element.Text.Title4(
            text = stringResource(id = R.string.invest_rewards_child_selection_subtitle),
        )
    }
}

@Composable
private fun ChildrenList(
    children: List<ChildItemData>,
    onChildSelected: (Int) -> Unit,
) {
    LazyColumn {
        // Cards appear in list order; an empty list renders no cards, leaving only the close
        // button and header visible.
        items(children) { child ->
            ChildItem(child, onChildSelected)
        }
    }
}

@Composable
private fun ChildItem(child: ChildItemData, onChildSelected: (Int) -> Unit) {
    Element.Card.Flat(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = GLUiTheme.spacing.sm)
            .clickable { onChildSelected(child.id) },
    ) {
        Row {
            // The avatar receives both the image URL and the full name, and the same name is also
            // shown as text beside it.
            Element.Avatar.Md(
                url = child.imageUrl,
                fullName = child.name,
            )
            Element.Space.Horizontal.Md()
            // Vertical centering keeps the name aligned with the middle of the avatar within the
            // row.
            Element.Text.Title4(
                text = child.name,
                modifier = Modifier.align(Alignment.CenterVertically),
            )
        }
    }
}

@Preview
@Composable
private fun InvestRewardChildSelectionContentPreview() {
    GLUiTheme {
        // The preview uses an empty list and a fixed amount, so it shows only the close button and
        // the header with "$10" in the title.
        InvestRewardChildSelectionScreenContent(
            children = emptyList(),
            rewardAmount = "$10",
            onNavigateToNext = {},
            onBackClick = {},
        )
    }
}

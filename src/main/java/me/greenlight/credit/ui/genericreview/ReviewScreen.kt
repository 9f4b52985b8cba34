/*
 * Renders a review screen driven entirely by a ReviewViewState: a top bar with a back action, a
 * scrolling body with a title, subtitle and one row per entry in rows, and a footer pinned below
 * it. The footer holds an optional header label, the primary button and an optional secondary
 * button slot. The screen keeps no state of its own. Clicks go straight to the caller's callbacks,
 * and disclaimer clicks can only come from ReviewTextWithLink rows.
 */
package me.greenlight.credit.ui.genericreview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import me.greenlight.movemoney.ui.ScreenPreviews
import me.greenlight.credit.R
import me.greenlight.credit.compose.CreditScreenPreview
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.token.GLUiTheme

/**
 * Takes its content from reviewViewState and its click handling from the callbacks.
 * secondaryButton is a composable slot the caller may leave out.
 */
@Composable
fun ReviewScreen(
  modifier: Modifier = Modifier,
  reviewViewState: ReviewViewState,
  onBackClicked: () -> Unit,
  onPrimaryButtonClicked: () -> Unit,
  onDisclaimerClicked: () -> Unit,
  secondaryButton: @Composable (() -> Unit)? = null,
) {
  Column(
    modifier = modifier,
  ) {
    Component.TopNavBar.Back.Base(
      title = reviewViewState.toolbarTitle,
      onBackClick = onBackClicked
    )
    // weight(1f) gives the scrolling body all the height left over, which keeps the footer Column
    // at the bottom while the rows scroll.
    Column(
      modifier = Modifier
        .weight(1f)
        .verticalScroll(rememberScrollState())
        .padding(horizontal = GLUiTheme.spacing.md),
    ) {
      Element.Space.Vertical.Sm()
      Element.Text.Display3(reviewViewState.title)
      Element.Space.Vertical.Xxs()
      Element.Text.Body1(reviewViewState.subtitle)
      Element.Space.Vertical.Xxl()
      // Rows render in list order, chosen by their runtime type.
      reviewViewState.rows.forEach { reviewItem ->
        when (reviewItem) {
          is ReviewTextData -> {
            ReviewTextRow(
              leftLabel = reviewItem.label,
              rightLabel = reviewItem.value,
              rightDescription = reviewItem.description,
              infoMessage = reviewItem.infoMessage
            )
            // Each row type adds its Md spacer after the row, except the link row, which adds it
            // before.
            Element.Space.Vertical.Md()
          }

          is ReviewTextWithIconData -> {
            ReviewTextWithIconRow(reviewItem.text)
            Element.Space.Vertical.Md()
          }

          is ReviewInformativeMessageData -> {
            ReviewInformativeRow(
              title = reviewItem.title,
              subtitle = reviewItem.description,
              iconRes = reviewItem.icon
            )
            Element.Space.Vertical.Md()
          }

          is ReviewTextWithLink -> {
            // Spacing comes first here, so a link row that ends the list sits flush with the
            // body's bottom edge.
            Element.Space.Vertical.Md()
            TextWithLinkRow(
              label = reviewItem.label,
              labelLink = reviewItem.linklabel,
              onDisclaimerClicked = onDisclaimerClicked
            )
          }
        }
      }
    }

    Column(
      modifier = Modifier
        .background(GLUiTheme.colors.onPrimary)
        .padding(horizontal = GLUiTheme.spacing.md),
    ) {
      // The Sm spacer and the centred header text appear only when buttonHeaderLabel is non-null.
      reviewViewState.buttonHeaderLabel?.let { headerLabel ->
        Element.Space.Vertical.Sm()
        Element.Text.Description(headerLabel, textAlign = TextAlign.Center)
      }

      Element.Space.Vertical.Md()
      // The enabled flag comes straight from primaryButtonEnabled in the state.
      Element.Button.Primary.Full(
        reviewViewState.primaryButtonText,
        onClick = onPrimaryButtonClicked,
        enabled = reviewViewState.primaryButtonEnabled
      )
      // The caller's secondary button, if any, goes between the primary button and the final
      // spacer; null adds nothing.
      secondaryButton?.invoke()
      Element.Space.Vertical.Md()
    }
  }
}

@ScreenPreviews
@Composable
private fun ReviewScreenPreview() {
  // The sample has no ReviewTextWithLink row, so onDisclaimerClicked is never triggered in this
  // preview.
  CreditScreenPreview {
    ReviewScreen(
      reviewViewState = ReviewViewState(
        title = "Review your details submission",
        subtitle = "Make sure your details are correct before submitting.",
        rows = listOf(
          ReviewTextData("What is your legal name?", "Alex Example"),
          ReviewTextWithIconData(icon = R.drawable.ic_activate_later_2, text = "Your card order"),
          ReviewInformativeMessageData(
            title = "Card is not activated",
            description = "Your card will be active.",
            icon = R.drawable.ic_activate_later_2
          ),
        ),
        buttonHeaderLabel = "Having submitted them, you agree with the",
        primaryButtonText = "Request card",
      ),
      onBackClicked = {},
      onPrimaryButtonClicked = {},
      onDisclaimerClicked = {},
    )
  }
}

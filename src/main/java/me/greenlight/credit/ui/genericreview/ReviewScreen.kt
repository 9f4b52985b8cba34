package me.greenlight.credit.ui.genericreview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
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
    Base(
      component = Component.TopNavBar.Back,
      text = reviewViewState.toolbarTitle,
      onBackPressed = onBackClicked
    )
    // weight(1f) gives this column only the height left after the toolbar and the button block, so
    // the rows scroll while the buttons stay pinned at the bottom.
    Column(
      modifier = Modifier
        .weight(1f)
        .verticalScroll(rememberScrollState())
        .padding(horizontal = GLUiTheme.spacing.md),
    ) {
      Sm(Element.Space.Vertical)
      Display3(Element.Text, reviewViewState.title)
      Xxs(Element.Space.Vertical)
      Body1(Element.Text, reviewViewState.subtitle)
      Xxl(Element.Space.Vertical)
      // Rows are drawn in list order. An empty list leaves only the title and subtitle above the
      // buttons.
      reviewViewState.rows.forEach { reviewItem ->
        when (reviewItem) {
          is ReviewTextData -> {
            ReviewTextRow(
              label = reviewItem.label,
              value = reviewItem.value,
              description = reviewItem.description,
              infoMessage = reviewItem.infoMessage
            )
            Md(Element.Space.Vertical)
          }

          is ReviewTextWithIconData -> {
            ReviewTextWithIconRow(reviewItem.text)
            Md(Element.Space.Vertical)
          }

          is ReviewInformativeMessageData -> {
            ReviewInformativeRow(
              title = reviewItem.title,
              desctiption = reviewItem.description,
              icon = reviewItem.icon
            )
            Md(Element.Space.Vertical)
          }

          is ReviewTextWithLink -> {
            // Unlike the other row types, the spacer comes before this row, so a link row ends
            // flush with no gap after it.
            Md(Element.Space.Vertical)
            TextWithLinkRow(
              label = reviewItem.label,
              linkLabel = reviewItem.linklabel,
              onLinkClick = onDisclaimerClicked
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
      // The header text and its small spacer are drawn only when buttonHeaderLabel is non-null.
      reviewViewState.buttonHeaderLabel?.let { headerLabel ->
        Sm(Element.Space.Vertical)
        Description(Element.Text, headerLabel, textAlign = TextAlign.Center)
      }

      Md(Element.Space.Vertical)
      Full(
        Element.Button.Primary,
        reviewViewState.primaryButtonText,
        onClick = onPrimaryButtonClicked,
        enabled = reviewViewState.primaryButtonEnabled
      )
      // The caller's secondary button goes between the primary button and the bottom spacer; when
      // it is null, nothing is drawn there.
      secondaryButton?.invoke()
      Md(Element.Space.Vertical)
    }
  }
}

@ScreenPreviews
@Composable
private fun ReviewScreenPreview() {
  CreditScreenPreview {
    ReviewScreen(
      reviewViewState = ReviewViewState(
        title = "Review your details submission",
        subtitle = "Make sure your details are correct before submitting.",
        rows = listOf(
          ReviewTextData("What is your legal name?", "Alex Example"),
          ReviewTextWithIconData("Your card order"),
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

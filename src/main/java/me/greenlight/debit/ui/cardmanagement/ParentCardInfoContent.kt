/*
 * Renders the card info section of a parent lazy list: a placeholder while loading, and once
 * loaded, up to three stacked parts, each shown only when its data is present. The info block
 * comes from cardData. An optional warning notice and an optional dismissible neutral notice
 * follow it, each preceded by a medium vertical spacer. Only dismissing the neutral notice reports
 * an event back to the caller; the notice buttons are given deeplinks instead.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.debit.ui.cardmanagement.views.CardInfoBlock
import me.greenlight.debit.ui.cardmanagement.views.CardInfoLoading
import me.greenlight.debit.ui.cardmanagement.views.DebitNeutralCard
import me.greenlight.debit.ui.cardmanagement.views.DebitWarningCard
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md
import me.greenlight.ui.token.GLUiTheme

class ParentCardInfoContent(
  private val state: CardManagementViewModel.State.Parent,
  private val onCardManagementEvent: (CardManagementViewModel.Event) -> Unit,
) {
  @Composable
  fun LazyItemScope.Content() {
    when (state) {
      is CardManagementViewModel.State.Parent.Loading -> {
        CardInfoLoading()
      }

      is CardManagementViewModel.State.Parent.Success -> {
        // When cardData is null, the info block is skipped, but the notices below can still
        // appear. The lost-or-stolen flag is read from cardInfo, not from cardData.
        state.cardInfo.cardData?.let { info ->
          CardInfoBlock(
            modifier = Modifier.fillMaxSize(),
            isReportedLostOrStolen = state.cardInfo.wasReportedLostOrStolen,
            title = info.infoTitle,
            subtitle = info.infoSubtitle,
            lastUsedDate = info.lastUsage,
          )
        }

        state.cardInfo.warningNotice?.let { warningNotice ->
          Element.Space.Vertical.Md()
          // The secondary button is optional: a warning notice without secondaryCTA passes null
          // for both its text and its deeplink.
          DebitWarningCard(
            title = warningNotice.title,
            description = warningNotice.subtitle,
            primaryCTAText = warningNotice.primaryCTA.title,
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
            primaryCTADeeplink = warningNotice.primaryCTA.deeplink,
            secondaryCTAText = warningNotice.secondaryCTA?.title,
            secondaryCTADeeplink = warningNotice.secondaryCTA?.deeplink,
          )
        }

        state.cardInfo.neutralNotice?.let { neutralNotice ->
          if (neutralNotice.isVisible) {
            Element.Space.Vertical.Md()

            DebitNeutralCard(
              title = neutralNotice.title,
              description = neutralNotice.subtitle,
              primaryCTAText = neutralNotice.primaryCTA.title,
              onDismiss = { onCardManagementEvent(CardManagementViewModel.Event.DismissNeutralNotice) },
              modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
              primaryCTADeeplink = neutralNotice.primaryCTA.deeplink,
            )
          }
        }
      }

      else -> {}
    }
  }
}

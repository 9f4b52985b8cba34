package me.greenlight.ssg.save.goal.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.SectionTitle
import me.greenlight.ui.component.Transaction
import me.greenlight.ui.element.ByName
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.byName
import me.greenlight.ui.token.GLUiTheme

// Recent activity section of the save goal details screen: transaction rows, or an empty state
// when there are none, followed by an optional call to action.
@Composable
private fun RecentTransactionsSection(
    section: GoalDetailsDTO.Details.RecentActivitySection,
    onCtaClick: () -> Unit,
) {
    Element.Space.Vertical.Md()
    SectionTitle(
        section.title,
        Modifier.padding(horizontal = screenHorizontalPadding()),
    )
    Element.Space.Vertical.Sm()
    if (section.transactions.isNotEmpty()) {
        section.transactions.forEach { tx ->
            val uriHandler = LocalUriHandler.current
            // A row is tappable only when its cta is set, and a tap opens that value as a URI.
            // Because clickable is applied before padding, the padded area is tappable too.
            Transaction(
                tx.title,
                tx.subtitle,
                tx.description,
                tx.statusText,
                {
                    Element.Badge.byName(
                        tx.badgeType,
                        tx.balance.amountFormatted,
                    )
                },
                Modifier
                    .let { m ->
                        tx.cta?.let { m.clickable { uriHandler.openUri(it) } } ?: m
                    }
                    .padding(horizontal = screenHorizontalPadding(), vertical = GLUiTheme.spacing.md),
            )
        }
    } else {
        // With no transactions and no subtitle, nothing is drawn below the title. The illustration
        // is optional on its own.
        section.subtitle?.let { subtitle ->
            Component.sectionEmptyState(
                subtitle,
                Modifier.padding(horizontal = screenHorizontalPadding()),
                section.description,
                section.illustration?.let { name ->
                    { Illustration.byName(name)() }
                },
            )
        }
    }
    // The section button is shown whether or not there are transactions, and it is not tied to any
    // row's cta.
    section.cta?.let {
        Element.Space.Vertical.Md()
        Element.Button.ByName(
            it.name,
            it.text,
            onCtaClick,
            Modifier.testTag("GoalDetails:recentActivityCta"),
        )
    }
}

/*
 * Renders the parent-paid-interest info page from a ParentPaidInterestDTO.InfoDialog. The screen
 * composable logs a screen impression and draws a back-button top bar titled with the dialog
 * title. It then hands the subtitle, section explainers and disclaimer to InfoContent. InfoContent
 * places everything in one width-capped lazy item, and SectionExplainerContent stacks each
 * section's title, text and optional remote infographic. The disclaimer link goes back up through
 * onExternalNavigation, so the caller decides how links open; here it is wrapped in the app's URL
 * deeplink.
 */
package me.greenlight.ssg.save.ppi.info

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ssg.external.CommonDeeplink
import me.greenlight.ssg.save.SaveNavGraph
import me.greenlight.ssg.save.analytics.SaveAnalytics
import me.greenlight.ssg.save.ppi.ParentPaidInterestDTO
import me.greenlight.ssg.ui.MAX_WIDTH
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.ClickableBody2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.token.GLUiTheme

@SaveNavGraph
@Composable
fun ParentPaidInterestInfoScreen(childId: String, infoDialog: ParentPaidInterestDTO.InfoDialog) {
  SaveAnalytics.ImpressScreenOnResume(SaveAnalytics.Screen.ParentPaidInterestInfo, childId)
  // The owner can be absent, so the dispatcher is nullable; a back tap then does nothing instead
  // of crashing.
  val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
  val uriHandler = LocalUriHandler.current

  Screen(Modifier.testTag("ParentPaidInterestInfo:screen")) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Component.TopNavBar.Back.Base(
          title = infoDialog.title,
          onBackClick = { dispatcher?.onBackPressed() },
      )

      InfoContent(
          infoDialog.subtitle,
          infoDialog.sectionExplainers,
          infoDialog.disclaimer,
          // External links are opened through the app's URL deeplink
          onExternalNavigation = { uriHandler.openUri(CommonDeeplink.openUrlDeeplink(it)) },
      )
    }
  }
}

@Composable
internal fun InfoContent(
    description: String,
    sectionExplainers: List<ParentPaidInterestDTO.SectionExplainer>,
    disclaimer: ParentPaidInterestDTO.Disclaimer,
    onExternalNavigation: (link: String) -> Unit,
) {
  LazyColumn(
      modifier = Modifier.widthIn(max = MAX_WIDTH).padding(horizontal = GLUiTheme.spacing.md)
  ) {
    // All content sits in a single item, so the whole page composes at once and the LazyColumn
    // mainly supplies scrolling and the width limit.
    item {
      Element.Text.Body2(text = description)
      Element.Space.Vertical.Lg()
      SectionExplainerContent(sectionExplainers)

      Element.Text.ClickableBody2(
          text = disclaimer.text,
          clickableText = disclaimer.linkText,
          onClick = { onExternalNavigation.invoke(disclaimer.link) },
      )

      Element.Space.Vertical.Xxl()
    }
  }
}

@Composable
private fun SectionExplainerContent(sections: List<ParentPaidInterestDTO.SectionExplainer>) {
  Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    sections.forEach {
      Element.Text.Title4(it.title)
      Element.Text.Body2(it.text)
      // A null infographic skips both the extra spacer and the image, so a text-only section ends
      // with just one Lg gap.
      if (it.infographic != null) {
        Element.Space.Vertical.Lg()
        Element.remoteImage(url = it.infographic, contentDescription = it.title)
      }
      // This gap follows every section, including the last, which also separates the final section
      // from the disclaimer.
      Element.Space.Vertical.Lg()
    }
  }
}

@Preview
@Composable
private fun InfoContentPreview() {
  GLUiTheme {
    // The preview passes a null infographic and a no-op link handler, so it loads no remote image
    // and opens nothing.
    me.greenlight.ssg.save.ppi.info.InfoContent(
        "subtitle",
        listOf(
            ParentPaidInterestDTO.SectionExplainer(
                "hello",
                "description",
                null,
            )
        ),
        ParentPaidInterestDTO.Disclaimer("text", "cta", "cta.link"),
        {},
    )
  }
}

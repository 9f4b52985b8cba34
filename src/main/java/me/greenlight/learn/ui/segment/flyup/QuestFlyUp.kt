/*
 * Shows a quest's details in a modal dialog: a banner image, a title, a description, an optional
 * progress row, a call-to-action button and an optional "not now" link. QuestInfoFlyUp maps Quest
 * fields into FlyUpContent, inside a themed Dialog and a rounded Surface. FlyUpContent stacks
 * these pieces in a centred column and adds ProgressComponent only when its flag says so. The
 * progress bar is a read-only Android SeekBar hosted through AndroidView, with a text count beside
 * it. The "not now" link and dialog dismissal both end in the same dismiss callback.
 */
package me.greenlight.learn.ui.segment.flyup

import android.widget.SeekBar
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import me.greenlight.learn.ConfigManager
import me.greenlight.learn.R
import me.greenlight.learn.data.graphql.fragment.Quest
import me.greenlight.learn.data.graphql.type.QuestStatus
import me.greenlight.learn.data.graphql.type.QuestType
import me.greenlight.learn.glui.LearnComponent
import me.greenlight.learn.glui.LearnComposeTheme
import me.greenlight.learn.glui.LocalButtonBackgroundColor
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.RemoteImage
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title3
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xs
import me.greenlight.ui.token.GLUiTheme

/**
 * Renders with the default game mode whatever mode the caller is in; onDismissRequest handles both
 * dialog dismissal, as allowed by properties, and the "not now" link.
 */
@Composable
fun QuestInfoFlyUp(
  modifier: Modifier = Modifier,
  questData: Quest,
  contentDescription: String = "",
  isBottomButtonVisible: Boolean = false,
  onButtonClick: () -> Unit,
  onDismissRequest: () -> Unit,
  properties: DialogProperties = DialogProperties(),
) {
  LearnComposeTheme(gameMode = ConfigManager.GameModes.DEFAULT) {
    Dialog(
      onDismissRequest = onDismissRequest,
      properties = properties,
    ) {
      Surface(
        color = GLUiTheme.colors.screenSurface,
        modifier = modifier
          .clip(RoundedCornerShape(8.dp)),
      ) {
        // The progress row is shown only after at least one task is done: completedTasks 0 of
        // totalTasks 3 hides it, and 1 of 3 shows "1" and "3". The caller's modifier is applied to
        // the Surface and passed on to the content as well.
        FlyUpContent(
          imageUrl = questData.bannerImage,
          contentDescription = contentDescription,
          title = questData.callToActionTitle,
          body = questData.description,
          progress = questData.completedTasks,
          maxProgress = questData.totalTasks,
          buttonText = questData.callToAction,
          isBottomButtonVisible = isBottomButtonVisible,
          isProgressVisible = questData.completedTasks > 0,
          onButtonClick = onButtonClick,
          onBottomButtonClick = onDismissRequest,
          modifier = modifier,
        )
      }
    }
  }
}

@Composable
internal fun FlyUpContent(
  imageUrl: String,
  contentDescription: String,
  title: String,
  body: String,
  progress: Int,
  maxProgress: Int,
  buttonText: String,
  isBottomButtonVisible: Boolean,
  isProgressVisible: Boolean,
  onButtonClick: () -> Unit,
  onBottomButtonClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The same modifier is reused below for the button and the "not now" text, so any size or
  // padding it carries applies to them too.
  Column(
    modifier = modifier.padding(20.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    RemoteImage(
      url = imageUrl,
      contentDescription = contentDescription,
      modifier = Modifier
        .height(200.dp)
        .fillMaxWidth(),
      contentScale = ContentScale.Crop,
    )
    Element.Space.Vertical.Md()
    Element.Text.Display3(text = title, textAlign = TextAlign.Center)
    Element.Space.Vertical.Xs()
    Element.Text.Title4(text = body, textAlign = TextAlign.Center)
    Element.Space.Vertical.Md()
    // When the progress row is hidden, the button follows the description's Md space directly,
    // without the extra Lg gap.
    if (isProgressVisible) {
      ProgressComponent(
        progress = progress,
        maxProgress = maxProgress,
      )
      Element.Space.Vertical.Lg()
    }
    // The secondary colours override the button's background and content colours only inside this
    // block; the provided values end with it.
    CompositionLocalProvider(
      LocalButtonBackgroundColor provides GLUiTheme.colors.secondary,
      LocalContentColor provides GLUiTheme.colors.onSecondary,
    ) {
      LearnComponent.button(
        text = buttonText,
        modifier = modifier,
        onClick = onButtonClick,
      )
    }
    // Clicking this text calls onBottomButtonClick, which QuestInfoFlyUp wires to
    // onDismissRequest, so it closes the dialog in the same way as a normal dismissal.
    if (isBottomButtonVisible) {
      Element.Space.Vertical.Lg()
      Element.Text.Body1(
        text = stringResource(R.string.quest_fly_up_not_now),
        modifier = modifier.clickable { onBottomButtonClick() },
      )
    }
  }
}

@Composable
private fun ProgressComponent(
  modifier: Modifier = Modifier,
  progress: Int,
  maxProgress: Int,
) {
  Row(
    modifier = modifier
      .fillMaxWidth(),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The factory runs once, when the view is created, and no update block is given, so max and
    // progress are read only at that time.
    AndroidView(
      factory = { context ->
        SeekBar(context).apply {
          // Max is set before progress so the progress value is clamped against the quest's task
          // count and not against the SeekBar's default range.
          max = maxProgress
          setPadding(0, 0, 0, 0)
          progressDrawable =
            ContextCompat.getDrawable(context, R.drawable.quest_seek_bar)
          this.progress = progress
          // Disabled so the bar only displays progress and cannot be dragged.
          isEnabled = false
          // Turns off the gap the track would otherwise leave around the thumb drawable.
          splitTrack = false
          thumb = ContextCompat.getDrawable(context, R.drawable.quest_thumb)
        }
      },
      modifier = modifier
        .fillMaxWidth()
        .height(20.dp)
        .weight(5f, fill = false),
    )
    Element.Space.Horizontal.Sm()
    // Formats the count with progress and maxProgress as arguments, for example 2 and 3.
    Element.Text.Title3(
      text = stringResource(R.string.quest_fly_up_progress, progress, maxProgress),
      textAlign = TextAlign.Center,
    )
  }
}

@Composable
@Preview
fun FlyUpPreview() {
  LearnComposeTheme {
  }
}

@Composable
@Preview
fun FlyUpPreviewSimple() {
  GLUiTheme {
    // This sample has completedTasks 0 and uses the default isBottomButtonVisible of false, so the
    // preview shows neither the progress row nor the "not now" link.
    QuestInfoFlyUp(
      questData = Quest(
        title = "title",
        callToActionTitle = "Secure your Web3 Future",
        description = "Up your web3 knowledge to capture the inheritance from the funding of your relatives",
        callToAction = "Start Quest",
        heroImage = "",
        thumbnail = null,
        titleAndProgress = "",
        bannerImage = "",
        completedTasks = 0,
        totalTasks = 3,
        certificate = null,
        nextTask = null,
      ),
      onButtonClick = {},
      onDismissRequest = {},
    )
  }
}

/*
 * Eight card variants each wrap caller content in a themed Surface. They differ only in elevation,
 * in which theme shape and border entry they read, and in fill color. Every variant forwards the
 * caller's modifier and click handler to the Surface. The cardPadding goes on an inner Box, so the
 * inset sits inside the shape and border. byName maps a lowercase name onto one variant, and the
 * preview drives byName with one name per parameter value; no state is held between calls.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.internal.debuggableRender
import me.greenlight.ui.token.GLUiTheme

/**
 * Inset used when a variant's cardPadding is omitted; PaddingValues(DefaultCardPadding) applies
 * 16dp to left, top, right and bottom alike.
 */
public val DefaultCardPadding: Dp = 16.dp

// Unknown names render nothing.
@Composable
public fun Element.Card.byName(
  name: String,
  modifier: Modifier = Modifier,
  cardPadding: PaddingValues = PaddingValues(DefaultCardPadding),
  onClick: (() -> Unit)? = null,
  content: @Composable BoxScope.() -> Unit,
) {
  // Matching is exact and case-sensitive, so "Flat" or " flat" fall through every branch. Each
  // branch passes all four arguments on unchanged, so padding and click handling behave as if the
  // variant were called directly.
  when (name) {
    "accent" -> Element.Card.Accent(modifier = modifier, cardPadding = cardPadding, onClick = onClick, content = content)
    "secondary" -> Element.Card.Secondary(modifier = modifier, cardPadding = cardPadding, onClick = onClick, content = content)
    "elevated" -> Element.Card.Elevated(modifier = modifier, cardPadding = cardPadding, onClick = onClick, content = content)
    "flat" -> Element.Card.Flat(modifier = modifier, cardPadding = cardPadding, onClick = onClick, content = content)
    "outlined" -> Element.Card.Outlined(modifier = modifier, cardPadding = cardPadding, onClick = onClick, content = content)
    "positive" -> Element.Card.Positive(modifier = modifier, cardPadding = cardPadding, onClick = onClick, content = content)
    "negative" -> Element.Card.Negative(modifier = modifier, cardPadding = cardPadding, onClick = onClick, content = content)
    "warning" -> Element.Card.Warning(modifier = modifier, cardPadding = cardPadding, onClick = onClick, content = content)
  }
}

/**
 * The only variant with nonzero elevation (4dp); every other variant passes 0dp.
 */
@Composable
public fun Element.Card.Elevated(
  modifier: Modifier = Modifier,
  cardPadding: PaddingValues = PaddingValues(DefaultCardPadding),
  onClick: (() -> Unit)? = null,
  content: @Composable BoxScope.() -> Unit,
) {
  // The caller's modifier sizes the Surface, so a 100dp height includes the card padding: with the
  // default 16dp on top and bottom, content gets 68dp of vertical room.
  Surface(
    elevation = 4.dp,
    shape = GLUiTheme.shapes.card.elevated.shape,
    border = GLUiTheme.shapes.card.elevated.borderStroke,
    color = GLUiTheme.colors.primarySurface,
    modifier = modifier.debuggableRender(),
    onClick = onClick,
    content = { Box(modifier = Modifier.padding(cardPadding), content = content) },
  )
}

@Composable
public fun Element.Card.Flat(
  modifier: Modifier = Modifier,
  cardPadding: PaddingValues = PaddingValues(DefaultCardPadding),
  onClick: (() -> Unit)? = null,
  content: @Composable BoxScope.() -> Unit,
) {
  // Same fill color as Elevated; apart from elevation, the two differ only in which theme shape
  // and border entry they read.
  Surface(
    elevation = 0.dp,
    shape = GLUiTheme.shapes.card.flat.shape,
    border = GLUiTheme.shapes.card.flat.borderStroke,
    color = GLUiTheme.colors.primarySurface,
    modifier = modifier.debuggableRender(),
    onClick = onClick,
    content = { Box(modifier = Modifier.padding(cardPadding), content = content) },
  )
}

@Composable
public fun Element.Card.Outlined(
  modifier: Modifier = Modifier,
  cardPadding: PaddingValues = PaddingValues(DefaultCardPadding),
  onClick: (() -> Unit)? = null,
  content: @Composable BoxScope.() -> Unit,
) {
  // With a transparent fill, whatever is drawn behind shows through, and only the theme border
  // marks the card's edge.
  Surface(
    elevation = 0.dp,
    shape = GLUiTheme.shapes.card.outlined.shape,
    border = GLUiTheme.shapes.card.outlined.borderStroke,
    color = Color.Transparent,
    modifier = modifier.debuggableRender(),
    onClick = onClick,
    content = { Box(modifier = Modifier.padding(cardPadding), content = content) },
  )
}

@Composable
public fun Element.Card.Secondary(
  modifier: Modifier = Modifier,
  cardPadding: PaddingValues = PaddingValues(DefaultCardPadding),
  onClick: (() -> Unit)? = null,
  content: @Composable BoxScope.() -> Unit,
) {
  // Pairs the secondary shape entry with secondarySurface; the status variants below follow the
  // same pattern of a matching shape entry and surface color.
  Surface(
    elevation = 0.dp,
    shape = GLUiTheme.shapes.card.secondary.shape,
    border = GLUiTheme.shapes.card.secondary.borderStroke,
    color = GLUiTheme.colors.secondarySurface,
    modifier = modifier.debuggableRender(),
    onClick = onClick,
    content = { Box(modifier = Modifier.padding(cardPadding), content = content) },
  )
}

@Composable
public fun Element.Card.Positive(
  modifier: Modifier = Modifier,
  cardPadding: PaddingValues = PaddingValues(DefaultCardPadding),
  onClick: (() -> Unit)? = null,
  content: @Composable BoxScope.() -> Unit,
) {
  // Positive, Negative and Warning differ from each other only in the theme entries they read, so
  // a change to one usually belongs in all three.
  Surface(
    elevation = 0.dp,
    shape = GLUiTheme.shapes.card.positive.shape,
    border = GLUiTheme.shapes.card.positive.borderStroke,
    color = GLUiTheme.colors.positiveSurface,
    modifier = modifier.debuggableRender(),
    onClick = onClick,
    content = { Box(modifier = Modifier.padding(cardPadding), content = content) },
  )
}

@Composable
public fun Element.Card.Negative(
  modifier: Modifier = Modifier,
  cardPadding: PaddingValues = PaddingValues(DefaultCardPadding),
  onClick: (() -> Unit)? = null,
  content: @Composable BoxScope.() -> Unit,
) {
  Surface(
    elevation = 0.dp,
    shape = GLUiTheme.shapes.card.negative.shape,
    border = GLUiTheme.shapes.card.negative.borderStroke,
    color = GLUiTheme.colors.negativeSurface,
    modifier = modifier.debuggableRender(),
    onClick = onClick,
    content = { Box(modifier = Modifier.padding(cardPadding), content = content) },
  )
}

@Composable
public fun Element.Card.Warning(
  modifier: Modifier = Modifier,
  cardPadding: PaddingValues = PaddingValues(DefaultCardPadding),
  onClick: (() -> Unit)? = null,
  content: @Composable BoxScope.() -> Unit,
) {
  Surface(
    elevation = 0.dp,
    shape = GLUiTheme.shapes.card.warning.shape,
    border = GLUiTheme.shapes.card.warning.borderStroke,
    color = GLUiTheme.colors.warningSurface,
    modifier = modifier.debuggableRender(),
    onClick = onClick,
    content = { Box(modifier = Modifier.padding(cardPadding), content = content) },
  )
}

@Composable
public fun Element.Card.Accent(
  modifier: Modifier = Modifier,
  cardPadding: PaddingValues = PaddingValues(DefaultCardPadding),
  onClick: (() -> Unit)? = null,
  content: @Composable BoxScope.() -> Unit,
) {
  // Accent is listed first in byName but behaves like the other zero-elevation variants; only its
  // shape entry and accentSurface color set it apart.
  Surface(
    elevation = 0.dp,
    shape = GLUiTheme.shapes.card.accent.shape,
    border = GLUiTheme.shapes.card.accent.borderStroke,
    color = GLUiTheme.colors.accentSurface,
    modifier = modifier.debuggableRender(),
    onClick = onClick,
    content = { Box(modifier = Modifier.padding(cardPadding), content = content) },
  )
}

/**
 * The preview tooling calls this once per value supplied by CardTypeProvider, and each value is
 * used as the card name.
 */
@Composable
public fun CardsPreview(
  @PreviewParameter(
    provider = CardTypeProvider::class,
  )
  type: String,
) = GLUiTheme {
  // fillMaxWidth and a fixed 100dp height give every variant the same size in the preview.
  Element.Card.byName(
    name = type,
    modifier = Modifier
      .fillMaxWidth()
      .height(100.dp),
    onClick = {},
  ) {
    // Uses the same eight strings as byName, which renders no card for any other name, so this
    // block only runs for names byName already accepts.
    when (type) {
      "accent" -> {
        // This Box adds 16dp on top of the card's default 16dp, so the title sits 32dp in from the
        // card's left and top edges.
        Box(Modifier.padding(16.dp)) {
          Element.Text.Title4(text = "Accent card")
        }
      }
      "elevated" -> {
        Box(Modifier.padding(16.dp)) {
          Element.Text.Title4(text = "Elevated card")
        }
      }
      "flat" -> {
        Box(Modifier.padding(16.dp)) {
          Element.Text.Title4(text = "Flat card")
        }
      }
      "negative" -> {
        Box(Modifier.padding(16.dp)) {
          Element.Text.Title4(text = "Negative card")
        }
      }
      "outlined" -> {
        Box(Modifier.padding(16.dp)) {
          Element.Text.Title4(text = "Outlined card")
        }
      }
      "positive" -> {
        Box(Modifier.padding(16.dp)) {
          Element.Text.Title4(text = "Positive card")
        }
      }
      "secondary" -> {
        Box(Modifier.padding(16.dp)) {
          Element.Text.Title4(text = "Secondary card")
        }
      }
      "warning" -> {
        Box(Modifier.padding(16.dp)) {
          // Each branch differs only in its label text; a new variant needs a branch here as well
          // as in byName for its preview to show a title.
          Element.Text.Title4(text = "Warning card")
        }
      }
    }
  }
}

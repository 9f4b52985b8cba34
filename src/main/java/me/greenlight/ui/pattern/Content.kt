/*
 * Builds the design system's content patterns as composable extension functions on nested
 * Pattern.Content receivers: base text stacks and illustrated, icon and avatar rows, in Tldr,
 * Detail and Description forms, most at small, medium and large sizes. Base Detail and Description
 * variants stack their texts in BaseContent. Image variants pass an image lambda and a text lambda
 * to ImageContentStart, which leads with the image, or to ImageContentEnd, which fills the width
 * and puts the image last. Illustration-value overloads wrap the Illustration in a lambda sized by
 * the private dp constants; for Detail and Description they forward to the slot overload taking a
 * composable lambda, which boxes it at the same size. Hidden deprecated overloads forward to
 * current ones so previously compiled callers keep linking, and the preview composables at the end
 * pick a variant from Size and Position parameters inside GLUiTheme.
 */
package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.DeprecationLevel
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Element.Avatar
import me.greenlight.ui.element.Element.Space
import me.greenlight.ui.element.Element.Text
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title2
import me.greenlight.ui.element.Title3
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.pattern.Pattern.Content
import me.greenlight.ui.pattern.internal.NotSupportedPattern
import me.greenlight.ui.pattern.internal.Position
import me.greenlight.ui.pattern.internal.Size
import me.greenlight.ui.pattern.internal.SizePosition
import me.greenlight.ui.pattern.internal.SizePositionProvider
import me.greenlight.ui.pattern.internal.SizeProvider
import me.greenlight.ui.token.GLUiTheme

private const val ShowPreviewBackground = true
/**
 * Side length of the square small illustration slot. Slot overloads wrap their lambda in a Box of
 * this size, and Illustration overloads pass Modifier.size with it, so both routes give the same
 * 48.dp footprint. Changing it resizes every small illustrated pattern at once.
 */
private val IllustrationSizeSm = 48.dp
/**
 * Medium slot size, 64.dp. Every medium illustrated pattern uses it in the same two ways: as the
 * Box around slot lambdas and as the modifier given to Illustration values.
 */
private val IllustrationSizeMd = 64.dp
/**
 * Large slot size, 80.dp. It is shared by the large illustrated Tldr, Detail and Description
 * patterns in both their slot and Illustration forms.
 */
private val IllustrationSizeLg = 80.dp

/**
 * Shared column for the base patterns. Children go top to bottom from the start edge, and no
 * spacing is added here, so each caller places its own Xxs spacers and an omitted optional text
 * leaves no gap behind. The caller's modifier applies only to the Column, not to the texts inside.
 */
@Composable
private fun BaseContent(
    content: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier
) {
    // Arrangement.Top keeps the texts packed at the top when a caller's modifier makes the column
    // taller than its content. Alignment.Start keeps narrower texts flush with the start edge
    // instead of centring them under a wider title.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = content
    )
}

/**
 * Row used by the leading-image patterns: image, a medium horizontal spacer, then a text column.
 * No width is forced, so the row wraps its content unless the caller's modifier says otherwise.
 * verticalAlignment defaults to Top, which lines the image up with the first title line. The Tldr
 * variants pass CenterVertically so a lone title sits on the image's middle.
 */
@Composable
private fun ImageContentStart(
    image: @Composable RowScope.() -> Unit,
    text: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    verticalAlignment: Alignment.Vertical = Alignment.Top
) {
    // Children are packed from the start edge. The caller's modifier is applied unchanged, unlike
    // ImageContentEnd, which appends fillMaxWidth.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = verticalAlignment
    ) {
        // image runs with the Row's scope as receiver, so a slot could use row modifiers such as
        // align. The patterns in this file pass a fixed-size Box, a sized Illustration, an Icon or
        // an Avatar.
        image()
        // The gap is emitted even when the image lambda draws nothing, so an empty slot still
        // indents the text by this spacer's width.
        Element.Space.Horizontal.Md()
        // The text column has no weight, so the Row measures it after the image and spacer, giving
        // it only the width that is left. Long text therefore wraps inside that width instead of
        // pushing the image out of the row.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = text
        )
    }
}

/**
 * Row used by the trailing-image patterns: a weighted text column, a medium spacer, then the
 * image. The Row measures weighted children last, so the spacer and image keep their natural width
 * and the text takes the rest. Example: in a 360.dp row with a 48.dp illustration and a spacer of
 * s dp, the text column gets 360 − 48 − s dp. The image stays flush with the end edge however
 * short or long the text is.
 */
@Composable
private fun ImageContentEnd(
    image: @Composable RowScope.() -> Unit,
    text: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    verticalAlignment: Alignment.Vertical = Alignment.Top
) {
    // fillMaxWidth is chained after the caller's modifier, so this layout always takes the full
    // width its parent allows. A caller cannot make it wrap its content, even with a narrower
    // width in the modifier chain before it.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = verticalAlignment
    ) {
        // weight(1f) hands this column all the width the spacer and image leave. This is what
        // pushes the image to the end edge when the text is short.
        Column(modifier = Modifier.weight(1f)) {
            // text is invoked with this inner ColumnScope as its receiver. That matches its
            // declared type, so slot content can use column modifiers.
            text.invoke(this)
        }

        // Spacer between text and image, so a text column that fills its whole share still stays
        // apart from the image.
        Element.Space.Horizontal.Md()

        // image gets the outer RowScope, the same receiver type ImageContentStart gives it, so one
        // image lambda can serve either layout.
        image.invoke(this)
    }
}

//region Content.Base.Tldr
@Composable
fun Pattern.Content.Base.Tldr.Sm(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
) {
    // The small base tldr is a single Title4 with no wrapping column. The caller's modifier, line
    // limit, overflow and decoration go straight to the text. The defaults, Int.MAX_VALUE lines
    // and Clip, let the title wrap onto as many lines as it needs.
    Element.Text.Title4(
        text = title,
        modifier = modifier,
        maxLines = maxLines,
        overflow = overflow,
        textDecoration = textDecoration,
    )
}
//endregion Content.Base.Tldr

@Composable
fun Pattern.Content.Base.Detail.Sm(
  title: String,
  subtitle: String,
  modifier: Modifier = Modifier,
  titleMaxLines: Int = Int.MAX_VALUE,
  subtitleMaxLines: Int = Int.MAX_VALUE,
  titleOverflow: TextOverflow = TextOverflow.Clip,
  subtitleOverflow: TextOverflow = TextOverflow.Clip,
  titleTextDecoration: TextDecoration? = null,
  subtitleTextDecoration: TextDecoration? = null,
) = BaseContent(
  {
    // Title4 first, then an Xxs gap, then Body2. Both texts are non-null and always emitted;
    // unlike the Description variants, nothing here checks for blank text.
    Element.Text.Title4(
      text = title,
      maxLines = titleMaxLines,
      overflow = titleOverflow,
      textDecoration = titleTextDecoration,
    )
    // Extra-small spacer between title and subtitle. The detail and description patterns in this
    // file all use this same Xxs spacer between consecutive texts.
    Element.Space.Vertical.Xxs()
    // Body2 carries the subtitle at small and medium sizes; the large patterns switch to Body1.
    Element.Text.Body2(
      text = subtitle,
      maxLines = subtitleMaxLines,
      overflow = subtitleOverflow,
      textDecoration = subtitleTextDecoration,
    )
  },
  modifier = modifier,
)

/**
 * Medium base tldr: the same pass-through as the small one, with Title3 as the text style and the
 * call written as an expression body.
 */
@Composable
fun Pattern.Content.Base.Tldr.Md(
  title: String,
  modifier: Modifier = Modifier,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Clip,
  textDecoration: TextDecoration? = null,
) = Element.Text.Title3(
  text = title,
  modifier = modifier,
  maxLines = maxLines,
  overflow = overflow,
  textDecoration = textDecoration,
)

// Title above a subtitle, separated by an extra-small vertical space.
@Composable
fun Pattern.Content.Base.Detail.Md(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
) {
    // Same column as the small detail pattern, except that the title moves up to Title3. The
    // subtitle keeps Body2, and the caller's modifier goes to the column rather than to either
    // text.
    BaseContent(
        content = {
            Element.Text.Title3(
                text = title,
                maxLines = titleMaxLines,
                overflow = titleOverflow,
                textDecoration = titleTextDecoration
            )
            Element.Space.Vertical.Xxs()
            Element.Text.Body2(
                text = subtitle,
                maxLines = subtitleMaxLines,
                overflow = subtitleOverflow,
                textDecoration = subtitleTextDecoration
            )
        },
        modifier = modifier
    )
}

/**
 * Large base tldr: a single Title2 receives every parameter unchanged, so the caller's modifier
 * lands on the text itself rather than on a container.
 */
@Composable
fun Pattern.Content.Base.Tldr.Lg(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
) {
    // Title2 is the largest title style used in this file; the medium and small tldrs use Title3
    // and Title4.
    Element.Text.Title2(
        text = title,
        modifier = modifier,
        maxLines = maxLines,
        overflow = overflow,
        textDecoration = textDecoration
    )
}

/**
 * Large detail changes both styles, to Title2 over Body1. The content lambda is passed
 * positionally as BaseContent's first parameter, and modifier as its second.
 */
@Composable
public fun Pattern.Content.Base.Detail.Lg(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null
): Unit = BaseContent(
    {
        // Title line of the large detail stack. It is limited only by titleMaxLines and
        // titleOverflow, because the modifier belongs to the enclosing column.
        Element.Text.Title2(
            text = title,
            maxLines = titleMaxLines,
            overflow = titleOverflow,
            textDecoration = titleTextDecoration
        )
        // Same Xxs gap as the smaller detail variants, so only the text styles change between
        // sizes.
        Element.Space.Vertical.Xxs()
        // Body1 for the subtitle, matching the large illustrated and avatar patterns.
        Element.Text.Body1(
            text = subtitle,
            maxLines = subtitleMaxLines,
            overflow = subtitleOverflow,
            textDecoration = subtitleTextDecoration
        )
    },
    modifier
)

/**
 * DeprecationLevel.HIDDEN removes this function from Kotlin source resolution but keeps it in the
 * compiled output, so only code compiled against it earlier still reaches it. It takes subtitle
 * and description as non-null Strings and forwards every argument unchanged.
 */
@Deprecated(
    message = "Maintained for binary compatibility. Use overload with optional subtitle instead",
    level = DeprecationLevel.HIDDEN
)
@Composable
public fun Pattern.Content.Base.Description.DeprecatedContentBaseDescriptionSm(
    title: String,
    subtitle: String,
    description: String,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null
) {
    // Resolves to the current Description.Sm, whose subtitle and description are nullable. Since
    // both arrive non-null, the blank checks there alone decide whether each one appears. Example:
    // subtitle = " " drops the Body2 line and its spacer, and the description follows the title
    // after a single gap.
    Pattern.Content.Base.Description.Sm(
        title = title,
        modifier = modifier,
        titleMaxLines = titleMaxLines,
        titleOverflow = titleOverflow,
        subtitle = subtitle,
        subtitleMaxLines = subtitleMaxLines,
        subtitleOverflow = subtitleOverflow,
        description = description,
        descriptionMaxLines = descriptionMaxLines,
        descriptionOverflow = descriptionOverflow,
        titleTextDecoration = titleTextDecoration,
        subtitleTextDecoration = subtitleTextDecoration,
        descriptionTextDecoration = descriptionTextDecoration,
    )
}

/**
 * Current small description pattern. Only title is required; subtitle and description default to
 * null. Each optional text is drawn with its own leading Xxs spacer, so leaving one out leaves no
 * stray gap. Example: subtitle = "" and description = "Due today" give Title4, spacer,
 * Description.
 */
@Composable
public fun Pattern.Content.Base.Description.Sm(
  title: String,
  modifier: Modifier = Modifier,
  subtitle: String? = null,
  description: String? = null,
  titleMaxLines: Int = Int.MAX_VALUE,
  subtitleMaxLines: Int = Int.MAX_VALUE,
  titleOverflow: TextOverflow = TextOverflow.Clip,
  subtitleOverflow: TextOverflow = TextOverflow.Clip,
  descriptionMaxLines: Int = Int.MAX_VALUE,
  descriptionOverflow: TextOverflow = TextOverflow.Clip,
  titleTextDecoration: TextDecoration? = null,
  subtitleTextDecoration: TextDecoration? = null,
  descriptionTextDecoration: TextDecoration? = null,
) {
  // The content lambda is BaseContent's first positional parameter. Everything drawn inside goes
  // into the top-start column in the order written.
  BaseContent(
    {
      // The title is drawn unconditionally; only the two texts below it are checked for blank
      // values.
      Element.Text.Title4(
        title,
        maxLines = titleMaxLines,
        overflow = titleOverflow,
        textDecoration = titleTextDecoration,
      )
      // Subtitle and description are shown only when they have visible text
      if (!subtitle.isNullOrBlank()) {
        // The spacer is emitted only together with the subtitle, so a missing subtitle does not
        // double the gap above the description.
        Element.Space.Vertical.Xxs()
        // Inside the check, subtitle is smart-cast to a non-null String, which is what lets it be
        // passed to Body2.
        Element.Text.Body2(
          subtitle,
          maxLines = subtitleMaxLines,
          overflow = subtitleOverflow,
          textDecoration = subtitleTextDecoration,
        )
      }
      // isNullOrBlank treats null, "" and whitespace-only text alike, so any of them hides the
      // description together with its spacer.
      if (!description.isNullOrBlank()) {
        // Gap above the description, emitted only when the description itself is drawn.
        Element.Space.Vertical.Xxs()
        // Description is the third text style of the stack, below Body2.
        Element.Text.Description(
          description,
          maxLines = descriptionMaxLines,
          overflow = descriptionOverflow,
          textDecoration = descriptionTextDecoration,
        )
      }
    },
    modifier = modifier,
  )
}

// Hidden overloads kept for binary compatibility. Each one forwards to the current
// pattern function with the same arguments.

@Deprecated(
    message = "Maintained for binary compatibility. Use overload with optional description instead",
    level = DeprecationLevel.HIDDEN
)
/**
 * Hidden overload with a nullable subtitle but a required description. Its parameter order puts
 * modifier after the three texts, which differs from the current Sm, so its JVM signature is
 * distinct without a JvmName. HIDDEN keeps it out of source overload resolution.
 */
@Composable
fun Pattern.Content.Base.Description.Sm(
    title: String,
    subtitle: String?,
    description: String,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null
) {
    // Forwards by name to the current Sm. The non-null description still passes through that
    // overload's blank check, so "" is dropped there.
    Pattern.Content.Base.Description.Sm(
        title = title,
        modifier = modifier,
        subtitle = subtitle,
        description = description,
        titleMaxLines = titleMaxLines,
        subtitleMaxLines = subtitleMaxLines,
        titleOverflow = titleOverflow,
        subtitleOverflow = subtitleOverflow,
        descriptionMaxLines = descriptionMaxLines,
        descriptionOverflow = descriptionOverflow,
        titleTextDecoration = titleTextDecoration,
        subtitleTextDecoration = subtitleTextDecoration,
        descriptionTextDecoration = descriptionTextDecoration
    )
}

/**
 * Both Md overloads would erase to the same JVM signature, since String and String? are both
 * String on the JVM. This hidden one therefore needs its own JvmName to compile beside the current
 * Md.
 */
@Deprecated(
    message = "Maintained for binary compatibility. Use overload with optional subtitle instead",
    level = DeprecationLevel.HIDDEN
)
@Composable
@JvmName("DeprecatedContentBaseDescriptionMd")
fun Pattern.Content.Base.Description.Md(
    title: String,
    subtitle: String,
    description: String,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null
) {
    // With the hidden overload out of resolution, this call reaches the current Md, and a non-null
    // subtitle argument fits its String? parameter.
    Pattern.Content.Base.Description.Md(
        title = title,
        subtitle = subtitle,
        description = description,
        modifier = modifier,
        titleMaxLines = titleMaxLines,
        subtitleMaxLines = subtitleMaxLines,
        titleOverflow = titleOverflow,
        subtitleOverflow = subtitleOverflow,
        descriptionMaxLines = descriptionMaxLines,
        descriptionOverflow = descriptionOverflow,
        titleTextDecoration = titleTextDecoration,
        subtitleTextDecoration = subtitleTextDecoration,
        descriptionTextDecoration = descriptionTextDecoration
    )
}

/**
 * Same arrangement as the hidden Md: the JvmName lets it coexist with the current Lg, whose
 * nullable subtitle erases to the same JVM type.
 */
@Deprecated(
    "Maintained for binary compatibility. Use overload with optional subtitle instead",
    level = DeprecationLevel.HIDDEN
)
@JvmName("DeprecatedContentBaseDescriptionLg")
@Composable
fun Pattern.Content.Base.Description.Lg(
    title: String,
    subtitle: String,
    description: String,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null
) {
    // Unqualified Lg resolves through this function's receiver, Pattern.Content.Base.Description,
    // to the current Lg. Hidden functions are not resolution candidates, so the call does not
    // reach itself.
    Lg(
        title = title,
        subtitle = subtitle,
        description = description,
        modifier = modifier,
        titleMaxLines = titleMaxLines,
        subtitleMaxLines = subtitleMaxLines,
        titleOverflow = titleOverflow,
        subtitleOverflow = subtitleOverflow,
        descriptionMaxLines = descriptionMaxLines,
        descriptionOverflow = descriptionOverflow,
        titleTextDecoration = titleTextDecoration,
        subtitleTextDecoration = subtitleTextDecoration,
        descriptionTextDecoration = descriptionTextDecoration,
    )
}

/**
 * Current medium description. subtitle is optional, while description is required and always
 * drawn. Example: subtitle = null gives Title3, spacer, Description; subtitle = "Sub" gives
 * Title3, spacer, Body2, spacer, Description. Because subtitle has a default and the later
 * description does not, callers pass description by name.
 */
@Composable
fun Pattern.Content.Base.Description.Md(
    title: String,
    subtitle: String? = null,
    description: String,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null
) {
    BaseContent(
        content = {
            Element.Text.Title3(
                text = title,
                maxLines = titleMaxLines,
                overflow = titleOverflow,
                textDecoration = titleTextDecoration
            )
            if (!subtitle.isNullOrBlank()) {
                // The spacer is tied to the subtitle, so a skipped subtitle leaves exactly one gap
                // above the description.
                Element.Space.Vertical.Xxs()
                // subtitle is smart-cast to String here; outside the check it is still String?.
                Element.Text.Body2(
                    text = subtitle,
                    maxLines = subtitleMaxLines,
                    overflow = subtitleOverflow,
                    textDecoration = subtitleTextDecoration
                )
            }
            Element.Space.Vertical.Xxs()
            Element.Text.Description(
                text = description,
                maxLines = descriptionMaxLines,
                overflow = descriptionOverflow,
                textDecoration = descriptionTextDecoration
            )
        },
        modifier = modifier
    )
}

// Lays out a title, an optional subtitle and a description inside the base content.
@Composable
fun Pattern.Content.Base.Description.Lg(
    title: String,
    subtitle: String?,
    description: String,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null,
) {
    // Same flow as the medium pattern, with Title2 and Body1. The explicit null test plus
    // isNotBlank behaves like !isNullOrBlank, so null, "" and "   " all drop the subtitle and its
    // spacer, while the description is always drawn. subtitle has no default here, so callers must
    // pass it, even when they pass null.
    BaseContent(
        modifier = modifier,
        content = {
        Element.Text.Title2(
            text = title,
            maxLines = titleMaxLines,
            overflow = titleOverflow,
            textDecoration = titleTextDecoration,
        )
        if (subtitle != null && subtitle.isNotBlank()) {
            // Gap above the subtitle, emitted only with it.
            Element.Space.Vertical.Xxs()
            // Body1 rather than Body2, matching the large base detail pattern.
            Element.Text.Body1(
                text = subtitle,
                maxLines = subtitleMaxLines,
                overflow = subtitleOverflow,
                textDecoration = subtitleTextDecoration,
            )
        }
        Element.Space.Vertical.Xxs()
        Element.Text.Description(
            text = description,
            maxLines = descriptionMaxLines,
            overflow = descriptionOverflow,
            textDecoration = descriptionTextDecoration,
        )
    })
}

// Small TL;DR row: the illustration slot is boxed to a fixed size, the title sits beside it.
@Composable
fun Pattern.Content.Illustrated.Tldr.Sm(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
    illustration: @Composable () -> Unit,
) = ImageContentStart(
    image = {
        Box(modifier = Modifier.size(IllustrationSizeSm)) {
            // The Box fixes the slot at IllustrationSizeSm whatever the lambda draws. It places
            // the content at Box's default top-start alignment and measures it within the box's
            // size.
            illustration()
        }
    },
    text = { Element.Text.Title4(title, maxLines = maxLines, overflow = overflow, textDecoration = textDecoration) },
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
)

/**
 * Unlike the Detail and Description overloads, this Illustration overload does not forward to the
 * slot overload. It gives the Illustration a size modifier and places it straight into the row,
 * still centred vertically with the Title4 title.
 */
@Composable
fun Pattern.Content.Illustrated.Tldr.Sm(
    title: String,
    illustration: Illustration,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
) = ImageContentStart(
    image = { illustration(modifier = Modifier.size(IllustrationSizeSm)) },
    text = { Element.Text.Title4(title, maxLines = maxLines, overflow = overflow, textDecoration = textDecoration) },
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
)

/**
 * Slot-based small detail with the illustration leading. The arguments to ImageContentStart are
 * positional: image, text, modifier. verticalAlignment keeps its Top default, so the
 * illustration's top edge meets the title's first line.
 */
@Composable
fun Pattern.Content.Illustrated.Detail.Sm.Start(
    title: String,
    subtitle: String,
    illustration: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
) {
    ImageContentStart(
        {
            // Fixed 48.dp box around the caller's lambda. The Illustration overload also passes a
            // 48.dp modifier, so both routes give the same footprint.
            Box(Modifier.size(IllustrationSizeSm)) { illustration() }
        },
        {
            // Title4 with the title limits. The text column takes the row width left after the box
            // and spacer.
            Element.Text.Title4(
                title,
                maxLines = titleMaxLines,
                overflow = titleOverflow,
                textDecoration = titleTextDecoration,
            )
            // Xxs gap between title and subtitle, the same as in every detail pattern.
            Element.Space.Vertical.Xxs()
            // Body2 subtitle, always drawn because subtitle is non-null here.
            Element.Text.Body2(
                subtitle,
                maxLines = subtitleMaxLines,
                overflow = subtitleOverflow,
                textDecoration = subtitleTextDecoration,
            )
        },
        modifier,
    )
}

/**
 * Builds a lambda that draws the Illustration with a 48.dp size modifier and passes it to the slot
 * overload, which boxes it at 48.dp as well. All text parameters go through unchanged.
 */
@Composable
fun Pattern.Content.Illustrated.Detail.Sm.Start(
    title: String,
    subtitle: String,
    illustration: Illustration,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
) {
    // Passing a lambda as illustration selects the slot-based overload, so the call does not
    // recurse.
    Pattern.Content.Illustrated.Detail.Sm.Start(
        title = title,
        subtitle = subtitle,
        illustration = {
            illustration(Modifier.size(IllustrationSizeSm))
        },
        modifier = modifier,
        titleMaxLines = titleMaxLines,
        subtitleMaxLines = subtitleMaxLines,
        titleOverflow = titleOverflow,
        subtitleOverflow = subtitleOverflow,
        titleTextDecoration = titleTextDecoration,
        subtitleTextDecoration = subtitleTextDecoration,
    )
}

/**
 * Detail content with a small, fixed-size illustration and a title stacked above a subtitle.
 *
 * @param title Title text.
 * @param subtitle Subtitle text shown below the title.
 */
@Composable
fun Pattern.Content.Illustrated.Detail.Sm.End(
    title: String,
    subtitle: String,
    illustration: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
) = ImageContentEnd(
    modifier = modifier,
    image = {
        Box(modifier = Modifier.size(IllustrationSizeSm), contentAlignment = Alignment.TopStart) {
            // TopStart is also Box's default alignment. With the box at the row's end, an
            // illustration smaller than 48.dp sits in the box's top-start corner rather than
            // against the row's end edge.
            illustration()
        }
    },
    text = {
        Element.Text.Title4(
            title,
            maxLines = titleMaxLines,
            overflow = titleOverflow,
            textDecoration = titleTextDecoration,
        )
        Element.Space.Vertical.Xxs()
        Element.Text.Body2(
            subtitle,
            maxLines = subtitleMaxLines,
            overflow = subtitleOverflow,
            textDecoration = subtitleTextDecoration,
        )
    },
)

/**
 * Illustrated detail content pattern (small):
 * the illustration is drawn at [IllustrationSizeSm] and handed to the lambda-based End.
 */
@Composable
fun Pattern.Content.Illustrated.Detail.Sm.End(
    title: String,
    subtitle: String,
    illustration: Illustration,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null
): Unit = Pattern.Content.Illustrated.Detail.Sm.End(
    title = title,
    subtitle = subtitle,
    illustration = { illustration(Modifier.size(IllustrationSizeSm)) },
    modifier = modifier,
    titleMaxLines = titleMaxLines,
    subtitleMaxLines = subtitleMaxLines,
    titleOverflow = titleOverflow,
    subtitleOverflow = subtitleOverflow,
    titleTextDecoration = titleTextDecoration,
    subtitleTextDecoration = subtitleTextDecoration,
)

/**
 * Horizontal TL;DR content pattern (medium):
 * Illustration at the start (leading), row content aligned vertically to the center.
 */
@Composable
fun Pattern.Content.Illustrated.Tldr.Md(
    title: String,
    illustration: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
): Unit = ImageContentStart(
    image = {
        Box(
            modifier = Modifier.size(IllustrationSizeMd),
            contentAlignment = Alignment.TopStart,
        ) { illustration() }
    },
    text = {
        Element.Text.Title3(
            text = title,
            maxLines = maxLines,
            overflow = overflow,
            textDecoration = textDecoration,
        )
    },
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
)

// Lays out an illustration in a fixed-size box beside a title and subtitle.
@Suppress("FunctionName")
@Composable
fun Pattern.Content.Illustrated.Detail.Md.Start(
    title: String,
    subtitle: String,
    illustration: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
) =
    ImageContentStart(
        image = {
            Box(
                modifier =
                    Modifier.size(
                        IllustrationSizeMd,
                    ),
            ) {
                // The 64.dp Box fixes the footprint. The text beside it is Title3 over Body2, with
                // Top alignment from ImageContentStart's default.
                illustration()
            }
        },
        text = {
            Element.Text.Title3(
                text = title,
                maxLines = titleMaxLines,
                overflow = titleOverflow,
                textDecoration = titleTextDecoration,
            )
            Element.Space.Vertical.Xxs()
            Element.Text.Body2(
                text = subtitle,
                maxLines = subtitleMaxLines,
                overflow = subtitleOverflow,
                textDecoration = subtitleTextDecoration,
            )
        },
        modifier = modifier,
    )

// Wraps the illustration into a fixed-size slot and delegates to the slot-based Start.
@Composable
fun Pattern.Content.Illustrated.Detail.Md.Start(
	title: String,
	subtitle: String,
	illustration: Illustration,
	modifier: Modifier = Modifier,
	titleMaxLines: Int = Int.MAX_VALUE,
	subtitleMaxLines: Int = Int.MAX_VALUE,
	titleOverflow: TextOverflow = TextOverflow.Clip,
	subtitleOverflow: TextOverflow = TextOverflow.Clip,
	titleTextDecoration: TextDecoration? = null,
	subtitleTextDecoration: TextDecoration? = null
) {
	// Wraps the Illustration in a lambda that applies IllustrationSizeMd and forwards every other
	// argument by name to the slot overload, which boxes it at the same 64.dp.
	Pattern.Content.Illustrated.Detail.Md.Start(
		title = title,
		subtitle = subtitle,
		illustration = { illustration(Modifier.size(IllustrationSizeMd)) },
		modifier = modifier,
		titleMaxLines = titleMaxLines,
		subtitleMaxLines = subtitleMaxLines,
		titleOverflow = titleOverflow,
		subtitleOverflow = subtitleOverflow,
		titleTextDecoration = titleTextDecoration,
		subtitleTextDecoration = subtitleTextDecoration
	)
}

/**
 * Slot-based medium detail with the illustration trailing. ImageContentEnd makes the row full
 * width and gives the text column the leftover space.
 */
@Composable
fun Pattern.Content.Illustrated.Detail.Md.End(
  title: String,
  subtitle: String,
  illustration: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  titleMaxLines: Int = Int.MAX_VALUE,
  subtitleMaxLines: Int = Int.MAX_VALUE,
  titleOverflow: TextOverflow = TextOverflow.Clip,
  subtitleOverflow: TextOverflow = TextOverflow.Clip,
  titleTextDecoration: TextDecoration? = null,
  subtitleTextDecoration: TextDecoration? = null,
) {
  // The positional arguments are image, text, modifier, matching ImageContentEnd's parameter
  // order. verticalAlignment stays Top.
  ImageContentEnd(
    {
      // The explicit TopStart equals Box's default and pins a smaller illustration to the slot's
      // top-start corner.
      Box(Modifier.size(IllustrationSizeMd), contentAlignment = Alignment.TopStart) {
        // The caller's lambda draws inside the 64.dp slot.
        illustration()
      }
    },
    {
      // Title3 at the top of the weighted text column.
      Element.Text.Title3(
        text = title,
        maxLines = titleMaxLines,
        overflow = titleOverflow,
        textDecoration = titleTextDecoration,
      )
      // Xxs gap between the two texts.
      Element.Space.Vertical.Xxs()
      // Body2 subtitle below the title.
      Element.Text.Body2(
        text = subtitle,
        maxLines = subtitleMaxLines,
        overflow = subtitleOverflow,
        textDecoration = subtitleTextDecoration,
      )
    },
    modifier,
  )
}

// Renders the illustration at the medium size and delegates to the slot-based End overload.
@Composable
fun Pattern.Content.Illustrated.Detail.Md.End(
    title: String,
    subtitle: String,
    illustration: Illustration,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
) {
    // Gives the Illustration a 64.dp size modifier inside a lambda and hands that lambda to the
    // slot-based medium End. The other arguments pass by name.
    Pattern.Content.Illustrated.Detail.Md.End(
        title = title,
        subtitle = subtitle,
        illustration = { illustration(Modifier.size(IllustrationSizeMd)) },
        modifier = modifier,
        titleMaxLines = titleMaxLines,
        subtitleMaxLines = subtitleMaxLines,
        titleOverflow = titleOverflow,
        subtitleOverflow = subtitleOverflow,
        titleTextDecoration = titleTextDecoration,
        subtitleTextDecoration = subtitleTextDecoration,
    )
}

/**
 * Slot-based large tldr: an 80.dp box and a Title2 title, centred vertically on each other.
 */
@Composable
fun Pattern.Content.Illustrated.Tldr.Lg(
    title: String,
    illustration: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
) {
    // Leading-image row with CenterVertically, so a single-line title sits on the middle of the
    // 80.dp box.
    ImageContentStart(
        image = {
            Box(Modifier.size(IllustrationSizeLg)) {
                // The caller's lambda is drawn within the 80.dp box at the box's default top-start
                // alignment.
                illustration()
            }
        },
        text = {
            Element.Text.Title2(
                text = title,
                maxLines = maxLines,
                overflow = overflow,
                textDecoration = textDecoration,
            )
        },
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    )
}

/**
 * Large tldr row: the illustration at the start, the title as Title2 text beside it,
 * both centered vertically.
 */
@Composable
fun Pattern.Content.Illustrated.Tldr.Lg(
    title: String,
    illustration: Illustration,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
) {
    // Like the other Illustration tldr overloads, this one skips the slot overload. It draws the
    // Illustration straight into the row with an 80.dp size modifier and no wrapping Box.
    ImageContentStart(
        image = {
            illustration(
                modifier = Modifier.size(IllustrationSizeLg),
            )
        },
        text = {
            Element.Text.Title2(
                text = title,
                maxLines = maxLines,
                overflow = overflow,
                textDecoration = textDecoration,
            )
        },
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    )
}

/**
 * Slot-based large detail with the illustration leading. Integer.MAX_VALUE is the Java constant
 * and equals Int.MAX_VALUE, so these line-limit defaults match the rest of the file.
 */
@Composable
fun Pattern.Content.Illustrated.Detail.Lg.Start(
    title: String,
    subtitle: String,
    illustration: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Integer.MAX_VALUE,
    subtitleMaxLines: Int = Integer.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
) {
    // The Box lists contentAlignment first, but named arguments make the order irrelevant. Title2
    // and Body1 follow the large-size styles.
    ImageContentStart(
        image = {
            Box(contentAlignment = Alignment.TopStart, modifier = Modifier.size(IllustrationSizeLg)) { illustration() }
        },
        text = {
            Element.Text.Title2(
                title, maxLines = titleMaxLines, overflow = titleOverflow, textDecoration = titleTextDecoration
            )
            Element.Space.Vertical.Xxs()
            Element.Text.Body1(
                subtitle, maxLines = subtitleMaxLines, overflow = subtitleOverflow, textDecoration = subtitleTextDecoration
            )
        },
        modifier = modifier
    )
}

// Draws the illustration at the large size and hands it to the slot-based Start overload.
@Composable
fun Pattern.Content.Illustrated.Detail.Lg.Start(
    title: String,
    subtitle: String,
    illustration: Illustration,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
) = Pattern.Content.Illustrated.Detail.Lg.Start(
    title = title,
    subtitle = subtitle,
    illustration = { illustration(Modifier.size(IllustrationSizeLg)) },
    modifier = modifier,
    titleMaxLines = titleMaxLines,
    subtitleMaxLines = subtitleMaxLines,
    titleOverflow = titleOverflow,
    subtitleOverflow = subtitleOverflow,
    titleTextDecoration = titleTextDecoration,
    subtitleTextDecoration = subtitleTextDecoration,
)

// Large illustration on the end side, next to a title and subtitle.
@Composable
public fun Pattern.Content.Illustrated.Detail.Lg.End(
    title: String,
    subtitle: String,
    illustration: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
) {
    // Trailing 80.dp box, with Title2 over Body1 in the weighted column before it. The row fills
    // the width because ImageContentEnd appends fillMaxWidth.
    ImageContentEnd(
        image = { Box(Modifier.size(IllustrationSizeLg)) { illustration() } },
        text = {
            Element.Text.Title2(title, maxLines = titleMaxLines, overflow = titleOverflow, textDecoration = titleTextDecoration)
            Element.Space.Vertical.Xxs()
            Element.Text.Body1(subtitle, maxLines = subtitleMaxLines, overflow = subtitleOverflow, textDecoration = subtitleTextDecoration)
        },
        modifier = modifier,
    )
}

// Draws the illustration at the large size and hands it to the content-lambda End overload.
@Composable
fun Pattern.Content.Illustrated.Detail.Lg.End(
    title: String,
    subtitle: String,
    illustration: Illustration,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
) = Pattern.Content.Illustrated.Detail.Lg.End(
    title = title,
    subtitle = subtitle,
    { illustration(Modifier.size(IllustrationSizeLg)) },
    modifier = modifier,
    titleMaxLines = titleMaxLines,
    subtitleMaxLines = subtitleMaxLines,
    titleOverflow = titleOverflow,
    subtitleOverflow = subtitleOverflow,
    titleTextDecoration = titleTextDecoration,
    subtitleTextDecoration = subtitleTextDecoration,
)

/**
 * Slot-based small description with the illustration leading. All three texts are non-null and
 * always drawn, and every text after the title follows an Xxs spacer.
 */
@Composable
fun Pattern.Content.Illustrated.Description.Sm.Start(
    title: String,
    subtitle: String,
    description: String,
    illustration: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null,
): Unit = ImageContentStart(
    image = {
        Box(
            modifier = Modifier.size(IllustrationSizeSm),
        ) {
            // The lambda draws inside the 48.dp box. The three-line text column sits beside it at
            // the row's Top alignment.
            illustration()
        }
    },
    text = {
        Element.Text.Title4(title, maxLines = titleMaxLines, overflow = titleOverflow, textDecoration = titleTextDecoration)
        Element.Space.Vertical.Xxs()
        Element.Text.Body2(subtitle, maxLines = subtitleMaxLines, overflow = subtitleOverflow, textDecoration = subtitleTextDecoration)
        Element.Space.Vertical.Xxs()
        Element.Text.Description(description, maxLines = descriptionMaxLines, overflow = descriptionOverflow, textDecoration = descriptionTextDecoration)
    },
    modifier = modifier,
)

/**
 * Converts the Illustration into a 48.dp-sized lambda for the slot overload, which wraps it in a
 * Box of the same size. Every text argument is forwarded by name.
 */
@Composable
fun Pattern.Content.Illustrated.Description.Sm.Start(
    title: String,
    subtitle: String,
    description: String,
    illustration: Illustration,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null,
) {
    // Passing a lambda as illustration picks the slot-based overload, so the call does not
    // recurse.
    Pattern.Content.Illustrated.Description.Sm.Start(
        title = title,
        subtitle = subtitle,
        description = description,
        illustration = { illustration(Modifier.size(IllustrationSizeSm)) },
        modifier = modifier,
        titleMaxLines = titleMaxLines,
        subtitleMaxLines = subtitleMaxLines,
        titleOverflow = titleOverflow,
        subtitleOverflow = subtitleOverflow,
        descriptionMaxLines = descriptionMaxLines,
        descriptionOverflow = descriptionOverflow,
        titleTextDecoration = titleTextDecoration,
        subtitleTextDecoration = subtitleTextDecoration,
        descriptionTextDecoration = descriptionTextDecoration,
    )
}

/**
 * - illustration is placed on the start top corner of the box.
 */
@Composable
fun Pattern.Content.Illustrated.Description.Sm.End(
  title : String,
  subtitle : String,
  description : String,
  illustration : @Composable () -> Unit,
  modifier : Modifier = Modifier,
  // title and subtitle
  titleMaxLines : Int = Int.MAX_VALUE,
  subtitleMaxLines : Int = Int.MAX_VALUE,
  titleOverflow : TextOverflow = TextOverflow.Clip,
  subtitleOverflow : TextOverflow = TextOverflow.Clip,
  // description
  descriptionMaxLines : Int = Int.MAX_VALUE,
  descriptionOverflow : TextOverflow = TextOverflow.Clip,
  // text decoration
  titleTextDecoration : TextDecoration? = null,
  subtitleTextDecoration : TextDecoration? = null,
  descriptionTextDecoration : TextDecoration? = null,
) {
  // Trailing small illustration, with Title4, Body2 and Description stacked in the weighted column
  // that fills the rest of the width.
  ImageContentEnd(
    image = {
      Box(modifier = Modifier.size(IllustrationSizeSm), contentAlignment = Alignment.TopStart) {
        // Drawn at the top-start corner of the 48.dp slot.
        illustration()
      }
    },
    text = {
      Element.Text.Title4(
        text = title,
        maxLines = titleMaxLines,
        overflow = titleOverflow,
        textDecoration = titleTextDecoration,
      )
      Element.Space.Vertical.Xxs()
      Element.Text.Body2(
        text = subtitle,
        maxLines = subtitleMaxLines,
        overflow = subtitleOverflow,
        textDecoration = subtitleTextDecoration,
      )
      Element.Space.Vertical.Xxs()
      Element.Text.Description(
        text = description,
        maxLines = descriptionMaxLines,
        overflow = descriptionOverflow,
        textDecoration = descriptionTextDecoration,
      )

    },
    modifier = modifier,
  )
}

/**
 * Illustration form of the small trailing description pattern: it sizes the Illustration at 48.dp
 * and forwards to the slot overload.
 */
@Composable
fun Pattern.Content.Illustrated.Description.Sm.End(
    title: String,
    subtitle: String,
    description: String,
    illustration: Illustration,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null
) {
    // The arguments are positional, so they bind by the slot overload's parameter order.
    // Reordering that overload's parameters would rebind these values with no compile error
    // wherever the types still line up.
    Pattern.Content.Illustrated.Description.Sm.End(
        title,
        subtitle,
        description,
        { illustration(Modifier.size(IllustrationSizeSm)) },
        modifier,
        titleMaxLines,
        subtitleMaxLines,
        titleOverflow,
        subtitleOverflow,
        descriptionMaxLines,
        descriptionOverflow,
        titleTextDecoration,
        subtitleTextDecoration,
    )
}

/**
 * Named arguments let modifier appear before illustration without changing which parameter each
 * value binds to. Every text setting passes through unchanged.
 */
@Composable
fun Pattern.Content.Illustrated.Description.Md.Start(
    title: String,
    subtitle: String,
    description: String,
    illustration: Illustration,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null,
) {
    // Delegates to the slot-based overload, rendering the illustration at the medium size
    Pattern.Content.Illustrated.Description.Md.Start(
        title = title,
        subtitle = subtitle,
        description = description,
        modifier = modifier,
        illustration = { illustration(Modifier.size(IllustrationSizeMd)) },
        titleMaxLines = titleMaxLines,
        subtitleMaxLines = subtitleMaxLines,
        titleOverflow = titleOverflow,
        subtitleOverflow = subtitleOverflow,
        descriptionMaxLines = descriptionMaxLines,
        descriptionOverflow = descriptionOverflow,
        titleTextDecoration = titleTextDecoration,
        subtitleTextDecoration = subtitleTextDecoration,
        descriptionTextDecoration = descriptionTextDecoration
    )
}

// Illustration in a fixed-size box beside a title, a subtitle and a description.
@Composable
fun Pattern.Content.Illustrated.Description.Md.End(
    title: String,
    subtitle: String,
    description: String,
    illustration: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null,
) {
    // Trailing 64.dp box. Title3, Body2 and Description stack in the weighted column, with an Xxs
    // gap before each of the last two.
    ImageContentEnd(
        image = {
            Box(modifier = Modifier.size(IllustrationSizeMd)) { illustration() }
        },
        text = {
            Element.Text.Title3(
                text = title,
                maxLines = titleMaxLines,
                overflow = titleOverflow,
                textDecoration = titleTextDecoration
            )
            Element.Space.Vertical.Xxs()
            Element.Text.Body2(
                text = subtitle,
                maxLines = subtitleMaxLines,
                overflow = subtitleOverflow,
                textDecoration = subtitleTextDecoration
            )
            Element.Space.Vertical.Xxs()
            Element.Text.Description(
                text = description,
                maxLines = descriptionMaxLines,
                overflow = descriptionOverflow,
                textDecoration = descriptionTextDecoration
            )
        },
        modifier = modifier
    )
}

// Shows the illustration at the medium size in the content slot of the content-based End.
@Composable fun Pattern.Content.Illustrated.Description.Md.End(title: String, subtitle: String,
                                                               description: String,
                                                               illustration: Illustration,
                                                               modifier: Modifier = Modifier,
                                                               titleMaxLines: Int = Int.MAX_VALUE,
                                                               subtitleMaxLines: Int = Int.MAX_VALUE,
                                                               titleOverflow: TextOverflow =
                                                                       TextOverflow.Clip,
                                                               subtitleOverflow: TextOverflow =
                                                                       TextOverflow.Clip,
                                                               descriptionMaxLines: Int =
                                                                       Int.MAX_VALUE,
                                                               descriptionOverflow: TextOverflow =
                                                                       TextOverflow.Clip,
                                                               titleTextDecoration: TextDecoration? =
                                                                       null,
                                                               subtitleTextDecoration: TextDecoration? =
                                                                       null,
                                                               descriptionTextDecoration: TextDecoration? =
                                                                       null) =
    Pattern.Content.Illustrated.Description.Md.End(title, subtitle, description, { illustration(Modifier.size(IllustrationSizeMd)) },
        modifier, titleMaxLines, subtitleMaxLines, titleOverflow, subtitleOverflow,
        descriptionMaxLines, descriptionOverflow,
        titleTextDecoration, subtitleTextDecoration, descriptionTextDecoration)

/**
 * Slot-based large description with the illustration leading: an 80.dp box beside Title2, Body1
 * and Description.
 */
@Composable
fun Pattern.Content.Illustrated.Description.Lg.Start(
    title: String,
    subtitle: String,
    description: String,
    illustration: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null,
) {
    // The default Top alignment lines the 80.dp box up with the title's first line. The three
    // texts go into the text column beside it.
    ImageContentStart(
        image = {
            Box(modifier = Modifier.size(IllustrationSizeLg)) {
                // Drawn within 80.dp at the box's default top-start alignment.
                illustration()
            }
        },
        text = {
            Element.Text.Title2(
                text = title,
                maxLines = titleMaxLines,
                overflow = titleOverflow,
                textDecoration = titleTextDecoration,
            )

            Element.Space.Vertical.Xxs()

            Element.Text.Body1(
                text = subtitle,
                maxLines = subtitleMaxLines,
                overflow = subtitleOverflow,
                textDecoration = subtitleTextDecoration,
            )

            Element.Space.Vertical.Xxs()

            Element.Text.Description(
                text = description,
                maxLines = descriptionMaxLines,
                overflow = descriptionOverflow,
                textDecoration = descriptionTextDecoration,
            )

        },
        modifier = modifier,
    )
}

/**
 * Expression body that wraps the Illustration in a lambda sized at IllustrationSizeLg and forwards
 * all arguments by name to the slot overload.
 */
@Composable
fun Pattern.Content.Illustrated.Description.Lg.Start(
    title: String,
    subtitle: String,
    description: String,
    illustration: Illustration,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null,
) = Pattern.Content.Illustrated.Description.Lg.Start(
    title = title,
    subtitle = subtitle,
    description = description,
    illustration = {
        illustration(
            modifier = Modifier.size(IllustrationSizeLg),
        )
    },
    modifier = modifier,
    titleMaxLines = titleMaxLines,
    subtitleMaxLines = subtitleMaxLines,
    titleOverflow = titleOverflow,
    subtitleOverflow = subtitleOverflow,
    descriptionMaxLines = descriptionMaxLines,
    descriptionOverflow = descriptionOverflow,
    titleTextDecoration = titleTextDecoration,
    subtitleTextDecoration = subtitleTextDecoration,
    descriptionTextDecoration = descriptionTextDecoration
)

// Illustrated layout that places an illustration beside a title, subtitle and description.
@Composable
public fun Pattern.Content.Illustrated.Description.Lg.End(
    title: String,
    subtitle: String,
    description: String,
    illustration: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null,
) = ImageContentEnd(
    image = {
        Box(
            modifier = Modifier.size(me.greenlight.ui.pattern.IllustrationSizeLg),
        ) {
            // The lambda is drawn inside a box sized by the fully qualified IllustrationSizeLg,
            // the same private constant the other large patterns use.
            illustration()
        }
    },
    text = {
        Element.Text.Title2(
            text = title,
            maxLines = titleMaxLines,
            overflow = titleOverflow,
            textDecoration = titleTextDecoration,
        )

        Element.Space.Vertical.Xxs()

        Element.Text.Body1(
            text = subtitle,
            maxLines = subtitleMaxLines,
            overflow = subtitleOverflow,
            textDecoration = subtitleTextDecoration,
        )

        Element.Space.Vertical.Xxs()

        Element.Text.Description(
            text = description,
            maxLines = descriptionMaxLines,
            overflow = descriptionOverflow,
            textDecoration = descriptionTextDecoration,
        )
    },
    modifier = modifier,
)

/**
 * Illustration form of the large trailing description, sizing the Illustration at 80.dp.
 */
@Composable
fun Pattern.Content.Illustrated.Description.Lg.End(
    title: String,
    subtitle: String,
    description: String,
    illustration: Illustration,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    // decoration
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null,
) {
    // Unqualified End resolves through this function's receiver,
    // Pattern.Content.Illustrated.Description.Lg. The lambda sizes the Illustration at 80.dp
    // before the slot layout boxes it at the same size.
    End(
        title = title,
        subtitle = subtitle,
        description = description,
        illustration = { illustration(Modifier.size(IllustrationSizeLg)) },
        modifier = modifier,
        // layout
        titleMaxLines = titleMaxLines,
        subtitleMaxLines = subtitleMaxLines,
        titleOverflow = titleOverflow,
        subtitleOverflow = subtitleOverflow,
        descriptionMaxLines = descriptionMaxLines,
        descriptionOverflow = descriptionOverflow,
        // decoration
        titleTextDecoration = titleTextDecoration,
        subtitleTextDecoration = subtitleTextDecoration,
        descriptionTextDecoration = descriptionTextDecoration,
    )
}

/**
 * Icon tldr with the icon leading. Icon.Sm draws the icon with iconTint, which defaults to
 * Color.Unspecified, and the Title4 title sits beside it, centred vertically.
 */
@Composable
fun Pattern.Content.Icon.Tldr.Start(
    title: String,
    icon: Icon,
    modifier: Modifier = Modifier,
    // layout
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    // decoration
    iconTint: Color = Color.Unspecified,
    textDecoration: TextDecoration? = null,
) {
    // CenterVertically aligns the icon with the middle of the title block, also when the title
    // wraps onto several lines.
    ImageContentStart(
        image = { icon.Sm(tint = iconTint) },
        text = {
            Element.Text.Title4(
                text = title,
                // layout
                maxLines = maxLines,
                overflow = overflow,
                // decoration
                textDecoration = textDecoration,
            )
        },
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    )
}

// Image-content patterns that place a small icon beside a title, and a subtitle for Start.
@Composable
fun Pattern.Content.Icon.Tldr.End(
    title: String,
    icon: Icon,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    iconTint: Color = Color.Unspecified,
    textDecoration: TextDecoration? = null,
) {
    // Unlike Start, ImageContentEnd makes this row full width and pushes the icon to the end edge,
    // centred vertically on the title.
    ImageContentEnd(
        image = {
            icon.Sm(tint = iconTint)
        },
        text = {
            Element.Text.Title4(
                title,
                maxLines = maxLines,
                overflow = overflow,
                textDecoration = textDecoration
            )
        },
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    )
}

/**
 * Small icon detail with the icon leading. iconTint is the last parameter here, after the text
 * settings.
 */
@Composable
fun Pattern.Content.Icon.Detail.Sm.Start(
    title: String,
    subtitle: String,
    icon: Icon,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    iconTint: Color = Color.Unspecified,
) {
    // The row keeps the Top default, so the icon lines up with the title's first line while the
    // subtitle runs below.
    ImageContentStart(
        image = {
            icon.Sm(tint = iconTint)
        },
        text = {
            Element.Text.Title4(
                title,
                maxLines = titleMaxLines,
                overflow = titleOverflow,
                textDecoration = titleTextDecoration,
            )
            Element.Space.Vertical.Xxs()
            Element.Text.Body2(
                subtitle,
                maxLines = subtitleMaxLines,
                overflow = subtitleOverflow,
                textDecoration = subtitleTextDecoration,
            )
        },
        modifier = modifier,
    )
}

/**
 * Image content with a small icon, followed by a title and a subtitle.
 */
@Composable
fun Pattern.Content.Icon.Detail.Sm.End(
    title: String,
    subtitle: String,
    icon: Icon,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    iconTint: Color = Color.Unspecified,
) {
    // Positional arguments: the icon lambda, the text lambda, then modifier. The icon goes after
    // the weighted text column, at the row's end.
    ImageContentEnd(
        {
            // Same small icon and tint as the Start variant.
            icon.Sm(tint = iconTint)
        },
        {
            // Title4 at the top of the column that takes all the width the icon and spacer leave.
            Element.Text.Title4(
                title,
                maxLines = titleMaxLines,
                overflow = titleOverflow,
                textDecoration = titleTextDecoration,
            )
            // Xxs gap above the subtitle.
            Element.Space.Vertical.Xxs()
            // Body2 subtitle, always drawn because it is non-null.
            Element.Text.Body2(
                subtitle,
                maxLines = subtitleMaxLines,
                overflow = subtitleOverflow,
                textDecoration = subtitleTextDecoration,
            )
        },
        modifier,
    )
}

/**
 * Hidden overload taking a non-null subtitle. DeprecationLevel.HIDDEN removes it from source
 * resolution while the compiled function remains.
 */
@Deprecated(
    message = "Maintained for binary compatibility. Use overload with optional subtitle instead",
    level = DeprecationLevel.HIDDEN
)
/**
 * Without this JvmName it would clash with the hidden overload below that takes String? for
 * subtitle, since both erase to the same JVM parameter list.
 */
@JvmName("DeprecatedContentIconDescriptionSmStart")
@Composable
public fun Pattern.Content.Icon.Description.Sm.Start(
    title: String,
    subtitle: String,
    description: String,
    icon: Icon,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null,
    iconTint: Color = Color.Unspecified
): Unit = with(Pattern.Content.Icon.Description.Sm) {
    // Inside with(Pattern.Content.Icon.Description.Sm), Start resolves with that object as
    // receiver. Hidden overloads are not candidates, so this reaches the current Start with
    // optional subtitle and description.
    Start(
        title = title,
        subtitle = subtitle,
        description = description,
        icon = icon,
        modifier = modifier,
        titleMaxLines = titleMaxLines,
        subtitleMaxLines = subtitleMaxLines,
        titleOverflow = titleOverflow,
        subtitleOverflow = subtitleOverflow,
        descriptionMaxLines = descriptionMaxLines,
        descriptionOverflow = descriptionOverflow,
        titleTextDecoration = titleTextDecoration,
        subtitleTextDecoration = subtitleTextDecoration,
        descriptionTextDecoration = descriptionTextDecoration,
        iconTint = iconTint
    )
}

/**
 * Hidden overload with a nullable subtitle and a required description, kept under its plain JVM
 * name. Its parameter order puts icon after the texts, unlike the current Start.
 */
@Deprecated(
    message = "Maintained for binary compatibility. Use overload with optional description instead",
    level = DeprecationLevel.HIDDEN
)
@Composable
public fun Pattern.Content.Icon.Description.Sm.Start(
    title: String,
    subtitle: String?,
    description: String,
    icon: Icon,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null,
    iconTint: Color = Color.Unspecified
): Unit = with(Pattern.Content.Icon.Description.Sm) {
    // Named arguments reach the current Start through the with receiver. A blank description
    // passed here is skipped by that overload's check.
    Start(
        title = title,
        description = description,
        icon = icon,
        modifier = modifier,
        subtitle = subtitle,
        titleMaxLines = titleMaxLines,
        subtitleMaxLines = subtitleMaxLines,
        titleOverflow = titleOverflow,
        subtitleOverflow = subtitleOverflow,
        descriptionMaxLines = descriptionMaxLines,
        descriptionOverflow = descriptionOverflow,
        titleTextDecoration = titleTextDecoration,
        subtitleTextDecoration = subtitleTextDecoration,
        descriptionTextDecoration = descriptionTextDecoration,
        iconTint = iconTint
    )
}

// Lays out a small icon beside a title, with an optional subtitle and description.
@Composable fun Pattern.Content.Icon.Description.Sm.Start(
    title: String,
    icon: Icon,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    description: String? = null,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null,
    iconTint: Color = Color.Unspecified,
) {
    // The icon leads and the row is Top-aligned, so the icon sits level with the title's first
    // line however many optional lines follow. Example: subtitle = null and description = "Text"
    // gives Title4, spacer, Description.
    ImageContentStart(
        image = { icon.Sm(tint = iconTint) },
        text = {
            Element.Text.Title4(
                text = title,
                maxLines = titleMaxLines,
                overflow = titleOverflow,
                textDecoration = titleTextDecoration,
            )
            if (null != subtitle && subtitle.isNotBlank()) {
                // The gap is tied to the subtitle, so skipping the subtitle leaves no empty space.
                Element.Space.Vertical.Xxs()
                // The null test in the condition smart-casts subtitle to String.
                Element.Text.Body2(
                    text = subtitle,
                    maxLines = subtitleMaxLines,
                    overflow = subtitleOverflow,
                    textDecoration = subtitleTextDecoration,
                )
            }
            if (null != description && description.isNotBlank()) {
                // The gap is tied to the description and emitted only when the description is
                // drawn.
                Element.Space.Vertical.Xxs()
                // The description is optional here, unlike the End variant, where it is always
                // drawn.
                Element.Text.Description(
                    text = description,
                    maxLines = descriptionMaxLines,
                    overflow = descriptionOverflow,
                    textDecoration = descriptionTextDecoration,
                )
            }
        },
        modifier = modifier
    )
}

// Hidden overload with a required subtitle; forwards to the current End function.
@Deprecated(
    "Maintained for binary compatibility. Use overload with optional subtitle instead",
    level = DeprecationLevel.HIDDEN
)
/**
 * The JvmName separates this hidden End from the current End, whose String? subtitle erases to the
 * same JVM parameter list. The body forwards by name, so the current End receives a non-null
 * subtitle.
 */
@Composable
@JvmName("DeprecatedContentIconDescriptionSmEnd")
fun Pattern.Content.Icon.Description.Sm.End(
    title: String,
    subtitle: String,
    description: String,
    icon: Icon,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null,
    iconTint: Color = Color.Unspecified,
) = Pattern.Content.Icon.Description.Sm.End(
    title = title,
    icon = icon,
    modifier = modifier,
    titleMaxLines = titleMaxLines,
    subtitle = subtitle,
    subtitleMaxLines = subtitleMaxLines,
    description = description,
    titleOverflow = titleOverflow,
    subtitleOverflow = subtitleOverflow,
    descriptionMaxLines = descriptionMaxLines,
    descriptionOverflow = descriptionOverflow,
    titleTextDecoration = titleTextDecoration,
    subtitleTextDecoration = subtitleTextDecoration,
    descriptionTextDecoration = descriptionTextDecoration,
    iconTint = iconTint,
)

// Small icon in the leading slot, with title, optional subtitle and description stacked beside it.
@Composable
fun Pattern.Content.Icon.Description.Sm.End(
    title: String,
    subtitle: String?,
    description: String,
    icon: Icon,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null,
    iconTint: Color = Color.Unspecified
) {
    // ImageContentEnd makes the row full width and places the icon after the weighted text column,
    // at the end edge, with Top alignment.
    ImageContentEnd(
        {
            // Icon.Sm with the caller's tint, the same call as in the Start variants.
            icon.Sm(tint = iconTint)
        },
        {
            // Title4, drawn unconditionally.
            Element.Text.Title4(
                text = title,
                maxLines = titleMaxLines,
                overflow = titleOverflow,
                textDecoration = titleTextDecoration
            )
            // The subtitle and its spacing are shown only when there is subtitle text.
            if (!subtitle.isNullOrBlank()) {
                Element.Space.Vertical.Xxs()
                // The subtitle is smart-cast to String inside the check; null, "" and
                // whitespace-only text all skip this line.
                Element.Text.Body2(
                    text = subtitle,
                    maxLines = subtitleMaxLines,
                    overflow = subtitleOverflow,
                    textDecoration = subtitleTextDecoration
                )
            }
            // This gap is unconditional because the description is required, so one Xxs spacer
            // always separates the line above from the description.
            Element.Space.Vertical.Xxs()
            // The description is drawn even when blank; only the subtitle is checked.
            Element.Text.Description(
                text = description,
                maxLines = descriptionMaxLines,
                overflow = descriptionOverflow,
                textDecoration = descriptionTextDecoration
            )
        },
        modifier = modifier
    )
}

// Small avatar tldr: the avatar at the start and the title beside it, centred vertically.
@Composable
fun Pattern.Content.Avatar.Tldr.Sm(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
    url: String? = null,
    firstName: String? = null,
    lastName: String? = null,
) {
    // The leading avatar is Element.Avatar.Md with the caller's url and name parts, which all
    // default to null. CenterVertically centres the Title4 title on it.
    ImageContentStart(
        image = {
            Element.Avatar.Md(
                url = url,
                firstName = firstName,
                lastName = lastName,
            )
        },
        text = {
            Element.Text.Title4(
                text = title,
                maxLines = maxLines,
                overflow = overflow,
                textDecoration = textDecoration,
            )
        },
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    )
}

// Start-aligned layout: a medium avatar followed by a title and subtitle column.
@Composable
fun Pattern.Content.Avatar.Detail.Sm.Start(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    url: String? = null,
    firstName: String? = null,
    lastName: String? = null
) = ImageContentStart(
    {
        // Avatar slot: the three avatar arguments are forwarded as they are, nulls included. What
        // the avatar draws from them is decided inside Element.Avatar.Md.
        Element.Avatar.Md(
            url = url,
            firstName = firstName,
            lastName = lastName
        )
    },
    {
        // Title4 title, Top-aligned with the avatar through ImageContentStart's default.
        Element.Text.Title4(
            text = title,
            maxLines = titleMaxLines,
            overflow = titleOverflow,
            textDecoration = titleTextDecoration
        )
        // Xxs gap above the subtitle.
        Element.Space.Vertical.Xxs()
        // Body2 subtitle, always drawn.
        Element.Text.Body2(
            text = subtitle,
            maxLines = subtitleMaxLines,
            overflow = subtitleOverflow,
            textDecoration = subtitleTextDecoration
        )
    },
    modifier
)

// Avatar at the end, with a title above a subtitle.
@Composable
fun Pattern.Content.Avatar.Detail.Sm.End(
    title: String,
    subtitle: String,
    // Modifier properties
    modifier: Modifier = Modifier,
    // Text properties
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    // Image properties
    url: String? = null,
    firstName: String? = null,
    lastName: String? = null,
) = ImageContentEnd(
    image = {
        Element.Avatar.Md(
            url = url,
            firstName = firstName,
            lastName = lastName,
        )
    },
    text = {
        Element.Text.Title4(
            text = title,
            maxLines = titleMaxLines,
            overflow = titleOverflow,
            textDecoration = titleTextDecoration,
        )
        Element.Space.Vertical.Xxs()
        Element.Text.Body2(
            text = subtitle,
            maxLines = subtitleMaxLines,
            overflow = subtitleOverflow,
            textDecoration = subtitleTextDecoration,
        )
    },
    modifier = modifier,
)

// Avatar at the start, with a vertically centred title.
@Composable
fun Pattern.Content.Avatar.Tldr.Md(
    title: String,
    // Modifier properties
    modifier: Modifier = Modifier,
    // Title3 properties
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
    // Image properties
    url: String? = null,
    firstName: String? = null,
    lastName: String? = null,
) = ImageContentStart(
    image = {
        Element.Avatar.Md(
            url = url,
            firstName = firstName,
            lastName = lastName,
        )
    },
    text = {
        Element.Text.Title3(
            text = title,
            maxLines = maxLines,
            overflow = overflow,
            textDecoration = textDecoration,
        )
    },
    verticalAlignment = Alignment.CenterVertically,
    modifier = modifier,
)

// Lays out a medium avatar beside a title and subtitle.
@Composable
fun Pattern.Content.Avatar.Detail.Md.Start(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    url: String? = null,
    firstName: String? = null,
    lastName: String? = null,
) {
    // Medium avatar detail with the avatar leading: Title3 over Body2 at the row's Top alignment.
    ImageContentStart(
        image = {
            Element.Avatar.Md(
                url = url,
                firstName = firstName,
                lastName = lastName,
            )
        },
        text = {
            Element.Text.Title3(
                text = title,
                maxLines = titleMaxLines,
                overflow = titleOverflow,
                textDecoration = titleTextDecoration,
            )

            Element.Space.Vertical.Xxs()

            Element.Text.Body2(
                text = subtitle,
                maxLines = subtitleMaxLines,
                overflow = subtitleOverflow,
                textDecoration = subtitleTextDecoration,
            )
        },
        modifier = modifier,
    )
}

// An avatar at the start, with the title and subtitle stacked at the end.
@Composable
fun Pattern.Content.Avatar.Detail.Md.End(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    url: String? = null,
    firstName: String? = null,
    lastName: String? = null
) = ImageContentEnd(
    modifier = modifier,
    image = { Element.Avatar.Md(url = url, firstName = firstName, lastName = lastName) },
    text = {
        Element.Text.Title3(title, maxLines = titleMaxLines, overflow = titleOverflow, textDecoration = titleTextDecoration)
        Element.Space.Vertical.Xxs()
        Element.Text.Body2(subtitle, maxLines = subtitleMaxLines, overflow = subtitleOverflow, textDecoration = subtitleTextDecoration)
    }
)

/**
 * Large avatar at the start, with the title above the subtitle beside it.
 */
@Composable
fun Pattern.Content.Avatar.Detail.Lg.Start(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,

    //  avatar
    url: String? = null,
    firstName: String? = null,
    lastName: String? = null
) = ImageContentStart(
    image = {
        Element.Avatar.Lg(url = url, firstName = firstName, lastName = lastName)
    },
    text = {
        Element.Text.Title2(
            text = title,
            maxLines = titleMaxLines,
            overflow = titleOverflow,
            textDecoration = titleTextDecoration
        )
        Element.Space.Vertical.Xxs()
        Element.Text.Body1(
            text = subtitle,
            maxLines = subtitleMaxLines,
            overflow = subtitleOverflow,
            textDecoration = subtitleTextDecoration
        )
    }, modifier = modifier
)

// Start layout for the avatar description pattern: an avatar beside a
// title, subtitle and description column.
@Composable
fun Pattern.Content.Avatar.Description.Sm.Start(
  title: String,
  subtitle: String,
  description: String,
  modifier: Modifier = Modifier,
  titleMaxLines: Int = Int.MAX_VALUE,
  subtitleMaxLines: Int = Int.MAX_VALUE,
  titleOverflow: TextOverflow = TextOverflow.Clip,
  subtitleOverflow: TextOverflow = TextOverflow.Clip,
  descriptionMaxLines: Int = Int.MAX_VALUE,
  descriptionOverflow: TextOverflow = TextOverflow.Clip,
  titleTextDecoration: TextDecoration? = null,
  subtitleTextDecoration: TextDecoration? = null,
  descriptionTextDecoration: TextDecoration? = null,
  url: String? = null,
  firstName: String? = null,
  lastName: String? = null,
) = ImageContentStart(
  image = {
    Avatar.Sm(
      firstName = firstName,
      url = url,
      lastName = lastName
    )
  },
  text = {
    Text.Title4(
      text = title,
      maxLines = titleMaxLines,
      overflow = titleOverflow,
      textDecoration = titleTextDecoration
    )
    Space.Vertical.Xxs()
    Text.Body2(
      text = subtitle,
      maxLines = subtitleMaxLines,
      overflow = subtitleOverflow,
      textDecoration = subtitleTextDecoration
    )
    Space.Vertical.Xxs()
    Text.Description(
      text = description,
      maxLines = descriptionMaxLines,
      overflow = descriptionOverflow,
      textDecoration = descriptionTextDecoration
    )
  },
  modifier = modifier
)

// Small avatar at the start, with title, subtitle and description stacked at the end.
@Composable
fun Pattern.Content.Avatar.Description.Sm.End(
    title: String,
    subtitle: String,
    description: String,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null,
    url: String? = null,
    firstName: String? = null,
    lastName: String? = null,
) = ImageContentEnd(
    modifier = modifier,
    image = {
        Element.Avatar.Sm(url = url, firstName = firstName, lastName = lastName)
    },
    text = {
        Element.Text.Title4(
            text = title,
            maxLines = titleMaxLines,
            overflow = titleOverflow,
            textDecoration = titleTextDecoration,
        )
        Element.Space.Vertical.Xxs()
        Element.Text.Body2(
            text = subtitle,
            maxLines = subtitleMaxLines,
            overflow = subtitleOverflow,
            textDecoration = subtitleTextDecoration,
        )
        Element.Space.Vertical.Xxs()
        Element.Text.Description(
            text = description,
            maxLines = descriptionMaxLines,
            overflow = descriptionOverflow,
            textDecoration = descriptionTextDecoration,
        )
    }
)

/**
 * Trailing medium avatar, with Title3, Body2 and Description stacked in the weighted column. Named
 * arguments let modifier come last.
 */
@Composable
fun Pattern.Content.Avatar.Description.Md.End(
    title: String,
    subtitle: String,
    description: String,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null,
    url: String? = null,
    firstName: String? = null,
    lastName: String? = null,
) = ImageContentEnd(
    image = { Element.Avatar.Md(url = url, firstName = firstName, lastName = lastName) },
    text = {
        Element.Text.Title3(
            text = title,
            maxLines = titleMaxLines,
            overflow = titleOverflow,
            textDecoration = titleTextDecoration
        )

        Element.Space.Vertical.Xxs()

        Element.Text.Body2(
            text = subtitle,
            maxLines = subtitleMaxLines,
            overflow = subtitleOverflow,
            textDecoration = subtitleTextDecoration
        )

        Element.Space.Vertical.Xxs()

        Element.Text.Description(
            text = description,
            maxLines = descriptionMaxLines,
            overflow = descriptionOverflow,
            textDecoration = descriptionTextDecoration
        )
    },
    modifier = modifier,
)

/**
 * Large avatar description with the avatar leading: Element.Avatar.Lg beside Title2, Body1 and
 * Description, with an Xxs gap before every text after the title.
 */
@Composable
fun Pattern.Content.Avatar.Description.Lg.Start(
    title: String,
    subtitle: String,
    description: String,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null,
    url: String? = null,
    firstName: String? = null,
    lastName: String? = null,
) {
    // Top-aligned row, so the large avatar lines up with the title's first line.
    ImageContentStart(
        image = {
            Element.Avatar.Lg(
                url = url,
                firstName = firstName,
                lastName = lastName,
            )
        },
        text = {
            Element.Text.Title2(
                text = title,
                maxLines = titleMaxLines,
                overflow = titleOverflow,
                textDecoration = titleTextDecoration,
            )
            Element.Space.Vertical.Xxs()
            Element.Text.Body1(
                text = subtitle,
                maxLines = subtitleMaxLines,
                overflow = subtitleOverflow,
                textDecoration = subtitleTextDecoration,
            )
            Element.Space.Vertical.Xxs()
            Element.Text.Description(
                text = description,
                maxLines = descriptionMaxLines,
                overflow = descriptionOverflow,
                textDecoration = descriptionTextDecoration,
            )
        },
        modifier = modifier
    )
}

/**
 * Large avatar description with the avatar trailing.
 */
@Composable
fun Pattern.Content.Avatar.Description.Lg.End(
    title: String,
    subtitle: String,
    description: String,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null,
    url: String? = null,
    firstName: String? = null,
    lastName: String? = null
) {
    // Positional arguments: avatar lambda, text lambda, modifier. ImageContentEnd fills the width
    // and puts the avatar at the end edge.
    ImageContentEnd(
        {
            // Element.Avatar.Lg with the caller's url and name parts.
            Element.Avatar.Lg(
                url = url,
                firstName = firstName,
                lastName = lastName,
            )
        },
        {
            // Title2 at the top of the weighted column.
            Element.Text.Title2(
                text = title,
                maxLines = titleMaxLines,
                overflow = titleOverflow,
                textDecoration = titleTextDecoration,
            )
            // Xxs gap above the subtitle.
            Element.Space.Vertical.Xxs()
            // Body1 subtitle.
            Element.Text.Body1(
                text = subtitle,
                maxLines = subtitleMaxLines,
                overflow = subtitleOverflow,
                textDecoration = subtitleTextDecoration,
            )
            // Xxs gap above the description.
            Element.Space.Vertical.Xxs()
            // Description, always drawn.
            Element.Text.Description(
                text = description,
                maxLines = descriptionMaxLines,
                overflow = descriptionOverflow,
                textDecoration = descriptionTextDecoration,
            )
        },
        modifier,
    )
}

/**
 * Preview body that renders one base tldr per Size value supplied by SizeProvider. It runs inside
 * GLUiTheme so the patterns can read the theme's tokens.
 */
@Composable
fun ContentBaseTldrPreview(
    @PreviewParameter(SizeProvider::class) size: Size,
) = GLUiTheme {
    // Each Size case maps to the matching base tldr and uses the variant's own name as the title,
    // so each rendering shows which variant it is.
    when (size) {
        Size.Sm -> Pattern.Content.Base.Tldr.Sm(title = "Base.Tldr.Sm")
        Size.Md -> Pattern.Content.Base.Tldr.Md(title = "Base.Tldr.Md")
        Size.Lg -> Pattern.Content.Base.Tldr.Lg(title = "Base.Tldr.Lg")
        else -> {}
    }
}

/**
 * One base detail per Size, each with the fixed text "Subtitle".
 */
@Composable
internal fun ContentBaseDetailPreview(
    @PreviewParameter(SizeProvider::class) size: Size,
) = GLUiTheme {
    // Sm, Md and Lg map one to one onto the three base detail functions.
    when (size) {
        Size.Sm -> Pattern.Content.Base.Detail.Sm(
            title = "Base.Detail.Sm",
            subtitle = "Subtitle",
        )

        Size.Md -> Pattern.Content.Base.Detail.Md(
            title = "Base.Detail.Md",
            subtitle = "Subtitle",
        )

        Size.Lg -> Pattern.Content.Base.Detail.Lg(
            title = "Base.Detail.Lg",
            subtitle = "Subtitle",
        )
    }
}

/**
 * Full description stack at each size with every text present.
 */
@Composable
internal fun ContentBaseDescriptionPreview(
    @PreviewParameter(SizeProvider::class) size: Size,
) = GLUiTheme {
    // With both optional texts given, each size shows title, subtitle and description separated by
    // two Xxs gaps.
    when (size) {
        Size.Sm -> Pattern.Content.Base.Description.Sm(
            title = "Base.Description.Sm",
            subtitle = "Subtitle",
            description = "Description",
        )

        Size.Md -> Pattern.Content.Base.Description.Md(
            title = "Base.Description.Md",
            subtitle = "Subtitle",
            description = "Description",
        )

        Size.Lg -> Pattern.Content.Base.Description.Lg(
            title = "Base.Description.Lg",
            subtitle = "Subtitle",
            description = "Description",
        )
    }
}

/**
 * Shows the null-subtitle path at each size. Named arguments with subtitle = null resolve to the
 * current overloads, which leave out the subtitle and its spacer, so each rendering shows title,
 * one gap and description.
 */
@Composable
internal fun ContentBaseDescriptionNullSubtitlePreview(
    @PreviewParameter(SizeProvider::class) size: Size,
) = GLUiTheme {
    when (size) {
        Size.Sm -> Pattern.Content.Base.Description.Sm(
            title = "Base.Description.Sm null subtitle",
            subtitle = null,
            description = "Description",
        )

        Size.Md -> Pattern.Content.Base.Description.Md(
            title = "Base.Description.Md null subtitle",
            subtitle = null,
            description = "Description",
        )

        Size.Lg -> Pattern.Content.Base.Description.Lg(
            title = "Base.Description.Lg null subtitle",
            subtitle = null,
            description = "Description",
        )
    }
}

/**
 * Same as the null preview but with "" as the subtitle. The blank checks treat it the same way, so
 * no subtitle line and no extra gap appear.
 */
@Composable
internal fun ContentBaseDescriptionBlankSubtitlePreview(
    @PreviewParameter(SizeProvider::class) size: Size,
) = GLUiTheme {
    when (size) {
        Size.Sm -> Pattern.Content.Base.Description.Sm(
            title = "Base.Description.Sm blank subtitle",
            subtitle = "",
            description = "Description",
        )

        Size.Md -> Pattern.Content.Base.Description.Md(
            title = "Base.Description.Md blank subtitle",
            subtitle = "",
            description = "Description",
        )

        Size.Lg -> Pattern.Content.Base.Description.Lg(
            title = "Base.Description.Lg blank subtitle",
            subtitle = "",
            description = "Description",
        )
    }
}

/**
 * Renders the Illustration overloads of the illustrated tldr at each size with the same
 * illustration, so the slot grows from 48.dp to 64.dp to 80.dp.
 */
@Composable
internal fun ContentIllustratedTldrPreview(
    @PreviewParameter(SizeProvider::class) size: Size,
) = GLUiTheme {
    when (size) {
        Size.Sm -> Pattern.Content.Illustrated.Tldr.Sm(
            title = "Illustrated.Tldr.Sm",
            illustration = Illustration.CarCollisionTeal,
        )

        Size.Md -> Pattern.Content.Illustrated.Tldr.Md(
            title = "Illustrated.Tldr.Md",
            illustration = Illustration.CarCollisionTeal,
        )

        Size.Lg -> Pattern.Content.Illustrated.Tldr.Lg(
            title = "Illustrated.Tldr.Lg",
            illustration = Illustration.CarCollisionTeal,
        )
    }
}

/**
 * Icon tldr preview across size and position. Only Sm has patterns, so Md and Lg show
 * NotSupportedPattern with a label built from the size and the position's string form.
 */
@Composable
fun ContentIconTldrPreview(
    @PreviewParameter(SizePositionProvider::class) data: SizePosition,
) = GLUiTheme {
    when (data.size) {
        // Position picks the leading or the trailing icon variant.
        Size.Sm -> when (data.position) {
            Position.Start -> Pattern.Content.Icon.Tldr.Start(
                title = "Icon.Tldr.Start",
                icon = Icon.InfoCircleFilled,
            )

            Position.End -> Pattern.Content.Icon.Tldr.End(
                title = "Icon.Tldr.End",
                icon = Icon.InfoCircleFilled,
            )

            else -> {}
        }

        // The label is "ContentIconTldrMd" followed by the position's string form, so each
        // unsupported combination gets its own label.
        Size.Md -> NotSupportedPattern("ContentIconTldrMd${data.position}")

        Size.Lg -> NotSupportedPattern("ContentIconTldrLg${data.position}")

        else -> {}
    }
}

/**
 * Renders all six illustrated description variants, three sizes by two positions, through their
 * Illustration overloads.
 */
@Composable
fun ContentIllustratedDescriptionPreview(
    @PreviewParameter(SizePositionProvider::class) data: SizePosition,
) = GLUiTheme {
    when (data.size) {
        Size.Sm -> when (data.position) {
            Position.Start -> Pattern.Content.Illustrated.Description.Sm.Start(
                title = "Illustrated.Description.Sm.Start",
                subtitle = "Subtitle",
                description = "Description",
                illustration = Illustration.CarCollisionTeal,
            )

            Position.End -> Pattern.Content.Illustrated.Description.Sm.End(
                title = "Illustrated.Description.Sm.End",
                subtitle = "Subtitle",
                description = "Description",
                illustration = Illustration.CarCollisionTeal,
            )

            else -> {}
        }

        Size.Md -> when (data.position) {
            Position.Start -> Pattern.Content.Illustrated.Description.Md.Start(
                title = "Illustrated.Description.Md.Start",
                subtitle = "Subtitle",
                description = "Description",
                illustration = Illustration.CarCollisionTeal,
            )

            Position.End -> Pattern.Content.Illustrated.Description.Md.End(
                title = "Illustrated.Description.Md.End",
                subtitle = "Subtitle",
                description = "Description",
                illustration = Illustration.CarCollisionTeal,
            )

            else -> {}
        }

        Size.Lg -> when (data.position) {
            Position.Start -> Pattern.Content.Illustrated.Description.Lg.Start(
                title = "Illustrated.Description.Lg.Start",
                subtitle = "Subtitle",
                description = "Description",
                illustration = Illustration.CarCollisionTeal,
            )

            Position.End -> Pattern.Content.Illustrated.Description.Lg.End(
                title = "Illustrated.Description.Lg.End",
                subtitle = "Subtitle",
                description = "Description",
                illustration = Illustration.CarCollisionTeal,
            )

            else -> {}
        }

        else -> {}
    }
}

/**
 * The same grid for the illustrated detail variants, each also rendered through its Illustration
 * overload.
 */
@Composable
fun ContentIllustratedDetailPreview(
    @PreviewParameter(SizePositionProvider::class) data: SizePosition,
) = GLUiTheme {
    when (data.size) {
        Size.Sm -> when (data.position) {
            Position.Start -> Pattern.Content.Illustrated.Detail.Sm.Start(
                title = "Illustrated.Detail.Sm.Start",
                subtitle = "Subtitle",
                illustration = Illustration.CarCollisionTeal,
            )

            Position.End -> Pattern.Content.Illustrated.Detail.Sm.End(
                title = "Illustrated.Detail.Sm.End",
                subtitle = "Subtitle",
                illustration = Illustration.CarCollisionTeal,
            )

            else -> {}
        }

        Size.Md -> when (data.position) {
            Position.Start -> Pattern.Content.Illustrated.Detail.Md.Start(
                title = "Illustrated.Detail.Md.Start",
                subtitle = "Subtitle",
                illustration = Illustration.CarCollisionTeal,
            )

            Position.End -> Pattern.Content.Illustrated.Detail.Md.End(
                title = "Illustrated.Detail.Md.End",
                subtitle = "Subtitle",
                illustration = Illustration.CarCollisionTeal,
            )

            else -> {}
        }

        Size.Lg -> when (data.position) {
            Position.Start -> Pattern.Content.Illustrated.Detail.Lg.Start(
                title = "Illustrated.Detail.Lg.Start",
                subtitle = "Subtitle",
                illustration = Illustration.CarCollisionTeal,
            )

            Position.End -> Pattern.Content.Illustrated.Detail.Lg.End(
                title = "Illustrated.Detail.Lg.End",
                subtitle = "Subtitle",
                illustration = Illustration.CarCollisionTeal,
            )

            else -> {}
        }

        else -> {}
    }
}

// Preview composables for the content icon variants, one per size and position combination.
// Only the small size is laid out; the other sizes show a "not supported" placeholder.
@Composable
fun ContentIconDetailPreview(
    @PreviewParameter(SizePositionProvider::class) data: SizePosition
) {
    // GLUiTheme wraps every branch, so the icon and text styles resolve from the theme.
    GLUiTheme {
        when (data.size) {
            Size.Sm -> {
                when (data.position) {
                    Position.Start -> {
                        Pattern.Content.Icon.Detail.Sm.Start(
                            title = "Icon.Detail.Sm.Start",
                            subtitle = "Subtitle",
                            icon = Icon.InfoCircleFilled,
                        )
                    }
                    Position.End -> {
                        Pattern.Content.Icon.Detail.Sm.End(
                            title = "Icon.Detail.Sm.End",
                            subtitle = "Subtitle",
                            icon = Icon.InfoCircleFilled,
                        )
                    }
                    else -> {}
                }
            }
            // Icon detail exists only at Sm, so the larger sizes render a labelled placeholder.
            Size.Md -> { NotSupportedPattern("ContentIconDetailMd${data.position}") }
            Size.Lg -> { NotSupportedPattern("ContentIconDetailLg${data.position}") }
            else -> {}
        }
    }
}
/**
 * Icon description preview with every text given, at each position.
 */
@Composable
fun ContentIconDescriptionPreview(
    @PreviewParameter(SizePositionProvider::class) data: SizePosition
) {
    GLUiTheme {
        when (data.size) {
            Size.Sm -> {
                when (data.position) {
                    Position.Start -> {
                        // Calls the current Start with named arguments. icon comes before subtitle
                        // in its parameter list, but naming the arguments makes the order
                        // irrelevant.
                        Pattern.Content.Icon.Description.Sm.Start(
                            title = "Icon.Description.Sm.Start",
                            icon = Icon.InfoCircleFilled,
                            subtitle = "Subtitle",
                            description = "Description"
                        )
                    }
                    Position.End -> {
                        // Resolves to the current End, whose subtitle is String?; the hidden
                        // String overload is not a candidate.
                        Pattern.Content.Icon.Description.Sm.End(
                            title = "Icon.Description.Sm.End",
                            subtitle = "Subtitle",
                            description = "Description",
                            icon = Icon.InfoCircleFilled,
                        )
                    }
                    else -> {}
                }
            }
            Size.Md -> { NotSupportedPattern("ContentIconDescriptionMd${data.position}") }
            Size.Lg -> { NotSupportedPattern("ContentIconDescriptionLg${data.position}") }
            else -> {}
        }
    }
}
/**
 * Long title and subtitle. With the default Int.MAX_VALUE line limit and Clip overflow, both wrap
 * onto as many lines as they need. In the End variant they wrap inside the weighted column before
 * the icon.
 */
@Composable
fun ContentIconDescriptionLongTextPreview(
    @PreviewParameter(SizePositionProvider::class) data: SizePosition
) {
    GLUiTheme {
        when (data.size) {
            Size.Sm -> {
                when (data.position) {
                    Position.Start -> {
                        Pattern.Content.Icon.Description.Sm.Start(
                            title = "Icon.Description.Sm.Start with lengthy text - This is an example",
                            icon = Icon.InfoCircleFilled,
                            subtitle = "This could also be a pretty lengthy subtitle of a notification",
                            description = "Description"
                        )
                    }
                    Position.End -> {
                        Pattern.Content.Icon.Description.Sm.End(
                            title = "Icon.Description.Sm.End with lengthy text - This is an example",
                            icon = Icon.InfoCircleFilled,
                            subtitle = "This could also be a pretty lengthy subtitle of a notification",
                            description = "Description"
                        )
                    }
                    else -> {}
                }
            }
            Size.Md -> { NotSupportedPattern("ContentIconDescriptionMd${data.position}") }
            Size.Lg -> { NotSupportedPattern("ContentIconDescriptionLg${data.position}") }
            else -> {}
        }
    }
}

/**
 * Null subtitle at both positions. Both current overloads skip the subtitle and its gap, leaving
 * title, one gap and description.
 */
@Composable
fun ContentIconDescriptionNullSubtitlePreview(
    @PreviewParameter(SizePositionProvider::class) data: SizePosition
) {
    GLUiTheme {
        when (data.size) {
            Size.Sm -> {
                when (data.position) {
                    Position.Start -> {
                        Pattern.Content.Icon.Description.Sm.Start(
                            title = "Icon.Description.Sm.Start null subtitle",
                            icon = Icon.InfoCircleFilled,
                            subtitle = null,
                            description = "Description"
                        )
                    }
                    Position.End -> {
                        // subtitle = null fits only the nullable subtitle of the current End.
                        Pattern.Content.Icon.Description.Sm.End(
                            title = "Icon.Description.Sm.End null subtitle",
                            icon = Icon.InfoCircleFilled,
                            subtitle = null,
                            description = "Description"
                        )
                    }
                    else -> {}
                }
            }
            Size.Md -> { NotSupportedPattern("ContentIconDescriptionMd${data.position}") }
            Size.Lg -> { NotSupportedPattern("ContentIconDescriptionLg${data.position}") }
            else -> {}
        }
    }
}

// #region ContentIconDescriptionBlankSubtitlePreview
@Composable
@Preview
internal fun ContentIconDescriptionBlankSubtitlePreview(
    @PreviewParameter(SizePositionProvider::class)
    data: SizePosition,
) {
    // @Preview lets the IDE render this function directly, once for each value from
    // SizePositionProvider.
    GLUiTheme {
        when (data.size) {
            Size.Sm -> {
                when (data.position) {
                    // Content here is the imported Pattern.Content, so Content.Icon is the same
                    // receiver as the Pattern.Content.Icon used elsewhere.
                    Position.Start ->
                        Content.Icon.Description.Sm.Start(
                            title = "Icon.Description.Sm.Start blank subtitle",
                            icon = Icon.InfoCircleFilled,
                            subtitle = "",
                            description = "Description",
                        )

                    // The empty subtitle is dropped by the blank check; the description is still
                    // drawn with its gap.
                    Position.End ->
                        Content.Icon.Description.Sm.End(
                            title = "Icon.Description.Sm.End blank subtitle",
                            description = "Description",
                            subtitle = "",
                            icon = Icon.InfoCircleFilled,
                        )
                }
            }

            Size.Md -> NotSupportedPattern("ContentIconDescriptionMd${data.position}")
            Size.Lg -> NotSupportedPattern("ContentIconDescriptionLg${data.position}")
        }
    }
}

// #endregion ContentIconDescriptionBlankSubtitlePreview

// #region ContentAvatarTldrPreview
@Composable
@Preview
internal fun ContentAvatarTldrPreview(
    @PreviewParameter(SizeProvider::class)
    size: Size,
) {
    // Avatar tldr at each size, each given a first and last name and no url, so url stays at its
    // null default.
    GLUiTheme {
        when (size) {
            Size.Sm -> Content.Avatar.Tldr.Sm(title = "Avatar.Tldr.Sm", firstName = "Alex", lastName = "P")
            Size.Md -> Content.Avatar.Tldr.Md(title = "Avatar.Tldr.Md", firstName = "Alex", lastName = "P")
            Size.Lg -> Content.Avatar.Tldr.Lg(title = "Avatar.Tldr.Lg", firstName = "Alex", lastName = "P")
        }
    }
}

// #endregion ContentAvatarTldrPreview

// #region ContentAvatarDetailPreview
@Composable
@Preview
internal fun ContentAvatarDetailPreview(
    @PreviewParameter(SizePositionProvider::class)
    data: SizePosition,
) {
    // Avatar detail across all sizes and both positions. With url left null, each avatar receives
    // only the name parts.
    GLUiTheme {
        when (data.size) {
            Size.Sm -> {
                when (data.position) {
                    Position.Start ->
                        Content.Avatar.Detail.Sm.Start(
                            title = "Avatar.Detail.Sm.Start",
                            firstName = "Alex",
                            lastName = "P",
                            subtitle = "Subtitle",
                        )

                    Position.End ->
                        Content.Avatar.Detail.Sm.End(
                            title = "Avatar.Detail.Sm.End",
                            firstName = "Alex",
                            lastName = "P",
                            subtitle = "Subtitle",
                        )
                }
            }

            Size.Md -> {
                when (data.position) {
                    Position.Start ->
                        Content.Avatar.Detail.Md.Start(
                            title = "Avatar.Detail.Md.Start",
                            firstName = "Alex",
                            lastName = "P",
                            subtitle = "Subtitle",
                        )

                    Position.End ->
                        Content.Avatar.Detail.Md.End(
                            title = "Avatar.Detail.Md.End",
                            firstName = "Alex",
                            lastName = "P",
                            subtitle = "Subtitle",
                        )
                }
            }

            Size.Lg -> {
                when (data.position) {
                    Position.Start ->
                        Content.Avatar.Detail.Lg.Start(
                            title = "Avatar.Detail.Lg.Start",
                            firstName = "Alex",
                            lastName = "P",
                            subtitle = "Subtitle",
                        )

                    Position.End ->
                        Content.Avatar.Detail.Lg.End(
                            title = "Avatar.Detail.Lg.End",
                            firstName = "Alex",
                            lastName = "P",
                            subtitle = "Subtitle",
                        )
                }
            }
        }
    }
}

// #endregion ContentAvatarDetailPreview

// Shows the avatar description pattern in the start or end variant for each size.
@Composable
fun ContentAvatarDescriptionPreview(
    @PreviewParameter(SizePositionProvider::class)
    data: SizePosition
) {
    // Avatar description across all sizes and positions, each with name parts and no url.
    GLUiTheme {
        when (data.size) {
            Size.Sm -> when (data.position) {
                Position.Start -> Pattern.Content.Avatar.Description.Sm.Start(
                    title = "Avatar.Description.Sm.Start",
                    subtitle = "Subtitle",
                    description = "Description",
                    firstName = "Jamie",
                    lastName = "R"
                )

                Position.End -> Pattern.Content.Avatar.Description.Sm.End(
                    title = "Avatar.Description.Sm.End",
                    subtitle = "Subtitle",
                    description = "Description",
                    firstName = "Jamie",
                    lastName = "R"
                )

                else -> {}
            }

            Size.Md -> when (data.position) {
                Position.Start -> Pattern.Content.Avatar.Description.Md.Start(
                    title = "Avatar.Description.Md.Start",
                    subtitle = "Subtitle",
                    description = "Description",
                    firstName = "Jamie",
                    lastName = "R"
                )

                Position.End -> Pattern.Content.Avatar.Description.Md.End(
                    title = "Avatar.Description.Md.End",
                    subtitle = "Subtitle",
                    description = "Description",
                    firstName = "Jamie",
                    lastName = "R"
                )

                else -> {}
            }

            Size.Lg -> when (data.position) {
                Position.Start -> Pattern.Content.Avatar.Description.Lg.Start(
                    title = "Avatar.Description.Lg.Start",
                    subtitle = "Subtitle",
                    description = "Description",
                    firstName = "Jamie",
                    lastName = "R"
                )

                Position.End -> Pattern.Content.Avatar.Description.Lg.End(
                    title = "Avatar.Description.Lg.End",
                    subtitle = "Subtitle",
                    description = "Description",
                    firstName = "Jamie",
                    lastName = "R"
                )

                else -> {}
            }

            else -> {}
        }
    }
}

/**
 * Illustration overload of the medium illustrated tldr. It draws the Illustration directly with a
 * 64.dp modifier, without a Box, centred vertically with a Title3 title.
 */
@Composable
fun Pattern.Content.Illustrated.Tldr.Md(
    title: String,
    illustration: Illustration,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null
) {
    // Named arguments put verticalAlignment before modifier; ImageContentStart receives the same
    // values either way.
    ImageContentStart(
        image = { illustration(Modifier.size(IllustrationSizeMd)) },
        text = {
            Element.Text.Title3(
                title,
                maxLines = maxLines,
                overflow = overflow,
                textDecoration = textDecoration
            )
        },
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    )
}

/**
 * Renderable for [Pattern.Content.Illustrated] + [Pattern.Content.Illustrated.Description] + [Pattern.Content.Illustrated.Description.Md].
 *
 * @param title text inside [Title3] renderable on the right of [illustration].
 * @param subtitle text inside [Body2] renderable on the right of [illustration].
 * @param description text inside [Description] renderable on the right of [illustration].
 * @param illustration composable inside [Box] with [IllustrationSizeMd] in a start of this renderable.
 * @param modifier [Modifier].
 * @param titleMaxLines text property for [Title3].
 * @param subtitleMaxLines text property for [Body2].
 * @param titleOverflow text property for [Title3].
 * @param subtitleOverflow text property for [Body2].
 * @param descriptionMaxLines text property for [Description].
 * @param descriptionOverflow text property for [Description].
 * @param titleTextDecoration text property for [Title3].
 * @param subtitleTextDecoration text property for [Body2].
 * @param descriptionTextDecoration text property for [Description].
 */
@Composable
fun Pattern.Content.Illustrated.Description.Md.Start(
    title: String,
    subtitle: String,
    description: String,
    illustration: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null,
) = ImageContentStart(
    modifier = modifier,
    image = {
        Box(
            modifier = Modifier.size(IllustrationSizeMd),
            content = { illustration() },
        )
    },
    text = {
        Element.Text.Title3(
            text = title,
            maxLines = titleMaxLines,
            overflow = titleOverflow,
            textDecoration = titleTextDecoration,
        )
        Element.Space.Vertical.Xxs()
        Element.Text.Body2(
            text = subtitle,
            maxLines = subtitleMaxLines,
            overflow = subtitleOverflow,
            textDecoration = subtitleTextDecoration,
        )
        Element.Space.Vertical.Xxs()
        Element.Text.Description(
            text = description,
            maxLines = descriptionMaxLines,
            overflow = descriptionOverflow,
            textDecoration = descriptionTextDecoration,
        )
    },
)

/**
 * Large avatar tldr: Element.Avatar.Lg leads and the Title2 title is centred vertically on it. url
 * and the name parts default to null.
 */
@Composable
public fun Pattern.Content.Avatar.Tldr.Lg(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
    url: String? = null,
    firstName: String? = null,
    lastName: String? = null,
) = ImageContentStart(
    image = {
        Element.Avatar.Lg(
            url = url,
            firstName = firstName,
            lastName = lastName,
        )
    },
    text = {
        Element.Text.Title2(
            title,
            maxLines = maxLines,
            overflow = overflow,
            textDecoration = textDecoration,
        )
    },
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
)

// The End composable for the avatar detail layout, which lays out an avatar
// beside a title and subtitle.
@Composable
fun Pattern.Content.Avatar.Detail.Lg.End(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    url: String? = null,
    firstName: String? = null,
    lastName: String? = null,
) {
    // Positional arguments: avatar, text, modifier. ImageContentEnd places the large avatar at the
    // end edge of a full-width row.
    ImageContentEnd(
        { Element.Avatar.Lg(url = url, firstName = firstName, lastName = lastName) },
        { 
            // Title2 at the top of the weighted column.
            Element.Text.Title2(
                text = title,
                maxLines =  titleMaxLines,
                overflow =  titleOverflow,
                textDecoration = titleTextDecoration
            )
            // Xxs gap above the subtitle.
            Element.Space.Vertical.Xxs()
            // Body1 subtitle, the large-size style.
            Element.Text.Body1(
                text = subtitle,
                maxLines = subtitleMaxLines,
                overflow = subtitleOverflow,
                textDecoration = subtitleTextDecoration
            ) 
        },
        modifier
    )
}

/**
 * Medium avatar description with the avatar leading: Element.Avatar.Md beside Title3, Body2 and
 * Description.
 */
@Composable
fun Pattern.Content.Avatar.Description.Md.Start(
    title: String,
    subtitle: String,
    description: String,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    titleOverflow: TextOverflow = TextOverflow.Clip,
    subtitleOverflow: TextOverflow = TextOverflow.Clip,
    descriptionMaxLines: Int = Int.MAX_VALUE,
    descriptionOverflow: TextOverflow = TextOverflow.Clip,
    titleTextDecoration: TextDecoration? = null,
    subtitleTextDecoration: TextDecoration? = null,
    descriptionTextDecoration: TextDecoration? = null,
    url: String? = null,
    firstName: String? = null,
    lastName: String? = null
) {
    // Positional arguments: avatar lambda, text lambda, modifier. The row keeps
    // ImageContentStart's Top alignment.
    ImageContentStart(
        {
            // Element.Avatar.Md with the caller's url and name parts, nulls included.
            Element.Avatar.Md(
                url = url,
                firstName = firstName,
                lastName = lastName
            )
        },
        {
            // Title3 title, always drawn.
            Element.Text.Title3(
                text = title,
                maxLines = titleMaxLines,
                overflow = titleOverflow,
                textDecoration = titleTextDecoration
            )
            // Xxs gap above the subtitle.
            Element.Space.Vertical.Xxs()
            // Body2 subtitle.
            Element.Text.Body2(
                text = subtitle,
                maxLines = subtitleMaxLines,
                overflow = subtitleOverflow,
                textDecoration = subtitleTextDecoration
            )
            // Xxs gap above the description.
            Element.Space.Vertical.Xxs()
            // Description, always drawn because it is non-null here.
            Element.Text.Description(
                text = description,
                maxLines = descriptionMaxLines,
                overflow = descriptionOverflow,
                textDecoration = descriptionTextDecoration
            )
        },
        modifier
    )
}

/*
 * Holds fixed composable lambdas that render approval-card samples with hard-coded titles,
 * subtitles and people. They call ApprovalCard.Request, Insight and Critical, NewApprovalCard, and
 * the top-level Request and Critical. Some calls set only a subtitle or a modifier and leave every
 * other argument at the callee's defaults. None of the lambdas reads outside state, so each
 * renders the same output on every call.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import me.greenlight.ui.token.GLUiTheme

/**
 * Capture-free composable lambdas used by ApprovalCard.kt.
 */
object ComposableSingletonsApprovalCardKt {
    /**
     * The three empty lambdas fill Request's first three positional parameters. Both primary
     * fields are null and only the secondary Person is set, with a null avatarUrl. "$5" stays
     * literal text because a Kotlin string template needs an identifier or brace after the dollar
     * sign.
     */
    internal val lambda_1: @Composable () -> Unit = @Composable { ApprovalCard.Request(
        {},
        {},
        {},
        title = "Request to Approve a Transaction",
        subtitle = "Joseph is requesting $5 from you",
        label = "Click to see details",
        modifier = Modifier
            .width(ApprovalCard.ApprovalCardWidth)
            .height(ApprovalCard.ApprovalCardHeight),
        leader = null,
        secondaryPerson = ApprovalCard.Person(avatarUrl = null, name = "Sender"),
        primaryPerson = null,
        primaryPersonPhoto = null,
    ) }
    /**
     * Only the subtitle is passed, so this card and lambda_3 differ only in that text and
     * otherwise use Request's defaults.
     */
    internal val lambda_2: @Composable () -> Unit = @Composable { ApprovalCard.Request(subtitle = "Test Subtitle1") }
    internal val lambda_3: @Composable () -> Unit = @Composable { ApprovalCard.Request(subtitle = "Test Subtitle3") }
    /**
     * The Box adds GLUiTheme.spacing.md of padding on all sides and pins the card to the top-start
     * corner. primaryPerson and primaryPersonPhoto are omitted here, so their defaults apply.
     */
    internal val lambda_4: @Composable () -> Unit = @Composable { Box(modifier = Modifier.padding(GLUiTheme.spacing.md), contentAlignment = Alignment.TopStart) {
        ApprovalCard.Request(
            {},
            {},
            {},
            title = "Request to Spend Anywhere",
            subtitle = "Joseph is requesting $5 from you",
            label = "Click to see details",
            modifier = Modifier
                .width(ApprovalCard.ApprovalCardWidth)
                .height(ApprovalCard.ApprovalCardHeight),
            leader = null,
            secondaryPerson = ApprovalCard.Person(avatarUrl = null, name = "Sender"),
        )
    } }
    internal val lambda_5: @Composable () -> Unit = @Composable { Request() }
    /**
     * The first positional argument is an empty AnnotatedString, and the three texts are passed by
     * name.
     */
    internal val lambda_6: @Composable () -> Unit = @Composable { NewApprovalCard(AnnotatedString(""), title = "Request to Spend Anywhere", subtitle = "Joseph is requesting $5 from you", label = "Click to see details") }
    /**
     * 5.dp.value is the plain float 5, so fontSize becomes 5.sp; the number carries over and the
     * unit changes.
     */
    internal val lambda_7: @Composable () -> Unit = @Composable { Text("Analytics", style = TextStyle(), modifier = Modifier.fillMaxWidth().padding(paddingValues =PaddingValues(5.dp)
    ), fontSize = 5.dp.value.sp, fontWeight = FontWeight.Bold, color = Color.Black, textAlign = TextAlign.Left) }
    /**
     * Modifier order shapes the result. The 10 dp top padding comes before the background, so that
     * gap stays unfilled. The background and the 1 dp border share the same 5 dp rounded shape.
     * The last 8 dp padding insets the text inside the border.
     */
    internal val lambda_8: @Composable () -> Unit = @Composable { RoundedCornerShape(5.dp).let { shape -> Text(
        "Tap to see terms and conditions.",
        style = TextStyle(),
        modifier = Modifier
            .fillMaxWidth()
            .then(Modifier.padding(paddingValues = PaddingValues(top = 10.0.dp)))
            .then(Modifier.background(color = Color(gray_outline.value), shape = shape))
            .then(Modifier.border(width = 1.dp, color = Color(darkOutline1.value), shape = shape))
            .then(Modifier.padding(paddingValues = PaddingValues(8.dp))),
        fontSize = 8.dp.value.sp,
        fontWeight = FontWeight.Bold,
        color = Color(darkOutline.value),
        textAlign = TextAlign.Left,
    ) } }
    /**
     * Same modifier as lambda_11: padding first, then a fixed analyticsInsightHeight, so the
     * padding counts inside that height.
     */
    internal val lambda_9: @Composable () -> Unit = @Composable { ApprovalCard.Insight(
        modifier = Modifier
            .padding(ApprovalCard.padding)
            .height(ApprovalCard.analyticsInsightHeight),
        onClick = {}
    ) }
    internal val lambda_10: @Composable () -> Unit = @Composable { Request() }
    /**
     * Same padding and height as lambda_9, but it renders ApprovalCard.Critical instead of
     * Insight.
     */
    internal val lambda_11: @Composable () -> Unit = @Composable { ApprovalCard.Critical(
        modifier = Modifier
            .padding(ApprovalCard.padding)
            .height(ApprovalCard.analyticsInsightHeight),
        onClick = {}
    ) }
    /**
     * Padding is applied before the fixed ApprovalCardHeight, so the drawn card is shorter than
     * that height by the vertical padding.
     */
    internal val lambda_12: @Composable () -> Unit = @Composable { ApprovalCard.Request(modifier = Modifier.padding(ApprovalCard.padding).height(
        ApprovalCard.ApprovalCardHeight)) }
    /**
     * Only the title is passed, and every other NewApprovalCard parameter keeps its default.
     */
    internal val lambda_13: @Composable () -> Unit = @Composable { NewApprovalCard(title ="Critical messaging") }
    internal val lambda_14: @Composable () -> Unit = @Composable { Critical() }
}

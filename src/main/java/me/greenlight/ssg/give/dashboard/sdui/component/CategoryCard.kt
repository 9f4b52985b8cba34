/*
 * Defines a server-driven card component that Gson fills from JSON and that draws an icon above a
 * title inside a flat clickable card. The data class is the Compose entry point: it sizes the card
 * and turns a click into an action string handed to the composition's action executor. The
 * internal composable draws the layout, and two previews show it at 148 by 108 dp.
 */
package me.greenlight.ssg.give.dashboard.sdui.component

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.element.Icon
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.DefaultCardPadding
import me.greenlight.ui.token.GLUiTheme

/**
 * Gson sets these fields from the keys named in SerializedName. The action is kept as a raw string
 * and is only interpreted by the executor.
 */
data class CategoryCard(
    override val id: String,
    @SerializedName("icon") private val icon: String,
    @SerializedName("title") private val title: String,
    @SerializedName("action") private val action: String,
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        val actionExecutor = actionExecutor()
        // This scope is cancelled when the card leaves composition, so an action still running
        // from a click is cancelled with it.
        val scope = rememberCoroutineScope()

        CategoryCard(
            modifier = modifier
                .heightIn(min = 108.dp)
                .width(148.dp),
            icon = Icon.byName(icon),
            title = title,
            onClick = {
                scope.launch {
                    actionExecutor.execute(action)
                }
            }
        )
    }
}

/**
 * A stateless layout whose only reaction is onClick; the null default is passed to the card
 * unchanged.
 */
@Composable
internal fun CategoryCard(
    icon: Icon,
    title: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    Element.Card.Flat(
        modifier = modifier,
        onClick = onClick,
        cardPadding = PaddingValues(DefaultCardPadding),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            icon.Sm(
                tint = GLUiTheme.colors.tertiary,
            )

            // The weight takes the column's leftover height, so in a card taller than its content
            // the title sits at the bottom while the icon stays at the top.
            Spacer(
                modifier = Modifier.weight(1f),
            )

            Element.Text.Body1(
                text = title,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun CategoryCardPreview() = GLUiTheme {
    Surface(
        color = GLUiTheme.colors.screenSurface,
    ) {
        CategoryCard(
            icon = Icon.byName("ic_paw"),
            title = "Animals",
            modifier = Modifier.size(
                width = 148.dp,
                height = 108.dp,
            ),
        )
    }
}

/**
 * Checks that a multi-word title wraps within the fixed 148 dp width.
 */
@Preview(showBackground = true)
@Composable
fun CategoryCardWithLongTitlePreview() = GLUiTheme {
    Surface(
        color = GLUiTheme.colors.screenSurface,
    ) {
        CategoryCard(
            icon = Icon.byName("ic_touch_id"),
            title = "Human and civil rights",
            modifier = Modifier.size(
                width = 148.dp,
                height = 108.dp,
            ),
        )
    }
}

/*
 * Previews InfiniteStack with a hundred numbered items inside GLUiTheme, followed by a spacer. It
 * shows the two content lambdas a caller supplies: one receives each item plus a modifier, and one
 * receives only a modifier for the end of the stack.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import me.greenlight.ui.token.GLUiTheme

@Composable
fun InfiniteStackPreview() {
    GLUiTheme {
        Column() {

            // The items are the integers 1 through 100, and the click callback ignores every
            // click.
            InfiniteStack(
                items = (1..100).toList(),
                onItemCardClicked = {},
                infiniteCardContent = { item, modifier ->
                    Box(modifier = modifier, contentAlignment = Alignment.Center) {
                        Text(
                            text = item.toString(),
                            style = GLUiTheme.typography.body1
                        )
                    }
                },
                endOfStackContent = {
                    Column(modifier = it, verticalArrangement = Arrangement.Center) {
                        Text(
                            text = "End of stack",
                            color = GLUiTheme.colors.contentDefault,
                            fontSize = 18.sp,
                            modifier = Modifier.padding(GLUiTheme.spacing.md),
                            textAlign = TextAlign.Center
                        )

                    }
                }
            )

            // Adds a 20dp gap below the stack within the outer Column.
            Spacer(modifier = Modifier.height(20.dp))
        }

    }
}

/*
 * Shows the children side by side along one horizontally scrolling line, choosing between two
 * layouts with the `infinite` flag. When it is set, a LazyRow composes only the visible children,
 * animates their moves and takes its outer insets from content padding. Otherwise a plain Row
 * composes every child at once and scrolls through horizontalScroll. Both layouts read the outer
 * and between-child spacing from composition locals.
 */
package me.greenlight.sdui.component.standard.containers

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.SDUiContainer

data class HorizontalList(
    override val id: String,
    private val infinite: Boolean,
    override val children: List<SDUiComponent>
) : SDUiContainer() {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun Ui(modifier: Modifier) {
        // Both values come from composition locals, so an enclosing provider sets the spacing
        // rather than this component.
        val horizontalPadding = LocalSDUiContainerHorizontalPadding.current
        val interElementPadding = LocalSDUiContainerInterElementPadding.current
        if (infinite) {
            LazyRow(
                modifier
                    .testTag(id)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = horizontalPadding)
            ) {
                // Keying each child item by component.id lets animateItemPlacement follow a child
                // when the list order changes; LazyRow rejects duplicate keys, so child ids must
                // be unique.
                children.forEachIndexed { index, component ->
                    item(key = component.id) {
                        component.Ui(Modifier.animateItemPlacement())
                    }
                    // Gaps are separate unkeyed items placed only between children, so three
                    // children give five items; contentPadding supplies the ends.
                    if (index < children.lastIndex) {
                        item { Spacer(Modifier.width(interElementPadding)) }
                    }
                }
            }
        } else {
            // Max intrinsic height sizes the row to its tallest child, and each child's
            // fillMaxHeight then stretches it to that height.
            Row(
                modifier
                    .testTag(id)
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The outer inset is a Spacer inside the scrolled content, so it scrolls away with
                // the children; with no children, this spacer is the only content.
                Spacer(Modifier.width(horizontalPadding))
                children.forEachIndexed { index, component ->
                    component.Ui(Modifier
                        .testTag(component.id)
                        .fillMaxHeight())
                    // The last child is followed by the outer inset instead of a gap, so n
                    // children add n spacers after the leading one.
                    if (index == children.lastIndex) {
                        Spacer(Modifier.width(horizontalPadding))
                    } else {
                        Spacer(Modifier.width(interElementPadding))
                    }
                }
            }
        }
    }
}

/*
 * Renders a server-driven list of child components stacked vertically, as a scrolling lazy list
 * when it is the root container and as a plain column otherwise. Both paths read horizontal and
 * inter-element padding from composition locals. Each child draws its own UI with a test tag of
 * its id and horizontal padding added by paddingIfNotContainer. Children are separated by
 * fixed-height spacers, and the column path can also draw dividers.
 */
package me.greenlight.sdui.component.standard.containers

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.SDUiContainer
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Md

@Immutable
data class VerticalList internal constructor(
    override val id: String,
    internal val isRoot: Boolean,
    override val children: List<SDUiComponent>,
    private val showDivider: Boolean = false,
) : SDUiContainer() {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun Ui(modifier: Modifier) {
        // Read once here so both the lazy and the plain branch use the same padding values.
        val horizontalPadding = LocalSDUiContainerHorizontalPadding.current
        val interElementPadding = LocalSDUiContainerInterElementPadding.current

        if (isRoot) {
            // Use the provided lazy list state if there is one, otherwise remember a new one
            val lazyListState = LocalSDUiLazyListState.current ?: rememberLazyListState()
            val topPadding = LocalSDUiTopPadding.current
            val bottomPadding = LocalSDUiBottomPadding.current

            // TrackScrolling gets the same state object the LazyColumn scrolls, so both see one
            // scroll position.
            TrackScrolling(lazyListState)
            LazyColumn(
                modifier = modifier.testTag(id),
                state = lazyListState,
                contentPadding = PaddingValues(
                    top = topPadding,
                    bottom = bottomPadding,
                )
            ) {
                // Each child becomes one keyed item, and a spacer item follows every child but the
                // last. For example, three children produce five items: child, spacer, child,
                // spacer, child. Child ids must be unique, because LazyColumn rejects duplicate
                // keys.
                children
                    .forEachIndexed { index, sduiChild ->
                        item(key = sduiChild.id) {
                            sduiChild.Ui(
                                modifier = Modifier.testTag(sduiChild.id).animateItemPlacement()
                                    .paddingIfNotContainer(sduiChild, horizontalPadding)
                            )
                        }
                        if (index < children.lastIndex) {
                            // Spacer items have no key, so their identity follows their position
                            // in the list.
                            item {
                                Spacer(modifier = Modifier.height(interElementPadding))
                            }
                        }
                    }
            }
        } else {
            Column(
                modifier = modifier.testTag(id),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                children.forEachIndexed { index, child ->
                    if (showDivider && index != 0) {
                        Element.Line.Horizontal()
                        Element.Space.Vertical.Md()
                    }
                    // Ties each child's composition state to its id rather than its position, so
                    // reordering children does not move state between them.
                    key(child.id) {
                        child.Ui(
                            modifier = Modifier
                                .testTag(child.id)
                                .paddingIfNotContainer(child, horizontalPadding)
                        )
                    }
                    if (index < children.lastIndex) {
                        Spacer(modifier = Modifier.height(interElementPadding))
                    }
                }
            }
        }
    }
}

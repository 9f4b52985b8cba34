/*
 * Renders a server-driven card whose style is looked up by the cardType string; it fills the
 * width, is tagged with the container id, and draws its children in list order. A tap runs the
 * cardCTA action through the composition's action executor.
 */
package me.greenlight.sdui.component.standard.containers

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.SDUiContainer
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.byName
import me.greenlight.ui.element.DefaultCardPadding

data class CardContainer(
    override val id: String,
    override val children: List<SDUiComponent>,
    private val cardCTA: String?,
    private val cardType: String,
) : SDUiContainer() {

    @Composable
    override fun Ui(modifier: Modifier) {
        val actionExecutor = actionExecutor()
        // The remembered scope lets the non-suspending click callback launch the suspending
        // execute call.
        val coroutineScope = rememberCoroutineScope()
        val verticalPadding = DefaultCardPadding
        val horizontalPadding = DefaultCardPadding

        Element.Card.byName(
            name = cardType,
            modifier = modifier
                .fillMaxWidth()
                .testTag(id),
            cardPadding = PaddingValues(0.dp),
            onClick = cardCTA?.let { { coroutineScope.launch { actionExecutor.execute(it) } } },
        ) {
            WithPadding(
                horizontal = horizontalPadding,
            ) {
                children.forEach { element ->
                    key(element.id) {
                        element.Ui(
                            Modifier
                                .testTag(element.id)
                                .padding(vertical = verticalPadding)
                                .paddingIfNotContainer(
                                    child = element,
                                    horizontal = horizontalPadding
                                )
                        )
                    }
                }
            }
        }
    }
}

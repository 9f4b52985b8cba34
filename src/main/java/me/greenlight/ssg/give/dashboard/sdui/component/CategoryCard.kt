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

/**
 * Gson fills these fields through the serialized names. They are private because only Ui reads
 * them.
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
        // Work launched here is cancelled when the card leaves composition.
        val scope = rememberCoroutineScope()

        // These named arguments match a composable of the same name, not this class's constructor.
        // The card is a fixed 148dp wide and at least 108dp tall.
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

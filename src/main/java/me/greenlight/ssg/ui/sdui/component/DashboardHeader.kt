/*
 * Renders a server-driven dashboard header. DashboardHeader maps the JSON keys title and balance
 * through Gson's SerializedName, and its Ui passes them to SpendDashboardHeader, which centres
 * them in a full-width column. Two previews show it in two themes.
 */
package me.greenlight.ssg.ui.sdui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import me.greenlight.sdui.component.SDUiComponent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Display1
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors

data class DashboardHeader(
    override val id: String,
    @SerializedName("title") private val title: String,
    @SerializedName("balance") private val balance: String,
) : SDUiComponent() {
    @Composable
    override fun Ui(modifier: Modifier) {
        // The balance becomes the subtitle, so it is drawn as the large display text under the
        // smaller title.
        SpendDashboardHeader(
            title = title,
            subtitle = balance,
            modifier = modifier,
        )
    }
}

@Composable
fun SpendDashboardHeader(title: String, subtitle: String, modifier: Modifier = Modifier) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.fillMaxWidth(),
    ) {
        Element.Text.Body2(title)
        Element.Text.Display1(subtitle)
        // Leaves a large gap below the balance, before any following content.
        Element.Space.Vertical.Lg()
    }
}

@Preview
@Composable
private fun SpendDashboardHeaderPreview() {
    GLUiTheme {
        SpendDashboardHeader(title = "SPEND THIS MONTH", subtitle = "$1,234")
    }
}

@Preview
@Composable
private fun SpendDashboardHeaderDarkPreview() {
    // Passes the dark palette explicitly, while the preview above passes no palette.
    GLUiTheme(greenlightDarkColors()) {
        SpendDashboardHeader(title = "SPEND THIS MONTH", subtitle = "$1,234")
    }
}

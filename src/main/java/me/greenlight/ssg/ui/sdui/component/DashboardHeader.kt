package me.greenlight.ssg.ui.sdui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import me.greenlight.sdui.component.SDUiComponent

/**
 * Balance is a String, so it is shown as given, with no formatting here.
 */
data class DashboardHeader(
    override val id: String,
    @SerializedName("title") private val title: String,
    @SerializedName("balance") private val balance: String,
) : SDUiComponent() {
    @Composable
    override fun Ui(modifier: Modifier) {
        // Passes the caller's modifier through so the parent's layout applies.
        SpendDashboardHeader(
            title = title,
            balance = balance,
            modifier = modifier,
        )
    }
}

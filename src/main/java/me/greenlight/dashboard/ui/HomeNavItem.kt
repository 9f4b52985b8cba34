package me.greenlight.dashboard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md

/**
 * A tab of the parent home's top navigation: the family (home) tab, one avatar per child, or the
 * add-person tab. Each item draws itself; HomeTopNav adds the selection ring, clip and click.
 */
sealed class HomeNavItem {

    @Composable
    abstract fun Ui(modifier: Modifier)

    object Home : HomeNavItem() {
        @Composable
        override fun Ui(modifier: Modifier) = Icon.Family.Md(modifier = modifier)
    }

    object AddPerson : HomeNavItem() {
        @Composable
        override fun Ui(modifier: Modifier) = Icon.PersonAdd.Md(modifier = modifier)
    }

    data class Avatar(
        val firstName: String?,
        val lastName: String?,
        val imageUrl: String?,
    ) : HomeNavItem() {
        @Composable
        override fun Ui(modifier: Modifier) =
            Element.Avatar.Md(modifier = modifier, url = imageUrl, firstName = firstName, lastName = lastName)
    }
}

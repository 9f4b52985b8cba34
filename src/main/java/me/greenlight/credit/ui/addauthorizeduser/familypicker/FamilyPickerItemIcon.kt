/*
 * Wraps a family picker add-authorized-user item and draws its icon resource as a decorative
 * Compose image.
 */
package me.greenlight.credit.ui.addauthorizeduser.familypicker

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

internal class FamilyPickerItemIcon(
    private val item: FamilyPickerItem.FamilyPickerAddAuthorizedUserItem
) {

    @Composable
    fun Content() {
        Image(
            painter = painterResource(id = item.icon),
            contentDescription = null,
        )
    }

}

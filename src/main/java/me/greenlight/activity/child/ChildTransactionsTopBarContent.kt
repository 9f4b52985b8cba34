/*
 * Draws the top bar of the child transactions screen from the view model's avatar state. Once the
 * avatar is loaded, it shows a back bar titled with the child's first name and a small avatar.
 * While loading, it shows a loading placeholder, and in any other case it shows nothing.
 */
package me.greenlight.activity.child

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import me.greenlight.activity.AvatarLoading
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.CustomImage
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Sm

internal class ChildTransactionsTopBarContent(
    private val viewModel: ChildTransactionsViewModel,
    private val backPressDispatcher: OnBackPressedDispatcher?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The value is read once per composition, and any subtype other than the two named ones
        // falls to the else branch and leaves the bar empty.
        when (val avatarData = viewModel.avatarInformation.value) {
            is ChildTransactionsViewModel.AvatarInformation.AvatarLoaded -> {
                val details = avatarData.userDetails
                // A null first name gives an empty title, and with no dispatcher the back click
                // does nothing.
                Component.TopNavBar.Back.CustomImage(
                    title = details.firstName.orEmpty(),
                    onBackClick = {
                        backPressDispatcher?.onBackPressed()
                    },
                    image = {
                        Element.Avatar.Sm(
                            url = details.avatarUrl,
                            firstName = details.firstName,
                            lastName = details.lastName,
                        )
                    },
                )
            }
            ChildTransactionsViewModel.AvatarInformation.AvatarLoading -> {
                AvatarLoading()
            }
            else -> {
                // Don't show anything
            }
        }
    }
}

/*
 * Shows a design-time preview of VContacts inside the app theme. It builds one page of three
 * generated contacts, each with a default click action, and passes no error, no loading state, no
 * header click handler and no recents. totalCount is set to 3, so it matches the number of
 * contacts on the single page.
 */
package me.greenlight.sdui.common.component

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.token.GLUiTheme

//region SendMoneyList preview
@Preview
@Composable
private fun SendMoneyListPreview() = GLUiTheme {
    // The contact list is built inside this SimpleViewQueryBuilder scope, so calls in the block
    // resolve against the builder as their receiver.
    with(SimpleViewQueryBuilder()) {
        Row {
            // The generated indexes are shifted to start at one, so the three contacts get 1, 2
            // and 3.
            VContacts(
                error = null,
                isLoading = false,
                contacts = Paged(
                    isLoading = false,
                    totalCount = 3,
                    pages = listOf(
                        Page(
                            list = List(3) { index ->
                                createContactSelectEntity(
                                    index = index + 1,
                                    actions = EntityActions(
                                        onClick = EntityAction()
                                    )
                                )
                            }
                        )
                    )
                ),
                modifier = Modifier,
                onClickHeader = null,
                withRecents = false,
            )
        }
    }
}
//endregion

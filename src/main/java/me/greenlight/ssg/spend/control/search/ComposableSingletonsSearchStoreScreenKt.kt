/*
 * Holds composable lambdas that render the search store screen in fixed states: a small search
 * icon, a data state with typed input and one result, a loading state, and a data state with no
 * input or results. Each state body is its own lambda, and a second lambda invokes it inside
 * Screen, so the body can be used alone or within the screen container.
 */
package me.greenlight.ssg.spend.control.search

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import me.greenlight.ui.Screen
import me.greenlight.ui.element.Icon

/**
 * Composable lambdas shared by the search store screen and its previews.
 */
public object `ComposableSingletons$SearchStoreScreenKt` {
    internal val lambda_1: @Composable () -> Unit = {
      Icon.Search.Sm()
    }

    internal val lambda_2: @Composable () -> Unit = {
      Column() {
        // The three trailing empty lambdas are no-op handlers, so any interaction with this sample
        // does nothing.
        Data(
          uiState = SearchStoreViewModel.UiState.Data(
                inputValue = "tar",
                navBarTitle = "Add a store",
                title = "Search for any store name",
                searchResults = listOf(
              SearchStoreDTO.Item(
                      merchantId = "target.inc",
                      name = "Target",
                    ),
            ),
            screenError = null,
          ),
          { },
          { },
          { },
        )
      }
    }

    internal val lambda_3: @Composable () -> Unit = {
      Screen {
        lambda_2()
      }
    }

    internal val lambda_4: @Composable () -> Unit = {
      Loading()
    }

    internal val lambda_5: @Composable () -> Unit = {
      Screen {
        lambda_4()
      }
    }

    /**
     * Unlike lambda_2, this passes empty input, an empty result list and no Column wrapper.
     */
    internal val lambda_6: @Composable () -> Unit = {
      Data(
        uiState = SearchStoreViewModel.UiState.Data(
              inputValue = "",
              navBarTitle = "Add a store",
              title = "Search for any store name",
              searchResults = listOf(),
                  screenError = null,
          ),
        { },
        { },
        { },
      )
    }

    internal val lambda_7: @Composable () -> Unit = {
      Screen {
        lambda_6()
      }
    }
}

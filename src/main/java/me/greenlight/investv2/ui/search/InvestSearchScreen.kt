/*
 * Renders an investment search screen entirely from one SearchViewState and reports every user
 * action back through callbacks, keeping no state of its own. A cancel button, a clearable query
 * field, a horizontal row of category chips and the item list are stacked top to bottom. The
 * selected category goes both to the chips, to mark one as selected, and to the item list. Two
 * previews show a fully loading state and a category error state.
 */
package me.greenlight.investv2.ui.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import me.greenlight.invest.R
import me.greenlight.investv2.data.models.InvestSearchDTO
import me.greenlight.investv2.ui.common.Chip
import me.greenlight.investv2.ui.search.components.ItemList
import me.greenlight.investv2.ui.search.loading.CategoryListLoadingView
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Clearable
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.IconPlacement
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Small
import me.greenlight.ui.token.GLUiTheme

/**
 * The query text and the selected chip only change on screen when the caller handles the callback
 * and passes in a new state.
 */
@Composable
fun InvestSearchScreen(
  state: SearchViewState,
  onQueryChanged: (String) -> Unit,
  onCancelClicked: () -> Unit,
  onCategorySelected: (InvestSearchDTO.Category) -> Unit,
  onRetryClicked: () -> Unit
) {
  Screen {
    // Only top padding is applied here. Each child adds its own horizontal padding, so the
    // category row can scroll edge to edge and inset its items with contentPadding instead.
    Column(
      modifier = Modifier
        .background(GLUiTheme.colors.screenSurface)
        .fillMaxSize()
        .padding(top = GLUiTheme.spacing.md),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = GLUiTheme.spacing.md),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
      ) {
        // Placed at the end of a full-width row, so the cancel button sits at the trailing edge.
        Element.Button.Text.Small(
          stringResource(id = R.string.invest_search_cancel),
          onCancelClicked,
          iconPlacement = IconPlacement.Trailing
        )
      }

      // Clearing sends an empty string through the same onQueryChanged used for typing, so the
      // caller receives no separate clear event.
      Component.TextField.Clearable(
        modifier = Modifier
          .padding(horizontal = GLUiTheme.spacing.md)
          .background(GLUiTheme.colors.primarySurface),
        value = state.searchQuery,
        placeholder = stringResource(id = R.string.invest_search_text_field_placeholder),
        onClear = { onQueryChanged("") },
        onValueChange = onQueryChanged
      )

      Element.Space.Vertical.Md()

      CategoryList(state.categories, state.categorySelected, onCategoryClicked = onCategorySelected)

      Element.Space.Vertical.Md()

      // The retry callback reaches only the item list; nothing in the category row can retry.
      ItemList(state.itemList, state.categorySelected, onRetryClicked)
    }
  }
}

@Composable
private fun CategoryList(
  list: SearchViewState.CategoryList,
  categorySelected: InvestSearchDTO.Category?,
  onCategoryClicked: (InvestSearchDTO.Category) -> Unit
) {
  // Loading shows a placeholder and Loaded shows scrolling chips. Error renders nothing, so only
  // the two spacers remain between the field and the items.
  when (list) {
    is SearchViewState.CategoryList.Loading -> {
      CategoryListLoadingView()
    }

    is SearchViewState.CategoryList.Loaded -> {
      LazyRow(
        contentPadding = PaddingValues(
          horizontal = GLUiTheme.spacing.md
        ),
        horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm)
      ) {
        // Items are keyed by category key, so keys must be unique within the list. A chip is
        // selected when its key matches the selected category's key, so a null selection
        // highlights none.
        this.items(list.categories, key = { it.key }) { data ->
          Chip(
            text = data.name,
            onClick = { onCategoryClicked(data) },
            isSelected = data.key == categorySelected?.key
          )
        }
      }
    }

    is SearchViewState.CategoryList.Error -> {
    }
  }
}

/**
 * Shows both categories and items in their loading state.
 */
@Preview
@Composable
private fun InvestSearchPreview() {
  GLUiTheme {
    InvestSearchScreen(
      state = SearchViewState(
        searchQuery = "",
        categories = SearchViewState.CategoryList.Loading,
        categorySelected = null,
        itemList = SearchViewState.SecuritiesList.Loading
      ),
      onQueryChanged = {},
      onCancelClicked = {},
      onCategorySelected = {},
      onRetryClicked = {}
    )
  }
}

/**
 * Shows the category row empty on error while items are still loading.
 */
@Preview
@Composable
private fun InvestSearchCategoryErrorPreview() {
  GLUiTheme {
    InvestSearchScreen(
      state = SearchViewState(
        searchQuery = "",
        categories = SearchViewState.CategoryList.Error,
        categorySelected = null,
        itemList = SearchViewState.SecuritiesList.Loading
      ),
      onQueryChanged = {},
      onCancelClicked = {},
      onCategorySelected = {},
      onRetryClicked = {}
    )
  }
}

/*
 * Defines fixed composable lambdas, each of which builds one list, grid or carousel container
 * holding a single error placeholder and renders it with an empty Modifier. A new container is
 * built every time a lambda runs.
 */
package me.greenlight.sdui.component.standard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.sdui.component.standard.containers.HorizontalList
import me.greenlight.sdui.component.standard.containers.VerticalGrid
import me.greenlight.sdui.component.standard.containers.VerticalList

// Each container type rendered around a single error placeholder.

internal val lambda1: @Composable () -> Unit = {
	VerticalList(
		id = "a_list",
		infinite = false,
		children = listOf(componentErrorPlaceholder())
	).Ui(Modifier)
}

/**
 * Same as lambda1, except that infinite is true.
 */
internal val lambda2: @Composable () -> Unit = {
	VerticalList(
		id = "a_list",
		infinite = true,
		children = listOf(componentErrorPlaceholder())
	).Ui(Modifier)
}

/**
 * These arguments are positional, so they follow the order of VerticalGrid's parameters, and this
 * grid is not infinite.
 */
internal val lambda3: @Composable () -> Unit = {
	VerticalGrid(
		"a_grid",
		false,
		listOf(componentErrorPlaceholder()),
		2
	).Ui(Modifier)
}

/**
 * This carousel is a HorizontalList that is not infinite.
 */
internal val lambda4: @Composable () -> Unit = {
	HorizontalList(
		id = "a_carousel",
		infinite = false,
		children = listOf(componentErrorPlaceholder())
	).Ui(Modifier)
}

/**
 * Differs from lambda4 only in that infinite is true.
 */
internal val lambda5: @Composable () -> Unit = {
	HorizontalList(
		id = "a_carousel",
		infinite = true,
		children = listOf(componentErrorPlaceholder())
	).Ui(Modifier)
}

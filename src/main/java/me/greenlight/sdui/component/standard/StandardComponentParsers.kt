/*
 * Turns JSON objects for the standard layout components into parse results. Container parsers read
 * the id and the children as a list of strings, then build a factory from the other fields. They
 * return a DeferredContainer, whose factory later receives the resolved child components to build
 * the real container. Grid parsers return a MalformedComponent instead when their size field is
 * absent, and divider parsers return finished components directly.
 */
package me.greenlight.sdui.component.standard

import com.google.gson.JsonObject
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.data.assemble.intermediate.DeferredContainer
import me.greenlight.sdui.data.assemble.intermediate.ExcludeComponent
import me.greenlight.sdui.data.assemble.intermediate.MalformedComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ParsingContext
import me.greenlight.sdui.data.parse.id
import me.greenlight.sdui.data.parse.optional
import me.greenlight.sdui.data.parse.required

/**
 * Only vertical lists and vertical grids read isRoot from the parsing context; the horizontal
 * parsers ignore it.
 */
val VerticalListParser = ComponentParser @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic") { componentJson: JsonObject, parsingContext: ParsingContext ->
    val id = componentJson.id()
    val children = componentJson.containerChildren()
    val showDivider = componentJson.showDivider()
    val factory = VerticalListFactory(
        id = id,
        isRoot = parsingContext.isRoot,
        showDivider = showDivider,
    )

    // No children are resolved here; the factory is kept until the child ids can be turned into
    // components.
    DeferredContainer(id, children, factory)
}

val HorizontalListParser = ComponentParser @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic") { componentJson: JsonObject, _: ParsingContext ->
    val id = componentJson.id()
    val children = componentJson.containerChildren()
    // An absent infinite field means a finite list.
    val infinite = componentJson.optional("infinite")?.asBoolean ?: false
    val factory = HorizontalListFactory(
        id = id,
        infinite = infinite,
    )

    DeferredContainer(id, children, factory)
}

val VerticalGridParser = ComponentParser @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic") { componentJson: JsonObject, parsingContext: ParsingContext ->
    val id = componentJson.id()
    val children = componentJson.containerChildren()

    // Checking has first turns a missing cols field into a MalformedComponent with a readable
    // issue rather than handing it to required.
    if (!componentJson.has("cols")) {
        MalformedComponent(id = id, issue = "Grid has no cols")
    } else {
        // asInt reads the number as given; e.g. cols 3 builds a three-column VerticalGrid.
        val cols = componentJson.required("cols").asInt
        val factory = VerticalGridFactory(
            id = id,
            columns = cols,
            isRoot = parsingContext.isRoot,
        )

        DeferredContainer(id, children, factory)
    }
}

val HorizontalGridParser = ComponentParser @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic") { componentJson: JsonObject, _: ParsingContext ->
    val id = componentJson.id()
    val children = componentJson.containerChildren()

    if (!componentJson.has("rows")) {
        MalformedComponent(id = id, issue = "Horizontal grid has no rows")
    } else {
        val rows = componentJson.required("rows").asInt
        val factory = HorizontalGridFactory(
            id = id,
            rows = rows
        )

        DeferredContainer(id, children, factory)
    }
}

val CardContainerParser = ComponentParser @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic") { componentJson: JsonObject, _: ParsingContext ->
    val id = componentJson.id()
    val children = componentJson.containerChildren()
    // A missing cardCTA stays null and is passed to the factory as such.
    val cta = componentJson["cardCTA"]?.asString
    // Without cardType the card defaults to the elevated style.
    val cardType = componentJson["cardType"]?.asString ?: "elevated"
    val factory = CardContainerFactory(
        id = id,
        cardCTA = cta,
        type = cardType,
    )

    DeferredContainer(id, children, factory)
}

/**
 * Dividers have no children, so they are built at once instead of deferred.
 */
val HorizontalDividerParser = ComponentParser @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic") { componentJson: JsonObject, _: ParsingContext ->
    SDUiHorizontalDivider(componentJson.id())
}

val VerticalDividerParser = ComponentParser @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic") { componentJson: JsonObject, _: ParsingContext ->
    SDUiVerticalDivider(componentJson.id())
}

val ExcludeComponentParser = ComponentParser @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic") { componentJson: JsonObject, _: ParsingContext ->
    ExcludeComponent(componentJson.id(), "")
}

private fun JsonObject.containerChildren(): List<String> {
    // Each child entry is read with asString, so ["a","b"] gives listOf("a","b").
    return required("children").asJsonArray.map { it.asString }.toList()
}

private fun JsonObject.showDivider(): Boolean {
    // An absent divider field turns dividers off.
    return optional("divider")?.asBoolean ?: false
}

package me.greenlight.sdui.config

import me.greenlight.sdui.action.ActionHandlerRegistry
import me.greenlight.sdui.action.deeplinkActionParser
import me.greenlight.sdui.action.internal.reloadExperienceActionParser
import me.greenlight.sdui.action.toActionHandlerRegistry
import me.greenlight.sdui.action.weblinkActionParser
import me.greenlight.sdui.component.standard.cardContainerParser
import me.greenlight.sdui.component.standard.excludeComponentParser
import me.greenlight.sdui.component.standard.horizontalDividerParser
import me.greenlight.sdui.component.standard.horizontalGridParser
import me.greenlight.sdui.component.standard.horizontalListParser
import me.greenlight.sdui.component.standard.verticalDividerParser
import me.greenlight.sdui.component.standard.verticalGridParser
import me.greenlight.sdui.component.standard.verticalListParser
import me.greenlight.sdui.data.parse.ActionParser
import me.greenlight.sdui.data.parse.ComponentParser

/**
 * No standard action handlers are registered; the registry is built from an empty list on first
 * access.
 */
internal val StandardActionHandlerRegistry: ActionHandlerRegistry by lazy { emptyList<Nothing>().toActionHandlerRegistry() }

/**
 * Keys are component type strings matched against the payload, so renaming a key changes which
 * type name reaches that parser. The map is built once, on first access.
 */
internal val StandardComponentParsers: Map<String, ComponentParser> by lazy {
    mapOf(
        "__exclude" to excludeComponentParser,
        "list" to verticalListParser,
        "carousel" to horizontalListParser,
        "grid" to verticalGridParser,
        "horizontalGrid" to horizontalGridParser,
        "card" to cardContainerParser,
        "horizontalDivider" to horizontalDividerParser,
        "verticalDivider" to verticalDividerParser,
    )
}

/**
 * Action type strings mapped to their parsers, under the same key rule as components.
 */
internal val StandardActionParsers: Map<String, ActionParser> by lazy {
    mapOf(
        "deeplink" to deeplinkActionParser,
        "weblink" to weblinkActionParser,
        "reloadExperience" to reloadExperienceActionParser,
    )
}

/*
 * Maps server-driven UI component type keys to parsers for this dashboard: "mainBalance" JSON is
 * deserialized into DashboardHeader and "categoryCard" JSON into CategoryCard, each through the
 * Gson instance carried by the ParsingContext. The action provider registers no parsers at all.
 */
package me.greenlight.ssg.give.dashboard.sdui

import com.google.gson.JsonObject
import me.greenlight.sdui.data.parse.ActionParser
import me.greenlight.sdui.data.parse.ActionParsersProvider
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ComponentParsersProvider
import me.greenlight.sdui.data.parse.ParsingContext
import me.greenlight.ssg.give.dashboard.sdui.component.CategoryCard
import me.greenlight.ssg.ui.sdui.component.DashboardHeader

/**
 * Created once on first read via lazy, but provide() still builds a fresh map on every call.
 */
val GiveDashboardComponentParsersProvider: ComponentParsersProvider by lazy {
    object : ComponentParsersProvider {
        override fun provide(): Map<String, ComponentParser> = mapOf(
            "mainBalance" to ComponentParser { componentJson: JsonObject, parsingContext: ParsingContext ->
                parsingContext.gson.fromJson(
                    componentJson,
                    DashboardHeader::class.java
                )
            },
            "categoryCard" to ComponentParser { componentJson: JsonObject, parsingContext: ParsingContext ->
                parsingContext.gson.fromJson(
                    componentJson,
                    CategoryCard::class.java
                )
            }
        )
    }
}

/**
 * An empty map means no dashboard-specific action types are parsed here.
 */
val GiveDashboardActionParsersProvider: ActionParsersProvider by lazy {
    object : ActionParsersProvider {
        override fun provide(): Map<String, ActionParser> = emptyMap()
    }
}

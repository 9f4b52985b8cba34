/*
 * Builds ReloadExperienceAction values from JSON or in code. Parsed actions keep the id read from
 * the JSON. The builder function and the executor extension both use the default fixed id, and the
 * extension hands the action straight to execute.
 */
@file:JvmName("ReloadExperienceActionKt")

package me.greenlight.sdui.action.internal

import com.google.gson.JsonObject

import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.action.ActionExecutor
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.data.parse.ActionParser
import me.greenlight.sdui.data.parse.ActionParsingContext
import me.greenlight.sdui.data.parse.required

/**
 * Reads the required "id" field as a string, so a parsed action can carry an id other than the
 * default.
 */
public val ReloadExperienceActionParser: ActionParser = object : ActionParser {
    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override fun parse(actionJson: JsonObject, parsingContext: ActionParsingContext): SDUiAction =
        ReloadExperienceAction(actionJson.required("id").asString)
}

public fun reloadExperience(): SDUiAction = ReloadExperienceAction()

/**
 * Executes a [ReloadExperienceAction] on this executor.
 */
public suspend fun ActionExecutor.reloadExperience(): Unit = execute(ReloadExperienceAction())

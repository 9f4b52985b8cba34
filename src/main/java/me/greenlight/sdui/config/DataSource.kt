/*
 * Builds a data source configuration that merges caller-supplied component and action parsers into
 * the global registries. It takes the API, interceptor chain, post-processor, integrations and
 * dispatcher from the shared SDUi configuration.
 */
package me.greenlight.sdui.config

import me.greenlight.sdui.SDUi
import me.greenlight.sdui.data.assemble.ProcessingHierarchyAssembler
import me.greenlight.sdui.data.parse.ActionParser
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.DefaultExperienceParser
import me.greenlight.sdui.data.parse.toRegistry
import me.greenlight.sdui.data.source.SDUiDataSource

/**
 * SDUi.config is read each time this runs and nothing is cached, so a dispatcher swapped on the
 * configuration reaches only configurations built afterwards.
 */
fun createSDUiDataSourceConfiguration(
    componentParsers: Map<String, ComponentParser>,
    actionParsers: Map<String, ActionParser>,
    additionalQueryParameters: Map<String, String>,
) = SDUiDataSource.Factory.Configuration(
    api = SDUi.config.api,
    experienceParser = DefaultExperienceParser(
        componentParserRegistry = SDUi.config.componentParserRegistry + componentParsers.toRegistry(),
        actionParserRegistry = SDUi.config.actionParserRegistry + actionParsers.toRegistry()
    ),
    hierarchyAssembler = ProcessingHierarchyAssembler(
        interceptor = SDUi.config.experienceInterceptor,
        postProcessor = SDUi.config.experiencePostProcessor
    ),
    integrations = SDUi.config.integrations,
    additionalQueryParameters = additionalQueryParameters,
    dispatcher = SDUi.config.dispatcher
)

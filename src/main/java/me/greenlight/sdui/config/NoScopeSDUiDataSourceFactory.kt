/*
 * Creates a remote data source for one experience by passing the experience key and each field of
 * the shared configuration straight into RemoteSDUiDataSource.
 */
package me.greenlight.sdui.config

import kotlin.time.Duration.Companion.seconds
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.data.source.ExperienceInfo
import me.greenlight.sdui.data.source.SDUiDataSource
import me.greenlight.sdui.data.source.remote.RemoteSDUiDataSource
import me.greenlight.sdui.data.source.remote.integration.SDUiIntegrationResolver

@ExcludeFromGeneratedCoverageReport("Doesn't have much logic except for propagating values")
internal class NoScopeSDUiDataSourceFactory : SDUiDataSource.Factory {
    override fun create(
        experienceInfo: ExperienceInfo,
        configuration: SDUiDataSource.Factory.Configuration
    ): SDUiDataSource = configuration.run {
        RemoteSDUiDataSource(
            experienceKey = experienceInfo.key,
            api = api,
            experienceParser = experienceParser,
            hierarchyAssembler = hierarchyAssembler,
            integrationResolver = SDUiIntegrationResolver(
                integrations = integrations,
                resolutionTimeout = 5.seconds
            ),
            additionalQueryParams = additionalQueryParameters,
            dispatcher = dispatcher
        )
    }
}

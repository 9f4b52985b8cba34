/*
 * Builds the earn data layer: Retrofit service interfaces for three backends, each created from
 * the shared Retrofit.Builder with its own base URL, and repositories wrapped around those
 * services. The host sets each base URL once, when it constructs the module. Every binding is a
 * singleton within the component, so one TasksApi serves both the jobs and chores repositories and
 * one RulesApi serves both the jobs and allowance repositories.
 */
package me.greenlight.earn.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.earn.features.allowance.data.AllowanceRepository
import me.greenlight.earn.features.allowance.data.AllowanceRepositoryImpl
import me.greenlight.earn.features.chores.data.ChoresRepository
import me.greenlight.earn.features.chores.data.ChoresRepositoryImpl
import me.greenlight.earn.features.choresHub.data.ChoresHubApi
import me.greenlight.earn.features.choresHub.data.ChoresHubRepository
import me.greenlight.earn.features.choresHub.data.ChoresHubRepositoryImpl
import me.greenlight.earn.features.jobs.data.JobsRepository
import me.greenlight.earn.features.jobs.data.JobsRepositoryImpl
import me.greenlight.earn.v2.reusechores.data.ReuseChoreRepository
import me.greenlight.earn.v2.reusechores.data.ReuseChoreRepositoryImpl
import me.greenlight.earn.v2.reusechores.data.ReuseChoresApi
import me.greenlight.platform.core.data.jobs.v1.JobsApiV1
import me.greenlight.platform.core.data.rules.RulesApi
import me.greenlight.platform.core.data.tasks.TasksApi
import retrofit2.Retrofit

@Module
@ExcludeFromGeneratedCoverageReport(reason = "DI")
class EarnDataModule(
    private val serverApiBaseUrl: String,
    private val starGatewayBaseUrl: String,
    private val techIoBaseUrl: String
) {

    @Provides
    @Singleton
    fun provideJobsRepository(
        tasksApi: TasksApi,
        jobsApiV1: JobsApiV1,
        rulesApi: RulesApi
    ): JobsRepository {
        // Jobs combine three services: JobsApiV1 and RulesApi from serverApiBaseUrl, and TasksApi
        // from starGatewayBaseUrl.
        return JobsRepositoryImpl(tasksApi, jobsApiV1, rulesApi)
    }

    @Provides
    @Singleton
    fun provideChoresRepository(tasksApi: TasksApi): ChoresRepository {
        return ChoresRepositoryImpl(tasksApi)
    }

    @Provides
    @Singleton
    fun provideAllowanceRepository(rulesApi: RulesApi): AllowanceRepository {
        return AllowanceRepositoryImpl(rulesApi)
    }

    @Provides
    @Singleton
    fun provideChoresHubRepository(choresHubApi: ChoresHubApi): ChoresHubRepository {
        return ChoresHubRepositoryImpl(choresHubApi)
    }

    @Provides
    @Singleton
    fun provideReuseChoreRepository(reuseChoresApi: ReuseChoresApi): ReuseChoreRepository {
        return ReuseChoreRepositoryImpl(reuseChoresApi)
    }

    /**
     * The builder is one shared instance and baseUrl changes it in place, so each provider here
     * sets its URL right before build; Retrofit rejects a URL whose path does not end in a slash
     * as soon as it is set.
     */
    @Provides
    @Singleton
    fun provideTasksApi(retrofit: Retrofit.Builder): TasksApi {
        return retrofit.baseUrl(starGatewayBaseUrl).build().create(TasksApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJobsApiV1(retrofit: Retrofit.Builder): JobsApiV1 {
        return retrofit.baseUrl(serverApiBaseUrl).build().create(JobsApiV1::class.java)
    }

    @Provides
    @Singleton
    fun provideRulesApi(retrofit: Retrofit.Builder): RulesApi {
        return retrofit.baseUrl(serverApiBaseUrl).build().create(RulesApi::class.java)
    }

    /**
     * ChoresHubApi is the only service pointed at techIoBaseUrl.
     */
    @Provides
    @Singleton
    fun provideChoresHubApi(retrofit: Retrofit.Builder): ChoresHubApi {
        return retrofit.baseUrl(techIoBaseUrl).build().create(ChoresHubApi::class.java)
    }

    /**
     * Shares the starGatewayBaseUrl backend with TasksApi, but build yields a separate Retrofit
     * instance for it.
     */
    @Provides
    @Singleton
    fun provideReuseChoreApi(retrofit: Retrofit.Builder): ReuseChoresApi {
        return retrofit.baseUrl(starGatewayBaseUrl).build().create(ReuseChoresApi::class.java)
    }
}

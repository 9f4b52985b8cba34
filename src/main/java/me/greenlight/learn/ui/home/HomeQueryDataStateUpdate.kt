/*
 * Folds a fetched home query result into the view state. It copies the lessons home, the prepared
 * home data list and the user profile. It builds subject items that mark the selected subject. It
 * sets the loading flags from the section that is loading.
 */
package me.greenlight.learn.ui.home

import me.greenlight.learn.data.graphql.HomeQuery
import me.greenlight.learn.data.model.HomeLessonsData
import me.greenlight.learn.data.model.LoadingSection
import me.greenlight.learn.ui.model.HomeData
import me.greenlight.learn.ui.model.SubjectItem

internal class HomeQueryDataStateUpdate(
    private val data: HomeLessonsData?,
    private val homeData: HomeQuery.Data?,
    private val homeDataList: List<HomeData>
    ) : LearnHomeViewStateUpdate() {

    override operator fun invoke(state: LearnHomeViewState): LearnHomeViewState {
        // Subject items are an empty list when the query or its lessons home is null. A subject is
        // marked selected only when its id equals the selected subject's id. isLoading and
        // isStatusLoading are always opposite: the HOME section sets isLoading, while any other
        // section or null data sets isStatusLoading instead. The error flag is cleared on every
        // call.
        return state.copy(
            lessonsHome = homeData?.lessonsHome,
            homeDataList = homeDataList,
            subjectItems = homeData?.lessonsHome?.let { lessonsHome ->
                homeData.lessonsHome?.subjects?.filterNotNull()?.map { subject ->
                    SubjectItem(
                        subject.subject,
                        lessonsHome.selectedSubject?.id == subject.subject.id
                    )
                }
            } ?: listOf(),
            isLoading = data?.loadingSection == LoadingSection.HOME,
            showError = false,
            isStatusLoading = data?.loadingSection != LoadingSection.HOME,
            userProfile = homeData?.lessonsHome?.userProfile
        )
    }
}

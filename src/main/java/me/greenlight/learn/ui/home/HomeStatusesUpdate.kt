/*
 * Rebuilds the header entry of the home list with a fresh status list and keeps the existing
 * recommendations. It first drops every HeaderList entry. It then puts one new header at the
 * front. That header holds a status list with the user profile, which is empty when there is none.
 * It also holds the recommended list from the old header, or an empty one when the old header had
 * none.
 */
package me.greenlight.learn.ui.home

import me.greenlight.learn.data.graphql.HomeQuery
import me.greenlight.learn.data.model.HomeLessonsData
import me.greenlight.learn.ui.model.HomeData
import me.greenlight.learn.ui.model.HomeHeaderData

internal class HomeStatusesUpdate(
    private val data: HomeLessonsData?,
    private val homeData: HomeQuery.Data?
) : LearnHomeViewStateUpdate() {

    override operator fun invoke(state: LearnHomeViewState): LearnHomeViewState {
        val newDataList = state.homeDataList.filterNot { homeData ->
            homeData is HomeData.HeaderList
        }.toMutableList()

        // Keeps the current recommendations while the status list is rebuilt
        val headerList = listOfNotNull(
            HomeHeaderData.StatusList(
                listOfNotNull(
                    homeData?.lessonsHome?.userProfile
                )
            ),
            state.homeDataList.find { homeData ->
                homeData is HomeData.HeaderList
            }?.list?.find { headerData ->
                headerData is HomeHeaderData.RecommendedList
            } as? HomeHeaderData.RecommendedList
                ?: HomeHeaderData.RecommendedList(emptyList())
        )

        // Inserting at index 0 keeps the header first, and because old headers were filtered out
        // the list ends with exactly one.
        newDataList.add(0, HomeData.HeaderList(headerList))

        // isLoading is true only when data is null or its loading section is null.
        return state.copy(
            homeDataList = newDataList,
            isLoading = data?.loadingSection == null
        )
    }
}

/*
 * Maps a map state to a copy with isLoading set to true and every other field kept.
 */
package me.greenlight.safety.familylocationsharing.map

private class ProduceStatesLoadingFirst : suspend (FamilyLocationSharingMapViewModel.State) -> FamilyLocationSharingMapViewModel.State {
    override suspend fun invoke(beforeState: FamilyLocationSharingMapViewModel.State): FamilyLocationSharingMapViewModel.State {
        return beforeState.copy(isLoading = true)
    }
}

/*
 * Returns a copy of the given map state marked as loading, with its other fields unchanged.
 */
package me.greenlight.safety.familylocationsharing.map

private class ProduceStatesLoadingSecond : suspend (FamilyLocationSharingMapViewModel.State) -> FamilyLocationSharingMapViewModel.State {
    override suspend fun invoke(beforeState: FamilyLocationSharingMapViewModel.State): FamilyLocationSharingMapViewModel.State {
        return beforeState.copy(isLoading = true)
    }
}

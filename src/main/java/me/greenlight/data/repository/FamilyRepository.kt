package me.greenlight.data.repository

import io.reactivex.Single
import me.greenlight.platform.core.data.FamilyResponse

interface FamilyRepository {
    fun getFamilyInfoForKids(includeDeactivatedUsers: Boolean = false): Single<FamilyResponse>
}

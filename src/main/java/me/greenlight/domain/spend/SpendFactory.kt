/*
 * Picks which spend screen fragment to build from feature toggles and the stored user role.
 * createSpendScreen checks the toggles in a fixed order: ssgV2 first, then spendModuleLinked, then
 * the V1 screens as the fallback. Each provider returns a lambda, and createSpendScreen invokes it
 * right away, so the role is read when the fragment is built. The V1 and V2 providers send CHILD
 * to the child screen and every other role to the parent screen, and they throw when no role is
 * stored.
 */
package me.greenlight.domain.spend

import android.net.Uri
import androidx.fragment.app.Fragment
import javax.inject.Inject
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.spend.featuretoggle.SpendFeatureToggles
import me.greenlight.spend.ui.dashboard.ChildSpendDashboardFragment
import me.greenlight.spend.ui.dashboard.ParentSpendDashboardFragment
import me.greenlight.spend.v1.ChildSpendFragment
import me.greenlight.spend.v1.ParentSpendFragment
import me.greenlight.ssg.spend.SpendHostFragment

class SpendFactory @Inject constructor(
    private val featureToggleProvider: FeatureToggleProvider,
    private val settings: Settings,
) {

    fun createSpendScreen(cardId: Int, childId: Int, deeplink: Uri? = null): Fragment {
        return when {
            // If both toggles are on, ssgV2 wins and cardId goes unused, while with only
            // spendModuleLinked on, childId and deeplink go unused.
            featureToggleProvider.isFeatureToggleEnabled(SpendFeatureToggles.ssgV2) -> provideSSGSpendFragment(
                childId,
                deeplink
            ).invoke()
            featureToggleProvider.isFeatureToggleEnabled(SpendFeatureToggles.spendModuleLinked) -> provideSpendFragmentV2(
                cardId
            ).invoke()
            else -> this.provideSpendFragmentV1().invoke()
        }
    }

    fun provideSpendFragmentV1(): () -> Fragment {
        return {
            settings.userRole?.let { userRole ->
                when (userRole) {
                    Role.CHILD -> ChildSpendFragment.newInstance()
                    else -> ParentSpendFragment.newInstance()
                }
            } ?: throw Exception("settings.userRole is null on SpendMigrationFactory")
        }
    }

    fun provideSpendFragmentV2(cardId: Int): () -> Fragment {
        return {
            settings.userRole?.let { userRole ->
                when (userRole) {
                    Role.CHILD -> ChildSpendDashboardFragment.newInstance(cardId)
                    else -> ParentSpendDashboardFragment.newInstance(cardId)
                }
            } ?: throw Exception("settings.userRole is null on SpendMigrationFactory")
        }
    }

    fun provideSSGSpendFragment(childId: Int, deeplink: Uri?): () -> Fragment {
        return {
            // childId is passed as its decimal string, for example 42 becomes "42".
            SpendHostFragment.newInstance(
                childId.toString(),
                deeplink
            )
        }
    }
}

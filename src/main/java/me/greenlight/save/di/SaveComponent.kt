/*
 * Wires the save feature's four modules into one singleton-scoped graph and injects its four
 * fragments. SaveModule and SaveDataModule take constructor arguments, so whoever builds the
 * component must pass instances of them.
 */
package me.greenlight.save.di

import dagger.Component
import javax.inject.Singleton
import me.greenlight.save.ui.parentpaidinterest.ParentPaidInterestFragment
import me.greenlight.save.ui.save.SaveFragment
import me.greenlight.save.ui.save.SavingsGoalFragment
import me.greenlight.save.ui.savingsgoal.CreateSavingsGoalFragment

@Singleton
@Component(
    modules = [SaveModule::class, ViewModelModule::class, SaveDataModule::class, NetworkModule::class]
)

interface SaveComponent {
    fun inject(parentPaidInterestFragment: ParentPaidInterestFragment)
    fun inject(saveFragment: SaveFragment)
    fun inject(savingsGoalFragment: SavingsGoalFragment)
    fun inject(createSavingsGoalFragment: CreateSavingsGoalFragment)
}

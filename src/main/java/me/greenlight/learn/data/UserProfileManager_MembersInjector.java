/*
 * Fills the learnUserProfileRepository field of a UserProfileManager that already exists. create
 * wraps a repository provider, and injectMembers pulls one repository from it and passes it to the
 * static setter, so the instance must be constructed before injection runs.
 */
package me.greenlight.learn.data;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.data.repository.LearnUserProfileRepository;

public final class UserProfileManager_MembersInjector implements MembersInjector<UserProfileManager> {
  private final Provider<LearnUserProfileRepository> learnUserProfileRepositoryProvider;

  public UserProfileManager_MembersInjector(
      Provider<LearnUserProfileRepository> learnUserProfileRepositoryProvider) {
    this.learnUserProfileRepositoryProvider = learnUserProfileRepositoryProvider;
  }

  public static MembersInjector<UserProfileManager> create(
      Provider<LearnUserProfileRepository> learnUserProfileRepositoryProvider) {
    return new UserProfileManager_MembersInjector(learnUserProfileRepositoryProvider);
  }

  @Override
  public void injectMembers(UserProfileManager instance) {
    injectLearnUserProfileRepository(instance, learnUserProfileRepositoryProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.data.UserProfileManager.learnUserProfileRepository")
  public static void injectLearnUserProfileRepository(UserProfileManager instance,
      LearnUserProfileRepository learnUserProfileRepository) {
    instance.learnUserProfileRepository = learnUserProfileRepository;
  }
}

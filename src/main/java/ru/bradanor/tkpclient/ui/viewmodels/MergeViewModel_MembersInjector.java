/*
 * Supplies a MergeViewModel with an AuthRepository, a MergeRepository, an IAuthDataManager and an
 * IPreferenceRepository, the same four dependency types that AuthRootViewModel_MembersInjector
 * handles. Each comes from its own Provider stored at construction; injectMembers fetches them in
 * turn and the static setters write the fields directly, one field per setter.
 */
package ru.bradanor.tkpclient.ui.viewmodels;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.auth.IAuthDataManager;
import ru.bradanor.tkpclient.client.repository.AuthRepository;
import ru.bradanor.tkpclient.client.repository.MergeRepository;
import ru.bradanor.tkpclient.preferences.IPreferenceRepository;

public final class MergeViewModel_MembersInjector implements MembersInjector<MergeViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<MergeRepository> mergeRepositoryProvider;

  private final Provider<IAuthDataManager> authDataManagerProvider;

  private final Provider<IPreferenceRepository> preferenceRepositoryProvider;

  /**
   * Stores the providers only; the dependencies are obtained later, when injectMembers calls
   * get().
   */
  public MergeViewModel_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<MergeRepository> mergeRepositoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider,
      Provider<IPreferenceRepository> preferenceRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.mergeRepositoryProvider = mergeRepositoryProvider;
    this.authDataManagerProvider = authDataManagerProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  public static MembersInjector<MergeViewModel> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<MergeRepository> mergeRepositoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider,
      Provider<IPreferenceRepository> preferenceRepositoryProvider) {
    return new MergeViewModel_MembersInjector(authRepositoryProvider, mergeRepositoryProvider, authDataManagerProvider, preferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(MergeViewModel instance) {
    // Assignment order is auth repository, merge repository, auth data manager, preference
    // repository; a throwing get() stops the sequence with the earlier fields already written.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectMergeRepository(instance, mergeRepositoryProvider.get());
    injectAuthDataManager(instance, authDataManagerProvider.get());
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
  }

  public static void injectAuthRepository(MergeViewModel instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectMergeRepository(MergeViewModel instance,
      MergeRepository mergeRepository) {
    instance.mergeRepository = mergeRepository;
  }

  /**
   * Overwrites the field with no checks, so it can set the data manager on an existing view model
   * without the provider.
   */
  public static void injectAuthDataManager(MergeViewModel instance,
      IAuthDataManager authDataManager) {
    instance.authDataManager = authDataManager;
  }

  public static void injectPreferenceRepository(MergeViewModel instance,
      IPreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }
}

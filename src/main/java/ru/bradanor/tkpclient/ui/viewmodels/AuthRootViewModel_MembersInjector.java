/*
 * Supplies an AuthRootViewModel with four dependencies, an AuthRepository, a MergeRepository, an
 * IAuthDataManager and an IPreferenceRepository, each from its own Provider stored at
 * construction. injectMembers fetches one value from each provider and passes it to the matching
 * static setter, which assigns the field directly. Each setter writes exactly one field, so any of
 * them can be used alone.
 */
package ru.bradanor.tkpclient.ui.viewmodels;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.auth.IAuthDataManager;
import ru.bradanor.tkpclient.client.repository.AuthRepository;
import ru.bradanor.tkpclient.client.repository.MergeRepository;
import ru.bradanor.tkpclient.preferences.IPreferenceRepository;

public final class AuthRootViewModel_MembersInjector implements MembersInjector<AuthRootViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<MergeRepository> mergeRepositoryProvider;

  private final Provider<IAuthDataManager> authDataManagerProvider;

  private final Provider<IPreferenceRepository> preferenceRepositoryProvider;

  public AuthRootViewModel_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<MergeRepository> mergeRepositoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider,
      Provider<IPreferenceRepository> preferenceRepositoryProvider) {
    // Only stores the providers; nothing is fetched until injectMembers calls get().
    this.authRepositoryProvider = authRepositoryProvider;
    this.mergeRepositoryProvider = mergeRepositoryProvider;
    this.authDataManagerProvider = authDataManagerProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  public static MembersInjector<AuthRootViewModel> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<MergeRepository> mergeRepositoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider,
      Provider<IPreferenceRepository> preferenceRepositoryProvider) {
    return new AuthRootViewModel_MembersInjector(authRepositoryProvider, mergeRepositoryProvider, authDataManagerProvider, preferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(AuthRootViewModel instance) {
    // Fields are filled in this order; if a get() throws, the fields set before it keep their new
    // values and the later ones are left untouched.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectMergeRepository(instance, mergeRepositoryProvider.get());
    injectAuthDataManager(instance, authDataManagerProvider.get());
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
  }

  public static void injectAuthRepository(AuthRootViewModel instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectMergeRepository(AuthRootViewModel instance,
      MergeRepository mergeRepository) {
    instance.mergeRepository = mergeRepository;
  }

  public static void injectAuthDataManager(AuthRootViewModel instance,
      IAuthDataManager authDataManager) {
    instance.authDataManager = authDataManager;
  }

  /**
   * Each setter overwrites the previous value, so injecting the same view model twice replaces all
   * four fields.
   */
  public static void injectPreferenceRepository(AuthRootViewModel instance,
      IPreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }
}

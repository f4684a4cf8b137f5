/*
 * Supplies the repository and auth data manager fields of an AuthV2LoginSberFragment. Both
 * providers are saved by the constructor. Each injectMembers call reads them in order, repository
 * then auth manager, and writes each value straight into the fragment via a static setter.
 */
package ru.bradanor.tkpclient.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.auth.IAuthDataManager;
import ru.bradanor.tkpclient.preferences.IPreferenceRepository;

public final class AuthV2LoginSberFragment_MembersInjector implements MembersInjector<AuthV2LoginSberFragment> {
  private final Provider<IPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<IAuthDataManager> authDataManagerProvider;

  public AuthV2LoginSberFragment_MembersInjector(
      Provider<IPreferenceRepository> preferencesRepositoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.authDataManagerProvider = authDataManagerProvider;
  }

  /**
   * Same injector as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<AuthV2LoginSberFragment> create(
      Provider<IPreferenceRepository> preferencesRepositoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider) {
    return new AuthV2LoginSberFragment_MembersInjector(preferencesRepositoryProvider, authDataManagerProvider);
  }

  @Override
  public void injectMembers(AuthV2LoginSberFragment instance) {
    // Each call fetches values anew and overwrites the old ones. An exception from the second
    // provider leaves the repository already replaced.
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectAuthDataManager(instance, authDataManagerProvider.get());
  }

  /**
   * Usable alone to set just the repository; a null fragment throws NullPointerException.
   */
  public static void injectPreferencesRepository(
      AuthV2LoginSberFragment instance, IPreferenceRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectAuthDataManager(
      AuthV2LoginSberFragment instance, IAuthDataManager authDataManager) {
    instance.authDataManager = authDataManager;
  }
}

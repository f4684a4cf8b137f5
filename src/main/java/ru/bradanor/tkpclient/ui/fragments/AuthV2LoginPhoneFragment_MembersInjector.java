/*
 * Fills the repository and auth data manager fields of an AuthV2LoginPhoneFragment from two
 * providers held since construction. injectMembers takes one value from each, repository first,
 * and writes it into the fragment through the matching static setter.
 */
package ru.bradanor.tkpclient.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.auth.IAuthDataManager;
import ru.bradanor.tkpclient.preferences.IPreferenceRepository;

public final class AuthV2LoginPhoneFragment_MembersInjector implements MembersInjector<AuthV2LoginPhoneFragment> {
  private final Provider<IPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<IAuthDataManager> authDataManagerProvider;

  /**
   * Providers are kept unchecked; a null one fails only when injectMembers calls get() on it.
   */
  public AuthV2LoginPhoneFragment_MembersInjector(
      Provider<IPreferenceRepository> preferencesRepositoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.authDataManagerProvider = authDataManagerProvider;
  }

  public static MembersInjector<AuthV2LoginPhoneFragment> create(
      Provider<IPreferenceRepository> preferencesRepositoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider) {
    return new AuthV2LoginPhoneFragment_MembersInjector(preferencesRepositoryProvider, authDataManagerProvider);
  }

  @Override
  public void injectMembers(AuthV2LoginPhoneFragment instance) {
    // If this get() throws, neither field changes. A throw from the auth provider leaves only the
    // repository updated.
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectAuthDataManager(instance, authDataManagerProvider.get());
  }

  public static void injectPreferencesRepository(
      AuthV2LoginPhoneFragment instance, IPreferenceRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  /**
   * Assigns without checks, so a null manager is stored as is.
   */
  public static void injectAuthDataManager(
      AuthV2LoginPhoneFragment instance, IAuthDataManager authDataManager) {
    instance.authDataManager = authDataManager;
  }
}

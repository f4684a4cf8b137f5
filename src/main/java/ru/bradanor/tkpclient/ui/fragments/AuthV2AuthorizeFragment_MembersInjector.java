/*
 * Fills the IAuthDataManager and IPreferenceRepository fields of an AuthV2AuthorizeFragment. Two
 * providers are stored at construction. injectMembers draws one value from each, auth manager
 * first, and hands each to a static setter that assigns the fragment field.
 */
package ru.bradanor.tkpclient.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.auth.IAuthDataManager;
import ru.bradanor.tkpclient.preferences.IPreferenceRepository;

public final class AuthV2AuthorizeFragment_MembersInjector implements MembersInjector<AuthV2AuthorizeFragment> {
  private final Provider<IAuthDataManager> authDataManagerProvider;

  private final Provider<IPreferenceRepository> preferenceRepositoryProvider;

  /**
   * Neither provider is checked or called here.
   */
  public AuthV2AuthorizeFragment_MembersInjector(
      Provider<IAuthDataManager> authDataManagerProvider,
      Provider<IPreferenceRepository> preferenceRepositoryProvider) {
    this.authDataManagerProvider = authDataManagerProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  public static MembersInjector<AuthV2AuthorizeFragment> create(
      Provider<IAuthDataManager> authDataManagerProvider,
      Provider<IPreferenceRepository> preferenceRepositoryProvider) {
    return new AuthV2AuthorizeFragment_MembersInjector(authDataManagerProvider, preferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(AuthV2AuthorizeFragment instance) {
    // If this get() throws, neither field changes. If the preference provider throws instead, the
    // auth manager has already been replaced.
    injectAuthDataManager(instance, authDataManagerProvider.get());
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
  }

  public static void injectAuthDataManager(
      AuthV2AuthorizeFragment instance, IAuthDataManager authDataManager) {
    instance.authDataManager = authDataManager;
  }

  /**
   * Also callable alone, to swap the repository without touching the auth manager.
   */
  public static void injectPreferenceRepository(
      AuthV2AuthorizeFragment instance, IPreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }
}

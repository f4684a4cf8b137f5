/*
 * Supplies a RestorePasswordViewModel with an AuthRepository and an IPreferenceRepository through
 * Dagger's MembersInjector contract. The constructor and create only store the two Providers. Each
 * injectMembers call pulls one value from each Provider and hands it to a static setter that
 * assigns the matching field.
 */
package ru.bradanor.tkpclient.ui.viewmodels;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.repository.AuthRepository;
import ru.bradanor.tkpclient.preferences.IPreferenceRepository;

public final class RestorePasswordViewModel_MembersInjector implements MembersInjector<RestorePasswordViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<IPreferenceRepository> preferencesRepositoryProvider;

  public RestorePasswordViewModel_MembersInjector(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<IPreferenceRepository> preferencesRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<RestorePasswordViewModel> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<IPreferenceRepository> preferencesRepositoryProvider) {
    return new RestorePasswordViewModel_MembersInjector(authRepositoryProvider, preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(RestorePasswordViewModel instance) {
    // Providers are queried in order, auth first. Every injectMembers call fetches values again
    // and overwrites whatever the fields held before.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectAuthRepository(RestorePasswordViewModel instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  /**
   * Because this setter is static, a caller that already holds an IPreferenceRepository can set
   * this one field without a Provider and without touching the auth field.
   */
  public static void injectPreferencesRepository(RestorePasswordViewModel instance,
      IPreferenceRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}

/*
 * Supplies a RegisterViewModel with an AuthRepository and an IPreferenceRepository through
 * Dagger's MembersInjector contract. The two Providers are fixed at construction. Each
 * injectMembers call asks both for a value and passes it to a static setter that writes the view
 * model's field directly.
 */
package ru.bradanor.tkpclient.ui.viewmodels;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.repository.AuthRepository;
import ru.bradanor.tkpclient.preferences.IPreferenceRepository;

public final class RegisterViewModel_MembersInjector implements MembersInjector<RegisterViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<IPreferenceRepository> preferencesRepositoryProvider;

  public RegisterViewModel_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<IPreferenceRepository> preferencesRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<RegisterViewModel> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<IPreferenceRepository> preferencesRepositoryProvider) {
    return new RegisterViewModel_MembersInjector(authRepositoryProvider, preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(RegisterViewModel instance) {
    // Both providers are asked for a value on every call, so whether the view model gets a shared
    // or a fresh object depends on how each provider is bound. The auth repository is assigned
    // first.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectAuthRepository(RegisterViewModel instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectPreferencesRepository(RegisterViewModel instance,
      IPreferenceRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}

/*
 * Gives a ResetPasswordViewModel its AuthRepository through Dagger's MembersInjector contract,
 * drawing it from a Provider held since construction.
 */
package ru.bradanor.tkpclient.ui.viewmodels;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.repository.AuthRepository;

public final class ResetPasswordViewModel_MembersInjector implements MembersInjector<ResetPasswordViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public ResetPasswordViewModel_MembersInjector(
      Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<ResetPasswordViewModel> create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new ResetPasswordViewModel_MembersInjector(authRepositoryProvider);
  }

  @Override
  public void injectMembers(ResetPasswordViewModel instance) {
    // get() runs on every call, so injecting twice can replace the field with a different object
    // if the provider is not scoped.
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  public static void injectAuthRepository(ResetPasswordViewModel instance,
      AuthRepository authRepository) {
    // This direct assignment requires the view model's field to be visible within this package.
    instance.authRepository = authRepository;
  }
}

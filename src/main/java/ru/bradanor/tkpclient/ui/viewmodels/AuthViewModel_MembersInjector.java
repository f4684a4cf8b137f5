/*
 * Gives an AuthViewModel its AuthRepository and IAuthDataManager: the two providers are kept from
 * construction, and each injectMembers call takes one value from each and stores it through the
 * matching static setter.
 */
package ru.bradanor.tkpclient.ui.viewmodels;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.auth.IAuthDataManager;
import ru.bradanor.tkpclient.client.repository.AuthRepository;

public final class AuthViewModel_MembersInjector implements MembersInjector<AuthViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<IAuthDataManager> authDataManagerProvider;

  public AuthViewModel_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.authDataManagerProvider = authDataManagerProvider;
  }

  public static MembersInjector<AuthViewModel> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider) {
    return new AuthViewModel_MembersInjector(authRepositoryProvider, authDataManagerProvider);
  }

  @Override
  public void injectMembers(AuthViewModel instance) {
    // The repository is set before the data manager; a failing get() on the second leaves the
    // first already assigned.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectAuthDataManager(instance, authDataManagerProvider.get());
  }

  public static void injectAuthRepository(AuthViewModel instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  /**
   * Plain field write; it can set the data manager directly without going through a provider.
   */
  public static void injectAuthDataManager(AuthViewModel instance,
      IAuthDataManager authDataManager) {
    instance.authDataManager = authDataManager;
  }
}

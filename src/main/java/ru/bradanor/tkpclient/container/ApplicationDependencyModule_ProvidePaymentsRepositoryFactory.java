/*
 * Produces a PaymentsRepository from an ApiFactory and an IAuthDataManager. On each get(), one
 * value is pulled from each provider and handed to the module's providePaymentsRepository. The
 * result is checked for null before it is returned. No instance is kept here, so sharing one
 * repository is left to the providers and the module.
 */
package ru.bradanor.tkpclient.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.api.ApiFactory;
import ru.bradanor.tkpclient.client.auth.IAuthDataManager;
import ru.bradanor.tkpclient.client.repository.PaymentsRepository;

public final class ApplicationDependencyModule_ProvidePaymentsRepositoryFactory implements Factory<PaymentsRepository> {
  private final ApplicationDependencyModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<IAuthDataManager> authDataManagerProvider;

  public ApplicationDependencyModule_ProvidePaymentsRepositoryFactory(
      ApplicationDependencyModule module, Provider<ApiFactory> apiFactoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
    this.authDataManagerProvider = authDataManagerProvider;
  }

  @Override
  public PaymentsRepository get() {
    // The ApiFactory is requested before the IAuthDataManager because Java evaluates arguments
    // left to right.
    return providePaymentsRepository(module, apiFactoryProvider.get(), authDataManagerProvider.get());
  }

  public static ApplicationDependencyModule_ProvidePaymentsRepositoryFactory create(
      ApplicationDependencyModule module, Provider<ApiFactory> apiFactoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider) {
    return new ApplicationDependencyModule_ProvidePaymentsRepositoryFactory(module, apiFactoryProvider, authDataManagerProvider);
  }

  public static PaymentsRepository providePaymentsRepository(ApplicationDependencyModule module,
      ApiFactory apiFactory, IAuthDataManager authDataManager) {
    // Callers with both instances can call this static form directly; it throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providePaymentsRepository(apiFactory, authDataManager));
  }
}

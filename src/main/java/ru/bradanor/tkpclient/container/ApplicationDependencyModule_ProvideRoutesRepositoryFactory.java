/*
 * Produces a RoutesRepository from an ApiFactory and an IAuthDataManager. Each get() obtains both
 * from their providers and passes them to the module's provideRoutesRepository, then checks the
 * result for null. The factory keeps no result between calls.
 */
package ru.bradanor.tkpclient.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.api.ApiFactory;
import ru.bradanor.tkpclient.client.auth.IAuthDataManager;
import ru.bradanor.tkpclient.client.repository.RoutesRepository;

public final class ApplicationDependencyModule_ProvideRoutesRepositoryFactory implements Factory<RoutesRepository> {
  private final ApplicationDependencyModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<IAuthDataManager> authDataManagerProvider;

  public ApplicationDependencyModule_ProvideRoutesRepositoryFactory(
      ApplicationDependencyModule module, Provider<ApiFactory> apiFactoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
    this.authDataManagerProvider = authDataManagerProvider;
  }

  @Override
  public RoutesRepository get() {
    // Arguments are evaluated left to right, so the ApiFactory is resolved first and the
    // IAuthDataManager second.
    return provideRoutesRepository(module, apiFactoryProvider.get(), authDataManagerProvider.get());
  }

  public static ApplicationDependencyModule_ProvideRoutesRepositoryFactory create(
      ApplicationDependencyModule module, Provider<ApiFactory> apiFactoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider) {
    return new ApplicationDependencyModule_ProvideRoutesRepositoryFactory(module, apiFactoryProvider, authDataManagerProvider);
  }

  public static RoutesRepository provideRoutesRepository(ApplicationDependencyModule module,
      ApiFactory apiFactory, IAuthDataManager authDataManager) {
    // Lets callers with ready instances skip the providers. A null from the module raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRoutesRepository(apiFactory, authDataManager));
  }
}

/*
 * Produces a CardsRepository from an ApiFactory and an IAuthDataManager. Each get() draws one
 * value from each provider and forwards both to the module's provideCardsRepository. A null result
 * is rejected before it can be injected. The factory adds no caching, so whether one repository is
 * shared depends on the providers and the module.
 */
package ru.bradanor.tkpclient.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.api.ApiFactory;
import ru.bradanor.tkpclient.client.auth.IAuthDataManager;
import ru.bradanor.tkpclient.client.repository.CardsRepository;

public final class ApplicationDependencyModule_ProvideCardsRepositoryFactory implements Factory<CardsRepository> {
  private final ApplicationDependencyModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<IAuthDataManager> authDataManagerProvider;

  public ApplicationDependencyModule_ProvideCardsRepositoryFactory(
      ApplicationDependencyModule module, Provider<ApiFactory> apiFactoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
    this.authDataManagerProvider = authDataManagerProvider;
  }

  @Override
  public CardsRepository get() {
    // The API factory provider is queried before the auth data manager provider because Java
    // evaluates arguments left to right.
    return provideCardsRepository(module, apiFactoryProvider.get(), authDataManagerProvider.get());
  }

  public static ApplicationDependencyModule_ProvideCardsRepositoryFactory create(
      ApplicationDependencyModule module, Provider<ApiFactory> apiFactoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider) {
    return new ApplicationDependencyModule_ProvideCardsRepositoryFactory(module, apiFactoryProvider, authDataManagerProvider);
  }

  /**
   * Lets callers with ready instances bypass the providers and reach the same null-checked module
   * call.
   */
  public static CardsRepository provideCardsRepository(ApplicationDependencyModule module,
      ApiFactory apiFactory, IAuthDataManager authDataManager) {
    return Preconditions.checkNotNullFromProvides(module.provideCardsRepository(apiFactory, authDataManager));
  }
}

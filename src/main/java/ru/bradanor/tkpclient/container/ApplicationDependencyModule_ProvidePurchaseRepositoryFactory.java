/*
 * Produces a PurchaseRepository from an ApiFactory and an IAuthDataManager. Each get() pulls one
 * value from each provider and forwards both to the module's providePurchaseRepository. A null
 * result is rejected before injection. No instance is stored here, so whether one repository is
 * shared depends on the providers and the module.
 */
package ru.bradanor.tkpclient.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.api.ApiFactory;
import ru.bradanor.tkpclient.client.auth.IAuthDataManager;
import ru.bradanor.tkpclient.client.repository.PurchaseRepository;

public final class ApplicationDependencyModule_ProvidePurchaseRepositoryFactory implements Factory<PurchaseRepository> {
  private final ApplicationDependencyModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<IAuthDataManager> authDataManagerProvider;

  public ApplicationDependencyModule_ProvidePurchaseRepositoryFactory(
      ApplicationDependencyModule module, Provider<ApiFactory> apiFactoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
    this.authDataManagerProvider = authDataManagerProvider;
  }

  @Override
  public PurchaseRepository get() {
    // Because Java evaluates arguments left to right, the ApiFactory provider runs before the auth
    // data manager provider. An exception from either one skips the module call.
    return providePurchaseRepository(module, apiFactoryProvider.get(), authDataManagerProvider.get());
  }

  public static ApplicationDependencyModule_ProvidePurchaseRepositoryFactory create(
      ApplicationDependencyModule module, Provider<ApiFactory> apiFactoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider) {
    return new ApplicationDependencyModule_ProvidePurchaseRepositoryFactory(module, apiFactoryProvider, authDataManagerProvider);
  }

  public static PurchaseRepository providePurchaseRepository(ApplicationDependencyModule module,
      ApiFactory apiFactory, IAuthDataManager authDataManager) {
    // Static entry point for callers that already hold both dependencies. It applies the same
    // NullPointerException check on the module's result.
    return Preconditions.checkNotNullFromProvides(module.providePurchaseRepository(apiFactory, authDataManager));
  }
}

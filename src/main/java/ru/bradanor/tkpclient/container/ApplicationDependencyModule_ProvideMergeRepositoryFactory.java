/*
 * Produces a MergeRepository from the same two inputs as the other repository factories: an
 * ApiFactory and an IAuthDataManager. Each get() pulls both from their providers and passes them
 * to the module's provideMergeRepository. The factory keeps no result, so every call goes back to
 * the module.
 */
package ru.bradanor.tkpclient.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.api.ApiFactory;
import ru.bradanor.tkpclient.client.auth.IAuthDataManager;
import ru.bradanor.tkpclient.client.repository.MergeRepository;

public final class ApplicationDependencyModule_ProvideMergeRepositoryFactory implements Factory<MergeRepository> {
  private final ApplicationDependencyModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<IAuthDataManager> authDataManagerProvider;

  public ApplicationDependencyModule_ProvideMergeRepositoryFactory(
      ApplicationDependencyModule module, Provider<ApiFactory> apiFactoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
    this.authDataManagerProvider = authDataManagerProvider;
  }

  @Override
  public MergeRepository get() {
    // Arguments are evaluated left to right, so the ApiFactory is obtained before the
    // IAuthDataManager; a failure in either stops the call before the module runs.
    return provideMergeRepository(module, apiFactoryProvider.get(), authDataManagerProvider.get());
  }

  public static ApplicationDependencyModule_ProvideMergeRepositoryFactory create(
      ApplicationDependencyModule module, Provider<ApiFactory> apiFactoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider) {
    return new ApplicationDependencyModule_ProvideMergeRepositoryFactory(module, apiFactoryProvider, authDataManagerProvider);
  }

  public static MergeRepository provideMergeRepository(ApplicationDependencyModule module,
      ApiFactory apiFactory, IAuthDataManager authDataManager) {
    // A null returned by the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideMergeRepository(apiFactory, authDataManager));
  }
}

package ru.bradanor.tkpclient.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.api.ApiFactory;
import ru.bradanor.tkpclient.client.auth.IAuthDataManager;
import ru.bradanor.tkpclient.client.tools.INetworkErrorManager;

public final class ApplicationDependencyModule_ProvideApiFactoryFactory implements Factory<ApiFactory> {
  private final ApplicationDependencyModule module;

  private final Provider<IAuthDataManager> authDataManagerProvider;

  private final Provider<INetworkErrorManager> networkErrorManagerProvider;

  public ApplicationDependencyModule_ProvideApiFactoryFactory(ApplicationDependencyModule module,
      Provider<IAuthDataManager> authDataManagerProvider,
      Provider<INetworkErrorManager> networkErrorManagerProvider) {
    this.module = module;
    this.authDataManagerProvider = authDataManagerProvider;
    this.networkErrorManagerProvider = networkErrorManagerProvider;
  }

  @Override
  public ApiFactory get() {
    return provideApiFactory(module, authDataManagerProvider.get(), networkErrorManagerProvider.get());
  }

  public static ApplicationDependencyModule_ProvideApiFactoryFactory create(
      ApplicationDependencyModule module, Provider<IAuthDataManager> authDataManagerProvider,
      Provider<INetworkErrorManager> networkErrorManagerProvider) {
    return new ApplicationDependencyModule_ProvideApiFactoryFactory(module, authDataManagerProvider, networkErrorManagerProvider);
  }

  public static ApiFactory provideApiFactory(ApplicationDependencyModule module,
      IAuthDataManager authDataManager, INetworkErrorManager networkErrorManager) {
    return Preconditions.checkNotNullFromProvides(module.provideApiFactory(authDataManager, networkErrorManager));
  }
}

package ru.bradanor.tkpclient.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.api.ApiFactory;
import ru.bradanor.tkpclient.client.auth.IAuthDataManager;
import ru.bradanor.tkpclient.client.repository.AuthRepository;

public final class ApplicationDependencyModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final ApplicationDependencyModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<IAuthDataManager> authDataManagerProvider;

  public ApplicationDependencyModule_ProvideAuthRepositoryFactory(
      ApplicationDependencyModule module, Provider<ApiFactory> apiFactoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
    this.authDataManagerProvider = authDataManagerProvider;
  }

  @Override
  public AuthRepository get() {
    return provideAuthRepository(module, apiFactoryProvider.get(), authDataManagerProvider.get());
  }

  public static ApplicationDependencyModule_ProvideAuthRepositoryFactory create(
      ApplicationDependencyModule module, Provider<ApiFactory> apiFactoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider) {
    return new ApplicationDependencyModule_ProvideAuthRepositoryFactory(module, apiFactoryProvider, authDataManagerProvider);
  }

  public static AuthRepository provideAuthRepository(ApplicationDependencyModule module,
      ApiFactory apiFactory, IAuthDataManager authDataManager) {
    return Preconditions.checkNotNullFromProvides(module.provideAuthRepository(apiFactory, authDataManager));
  }
}

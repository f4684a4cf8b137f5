/*
 * Supplies the UserRepository built by the module's provideUserInfoRepository from an ApiFactory
 * and an IAuthDataManager. get() resolves both providers and passes the values to the static
 * method of the same name, which calls the module and rejects null. No instance is kept, so
 * repeated get() calls each reach the module.
 */
package ru.bradanor.tkpclient.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.api.ApiFactory;
import ru.bradanor.tkpclient.client.auth.IAuthDataManager;
import ru.bradanor.tkpclient.client.repository.UserRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationDependencyModule_ProvideUserInfoRepositoryFactory implements Factory<UserRepository> {
  private final ApplicationDependencyModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<IAuthDataManager> authDataManagerProvider;

  public ApplicationDependencyModule_ProvideUserInfoRepositoryFactory(
      ApplicationDependencyModule module, Provider<ApiFactory> apiFactoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
    this.authDataManagerProvider = authDataManagerProvider;
  }

  @Override
  public UserRepository get() {
    // The ApiFactory provider is queried before the auth data manager provider, following Java's
    // left-to-right argument order.
    return provideUserInfoRepository(module, apiFactoryProvider.get(), authDataManagerProvider.get());
  }

  public static ApplicationDependencyModule_ProvideUserInfoRepositoryFactory create(
      ApplicationDependencyModule module, Provider<ApiFactory> apiFactoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider) {
    return new ApplicationDependencyModule_ProvideUserInfoRepositoryFactory(module, apiFactoryProvider, authDataManagerProvider);
  }

  public static UserRepository provideUserInfoRepository(ApplicationDependencyModule instance,
      ApiFactory apiFactory, IAuthDataManager authDataManager) {
    // A null from the module method is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInfoRepository(apiFactory, authDataManager));
  }
}

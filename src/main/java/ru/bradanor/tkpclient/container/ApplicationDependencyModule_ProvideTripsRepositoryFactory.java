/*
 * Supplies TripsRepository instances that ApplicationDependencyModule builds from an ApiFactory
 * and an IAuthDataManager. get() resolves both providers and hands the values to the static
 * provideTripsRepository, which calls the module and refuses a null result. Nothing is stored
 * between calls, so each get() asks the module again.
 */
package ru.bradanor.tkpclient.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.api.ApiFactory;
import ru.bradanor.tkpclient.client.auth.IAuthDataManager;
import ru.bradanor.tkpclient.client.repository.TripsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationDependencyModule_ProvideTripsRepositoryFactory implements Factory<TripsRepository> {
  private final ApplicationDependencyModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<IAuthDataManager> authDataManagerProvider;

  public ApplicationDependencyModule_ProvideTripsRepositoryFactory(
      ApplicationDependencyModule module, Provider<ApiFactory> apiFactoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
    this.authDataManagerProvider = authDataManagerProvider;
  }

  @Override
  public TripsRepository get() {
    // Arguments are evaluated left to right: the ApiFactory is obtained first, then the auth data
    // manager.
    return provideTripsRepository(module, apiFactoryProvider.get(), authDataManagerProvider.get());
  }

  public static ApplicationDependencyModule_ProvideTripsRepositoryFactory create(
      ApplicationDependencyModule module, Provider<ApiFactory> apiFactoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider) {
    return new ApplicationDependencyModule_ProvideTripsRepositoryFactory(module, apiFactoryProvider, authDataManagerProvider);
  }

  public static TripsRepository provideTripsRepository(ApplicationDependencyModule instance,
      ApiFactory apiFactory, IAuthDataManager authDataManager) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException here, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideTripsRepository(apiFactory, authDataManager));
  }
}

/*
 * Supplies TicketsRepository instances that ApplicationDependencyModule builds from an ApiFactory
 * and an IAuthDataManager. get() pulls both dependencies from their providers and passes them to
 * the static provideTicketsRepository, which calls the module and rejects null. create only wraps
 * the constructor, and no result is kept here, so every get() makes a new module call.
 */
package ru.bradanor.tkpclient.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.api.ApiFactory;
import ru.bradanor.tkpclient.client.auth.IAuthDataManager;
import ru.bradanor.tkpclient.client.repository.TicketsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationDependencyModule_ProvideTicketsRepositoryFactory implements Factory<TicketsRepository> {
  private final ApplicationDependencyModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<IAuthDataManager> authDataManagerProvider;

  public ApplicationDependencyModule_ProvideTicketsRepositoryFactory(
      ApplicationDependencyModule module, Provider<ApiFactory> apiFactoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
    this.authDataManagerProvider = authDataManagerProvider;
  }

  @Override
  public TicketsRepository get() {
    // Java evaluates arguments left to right, so on each call the ApiFactory provider is queried
    // before the auth data manager provider.
    return provideTicketsRepository(module, apiFactoryProvider.get(), authDataManagerProvider.get());
  }

  public static ApplicationDependencyModule_ProvideTicketsRepositoryFactory create(
      ApplicationDependencyModule module, Provider<ApiFactory> apiFactoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider) {
    return new ApplicationDependencyModule_ProvideTicketsRepositoryFactory(module, apiFactoryProvider, authDataManagerProvider);
  }

  public static TicketsRepository provideTicketsRepository(ApplicationDependencyModule instance,
      ApiFactory apiFactory, IAuthDataManager authDataManager) {
    // A null return from the module method raises NullPointerException in checkNotNullFromProvides
    // rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketsRepository(apiFactory, authDataManager));
  }
}

package ru.bradanor.tkpclient.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.auth.IAuthDataManager;
import ru.bradanor.tkpclient.preferences.IPreferenceRepository;

public final class ApplicationDependencyModule_ProvideAuthDataManagerFactory implements Factory<IAuthDataManager> {
  private final ApplicationDependencyModule module;

  private final Provider<IPreferenceRepository> preferenceRepositoryProvider;

  public ApplicationDependencyModule_ProvideAuthDataManagerFactory(
      ApplicationDependencyModule module,
      Provider<IPreferenceRepository> preferenceRepositoryProvider) {
    this.module = module;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public IAuthDataManager get() {
    return provideAuthDataManager(module, preferenceRepositoryProvider.get());
  }

  public static ApplicationDependencyModule_ProvideAuthDataManagerFactory create(
      ApplicationDependencyModule module,
      Provider<IPreferenceRepository> preferenceRepositoryProvider) {
    return new ApplicationDependencyModule_ProvideAuthDataManagerFactory(module, preferenceRepositoryProvider);
  }

  public static IAuthDataManager provideAuthDataManager(ApplicationDependencyModule module,
      IPreferenceRepository preferenceRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideAuthDataManager(preferenceRepository));
  }
}

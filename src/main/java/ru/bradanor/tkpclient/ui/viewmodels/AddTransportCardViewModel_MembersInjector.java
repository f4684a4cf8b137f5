/*
 * Sets the cardsRepository field of an AddTransportCardViewModel: the Provider held since
 * construction is asked for a value on each injectMembers call, and injectCardsRepository stores
 * it on the instance.
 */
package ru.bradanor.tkpclient.ui.viewmodels;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.repository.CardsRepository;

public final class AddTransportCardViewModel_MembersInjector implements MembersInjector<AddTransportCardViewModel> {
  private final Provider<CardsRepository> cardsRepositoryProvider;

  public AddTransportCardViewModel_MembersInjector(
      Provider<CardsRepository> cardsRepositoryProvider) {
    this.cardsRepositoryProvider = cardsRepositoryProvider;
  }

  public static MembersInjector<AddTransportCardViewModel> create(
      Provider<CardsRepository> cardsRepositoryProvider) {
    return new AddTransportCardViewModel_MembersInjector(cardsRepositoryProvider);
  }

  @Override
  public void injectMembers(AddTransportCardViewModel instance) {
    injectCardsRepository(instance, cardsRepositoryProvider.get());
  }

  /**
   * Static, so the field can be set to a given value without building an injector; the field it
   * writes must be reachable from this package.
   */
  public static void injectCardsRepository(AddTransportCardViewModel instance,
      CardsRepository cardsRepository) {
    instance.cardsRepository = cardsRepository;
  }
}

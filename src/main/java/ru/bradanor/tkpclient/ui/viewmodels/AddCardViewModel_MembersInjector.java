/*
 * Gives an AddCardViewModel its CardsRepository: injectMembers takes one value from the stored
 * provider per call, and the static injectCardsRepository assigns it straight to the view model's
 * field.
 */
package ru.bradanor.tkpclient.ui.viewmodels;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.repository.CardsRepository;

public final class AddCardViewModel_MembersInjector implements MembersInjector<AddCardViewModel> {
  private final Provider<CardsRepository> cardsRepositoryProvider;

  public AddCardViewModel_MembersInjector(Provider<CardsRepository> cardsRepositoryProvider) {
    this.cardsRepositoryProvider = cardsRepositoryProvider;
  }

  public static MembersInjector<AddCardViewModel> create(
      Provider<CardsRepository> cardsRepositoryProvider) {
    return new AddCardViewModel_MembersInjector(cardsRepositoryProvider);
  }

  @Override
  public void injectMembers(AddCardViewModel instance) {
    injectCardsRepository(instance, cardsRepositoryProvider.get());
  }

  /**
   * Plain assignment with no checks; whatever value is passed, including one not taken from the
   * provider, replaces the current field.
   */
  public static void injectCardsRepository(AddCardViewModel instance,
      CardsRepository cardsRepository) {
    instance.cardsRepository = cardsRepository;
  }
}

/*
 * Injects a repository into the application's myRepository field, taking a value from the provider
 * each time injectMembers runs.
 */
package com.elnevik.qalam;

import com.elnevik.qalam.domain.repository.QalamSmartbarRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QalamApplication_MembersInjector implements MembersInjector<QalamApplication> {
  private final Provider<QalamSmartbarRepository> myRepositoryProvider;

  public QalamApplication_MembersInjector(Provider<QalamSmartbarRepository> myRepositoryProvider) {
    this.myRepositoryProvider = myRepositoryProvider;
  }

  public static MembersInjector<QalamApplication> create(Provider<QalamSmartbarRepository> myRepositoryProvider) {
    return new QalamApplication_MembersInjector(myRepositoryProvider);
  }

  @Override
  public void injectMembers(QalamApplication instance) {
    injectMyRepository(instance, myRepositoryProvider.get());
  }

  public static void injectMyRepository(QalamApplication instance,
      QalamSmartbarRepository myRepository) {
    // The field is written directly, so myRepository cannot be private, and a null argument is
    // stored as given.
    instance.myRepository = myRepository;
  }
}

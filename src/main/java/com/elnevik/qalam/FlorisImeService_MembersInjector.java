/*
 * Fills FlorisImeService's myRepository field with a QalamSmartbarRepository. The provider is
 * stored at construction and queried each time injectMembers runs. The static injectMyRepository
 * writes the field directly, so a caller that already holds a repository can set it without a
 * provider.
 */
package com.elnevik.qalam;

import com.elnevik.qalam.domain.repository.QalamSmartbarRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlorisImeService_MembersInjector implements MembersInjector<FlorisImeService> {
  private final Provider<QalamSmartbarRepository> myRepositoryProvider;

  public FlorisImeService_MembersInjector(
      Provider<QalamSmartbarRepository> myRepositoryProvider) {
    this.myRepositoryProvider = myRepositoryProvider;
  }

  public static MembersInjector<FlorisImeService> create(
      Provider<QalamSmartbarRepository> myRepositoryProvider) {
    return new FlorisImeService_MembersInjector(myRepositoryProvider);
  }

  @Override
  public void injectMembers(FlorisImeService instance) {
    // Whether each get call returns a new or a shared repository depends on the provider passed to
    // create.
    injectMyRepository(instance, myRepositoryProvider.get());
  }

  public static void injectMyRepository(FlorisImeService instance,
      QalamSmartbarRepository myRepository) {
    instance.myRepository = myRepository;
  }
}

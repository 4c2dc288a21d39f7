/*
 * Dagger factory that builds a KeyboardAuthenticator from an AppPrefs and a
 * GetRefreshTokensUseCase: create wraps the two providers, get resolves both and passes them to
 * newInstance, and newInstance calls the constructor directly.
 */
package com.elnevik.qalam.data.api;

import com.elnevik.qalam.app.AppPrefs;
import com.elnevik.qalam.domain.usecases.GetRefreshTokensUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/** A {@link Factory} for generating {@link KeyboardAuthenticator}. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeyboardAuthenticator_Factory implements Factory<KeyboardAuthenticator> {
  private final Provider<AppPrefs> prefsProvider;

  private final Provider<GetRefreshTokensUseCase> refreshTokenUseCaseProvider;

  public KeyboardAuthenticator_Factory(
      Provider<AppPrefs> prefsProvider,
      Provider<GetRefreshTokensUseCase> refreshTokenUseCaseProvider) {
    this.prefsProvider = prefsProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
  }

  // Asks each provider on every call and constructs a new authenticator each time; whether the
  // dependencies are shared depends on how the providers are scoped.
  @Override
  public KeyboardAuthenticator get() {
    return newInstance(prefsProvider.get(), refreshTokenUseCaseProvider.get());
  }

  public static KeyboardAuthenticator_Factory create(
      Provider<AppPrefs> prefsProvider,
      Provider<GetRefreshTokensUseCase> refreshTokenUseCaseProvider) {
    return new KeyboardAuthenticator_Factory(prefsProvider, refreshTokenUseCaseProvider);
  }

  public static KeyboardAuthenticator newInstance(AppPrefs prefs,
      GetRefreshTokensUseCase refreshTokenUseCase) {
    return new KeyboardAuthenticator(prefs, refreshTokenUseCase);
  }
}

/*
 * Supplies AppPrefs as a singleton, so every injection point shares one preferences instance.
 */
package com.elnevik.qalam.di

import com.elnevik.qalam.app.AppPrefs
import com.elnevik.qalam.app.florisPreferenceModel
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {

    @Provides
    @Singleton
    fun provideAppPrefs(): AppPrefs {
        // The instance returned is the one the florisPreferenceModel delegate supplies.
        val appPrefs: AppPrefs by florisPreferenceModel()
        return appPrefs
    }

}

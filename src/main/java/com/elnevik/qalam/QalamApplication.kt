/*
 * Application that sets up two dependency containers: Hilt, reached through Hilt_QalamApplication,
 * injects the repository field, and Koin serves the modules in appModules. onCreate keeps a fixed
 * order. First super.onCreate() injects, then JetPref is initialised, and last any running Koin is
 * stopped and a new one is started with this application as its Android context.
 */
package com.elnevik.qalam

import android.app.Application
import com.elnevik.qalam.app.keyBoardApp.data.document.documentRepoModule
import com.elnevik.qalam.app.keyBoardApp.data.home.homeRepoModule
import com.elnevik.qalam.app.keyBoardApp.data.login.loginRepoModule
import com.elnevik.qalam.app.keyBoardApp.data.payment.paymentRepoModule
import com.elnevik.qalam.app.keyBoardApp.data.profile.profileRepoModule
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.settingsRepoModule
import com.elnevik.qalam.app.keyBoardApp.data.register.registerRepoModule
import com.elnevik.qalam.app.keyBoardApp.ui.document.documentModule
import com.elnevik.qalam.app.keyBoardApp.ui.home.homeModule
import com.elnevik.qalam.app.keyBoardApp.ui.login.loginModule
import com.elnevik.qalam.app.keyBoardApp.ui.payment.paymentViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.profile.profileViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.qalamsettings.densitySettingsViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.qalamsettings.dictationSettingsViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.qalamsettings.phrasingSettingsViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.qalamsettings.punctuationMarksSettingsViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.qalamsettings.qalamStyleSettingsViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.qalamsettings.spellCheckerSettingsViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.qalamsettings.styleSettingsViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.qalamsettings.tanweenLocationSettingsViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.qalamsettings.tashkeelSettingsViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.register.registerModule
import com.elnevik.qalam.domain.repository.QalamSmartbarRepository
import dagger.hilt.android.HiltAndroidApp
import dev.patrickgold.jetpref.datastore.JetPref
import javax.inject.Inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import com.elnevik.qalam.app.remote.remoteModule as appRemoteModule
import com.elnevik.qalam.remote.remoteModule as sharedRemoteModule

/** The newer app's Koin modules (app.keyBoardApp data and screens, its remote module, appModule). */
val appModules: List<Module> = listOf(
    // remote/RemoteModule binds the same types as app/remote's; listed first, so app/remote's win.
    sharedRemoteModule,
    appRemoteModule,
    appModule,
    homeRepoModule, documentRepoModule, loginRepoModule, paymentRepoModule, profileRepoModule,
    registerRepoModule, settingsRepoModule,
    homeModule, documentModule, loginModule, paymentViewModel, profileViewModel, registerModule,
    styleSettingsViewModel, qalamStyleSettingsViewModel, spellCheckerSettingsViewModel,
    punctuationMarksSettingsViewModel, phrasingSettingsViewModel, dictationSettingsViewModel,
    tashkeelSettingsViewModel, tanweenLocationSettingsViewModel, densitySettingsViewModel,
)

/**
 * The annotation's argument names the class the Hilt base extends, here Application, which is why
 * QalamApplication extends Hilt_QalamApplication instead.
 */
@HiltAndroidApp(Application::class)
class QalamApplication : Hilt_QalamApplication() {

    // Hilt sets this inside super.onCreate(). Because it is lateinit, reading it earlier throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var myRepository: QalamSmartbarRepository

    override fun onCreate() {
        // Must stay first: it performs the Hilt injection, and the JetPref and Koin set-up below
        // comes after it.
        super.onCreate()
        // The preference model (AppPrefs) reads its SharedPreferences through JetPref's context.
        JetPref.init(this)
        // One application per process here, but Robolectric creates one per test in the same JVM.
        stopKoin()
        // startKoin fails if a Koin instance is already running, which is why stopKoin() precedes
        // it.
        startKoin {
            // Lets Koin definitions obtain this application through androidContext(); without it,
            // such lookups fail when they are resolved.
            androidContext(this@QalamApplication)
            modules(appModules)
        }
    }
}

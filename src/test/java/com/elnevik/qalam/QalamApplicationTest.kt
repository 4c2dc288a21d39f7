package com.elnevik.qalam

import android.content.SharedPreferences
import com.elnevik.qalam.app.keyBoardApp.data.document.DocumentDataSource
import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginDataSource
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginRequest
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.SettingsDataSource
import com.elnevik.qalam.app.keyBoardApp.ui.document.DocumentViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.home.HomeViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.login.LoginViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.payment.PaymentViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.profile.ProfileViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.phrasing.PhrasingSettingsViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.punctuationMarks.PunctuationMarksSettingsViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.qalamsettings.QalamStyleSettingsViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.spellchecker.SpellCheckerSettingsViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.spellchecker.dictation.DictationSettingsViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.tashkeel.TashkeelSettingsViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.tashkeel.density.DensitySettingsViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.tashkeel.tanweenLocation.TanweenLocationSettingsViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.register.RegisterViewModel
import com.elnevik.qalam.models.UserCheckerRequest
import com.elnevik.qalam.remote.ApiEndPoint
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import qalamserver.QalamServer
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class QalamApplicationTest {
    private val server = QalamServer.start(0)

    @After
    fun stop() {
        System.clearProperty("qalam.server")
        server.stop()
    }

    private val koin get() = GlobalContext.get()

    /** The manifest's application starts Hilt and Koin; every type a screen asks Koin for resolves. */
    @Test
    fun applicationStartsAndResolvesWhatTheScreensAsk() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is QalamApplication)
        assertNotNull((app as QalamApplication).myRepository)
        // Both remote modules bind Retrofit; with no stand-in server the newer app's host is in force.
        System.clearProperty("qalam.server")
        koinApplication { androidContext(app); modules(appModules) }.apply {
            assertEquals("https://api.app.example/", koin.get<Retrofit>().baseUrl().toString())
        }.close() // drops the singles the modules share with the app's Koin

        System.setProperty("qalam.server", server.baseUrl())
        listOf(
            HomeViewModel::class, DocumentViewModel::class, LoginViewModel::class, PaymentViewModel::class,
            ProfileViewModel::class, RegisterViewModel::class, QalamStyleSettingsViewModel::class,
            PhrasingSettingsViewModel::class, PunctuationMarksSettingsViewModel::class,
            SpellCheckerSettingsViewModel::class, DictationSettingsViewModel::class, TashkeelSettingsViewModel::class,
            DensitySettingsViewModel::class, TanweenLocationSettingsViewModel::class,
            HomeDataSource::class, LoginDataSource::class, SettingsDataSource::class, DocumentDataSource::class,
            SharedPreferences::class, ApiEndPoint::class,
        ).forEach { assertNotNull(it.simpleName, koin.get<Any>(it)) }
        assertEquals(server.baseUrl(), koin.get<Retrofit>().baseUrl().toString())
    }

    /** RepoResponse.create: 401 keeps the raw body as an error; a 400 {"code":4001,...} becomes an empty response with that code. */
    @Test
    fun serverErrorsMapToRepoResponses() = runBlocking {
        System.setProperty("qalam.server", server.baseUrl())
        val unauthorized = koin.get<HomeDataSource>().getInit()
        assertTrue(unauthorized.toString(), unauthorized is RepoErrorResponse)

        server.addUser("writer@qalam.test", "secret1", "Ali", "Hassan")
        val login = koin.get<LoginDataSource>()
        login.addAccount((login.eMailLogin(LoginRequest("writer@qalam.test", "secret1")) as RepoSuccessResponse).body)
        val unsubscribed = koin.get<DocumentDataSource>().getSpellChecker(UserCheckerRequest("doc-1", "نص للتدقيق"))
        assertEquals(4001, (unsubscribed as RepoEmptyResponse).error.code)
    }
}

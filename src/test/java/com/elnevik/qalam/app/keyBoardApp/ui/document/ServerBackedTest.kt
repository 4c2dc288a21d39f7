package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.os.Looper
import com.elnevik.qalam.app.keyBoardApp.data.document.AddDocReq
import com.elnevik.qalam.app.keyBoardApp.data.document.DocumentDataSource
import com.elnevik.qalam.app.keyBoardApp.data.document.UpDateDocReq
import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginDataSource
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginRequest
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.SettingsDataSource
import com.elnevik.qalam.app.keyBoardApp.ui.home.parseResponseSettings
import com.elnevik.qalam.remote.RepoSuccessResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Shadows.shadowOf
import qalamserver.QalamServer
import java.time.Duration

/** The stand-in server per test, a user logged in the way the app's login stores it, and waiting on the app's calls. */
abstract class ServerBackedTest {
    lateinit var server: QalamServer
    val email = "writer@qalam.test"

    @Before
    fun startServer() {
        server = QalamServer.start(0)
        System.setProperty("qalam.server", server.baseUrl())
        // The clock starts near 0; the app's safe click listeners ignore clicks within a second of it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @After
    fun stopServer() = server.stop()

    inline fun <reified T : Any> get(): T = getKoin().get()

    /** Logs in through LoginDataSource and stores what the home screen stores after qalam/init, test/config and rephrasing/config. */
    fun login(subscribed: Boolean = true) = runBlocking {
        server.addUser(email, "secret1", "Ali", "Hassan")
        if (subscribed) server.setSubscription(email, "PAID", 30)
        val login = get<LoginDataSource>()
        login.addAccount((login.eMailLogin(LoginRequest(email, "secret1")) as RepoSuccessResponse).body)
        val home = get<HomeDataSource>()
        val init = (home.getInit() as RepoSuccessResponse).body
        home.setUserExpired(init.expired!!)
        home.setIsTeasing(init.teasingMode!!)
        home.setOCRInfo(init.ocrBalanceInfo)
        home.setRephrasingConfig((home.getRephrasingConfig() as RepoSuccessResponse).body)
        val settings = get<SettingsDataSource>()
        parseResponseSettings((settings.getSettingsData() as RepoSuccessResponse).body, settings)
    }

    fun newDocument(name: String, content: String): String = runBlocking {
        val id = (get<HomeDataSource>().addDocument(AddDocReq(name)) as RepoSuccessResponse).body.id!!
        get<DocumentDataSource>().upDateDoc(id, UpDateDocReq(content))
        id
    }

    fun document(id: String) = server.documents(email).first { it["id"] == id }

    /** Runs the main looper until the condition holds (the app's calls answer on OkHttp threads). */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }
}

package com.elnevik.qalam

import org.junit.AfterClass
import org.junit.BeforeClass
import qalamserver.QalamServer

/** One stand-in server per test class, with the app's backend address pointed at it. */
abstract class StandInServerTest {
    companion object {
        lateinit var server: QalamServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = QalamServer.start(0)
            System.setProperty("qalam.server", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}

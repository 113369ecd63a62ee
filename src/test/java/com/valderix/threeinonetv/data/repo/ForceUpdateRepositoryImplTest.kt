/*
 * Points the database client at a local StubServer through the database.url property, builds
 * AppComponent with the Robolectric application, and reads force-update numbers by key. A read
 * emits Loading then Success with the stored number, while a key the data lacks ends in Failure.
 * After the connection repository closes the connection, the next read still returns the number.
 * The property is cleared after the test.
 */
package com.valderix.threeinonetv.data.repo

import app.di.AppComponent
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.Result
import stubserver.StubServer

/** The force-update numbers read through the database client (stand-in) from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateRepositoryImplTest {
    @After
    fun clearDatabaseUrl() {
        System.clearProperty("database.url")
    }

    @Test
    fun readsTheNumbersTheDatabaseHolds() {
        // StubServer.start with port 0 binds a free port and returns it, which becomes the
        // database URL.
        System.setProperty("database.url", "http://localhost:" + StubServer.start(0, "stubs/data.json"))
        val component = AppComponent(ApplicationContextModule(RuntimeEnvironment.getApplication()))
        val api = (component.forceUpdateRepository.get() as app.usecase.ForceUpdateRepository).api
        runBlocking {
            assertEquals(listOf(Result.Loading, Result.Success(8)), api.checkForceUpdate("app_force_update_version").toList())
            assertEquals(Result.Success(5), api.checkForceUpdate("player_force_update_version").toList().last())
            // Only the failure type is checked, not its message.
            assertTrue(api.checkForceUpdate("no_such_key").toList().last() is Result.Failure)
            // Going offline closes the connection; the next check goes online again.
            (component.connectionRepository.get() as app.usecase.ConnectionRepository).api.closeForceUpdateConnection()
            assertEquals(Result.Success(8), api.checkForceUpdate("app_force_update_version").toList().last())
        }
    }
}

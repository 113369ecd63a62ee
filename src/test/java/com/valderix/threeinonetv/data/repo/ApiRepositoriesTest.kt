/*
 * Builds AppComponent directly, with no application context, and uses each repository's api to
 * fetch channel groups, channels and matches from a local StubServer loaded with the shared data
 * file. The server starts once per class on a free port; component points the client at it through
 * the api.base.url property, which clearBaseUrl removes after each test. Each flow is collected
 * whole, and data takes its last element as a Success, throwing ClassCastException on any other
 * result.
 */
package com.valderix.threeinonetv.data.repo

import app.di.AppComponent
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import result.Result
import stubserver.StubServer
import java.net.ServerSocket
import java.time.LocalDate
import java.time.ZoneOffset

/** The API repositories as AppComponent builds them, against the stand-in server of stubs/. */
class ApiRepositoriesTest {
    companion object {
        /**
         * Zero until startServer stores the port StubServer actually bound, since passing 0 lets
         * the system pick it.
         */
        private var port = 0

        @JvmStatic
        @BeforeClass
        fun startServer() {
            port = StubServer.start(0, "stubs/data.json")
        }
    }

    @After
    fun clearBaseUrl() {
        System.clearProperty("api.base.url")
    }

    /**
     * The property must be set before the component is built, because the client reads its base
     * URL at that point.
     */
    private fun component(baseUrl: String = "http://localhost:$port/"): AppComponent {
        System.setProperty("api.base.url", baseUrl)
        return AppComponent(ApplicationContextModule(null))
    }

    private fun <T> results(call: suspend () -> Flow<Result<T>>) = runBlocking { call().toList() }

    @Suppress("UNCHECKED_CAST")
    private fun <T> data(call: suspend () -> Flow<Result<T>>): T =
        (results(call).last() as Result.Success<T>).data

    @Test
    fun channelGroupsComeFromTheServer() {
        val api = (component().channelRepository.get() as app.usecase.ChannelRepository).api
        val results = results { api.getChannelGroups() }
        // Every flow emits Loading before its result.
        assertEquals(Result.Loading, results.first())
        val groups = (results.last() as Result.Success).data.groupsHolder.channelGroups
        assertEquals(listOf("Sports", "News", "Kids"), groups.map { it.groupName })
    }

    @Test
    fun channelsOfTheAskedGroupComeWithTheirLinks() {
        val api = (component().channelsRepository.get() as app.usecase.ChannelsRepository).api
        val holder = data { api.getChannels("1") }.channelsHolder
        assertEquals("Sports", holder.groupName)
        assertEquals(listOf("Sport 1", "Sport 2"), holder.channels.map { it.channelName })
        assertEquals("1080p", holder.channels[0].channelLinks[1].label)
    }

    @Test
    fun unknownGroupIsFailureWithTheHttpMessage() {
        val api = (component().channelsRepository.get() as app.usecase.ChannelsRepository).api
        // Group 99 is absent from the data, so the server answers with an HTTP error whose status
        // message becomes the Failure's message.
        assertEquals(Result.Failure("Not Found"), results { api.getChannels("99") }.last())
    }

    @Test
    fun matchesInSpanishGoOutAsSp() {
        val api = (component().matchesRepository.get() as app.usecase.MatchesRepository).api
        // The server knows only ar, en and sp: "es" itself would be answered 400.
        val matches = data { api.getMatches("es", "today") }.matches
        // The four matches come back in the data's order, one of each status.
        assertEquals(listOf("Liga", "Copa", "Liga", "Copa"), matches.map { it.cupName })
        assertEquals(listOf("live", "soon", "not_started", "ended"), matches.map { it.matchStatus })
        assertEquals("Águilas", matches[0].teamRight.name)
    }

    @Test
    fun matchesOfOtherDaysAndLanguages() {
        val api = (component().matchesRepository.get() as app.usecase.MatchesRepository).api
        val tomorrow = data { api.getMatches("en", "tomorrow") }.matches.single()
        assertEquals("Falcons", tomorrow.teamRight.name)
        assertEquals("not_started", tomorrow.matchStatus)
        // The expected start is built from today's date at UTC+3 plus one day at 21:00, so the
        // check holds whatever day it runs.
        assertEquals(LocalDate.now(ZoneOffset.ofHours(3)).plusDays(1).toString() + "T21:00", tomorrow.timeStart)
        assertEquals("ended", data { api.getMatches("ar", "yesterday") }.matches.single().matchStatus)
    }

    @Test
    fun unreachableServerIsIoError() {
        // Binding port 0 and closing the socket at once leaves a port with no listener, so the
        // connection is refused and the flow ends in the IO error Failure.
        val closedPort = ServerSocket(0).use { it.localPort }
        val api = (component("http://localhost:$closedPort/").channelRepository.get() as app.usecase.ChannelRepository).api
        assertEquals(Result.Failure("IO error"), results { api.getChannelGroups() }.last())
    }
}

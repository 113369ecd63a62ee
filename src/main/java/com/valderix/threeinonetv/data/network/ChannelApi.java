/*
 * Declares three Retrofit GET endpoints on relative paths: channel groups, the channels of one
 * group, and matches. Each is a suspending function seen from Java, taking a Continuation and
 * returning Object. Each yields the raw Response, so callers check the status themselves.
 */
package com.valderix.threeinonetv.data.network;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import model.ChannelGroupsResponse;
import model.ChannelsResponse;
import model.MatchesResponseModel;

public interface ChannelApi {

    @GET("apps/3in1/channels/view")
    Object getChannels(
            @Query("id") String groupId,
            Continuation<? super Response<ChannelsResponse>> continuation
    );

    @GET("apps/3in1/channels/groups")
    Object getChannelGroups(
            Continuation<? super Response<ChannelGroupsResponse>> continuation
    );

    /**
     * lang and day are sent as the query parameters lang and type, and Retrofit omits a parameter
     * whose argument is null.
     */
    @GET("apps/3in1/matches/view")
    Object getMatches(
            @Query("lang") String lang,
            @Query("type") String day,
            Continuation<? super Response<MatchesResponseModel>> continuation
    );
}

package com.valderix.threeinonetv.data.network;

import http.ApiResponse;

import httpapi.GET;
import httpapi.Query;

import coroutines.Continuation;

import model.ChannelGroupsResponse;
import model.ChannelsResponse;
import model.MatchesResponseModel;

/**
 * Each method takes a Continuation and returns Object. The result is either the response or a
 * marker that the call suspended and will resume the continuation later.
 */
public interface ChannelApi {

    @GET("apps/3in1/channels/view")
    Object getChannels(
            @Query("id") String day,
            Continuation<? super ApiResponse<ChannelsResponse>> continuation
    );

    @GET("apps/3in1/channels/groups")
    Object getChannelGroups(
            Continuation<? super ApiResponse<ChannelGroupsResponse>> continuation
    );

    @GET("apps/3in1/matches/view")
    Object getMatches(
            @Query("lang") String lang,
            @Query("type") String type,
            Continuation<? super ApiResponse<MatchesResponseModel>> continuation
    );
}

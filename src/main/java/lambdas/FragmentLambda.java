/*
 * Reacts to taps on channel, group and match items. For channels and matches it builds a VideoData
 * from the item's name and quality links and stores it on the fragment. It then launches the
 * player app with that data or asks the fragment to show its download dialog, depending on the
 * installed version the fragment holds. A tap on a group navigates to that group's channel list.
 */
package lambdas;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.presentation.collectors.ChannelsGroupsToChannelsAction;
import app.presentation.collectors.OrderComparator;

import com.valderix.threeinonetv.data.model.ChannelGroup;
import com.valderix.threeinonetv.data.model.Quality;
import com.valderix.threeinonetv.domain.models.LinkData;
import com.valderix.threeinonetv.domain.models.VideoData;
import com.valderix.threeinonetv.presentation.fragments.ChannelsFragment;
import com.valderix.threeinonetv.presentation.fragments.MatchesFragment;

import compat.PackageInfoHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import model.ChannelData;
import model.MatchModel;

/**
 * Item clicks: kind 6 plays a channel, 7 opens a group's channels, 8 plays a match. Playing needs
 * the player app at or above the required version; otherwise the download dialog shows.
 */
public final class FragmentLambda extends Lambda implements Function1 {
    /**
     * Given to OrderComparator together with the order value, and the sort it produces decides the
     * order of the links in the VideoData.
     */
    public static final List<String> QUALITY_LABELS = Arrays.asList("1080p", "720p", "480p", "360p");
    public final int kind;
    public final Fragment fragment;

    public FragmentLambda(int kind, Fragment fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Copies each quality into a LinkData with the same label and link. sortedWith returns a new
     * list, so the caller's list keeps its order. The third VideoData argument is always null
     * here.
     */
    public static VideoData videoData(String title, List<Quality> qualities, int order) {
        ArrayList<LinkData> links = new ArrayList<>();
        for (Object quality : CollectionsKt.sortedWith(qualities, new OrderComparator(order, QUALITY_LABELS))) {
            links.add(new LinkData(((Quality) quality).getLabel(), ((Quality) quality).getLink()));
        }
        return new VideoData(title, links, null);
    }

    public static void play(Fragment fragment, VideoData videoData) {
        // Looks up the player's launcher intent by package name and puts the VideoData under the
        // extra key videoData before starting it from the fragment.
        Intent intent = fragment.requireActivity().getPackageManager().getLaunchIntentForPackage(PackageInfoHelper.PLAYER_PACKAGE);
        intent.putExtra("videoData", videoData);
        fragment.startActivity(intent);
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 6: {
                ChannelsFragment channelsFragment = (ChannelsFragment) this.fragment;
                ChannelData channel = (ChannelData) item;
                // Stored on the fragment before the version check, so the fragment holds it
                // whichever branch follows.
                channelsFragment.videoData = videoData(channel.getChannelName(), channel.getChannelLinks(), 0);
                // A null versionCode takes the dialog branch. With versionCode 5 and
                // lastVersionCode 5 the player starts, and with 4 the dialog shows.
                if (channelsFragment.versionCode != null && channelsFragment.versionCode >= channelsFragment.lastVersionCode) {
                    play(channelsFragment, channelsFragment.videoData);
                } else {
                    channelsFragment.showDownloadPlayerDialog();
                }
                break;
            }
            case 7:
                NavHostFragment.findNavController(this.fragment).navigate(new ChannelsGroupsToChannelsAction((ChannelGroup) item));
                break;
            // Every kind other than 6 and 7 is treated as a match tap.
            default: {
                MatchesFragment matchesFragment = (MatchesFragment) this.fragment;
                MatchModel match = (MatchModel) item;
                // The title joins both team names with a spaced hyphen, so a left team A and a
                // right team B give "A - B". Links are sorted with order 1, where channels use 0.
                matchesFragment.selectedVideo = videoData(match.getTeamLeft().getName() + " - " + match.getTeamRight().getName(), match.getLinks(), 1);
                if (matchesFragment.currentVersionCode != null && matchesFragment.currentVersionCode >= matchesFragment.lastVersionCode) {
                    play(matchesFragment, matchesFragment.selectedVideo);
                } else {
                    matchesFragment.showDownloadDialog();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

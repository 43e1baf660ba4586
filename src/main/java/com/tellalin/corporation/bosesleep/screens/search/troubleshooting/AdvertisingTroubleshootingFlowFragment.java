/*
 * Shows one page of the troubleshooting flow, built from a PageConfig passed through the fragment
 * arguments. The base class creates the view. When the config names a video resource, the page
 * plays that packaged video in a loop. A placeholder view covers the video until the first frame
 * renders and is then hidden.
 */
package com.tellalin.corporation.bosesleep.screens.search.troubleshooting;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.screens.onboarding.ScaledVideoView;
import com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.PageConfig;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AdvertisingTroubleshootingFlowFragment extends Hilt_AdvertisingTroubleshootingFlowFragment
{
    public static AdvertisingTroubleshootingFlowFragment buildFragment(@NonNull PageConfig pageConfig)
    {
        AdvertisingTroubleshootingFlowFragment bondedDeviceInstructionsFragment = new AdvertisingTroubleshootingFlowFragment();
        Bundle bundle = new Bundle();
        // The "page_config" key must match the one onCreateView reads back. Bundle storage is what
        // lets the config survive the fragment being recreated.
        bundle.putSerializable("page_config", pageConfig);
        bondedDeviceInstructionsFragment.setArguments(bundle);
        return bondedDeviceInstructionsFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        Bundle bundle = getArguments();

        if (bundle != null) {
            PageConfig pageConfig = (PageConfig) bundle.getSerializable("page_config");

            if (pageConfig != null && pageConfig.getHeaderRes() == 0 && pageConfig.getVideoRes() > 0) {
                return super.onCreateView(inflater, container, savedInstanceState);
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        animateVideoRes();
    }

    public void animateVideoRes()
    {
        // Only ids above 0 count as a video. A value of 0 means the page has no video, so nothing
        // is looked up or started.
        int videoRes = pageConfig.getVideoRes();

        if (videoRes > 0) {
            ScaledVideoView videoView = headerLayout.findViewById(R.id.video_view);
            View placeholderView = headerLayout.findViewById(R.id.video_placeholder);

            // The lookups can return null when the header layout has no video view, and in that
            // case video setup is skipped.
            if (videoView != null) {
                videoView.setVideoPath("android.resource://" + requireContext().getPackageName() + "/" + videoRes);
                videoView.setShouldRequestAudioFocus(false);
                videoView.start();
                // Once the player is prepared, this listens for the rendering-start info event and
                // hides the placeholder then. Returning true marks that event as handled; every
                // other event returns false.
                videoView.setOnPreparedListener(mp -> mp.setOnInfoListener((mp1, what, extra) ->
                {
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        placeholderView.setVisibility(View.GONE);
                        return true;
                    }
                    return false;
                }));
                // Seeking back to 0 and restarting on completion makes the video loop for as long
                // as the view lives.
                videoView.setOnCompletionListener(mp ->
                {
                    videoView.seekTo(0);
                    videoView.start();
                });
            }
        }
    }
}

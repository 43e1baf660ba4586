/*
 * Shows one page of the sound-transfer tips. On the page without a header image, it also fills in
 * the product's group name, thumbnail and title. buildFragment packs the page config and the
 * product into the arguments, and onViewCreated reads the product back after the base class has
 * set up the view.
 */
package com.tellalin.corporation.bosesleep.screens.sound.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.content.product.ProductPreview;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.web.ImageLoader;
import com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.PageConfig;

import dagger.hilt.android.AndroidEntryPoint;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import timber.log.Timber;

@AndroidEntryPoint
public class SoundTransferInfoFlowFragment extends Hilt_SoundTransferInfoFlowFragment {

    /**
     * Argument key for the product, kept separate from the page_config key that holds the page
     * config.
     */
    private static final String EXTRA_SOUND_INFO = "extra_product_info";

    @Inject
    UrlProvider urlProvider;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    ImageLoader imageLoader;

    /**
     * The page config goes under page_config and the product under EXTRA_SOUND_INFO, and both are
     * stored as Serializable values in the Bundle.
     */
    public static SoundTransferInfoFlowFragment buildFragment(PageConfig pageConfig, ProductPreview soundInformation) {
        SoundTransferInfoFlowFragment soundInfoFragment = new SoundTransferInfoFlowFragment();
        Bundle args = new Bundle();
        args.putSerializable("page_config", pageConfig);
        args.putSerializable(EXTRA_SOUND_INFO, soundInformation);
        soundInfoFragment.setArguments(args);
        return soundInfoFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs the base view setup first, before pageConfig is read for the header check below.
        super.onViewCreated(view, savedInstanceState);
        ProductPreview soundInfo = getArguments() != null ?
                (ProductPreview) getArguments().getSerializable(EXTRA_SOUND_INFO) : null;
        // Only a page whose header resource is 0, which is the closing page in
        // SoundTransferInfoFlow, gets the product details; the tip pages keep their layout as
        // inflated.
        if (pageConfig.getHeaderRes() == 0 && getArguments() != null) {
            if (soundInfo == null) {
                // With no product here, or with no usable image URL below, the method returns
                // before touching any view, so the type and name texts also stay as inflated.
                return;
            }
            // The injected UrlProvider turns the product's image URL into an encoded thumbnail
            // URL.
            String imageUrl = urlProvider.getThumborThumbnailImageEncodedUrl(soundInfo.getImageUrl());
            if (imageUrl == null || TextUtils.isEmpty(imageUrl)) {
                Timber.d("imageUrl is null or empty");
                return;
            }
            String soundName = soundInfo.getTitle();

            TextView soundInfoType = view.findViewById(R.id.sound_info_type);
            soundInfoType.setText(getString(soundInfo.getGroupNameRes()));
            CircleImageView circularImage = view.findViewById(R.id.sound_info_circular_image);
            imageLoader.load(circularImage, imageUrl,
                    null, null, null, false, false);
            TextView soundInfoSoundName = view.findViewById(R.id.sound_info_sound_name);
            soundInfoSoundName.setText(soundName);
        }
    }
}

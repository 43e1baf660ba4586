/*
 * Base page of a swipe flow. It inflates a shared page layout and reads a serialized PageConfig
 * from its arguments to fill the title, body, toolbar, bottom button, bottom link and header. Each
 * control's click is forwarded to a Listener, which SwipeFlowAdapter sets through setListener when
 * it creates the page, and every click handler checks that listener for null. The view binding
 * exists only between onCreateView and onDestroyView, so the setup helpers must run while the view
 * exists.
 */
package com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.tellalin.corporation.bosesleep.util.ToolbarParams;
import com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.ButtonParams;
import com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.LinkParams;
import com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.PageConfig;
import com.tellalin.corporation.hypno.databinding.FragmentSwipeBinding;

import timber.log.Timber;

public abstract class SwipeFlowFragment extends Fragment {

    /**
     * Argument key under which the page's PageConfig is stored; onViewCreated reads it with
     * getSerializable.
     */
    protected static final String PAGE_CONFIG = "page_config";

    protected PageConfig pageConfig;

    protected SwipeFlowFragment.Listener listener;

    protected ViewGroup headerLayout;

    /**
     * Valid only between onCreateView and onDestroyView; it is nulled afterwards so the destroyed
     * view hierarchy is not kept.
     */
    private FragmentSwipeBinding binding;

    /**
     * Callbacks for the page's four controls; SwipeFlowActivity implements them to move through
     * the pager or leave the flow.
     */
    public interface Listener {
        void onBackButtonClick();
        void onBottomButtonClick(ToolbarParams toolbarParams);
        void onBottomLinkClick();
        void onCloseButtonClick();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSwipeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headerLayout = binding.swipeFragmentHeaderContent;

        // Without arguments, or without a config under the key, the page keeps the layout
        // defaults, but the click handlers below are still attached.
        Bundle args = getArguments();
        if (args != null) {
            pageConfig = (PageConfig) args.getSerializable(PAGE_CONFIG);
            if (pageConfig != null) {
                binding.swipeFragmentHeaderText.setText(pageConfig.getTitleRes());
                binding.swipeFragmentBodyText.setText(pageConfig.getBodyRes());
                setupToolbar(pageConfig.getToolbarParams());
                setupBottomButton(pageConfig.getSwipeFlowButtonParams(), view.getContext());
                setupBottomLink(pageConfig.getSwipeFlowLinkParams(), view.getContext());
                // The header is filled last, and the config adds its own views into the header
                // container.
                pageConfig.inflateHeader(headerLayout);
            } else {
                Timber.e("failed to find a page config");
            }
        }

        binding.swipeFragmentBottomLink.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBottomLinkClick();
            }
        });

        binding.swipeFragmentBottomButton.setOnClickListener(v -> {
            if (listener != null) {
                // Passes the config's toolbar params, or null when no config was found, so the
                // listener must accept null.
                listener.onBottomButtonClick(pageConfig != null ? pageConfig.getToolbarParams() : null);
            }
        });

        binding.swipeFragmentBackButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBackButtonClick();
            }
        });

        binding.swipeFragmentCloseButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCloseButtonClick();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void setListener(SwipeFlowFragment.Listener listener) {
        this.listener = listener;
    }

    /**
     * Shows the toolbar only for non-null params, and a title id of 0 hides the title. Back and
     * close buttons are only ever made visible here, so when a flag is false their visibility is
     * whatever the layout sets.
     */
    protected void setupToolbar(ToolbarParams toolbarParams) {
        if (toolbarParams != null) {
            this.binding.swipeFragmentToolbar.setVisibility(View.VISIBLE);
            binding.swipeFragmentToolbar.setBackgroundResource(toolbarParams.getBackgroundId());
            if (toolbarParams.getTitleId().intValue() == 0) {
                binding.swipeFragmentToolbarTitle.setVisibility(View.GONE);
            } else {
                binding.swipeFragmentToolbarTitle.setText(toolbarParams.getTitleId().intValue());
                binding.swipeFragmentToolbarTitle.setVisibility(View.VISIBLE);
            }
            if (toolbarParams.getShowBackButton()) {
                this.binding.swipeFragmentBackButton.setVisibility(View.VISIBLE);
            }
            if (toolbarParams.getShowCloseButton()) {
                this.binding.swipeFragmentCloseButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The argument is only checked for null, and the values applied are re-read from pageConfig,
     * so this must run after pageConfig is assigned. Text is always applied, while a zero
     * background or text color keeps the layout's styling.
     */
    protected void setupBottomButton(ButtonParams buttonParams, Context context) {
        if(buttonParams != null) {
            ButtonParams currentButtonParams = this.pageConfig.getSwipeFlowButtonParams();
            if (currentButtonParams != null) {
                this.binding.swipeFragmentBottomButton.setText(currentButtonParams.getButtonText());

                if (currentButtonParams.getButtonBackground() != 0) {
                    this.binding.swipeFragmentBottomButton.setBackgroundResource(
                            currentButtonParams.getButtonBackground());
                }

                // The stored value is a color resource id, resolved through ContextCompat before
                // setTextColor.
                if (currentButtonParams.getButtonTextColor() != 0) {
                    this.binding.swipeFragmentBottomButton.setTextColor(
                            ContextCompat.getColor(context, currentButtonParams.getButtonTextColor()));
                }
            }
        }
    }

    /**
     * Any non-null params make the link visible and enabled even when both values are zero, in
     * which case the layout's text and color stay. Null hides and disables the link, so its click
     * listener cannot fire.
     */
    protected void setupBottomLink(LinkParams linkParams, Context context) {
        if(linkParams != null) {
            LinkParams currentLinkParams = this.pageConfig.getSwipeFlowLinkParams();
            if(currentLinkParams != null) {
                if (currentLinkParams.getLinkText() != 0) {
                    this.binding.swipeFragmentBottomLink.setText(currentLinkParams.getLinkText());
                }

                if (currentLinkParams.getLinkTextColor() != 0) {
                    this.binding.swipeFragmentBottomLink.setTextColor(
                            ContextCompat.getColor(context, currentLinkParams.getLinkTextColor()));
                }
            }
            this.binding.swipeFragmentBottomLink.setVisibility(View.VISIBLE);
            this.binding.swipeFragmentBottomLink.setEnabled(true);
        } else {
            this.binding.swipeFragmentBottomLink.setVisibility(View.GONE);
            this.binding.swipeFragmentBottomLink.setEnabled(false);
        }
    }
}

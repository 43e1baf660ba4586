/*
 * Describes the five pages of a swipe-through troubleshooting guide as an enum of PageConfig
 * entries. getPageConfigs exposes them to the Flow machinery in declaration order, and each
 * constant supplies header, title, body, optional video, link, toolbar and button settings. Most
 * pages share the same toolbar and secondary "next" button. The last page uses primary styling,
 * and one page shows a video whose resource depends on the night mode. inflateHeader builds the
 * header view for a page inside a given parent.
 */
package com.tellalin.corporation.bosesleep.screens.search.troubleshooting;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.util.ToolbarParams;
import com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.ButtonParams;
import com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.Flow;
import com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.LinkParams;
import com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.PageConfig;

import java.util.Arrays;
import java.util.List;

public class AdvertisingTroubleshootingFlow extends Flow {

  /**
   * values() returns a fresh array each call, and Arrays.asList wraps it in a fixed-size list. The
   * pages' order is therefore the enum's declaration order, and reordering the constants reorders
   * the flow.
   */
  @Override
  public List<PageConfig> getPageConfigs() {
    return Arrays.asList(
      AdvertisingTroubleshootingScreen.values()
    );
  }

  public enum AdvertisingTroubleshootingScreen implements PageConfig {
    /**
     * Uses the five-argument constructor, so its link params are null and its video resource is 0.
     */
    POWERED_ON(R.drawable.powered_on_header, R.string.powered_on_title, R.string.powered_on_content,
      new ToolbarParams(
        false,
        true,
        0,
        0),
      new ButtonParams(
        R.color.secondary_button_text,
        R.string.next,
        R.drawable.background_secondary_btn)),

    /**
     * Header resource 0 means inflateHeader leaves the header image untouched for this page. The
     * video passed here is stored but never returned, because this constant overrides getVideoRes.
     */
    BUD_PLACEMENT(0, R.string.bud_placement_title, R.string.bud_placement_content,
      new ToolbarParams(
        false,
        true,
        0,
        0),
      new ButtonParams(
        R.color.secondary_button_text,
        R.string.next,
        R.drawable.background_secondary_btn),
      null,
      R.raw.case_info_charging_sleepbuds_day) {
      // Picks the day or night video to match the current theme
      @Override
      public int getVideoRes() {
        // Any mode other than MODE_NIGHT_NO, including follow-system or unspecified, selects the
        // night video.
        return AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO ?
          R.raw.case_info_charging_sleepbuds_day :
          R.raw.case_info_charging_sleepbuds_night;
      }
    },

    BLUETOOTH_UNPAIRING(R.drawable.bluetooth_header, R.string.bluetooth_unpair_title, R.string.bluetooth_unpair_content,
      new ToolbarParams(
        false,
        true,
        0,
        0),
      new ButtonParams(
        R.color.secondary_button_text,
        R.string.next,
        R.drawable.background_secondary_btn)),

    AIRPLANE_MODE(R.drawable.airplane_mode_header, R.string.airplane_mode_title, R.string.airplane_mode_content,
      new ToolbarParams(
        false,
        true,
        0,
        0),
      new ButtonParams(
        R.color.secondary_button_text,
        R.string.next,
        R.drawable.background_secondary_btn)),

    /**
     * The final page switches to the primary button colours and background and to the gotIt label,
     * where the earlier pages show "next".
     */
    CHECK_UPDATES(R.drawable.update_check_header, R.string.check_for_updates_title, R.string.check_for_updates_content,
      new ToolbarParams(
        false,
        true,
        0,
        0),
      new ButtonParams(
        R.color.primary_button_text,
        R.string.gotIt,
        R.drawable.background_primary_btn));


    /**
     * A value of 0 means no header image. inflateHeader checks for that value before setting the
     * image.
     */
    private int headerRes;
    private int titleRes;
    private int bodyRes;
    /**
     * A value of 0 is the default set by the short constructor.
     */
    private int videoRes;
    private ToolbarParams toolbarParams;
    private ButtonParams buttonParams;
    private LinkParams linkParams;


    /**
     * Short form for pages without a link or video. It sets linkParams to null and videoRes to 0.
     */
    AdvertisingTroubleshootingScreen(int headerRes, int titleRes, int bodyRes,
                                     ToolbarParams toolbarParams,
                                     ButtonParams buttonParams) {
      this.headerRes = headerRes;
      this.titleRes = titleRes;
      this.bodyRes = bodyRes;
      this.toolbarParams = toolbarParams;
      this.buttonParams = buttonParams;
      this.linkParams = null;
      this.videoRes = 0;
    }

    /**
     * Full form. BUD_PLACEMENT is the only constant that uses it.
     */
    AdvertisingTroubleshootingScreen(int headerRes, int titleRes, int bodyRes,
                                     ToolbarParams toolbarParams,
                                     ButtonParams buttonParams,
                                     LinkParams linkParams,
                                     int videoRes) {
      this.headerRes = headerRes;
      this.titleRes = titleRes;
      this.bodyRes = bodyRes;
      this.toolbarParams = toolbarParams;
      this.buttonParams = buttonParams;
      this.linkParams = linkParams;
      this.videoRes = videoRes;
    }

    @Override
    public void inflateHeader(ViewGroup parent) {
      // Passing a parent attaches the inflated layout to it, so the header view ends up as a child
      // of parent.
      LayoutInflater.from(parent.getContext())
        .inflate(R.layout.content_advertising_troubleshooting_default, parent);

      // Pages with headerRes 0 keep the layout's default image view as it is.
      if (headerRes != 0) {
        // Searches the whole parent tree. If the parent already holds an earlier header with the
        // same id, the first match found is the one that is changed.
        ImageView headerImageView = parent.findViewById(R.id.advertising_troubleshooting_header_image);
        headerImageView.setBackgroundResource(headerRes);
      }
    }

    @Override
    public int getHeaderRes() {
      return headerRes;
    }

    @Override
    public int getTitleRes() {
      return titleRes;
    }

    @Override
    public int getBodyRes() {
      return bodyRes;
    }

    @Override
    public int getVideoRes() {
      return videoRes;
    }

    @Override
    public LinkParams getSwipeFlowLinkParams() {
      // May return null, which it does for every page built with the short constructor.
      return linkParams;
    }

    @Override
    public ToolbarParams getToolbarParams() {
      return toolbarParams;
    }

    @Override
    public ButtonParams getSwipeFlowButtonParams() {
      return buttonParams;
    }
  }
}

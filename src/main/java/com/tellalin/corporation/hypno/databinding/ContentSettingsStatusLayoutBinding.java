/*
 * Holds the status text view of a settings status layout and a nested
 * ContentFirmwareUpdateWithTextIndicatorBinding for its update banner. The layout is inflated into
 * a required parent that becomes the root. bind finds the status text, then finds the banner view
 * and delegates to the nested binding's bind, so a missing banner child fails with that inner
 * binding's error.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ContentSettingsStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView settingsStatusText;

  /**
   * Built by binding the update_banner view, so its fields reach the banner's progress, text and
   * button views.
   */
  @NonNull
  public final ContentFirmwareUpdateWithTextIndicatorBinding updateBanner;

  private ContentSettingsStatusLayoutBinding(@NonNull View rootView,
      @NonNull TextView settingsStatusText,
      @NonNull ContentFirmwareUpdateWithTextIndicatorBinding updateBanner) {
    this.rootView = rootView;
    this.settingsStatusText = settingsStatusText;
    this.updateBanner = updateBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSettingsStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.content_settings_status_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ContentSettingsStatusLayoutBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.settings_status_text;
      TextView settingsStatusText = rootView.findViewById(id);
      if (settingsStatusText == null) {
        break missingId;
      }

      id = R.id.update_banner;
      // Fetched as a plain View because the nested bind does its own child lookups and the
      // ConstraintLayout cast.
      View updateBanner = rootView.findViewById(id);
      if (updateBanner == null) {
        break missingId;
      }
      // An exception here comes from the nested bind and names an id inside the banner, not
      // update_banner itself.
      ContentFirmwareUpdateWithTextIndicatorBinding binding_updateBanner = ContentFirmwareUpdateWithTextIndicatorBinding.bind(updateBanner);

      return new ContentSettingsStatusLayoutBinding(rootView, settingsStatusText,
          binding_updateBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

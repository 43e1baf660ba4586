/*
 * Turns the about-screen layout into a holder of typed references to its RelativeLayout root and
 * 17 child views, so callers read fields instead of repeating lookups. Either inflate overload
 * builds the tree from R.layout.activity_about and hands its root to bind. bind finds every
 * required child by id in a fixed order, then either constructs the holder or throws, naming the
 * first id it could not find. Instances keep no state beyond these final references.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

/**
 * Only bind can create an instance because the constructor is private, so a holder never exists
 * with a missing child. The references are final and are not refreshed if the tree changes after
 * binding.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutAppVersion;

  @NonNull
  public final TextView aboutAppVersionTitle;

  @NonNull
  public final ImageView aboutConnectLogo;

  /**
   * The six divider fields are typed as plain View, so only generic View operations are available
   * on them without a cast.
   */
  @NonNull
  public final View aboutDividerItemDebug;

  @NonNull
  public final View aboutDividerItemFeedback;

  @NonNull
  public final View aboutDividerItemLegal;

  @NonNull
  public final View aboutDividerItemPrivacyPolicy;

  @NonNull
  public final View aboutDividerItemRate;

  @NonNull
  public final View aboutDividerTop;

  /**
   * The seven item fields are FrameLayout containers. Nothing here attaches click handling to
   * them, so any behaviour is set up by the caller.
   */
  @NonNull
  public final FrameLayout aboutItemBoseWebsite;

  @NonNull
  public final FrameLayout aboutItemDebug;

  @NonNull
  public final FrameLayout aboutItemFeedback;

  @NonNull
  public final FrameLayout aboutItemLegal;

  @NonNull
  public final FrameLayout aboutItemPrivacyPolicy;

  @NonNull
  public final FrameLayout aboutItemProductSupport;

  @NonNull
  public final FrameLayout aboutItemRate;

  @NonNull
  public final TextView appName;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutAppVersion,
      @NonNull TextView aboutAppVersionTitle, @NonNull ImageView aboutConnectLogo,
      @NonNull View aboutDividerItemDebug, @NonNull View aboutDividerItemFeedback,
      @NonNull View aboutDividerItemLegal, @NonNull View aboutDividerItemPrivacyPolicy,
      @NonNull View aboutDividerItemRate, @NonNull View aboutDividerTop,
      @NonNull FrameLayout aboutItemBoseWebsite, @NonNull FrameLayout aboutItemDebug,
      @NonNull FrameLayout aboutItemFeedback, @NonNull FrameLayout aboutItemLegal,
      @NonNull FrameLayout aboutItemPrivacyPolicy, @NonNull FrameLayout aboutItemProductSupport,
      @NonNull FrameLayout aboutItemRate, @NonNull TextView appName) {
    this.rootView = rootView;
    this.aboutAppVersion = aboutAppVersion;
    this.aboutAppVersionTitle = aboutAppVersionTitle;
    this.aboutConnectLogo = aboutConnectLogo;
    this.aboutDividerItemDebug = aboutDividerItemDebug;
    this.aboutDividerItemFeedback = aboutDividerItemFeedback;
    this.aboutDividerItemLegal = aboutDividerItemLegal;
    this.aboutDividerItemPrivacyPolicy = aboutDividerItemPrivacyPolicy;
    this.aboutDividerItemRate = aboutDividerItemRate;
    this.aboutDividerTop = aboutDividerTop;
    this.aboutItemBoseWebsite = aboutItemBoseWebsite;
    this.aboutItemDebug = aboutItemDebug;
    this.aboutItemFeedback = aboutItemFeedback;
    this.aboutItemLegal = aboutItemLegal;
    this.aboutItemPrivacyPolicy = aboutItemPrivacyPolicy;
    this.aboutItemProductSupport = aboutItemProductSupport;
    this.aboutItemRate = aboutItemRate;
    this.appName = appName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the root without parent layout params and
    // returns it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent here only supplies layout params for
    // the root. Attaching happens by hand just below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // attachToParent set to true needs a non-null parent, otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A break from any check skips the return and lands on the throw below, with id still holding
    // the failing lookup. Example: if about_app_version and about_app_version_title resolve but
    // about_connect_logo does not, the third check breaks with id equal to
    // R.id.about_connect_logo.
    missingId: {
      id = R.id.about_app_version;
      // findViewById searches rootView and all its descendants, so the view may sit at any depth.
      // The assignment casts to TextView and throws ClassCastException if the id belongs to a view
      // of another type.
      TextView aboutAppVersion = rootView.findViewById(id);
      if (aboutAppVersion == null) {
        break missingId;
      }

      id = R.id.about_app_version_title;
      TextView aboutAppVersionTitle = rootView.findViewById(id);
      if (aboutAppVersionTitle == null) {
        break missingId;
      }

      id = R.id.about_connect_logo;
      ImageView aboutConnectLogo = rootView.findViewById(id);
      if (aboutConnectLogo == null) {
        break missingId;
      }

      id = R.id.about_divider_item_debug;
      View aboutDividerItemDebug = rootView.findViewById(id);
      if (aboutDividerItemDebug == null) {
        break missingId;
      }

      id = R.id.about_divider_item_feedback;
      View aboutDividerItemFeedback = rootView.findViewById(id);
      if (aboutDividerItemFeedback == null) {
        break missingId;
      }

      id = R.id.about_divider_item_legal;
      View aboutDividerItemLegal = rootView.findViewById(id);
      if (aboutDividerItemLegal == null) {
        break missingId;
      }

      id = R.id.about_divider_item_privacy_policy;
      View aboutDividerItemPrivacyPolicy = rootView.findViewById(id);
      if (aboutDividerItemPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.about_divider_item_rate;
      View aboutDividerItemRate = rootView.findViewById(id);
      if (aboutDividerItemRate == null) {
        break missingId;
      }

      id = R.id.about_divider_top;
      View aboutDividerTop = rootView.findViewById(id);
      if (aboutDividerTop == null) {
        break missingId;
      }

      id = R.id.about_item_bose_website;
      FrameLayout aboutItemBoseWebsite = rootView.findViewById(id);
      if (aboutItemBoseWebsite == null) {
        break missingId;
      }

      id = R.id.about_item_debug;
      FrameLayout aboutItemDebug = rootView.findViewById(id);
      if (aboutItemDebug == null) {
        break missingId;
      }

      id = R.id.about_item_feedback;
      FrameLayout aboutItemFeedback = rootView.findViewById(id);
      if (aboutItemFeedback == null) {
        break missingId;
      }

      id = R.id.about_item_legal;
      FrameLayout aboutItemLegal = rootView.findViewById(id);
      if (aboutItemLegal == null) {
        break missingId;
      }

      id = R.id.about_item_privacy_policy;
      FrameLayout aboutItemPrivacyPolicy = rootView.findViewById(id);
      if (aboutItemPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.about_item_product_support;
      FrameLayout aboutItemProductSupport = rootView.findViewById(id);
      if (aboutItemProductSupport == null) {
        break missingId;
      }

      id = R.id.about_item_rate;
      FrameLayout aboutItemRate = rootView.findViewById(id);
      if (aboutItemRate == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeed. The cast then throws ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new ActivityAboutBinding((RelativeLayout) rootView, aboutAppVersion,
          aboutAppVersionTitle, aboutConnectLogo, aboutDividerItemDebug, aboutDividerItemFeedback,
          aboutDividerItemLegal, aboutDividerItemPrivacyPolicy, aboutDividerItemRate,
          aboutDividerTop, aboutItemBoseWebsite, aboutItemDebug, aboutItemFeedback, aboutItemLegal,
          aboutItemPrivacyPolicy, aboutItemProductSupport, aboutItemRate, appName);
    }
    // getResourceName returns the package:type/entry form, so the example above reports a name
    // ending in id/about_connect_logo. Only the first missing view is reported, since later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

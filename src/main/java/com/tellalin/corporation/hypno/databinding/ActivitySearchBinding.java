/*
 * Binds the activity_search layout into a parent the caller supplies, rather than to a root of its
 * own: inflate adds the layout's views to parent, and bind then uses parent itself as the root.
 * bind finds eight required views directly. It also finds search_screen, which it wraps in a
 * nested ActivitySearchScreenBinding before continuing with the remaining ids. Lookups follow
 * alphabetical field order and stop at the first absent id, which is reported by resource name in
 * a NullPointerException.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.widget.SnappyRecyclerView;
import com.tellalin.corporation.hypno.R;

import java.util.Objects;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view bind was given; after inflate that is the
   * caller's parent, not a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bottomBanner;

  @NonNull
  public final Button carouselActionButton;

  @NonNull
  public final TextView carouselHeadphoneName;

  @NonNull
  public final TextView currentIndexText;

  @NonNull
  public final SnappyRecyclerView deviceList;

  @NonNull
  public final LinearLayout dotsContainer;

  /**
   * Holds the binding built from the search_screen view, not the view itself.
   */
  @NonNull
  public final ActivitySearchScreenBinding searchScreen;

  @NonNull
  public final LinearLayout textIndexContainer;

  @NonNull
  public final TextView totalIndexText;

  private ActivitySearchBinding(@NonNull View rootView, @NonNull TextView bottomBanner,
      @NonNull Button carouselActionButton, @NonNull TextView carouselHeadphoneName,
      @NonNull TextView currentIndexText, @NonNull SnappyRecyclerView deviceList,
      @NonNull LinearLayout dotsContainer, @NonNull ActivitySearchScreenBinding searchScreen,
      @NonNull LinearLayout textIndexContainer, @NonNull TextView totalIndexText) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
    this.carouselActionButton = carouselActionButton;
    this.carouselHeadphoneName = carouselHeadphoneName;
    this.currentIndexText = currentIndexText;
    this.deviceList = deviceList;
    this.dotsContainer = dotsContainer;
    this.searchScreen = searchScreen;
    this.textIndexContainer = textIndexContainer;
    this.totalIndexText = totalIndexText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument or attach-flag form: parent is required and always receives the
   * inflated views.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent at once.
    // bind then searches all of parent's descendants, so a view elsewhere under parent with one of
    // these ids can be found instead.
    inflater.inflate(R.layout.activity_search, parent);
    return bind(parent);
  }

  /**
   * Unlike the other bindings, rootView is never cast, so a view of any class that holds the nine
   * ids can be bound.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.bottom_banner;
      TextView bottomBanner = rootView.findViewById(id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.carousel_action_button;
      Button carouselActionButton = rootView.findViewById(id);
      if (carouselActionButton == null) {
        break missingId;
      }

      id = R.id.carousel_headphone_name;
      TextView carouselHeadphoneName = rootView.findViewById(id);
      if (carouselHeadphoneName == null) {
        break missingId;
      }

      id = R.id.current_index_text;
      TextView currentIndexText = rootView.findViewById(id);
      if (currentIndexText == null) {
        break missingId;
      }

      id = R.id.device_list;
      SnappyRecyclerView deviceList = rootView.findViewById(id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.dots_container;
      LinearLayout dotsContainer = rootView.findViewById(id);
      if (dotsContainer == null) {
        break missingId;
      }

      id = R.id.search_screen;
      View searchScreen = rootView.findViewById(id);
      if (searchScreen == null) {
        break missingId;
      }
      // Built as soon as search_screen is found, before text_index_container and total_index_text
      // are checked, so anything the nested bind throws surfaces ahead of a missing-id error for
      // those two.
      ActivitySearchScreenBinding binding_searchScreen = ActivitySearchScreenBinding.bind(searchScreen);

      id = R.id.text_index_container;
      LinearLayout textIndexContainer = rootView.findViewById(id);
      if (textIndexContainer == null) {
        break missingId;
      }

      id = R.id.total_index_text;
      TextView totalIndexText = rootView.findViewById(id);
      if (totalIndexText == null) {
        break missingId;
      }

      return new ActivitySearchBinding(rootView, bottomBanner, carouselActionButton,
          carouselHeadphoneName, currentIndexText, deviceList, dotsContainer, binding_searchScreen,
          textIndexContainer, totalIndexText);
    }
    // Names only the first absent id. For example, with dots_container missing, the message ends
    // in id/dots_container even if later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the activity_onboarding layout, holding its ConstraintLayout root plus the
 * cancel button, spring dots indicator and ViewPager2. inflate creates the tree and delegates to
 * bind, which looks up each required view by id in a fixed order and throws as soon as one is
 * absent.
 */
package com.tellalin.bosesleep.sleepplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tellalin.bosesleep.sleepplan.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class ActivityOnboardingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton cancelButton;

  public final SpringDotsIndicator dotsIndicator;

  public final ViewPager2 viewPager;

  private ActivityOnboardingBinding(ConstraintLayout rootView,
      ImageButton cancelButton, SpringDotsIndicator dotsIndicator,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dotsIndicator = dotsIndicator;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the XML root's layout_ attributes are not turned into layout params.
   */
  public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOnboardingBinding bind(View rootView) {
    // id is assigned before each lookup, so after a break it holds the id that was missing; the
    // block is left at the first absent view, and later ids are not checked.
    int id;
    missingId: {
      id = R.id.cancel_button;
      ImageButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      SpringDotsIndicator dotsIndicator = rootView.findViewById(id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, cancelButton, dotsIndicator,
          viewPager);
    }
    // Turns the numeric id into its resource name, in the form package:id/view_pager, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

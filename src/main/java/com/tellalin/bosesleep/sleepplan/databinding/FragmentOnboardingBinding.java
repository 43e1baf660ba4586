/*
 * Wraps the onboarding layout, whose root is a ScrollView, and exposes its demo image, start
 * button, text and title as non-null fields. Callers either use one of the two inflate methods,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks up each
 * child by id in a fixed order and fails on the first one that is absent, so a constructed
 * instance never holds a null view.
 */
package com.tellalin.bosesleep.sleepplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellalin.bosesleep.common.widgets.ThrottledButton;
import com.tellalin.bosesleep.sleepplan.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; bind casts the view it receives to ScrollView, so a
   * layout with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView demoImage;

  @NonNull
  public final ThrottledButton getStartedBtn;

  @NonNull
  public final TextView onboardingText;

  @NonNull
  public final TextView onboardingTitle;

  private FragmentOnboardingBinding(@NonNull ScrollView rootView, @NonNull ImageView demoImage,
      @NonNull ThrottledButton getStartedBtn, @NonNull TextView onboardingText,
      @NonNull TextView onboardingTitle) {
    this.rootView = rootView;
    this.demoImage = demoImage;
    this.getStartedBtn = getStartedBtn;
    this.onboardingText = onboardingText;
    this.onboardingTitle = onboardingTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here on purpose: with true, LayoutInflater returns the parent rather than
    // the inflated root, and bind needs the layout's own root. The parent still supplies layout
    // params, and addView below does the attaching. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any break in this labeled block skips the return and falls through to the exception below.
    // Example: if demo_image is found but get_started_btn is not, id still holds
    // R.id.get_started_btn and the message names that resource.
    missingId: {
      id = R.id.demo_image;
      ImageView demoImage = rootView.findViewById(id);
      if (demoImage == null) {
        break missingId;
      }

      id = R.id.get_started_btn;
      ThrottledButton getStartedBtn = rootView.findViewById(id);
      if (getStartedBtn == null) {
        break missingId;
      }

      id = R.id.onboarding_text;
      TextView onboardingText = rootView.findViewById(id);
      if (onboardingText == null) {
        break missingId;
      }

      id = R.id.onboarding_title;
      TextView onboardingTitle = rootView.findViewById(id);
      if (onboardingTitle == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed.
      return new FragmentOnboardingBinding((ScrollView) rootView, demoImage, getStartedBtn,
          onboardingText, onboardingTitle);
    }
    // getResourceName returns the full name in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

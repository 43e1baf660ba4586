/*
 * Binds the activity_safety layout, whose ConstraintLayout root must contain seven required views:
 * three Guideline helpers, two AppCompatButton views and two AppCompatTextView views. inflate
 * builds the layout and hands it to bind. bind checks the ids in alphabetical order of the field
 * names and throws NullPointerException naming the first absent one, so only a complete set
 * reaches the private constructor.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ActivitySafetyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline fields must resolve to ConstraintLayout Guideline views, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatButton learnMoreButton;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final AppCompatTextView pageLabel;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ActivitySafetyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull Guideline guideline,
      @NonNull AppCompatButton learnMoreButton, @NonNull AppCompatButton nextButton,
      @NonNull AppCompatTextView pageLabel, @NonNull Guideline startGuideline,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.guideline = guideline;
    this.learnMoreButton = learnMoreButton;
    this.nextButton = nextButton;
    this.pageLabel = pageLabel;
    this.startGuideline = startGuideline;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred: inflation uses parent only for layout parameters and addView attaches
    // afterwards, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use the exact resource names, which mix camelCase ids such as learnMoreButton with
   * snake_case ids such as end_guideline. Renaming either form in the layout makes bind fail at
   * that id.
   */
  @NonNull
  public static ActivitySafetyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.end_guideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      // The plain guideline id sits between end_guideline and learnMoreButton in the lookup order,
      // so a layout missing it reports guideline even if later ids are also absent.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.learnMoreButton;
      AppCompatButton learnMoreButton = rootView.findViewById(id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pageLabel;
      AppCompatTextView pageLabel = rootView.findViewById(id);
      if (pageLabel == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root class fails here with
      // ClassCastException after all seven lookups succeed.
      return new ActivitySafetyBinding((ConstraintLayout) rootView, endGuideline, guideline,
          learnMoreButton, nextButton, pageLabel, startGuideline, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the no_sounds_player layout, a ConstraintLayout root with two AppCompatTextViews and a
 * toolbar TextView. inflate builds the tree and passes its root to bind. bind resolves each child
 * by id and throws a NullPointerException naming the first one it cannot find. The noSoundsPlayer
 * field is not looked up; it is the root itself, so it and getRoot return the same object.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class NoSoundsPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView noSoundsContent;

  @NonNull
  public final AppCompatTextView noSoundsHeading;

  @NonNull
  public final ConstraintLayout noSoundsPlayer;

  @NonNull
  public final TextView toolbarText;

  private NoSoundsPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView noSoundsContent, @NonNull AppCompatTextView noSoundsHeading,
      @NonNull ConstraintLayout noSoundsPlayer, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.noSoundsContent = noSoundsContent;
    this.noSoundsHeading = noSoundsHeading;
    this.noSoundsPlayer = noSoundsPlayer;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSoundsPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoSoundsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent only supplies layout params. It is added
    // to parent afterwards only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.no_sounds_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoSoundsPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order is no_sounds_content, no_sounds_heading, toolbar_text. For example, if
      // heading and toolbar_text are both absent, the error names no_sounds_heading.
      AppCompatTextView noSoundsContent = rootView.findViewById(R.id.no_sounds_content);
      if (noSoundsContent == null) {
        id = R.id.no_sounds_content;
        break missingId;
      }

      AppCompatTextView noSoundsHeading = rootView.findViewById(R.id.no_sounds_heading);
      if (noSoundsHeading == null) {
        id = R.id.no_sounds_heading;
        break missingId;
      }

      // This is a cast of the root, not a search, so it cannot fail for a missing id. It only
      // fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout noSoundsPlayer = (ConstraintLayout) rootView;

      // This lookup comes after the root cast, so a non-ConstraintLayout root is reported before a
      // missing toolbar_text.
      TextView toolbarText = rootView.findViewById(R.id.toolbar_text);
      if (toolbarText == null) {
        id = R.id.toolbar_text;
        break missingId;
      }

      return new NoSoundsPlayerBinding((ConstraintLayout) rootView, noSoundsContent, noSoundsHeading,
          noSoundsPlayer, toolbarText);
    }
    // id is always assigned before any break, so it names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

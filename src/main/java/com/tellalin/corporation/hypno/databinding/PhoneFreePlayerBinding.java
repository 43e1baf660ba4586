/*
 * Binds the phone_free_player layout, a ConstraintLayout root holding a ThrottledButton with id
 * now_playing_disable_phone_free_mode. inflate creates the tree and passes its root to bind, which
 * finds the button and throws if it is absent. The player field is the root itself, so player,
 * rootView and getRoot are the same ConstraintLayout.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.bosesleep.common.widgets.ThrottledButton;
import com.tellalin.corporation.hypno.R;

public final class PhoneFreePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThrottledButton nowPlayingDisablePhoneFreeMode;

  @NonNull
  public final ConstraintLayout player;

  private PhoneFreePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThrottledButton nowPlayingDisablePhoneFreeMode,
      @NonNull ConstraintLayout player) {
    this.rootView = rootView;
    this.nowPlayingDisablePhoneFreeMode = nowPlayingDisablePhoneFreeMode;
    this.player = player;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneFreePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneFreePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false so parent can supply layout params. It is then
    // added only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.phone_free_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneFreePlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. A view with this id that is not a
      // ThrottledButton fails with ClassCastException on assignment.
      ThrottledButton nowPlayingDisablePhoneFreeMode = rootView.findViewById(R.id.now_playing_disable_phone_free_mode);
      if (nowPlayingDisablePhoneFreeMode == null) {
        id = R.id.now_playing_disable_phone_free_mode;
        break missingId;
      }

      // This is a cast of the root, not a lookup, so no id can be missing here. A root of another
      // class throws ClassCastException.
      ConstraintLayout player = (ConstraintLayout) rootView;

      // The root is passed twice, once as rootView and once as player, so both fields hold the
      // same reference.
      return new PhoneFreePlayerBinding((ConstraintLayout) rootView, nowPlayingDisablePhoneFreeMode,
          player);
    }
    // This line is reached only when the button lookup failed, since that is the only check in the
    // labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

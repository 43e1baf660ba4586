/*
 * Wraps the sound library welcome header layout, which exposes no child views, so the binding
 * holds only its root. inflate adds the layout's views into the caller's parent and binds the
 * parent. bind checks nothing but that the root is non-null.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class SoundLibraryWelcomeHeaderBinding implements ViewBinding {
  /**
   * The only state; after inflate it is the caller's parent, which getRoot returns.
   */
  @NonNull
  private final View rootView;

  private SoundLibraryWelcomeHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundLibraryWelcomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent and no result is kept, since no child needs to be looked up
    // afterwards.
    inflater.inflate(R.layout.sound_library_welcome_header, parent);
    return bind(parent);
  }

  @NonNull
  public static SoundLibraryWelcomeHeaderBinding bind(@NonNull View rootView) {
    // With no child IDs to resolve, this null check is the only failure bind can report, and its
    // message names the argument rather than a resource ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SoundLibraryWelcomeHeaderBinding(rootView);
  }
}

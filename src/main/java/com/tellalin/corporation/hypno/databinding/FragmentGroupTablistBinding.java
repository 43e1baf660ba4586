/*
 * Binds the fragment_group_tablist layout to a ViewPager2, a TabLayout and a plain view. The
 * inflate overloads create the root and hand it to bind. bind looks up all three by id and either
 * returns the binding or throws, naming the first one it did not find.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tellalin.corporation.hypno.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Only bind constructs this type, through the private constructor.
 */
public final class FragmentGroupTablistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 fragmentContainer;

  @NonNull
  public final TabLayout soundLibraryTabLayout;

  @NonNull
  public final View toolbarSpace;

  private FragmentGroupTablistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 fragmentContainer, @NonNull TabLayout soundLibraryTabLayout,
      @NonNull View toolbarSpace) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.soundLibraryTabLayout = soundLibraryTabLayout;
    this.toolbarSpace = toolbarSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupTablistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupTablistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on parent after
    // inflating with attachToRoot false.
    View root = inflater.inflate(R.layout.fragment_group_tablist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupTablistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id searched for, so a null lookup breaks out and reports that id.
    missingId: {
      id = R.id.fragment_container;
      // The assignment casts the found view to ViewPager2. A different class under this id throws
      // ClassCastException.
      ViewPager2 fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.sound_library_tab_layout;
      TabLayout soundLibraryTabLayout = rootView.findViewById(id);
      if (soundLibraryTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_space;
      View toolbarSpace = rootView.findViewById(id);
      if (toolbarSpace == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentGroupTablistBinding((ConstraintLayout) rootView, fragmentContainer,
          soundLibraryTabLayout, toolbarSpace);
    }
    // If the tab layout is missing, the message names sound_library_tab_layout, and toolbar_space
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout whose root is itself a RecyclerView and exposes it both as the root and as
 * sleepPlanContainer. inflate creates the view and hands it to bind, which needs no id lookups,
 * only a cast of the root.
 */
package com.tellalin.bosesleep.sleepplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellalin.bosesleep.sleepplan.R;

public final class GenericRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView sleepPlanContainer;

  private GenericRecyclerViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView sleepPlanContainer) {
    this.rootView = rootView;
    this.sleepPlanContainer = sleepPlanContainer;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.generic_recycler_view, parent, false);
    // Attaching is done here instead of through LayoutInflater, so the view handed to bind is the
    // RecyclerView and not the parent; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericRecyclerViewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so null is rejected explicitly, with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root view itself, so both fields refer to one object; a root of another
    // type fails this cast with ClassCastException.
    RecyclerView sleepPlanContainer = (RecyclerView) rootView;

    return new GenericRecyclerViewBinding((RecyclerView) rootView, sleepPlanContainer);
  }
}

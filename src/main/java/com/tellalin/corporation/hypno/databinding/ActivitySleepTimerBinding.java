/*
 * Binds the activity_sleep_timer layout into a parent supplied by the caller rather than into a
 * root of its own. inflate adds the layout's views straight into parent and then binds parent. As
 * a result, getRoot returns that parent, and sleepTimerRecycler is searched for anywhere in its
 * view tree.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

import java.util.Objects;

/** Allows access to the layout elements without findViewById(int) calls */
public final class ActivitySleepTimerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView sleepTimerRecycler;

  private ActivitySleepTimerBinding(@NonNull View rootView,
      @NonNull RecyclerView sleepTimerRecycler) {
    this.rootView = rootView;
    this.sleepTimerRecycler = sleepTimerRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepTimerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because it becomes the binding's root. A null parent fails here with
    // the message parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, because parent is non-null.
    inflater.inflate(R.layout.activity_sleep_timer, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivitySleepTimerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sleep_timer_recycler;
      RecyclerView sleepTimerRecycler = rootView.findViewById(id);
      if (sleepTimerRecycler == null) {
        break missingId;
      }

      // No cast is applied, so any View can serve as the root as long as it contains
      // sleep_timer_recycler.
      return new ActivitySleepTimerBinding(rootView, sleepTimerRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

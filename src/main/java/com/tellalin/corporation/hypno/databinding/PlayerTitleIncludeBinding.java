/*
 * Gives typed access to the six views of the player title layout so callers skip their own
 * lookups. inflate adds the layout's views directly into a parent the caller supplies, then passes
 * that parent to bind. bind finds each child by ID in a fixed order. It either returns a binding
 * with every field set or throws naming the first ID it could not find. Fields are final and set
 * once in the private constructor, so bind is the only way to build an instance.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.widget.SnappyRecyclerView;
import com.tellalin.corporation.hypno.R;

public final class PlayerTitleIncludeBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent rather than a
   * view created from the layout, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline nowPlayingGuideline;

  @NonNull
  public final TextView nowPlayingTimer;

  @NonNull
  public final TextView nowPlayingTitle;

  @NonNull
  public final ImageView showInfo;

  @NonNull
  public final SnappyRecyclerView soundRecycler;

  @NonNull
  public final TextView toolbarText;

  private PlayerTitleIncludeBinding(@NonNull View rootView, @NonNull Guideline nowPlayingGuideline,
      @NonNull TextView nowPlayingTimer, @NonNull TextView nowPlayingTitle,
      @NonNull ImageView showInfo, @NonNull SnappyRecyclerView soundRecycler,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.nowPlayingGuideline = nowPlayingGuideline;
    this.nowPlayingTimer = nowPlayingTimer;
    this.nowPlayingTitle = nowPlayingTitle;
    this.showInfo = showInfo;
    this.soundRecycler = soundRecycler;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerTitleIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because the layout's views are attached to it and it becomes the
    // binding's root; without it there would be nothing to attach to or search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind is then called
    // on parent instead of on the value inflate returns.
    inflater.inflate(R.layout.player_title_include, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayerTitleIncludeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each lookup, so a break leaves it holding the ID that failed;
    // the labeled block lets all six failure paths share the single throw below.
    missingId: {
      id = R.id.now_playing_guideline;
      Guideline nowPlayingGuideline = rootView.findViewById(R.id.now_playing_guideline);
      if (nowPlayingGuideline == null) {
        break missingId;
      }

      id = R.id.now_playing_timer;
      TextView nowPlayingTimer = rootView.findViewById(R.id.now_playing_timer);
      if (nowPlayingTimer == null) {
        break missingId;
      }

      id = R.id.now_playing_title;
      TextView nowPlayingTitle = rootView.findViewById(R.id.now_playing_title);
      if (nowPlayingTitle == null) {
        break missingId;
      }

      id = R.id.show_info;
      ImageView showInfo = rootView.findViewById(R.id.show_info);
      if (showInfo == null) {
        break missingId;
      }

      id = R.id.sound_recycler;
      SnappyRecyclerView soundRecycler = rootView.findViewById(R.id.sound_recycler);
      if (soundRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = rootView.findViewById(R.id.toolbar_text);
      if (toolbarText == null) {
        break missingId;
      }

      return new PlayerTitleIncludeBinding(rootView, nowPlayingGuideline, nowPlayingTimer,
          nowPlayingTitle, showInfo, soundRecycler, toolbarText);
    }
    // Only the first missing view is reported, because the lookups stop at the first break; e.g.
    // if now_playing_timer is absent, the guideline was found, the four later IDs are never
    // searched, and the message ends with the timer's full resource name in
    // package:id/now_playing_timer form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the playlist transfer screen, whose root is a
 * ConstraintLayout: guidelines, action buttons, left and right columns of request ID, sound and
 * status text, an image, a progress button and the sound name and type labels. Unlike the other
 * bindings here, inflate creates a detached root and attaches it only on request. bind is then run
 * on that root, not on the parent. bind resolves nineteen children by ID in a fixed order and
 * takes one more field straight from the root. It either returns a complete binding or throws
 * naming the first ID it could not find.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.widget.tumble.TumbleProgressBigButton;
import com.tellalin.corporation.hypno.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PlaylistTransferBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout rather than View so getRoot can return it without a cast; bind casts
   * the root it is given to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatButton loadPlaylist;

  @NonNull
  public final AppCompatButton playlistCancel;

  @NonNull
  public final TextView playlistLabel;

  @NonNull
  public final AppCompatButton playlistQuery;

  @NonNull
  public final AppCompatButton playlistQueue;

  @NonNull
  public final TextView playlistRequestIdLeft;

  @NonNull
  public final TextView playlistRequestIdRight;

  @NonNull
  public final TextView playlistSoundLeft;

  @NonNull
  public final TextView playlistSoundRight;

  @NonNull
  public final TextView playlistStatusLeft;

  @NonNull
  public final TextView playlistStatusRight;

  @NonNull
  public final CircleImageView playlistTransferImage;

  /**
   * The same object as rootView, not a separate child: bind assigns it from a cast of the root
   * instead of a lookup, so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout soundTransferLetsBeginContent;

  @NonNull
  public final TextView soundTransferSoundName;

  @NonNull
  public final TextView soundTransferSoundType;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatButton transferActionButton;

  @NonNull
  public final TumbleProgressBigButton tumbleProgressButton;

  private PlaylistTransferBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline endGuideline,
      @NonNull Guideline guideline, @NonNull AppCompatButton loadPlaylist,
      @NonNull AppCompatButton playlistCancel, @NonNull TextView playlistLabel,
      @NonNull AppCompatButton playlistQuery, @NonNull AppCompatButton playlistQueue,
      @NonNull TextView playlistRequestIdLeft, @NonNull TextView playlistRequestIdRight,
      @NonNull TextView playlistSoundLeft, @NonNull TextView playlistSoundRight,
      @NonNull TextView playlistStatusLeft, @NonNull TextView playlistStatusRight,
      @NonNull CircleImageView playlistTransferImage,
      @NonNull ConstraintLayout soundTransferLetsBeginContent,
      @NonNull TextView soundTransferSoundName, @NonNull TextView soundTransferSoundType,
      @NonNull Guideline startGuideline, @NonNull AppCompatButton transferActionButton,
      @NonNull TumbleProgressBigButton tumbleProgressButton) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.guideline = guideline;
    this.loadPlaylist = loadPlaylist;
    this.playlistCancel = playlistCancel;
    this.playlistLabel = playlistLabel;
    this.playlistQuery = playlistQuery;
    this.playlistQueue = playlistQueue;
    this.playlistRequestIdLeft = playlistRequestIdLeft;
    this.playlistRequestIdRight = playlistRequestIdRight;
    this.playlistSoundLeft = playlistSoundLeft;
    this.playlistSoundRight = playlistSoundRight;
    this.playlistStatusLeft = playlistStatusLeft;
    this.playlistStatusRight = playlistStatusRight;
    this.playlistTransferImage = playlistTransferImage;
    this.soundTransferLetsBeginContent = soundTransferLetsBeginContent;
    this.soundTransferSoundName = soundTransferSoundName;
    this.soundTransferSoundType = soundTransferSoundType;
    this.startGuideline = startGuideline;
    this.transferActionButton = transferActionButton;
    this.tumbleProgressButton = tumbleProgressButton;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, which Java allows for overriding
   * methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static PlaylistTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater then returns the layout's own root instead
    // of parent, while still using parent, when present, to build the root's layout parameters.
    View root = inflater.inflate(R.layout.playlist_transfer, parent, false);
    // Attachment is done explicitly so the returned root stays the layout's view; callers passing
    // true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root itself, so getRoot is the ConstraintLayout from the layout even when
    // it has been added to parent.
    return bind(root);
  }

  @NonNull
  public static PlaylistTransferBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it naming the failed view; every failure path
    // shares the one throw after this block.
    missingId: {
      id = R.id.end_guideline;
      Guideline endGuideline = rootView.findViewById(R.id.end_guideline);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.load_playlist;
      AppCompatButton loadPlaylist = rootView.findViewById(R.id.load_playlist);
      if (loadPlaylist == null) {
        break missingId;
      }

      id = R.id.playlist_cancel;
      AppCompatButton playlistCancel = rootView.findViewById(R.id.playlist_cancel);
      if (playlistCancel == null) {
        break missingId;
      }

      id = R.id.playlist_label;
      TextView playlistLabel = rootView.findViewById(R.id.playlist_label);
      if (playlistLabel == null) {
        break missingId;
      }

      id = R.id.playlist_query;
      AppCompatButton playlistQuery = rootView.findViewById(R.id.playlist_query);
      if (playlistQuery == null) {
        break missingId;
      }

      id = R.id.playlist_queue;
      AppCompatButton playlistQueue = rootView.findViewById(R.id.playlist_queue);
      if (playlistQueue == null) {
        break missingId;
      }

      id = R.id.playlist_request_id_left;
      TextView playlistRequestIdLeft = rootView.findViewById(R.id.playlist_request_id_left);
      if (playlistRequestIdLeft == null) {
        break missingId;
      }

      id = R.id.playlist_request_id_right;
      TextView playlistRequestIdRight = rootView.findViewById(R.id.playlist_request_id_right);
      if (playlistRequestIdRight == null) {
        break missingId;
      }

      id = R.id.playlist_sound_left;
      TextView playlistSoundLeft = rootView.findViewById(R.id.playlist_sound_left);
      if (playlistSoundLeft == null) {
        break missingId;
      }

      id = R.id.playlist_sound_right;
      TextView playlistSoundRight = rootView.findViewById(R.id.playlist_sound_right);
      if (playlistSoundRight == null) {
        break missingId;
      }

      id = R.id.playlist_status_left;
      TextView playlistStatusLeft = rootView.findViewById(R.id.playlist_status_left);
      if (playlistStatusLeft == null) {
        break missingId;
      }

      id = R.id.playlist_status_right;
      TextView playlistStatusRight = rootView.findViewById(R.id.playlist_status_right);
      if (playlistStatusRight == null) {
        break missingId;
      }

      id = R.id.playlist_transfer_image;
      CircleImageView playlistTransferImage = rootView.findViewById(R.id.playlist_transfer_image);
      if (playlistTransferImage == null) {
        break missingId;
      }

      // Cast rather than looked up; if the root is not a ConstraintLayout this throws
      // ClassCastException here, which happens only after the thirteen lookups above have
      // succeeded.
      ConstraintLayout soundTransferLetsBeginContent = (ConstraintLayout) rootView;

      id = R.id.sound_transfer_sound_name;
      TextView soundTransferSoundName = rootView.findViewById(R.id.sound_transfer_sound_name);
      if (soundTransferSoundName == null) {
        break missingId;
      }

      id = R.id.sound_transfer_sound_type;
      TextView soundTransferSoundType = rootView.findViewById(R.id.sound_transfer_sound_type);
      if (soundTransferSoundType == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = rootView.findViewById(R.id.start_guideline);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.transfer_action_button;
      AppCompatButton transferActionButton = rootView.findViewById(R.id.transfer_action_button);
      if (transferActionButton == null) {
        break missingId;
      }

      id = R.id.tumble_progress_button;
      // The last required child; reaching the return below means every lookup found a view and the
      // root cast succeeded.
      TumbleProgressBigButton tumbleProgressButton = rootView.findViewById(R.id.tumble_progress_button);
      if (tumbleProgressButton == null) {
        break missingId;
      }

      // The root is cast again for the constructor; the same object is passed twice, once as the
      // root and once as soundTransferLetsBeginContent.
      return new PlaylistTransferBinding((ConstraintLayout) rootView, endGuideline, guideline,
          loadPlaylist, playlistCancel, playlistLabel, playlistQuery, playlistQueue,
          playlistRequestIdLeft, playlistRequestIdRight, playlistSoundLeft, playlistSoundRight,
          playlistStatusLeft, playlistStatusRight, playlistTransferImage,
          soundTransferLetsBeginContent, soundTransferSoundName, soundTransferSoundType,
          startGuideline, transferActionButton, tumbleProgressButton);
    }
    // Only the first absent ID is reported because lookups halt at the first break; e.g. if
    // playlist_queue is missing, the seven earlier IDs were found, the twelve later ones are never
    // searched, and the message ends with the full resource name of playlist_queue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

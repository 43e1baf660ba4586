/*
 * Holds typed references to the views of the activity_sound_transfer_lets_begin layout, so callers
 * can reach them without doing their own lookups. A caller either uses one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required view by id in a fixed order and builds the instance only when every
 * lookup succeeds. Otherwise it throws, naming the first missing id. Every field is final and set
 * once in the private constructor, so the references stay fixed for the life of the binding.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySoundTransferLetsBeginBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind fills it with the inflated root cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView doItLaterActionText;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CircleImageView soundTransferImage;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * from a lookup.
   */
  @NonNull
  public final ConstraintLayout soundTransferLetsBeginContent;

  @NonNull
  public final AppCompatTextView soundTransferLetsBeginHeading;

  @NonNull
  public final AppCompatTextView soundTransferLetsBeginText;

  @NonNull
  public final TextView soundTransferPurchaseStatus;

  @NonNull
  public final TextView soundTransferSoundName;

  @NonNull
  public final TextView soundTransferSoundType;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatButton transferActionButton;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * looked-up views is null.
   */
  private ActivitySoundTransferLetsBeginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView doItLaterActionText, @NonNull Guideline endGuideline,
      @NonNull Guideline guideline, @NonNull CircleImageView soundTransferImage,
      @NonNull ConstraintLayout soundTransferLetsBeginContent,
      @NonNull AppCompatTextView soundTransferLetsBeginHeading,
      @NonNull AppCompatTextView soundTransferLetsBeginText,
      @NonNull TextView soundTransferPurchaseStatus, @NonNull TextView soundTransferSoundName,
      @NonNull TextView soundTransferSoundType, @NonNull Guideline startGuideline,
      @NonNull AppCompatButton transferActionButton) {
    this.rootView = rootView;
    this.doItLaterActionText = doItLaterActionText;
    this.endGuideline = endGuideline;
    this.guideline = guideline;
    this.soundTransferImage = soundTransferImage;
    this.soundTransferLetsBeginContent = soundTransferLetsBeginContent;
    this.soundTransferLetsBeginHeading = soundTransferLetsBeginHeading;
    this.soundTransferLetsBeginText = soundTransferLetsBeginText;
    this.soundTransferPurchaseStatus = soundTransferPurchaseStatus;
    this.soundTransferSoundName = soundTransferSoundName;
    this.soundTransferSoundType = soundTransferSoundType;
    this.startGuideline = startGuideline;
    this.transferActionButton = transferActionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoundTransferLetsBeginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoundTransferLetsBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater use parent to build the root's
    // layout params without attaching it; attaching, when asked for, is done separately below.
    // When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_sound_transfer_lets_begin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoundTransferLetsBeginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes its id into id before the lookup, so a break leaves id holding exactly the
    // view that was not found. The checks run in a fixed order: if both the heading and the button
    // are missing, only the heading is reported.
    missingId: {
      id = R.id.do_it_later_action_text;
      // findViewById searches rootView and all of its descendants and returns null when nothing
      // matches.
      AppCompatTextView doItLaterActionText = rootView.findViewById(id);
      if (doItLaterActionText == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.sound_transfer_image;
      CircleImageView soundTransferImage = rootView.findViewById(id);
      if (soundTransferImage == null) {
        break missingId;
      }

      // No lookup here: the content layout is the root itself. If the root is some other type, the
      // cast throws ClassCastException instead of a missing-id error.
      ConstraintLayout soundTransferLetsBeginContent = (ConstraintLayout) rootView;

      id = R.id.sound_transfer_lets_begin_heading;
      AppCompatTextView soundTransferLetsBeginHeading = rootView.findViewById(id);
      if (soundTransferLetsBeginHeading == null) {
        break missingId;
      }

      id = R.id.sound_transfer_lets_begin_text;
      AppCompatTextView soundTransferLetsBeginText = rootView.findViewById(id);
      if (soundTransferLetsBeginText == null) {
        break missingId;
      }

      id = R.id.sound_transfer_purchase_status;
      TextView soundTransferPurchaseStatus = rootView.findViewById(id);
      if (soundTransferPurchaseStatus == null) {
        break missingId;
      }

      id = R.id.sound_transfer_sound_name;
      TextView soundTransferSoundName = rootView.findViewById(id);
      if (soundTransferSoundName == null) {
        break missingId;
      }

      id = R.id.sound_transfer_sound_type;
      TextView soundTransferSoundType = rootView.findViewById(id);
      if (soundTransferSoundType == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.transfer_action_button;
      AppCompatButton transferActionButton = rootView.findViewById(id);
      if (transferActionButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views.
      return new ActivitySoundTransferLetsBeginBinding((ConstraintLayout) rootView,
          doItLaterActionText, endGuideline, guideline, soundTransferImage,
          soundTransferLetsBeginContent, soundTransferLetsBeginHeading, soundTransferLetsBeginText,
          soundTransferPurchaseStatus, soundTransferSoundName, soundTransferSoundType,
          startGuideline, transferActionButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

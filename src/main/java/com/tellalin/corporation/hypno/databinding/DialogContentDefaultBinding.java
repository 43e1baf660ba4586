/*
 * Binds a default dialog content layout with one text view. The layout is inflated into a required
 * parent that becomes the root. bind returns the holder only when dialog_default_content_text is
 * found under it, and otherwise throws a NullPointerException naming that id.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class DialogContentDefaultBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dialogDefaultContentText;

  private DialogContentDefaultBinding(@NonNull View rootView,
      @NonNull TextView dialogDefaultContentText) {
    this.rootView = rootView;
    this.dialogDefaultContentText = dialogDefaultContentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the content to parent. bind then searches all of parent, so this id must be unique
    // within it.
    inflater.inflate(R.layout.dialog_content_default, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogContentDefaultBinding bind(@NonNull View rootView) {
    TextView dialogDefaultContentText = rootView.findViewById(R.id.dialog_default_content_text);
    // The error message uses the resource's full name rather than the numeric id.
    if (dialogDefaultContentText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.dialog_default_content_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DialogContentDefaultBinding(rootView, dialogDefaultContentText);
  }
}

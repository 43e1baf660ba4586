/*
 * Gives typed access to the views of the activity_permissions layout, so callers can use them
 * without repeated lookups. Both inflate overloads inflate the layout and pass the resulting tree
 * to bind, and bind also accepts a tree that is already inflated. bind finds eleven child views
 * under a ConstraintLayout root and passes them to the private constructor, so every instance
 * holds a complete set. If any view is missing, bind throws a NullPointerException that names the
 * ID.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.widget.PermissionButton;
import com.tellalin.corporation.hypno.R;

public final class ActivityPermissionsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns the same ConstraintLayout that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundCircle;

  @NonNull
  public final PermissionButton bluetoothButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final PermissionButton locationAccessButton;

  @NonNull
  public final PermissionButton locationButton;

  @NonNull
  public final ImageView permissionIcon;

  @NonNull
  public final TextView permissionsBodyHeader;

  @NonNull
  public final TextView permissionsBodyText;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundCircle, @NonNull PermissionButton bluetoothButton,
      @NonNull Guideline endGuideline, @NonNull Guideline guideline,
      @NonNull PermissionButton locationAccessButton, @NonNull PermissionButton locationButton,
      @NonNull ImageView permissionIcon, @NonNull TextView permissionsBodyHeader,
      @NonNull TextView permissionsBodyText, @NonNull ScrollView scrollContent,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.backgroundCircle = backgroundCircle;
    this.bluetoothButton = bluetoothButton;
    this.endGuideline = endGuideline;
    this.guideline = guideline;
    this.locationAccessButton = locationAccessButton;
    this.locationButton = locationButton;
    this.permissionIcon = permissionIcon;
    this.permissionsBodyHeader = permissionsBodyHeader;
    this.permissionsBodyText = permissionsBodyText;
    this.scrollContent = scrollContent;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the root in XML are dropped; use the
    // three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the parent
    // type while still returning the layout's own root; passing true would return parent instead,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_permissions, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // A break jumps past the return and leaves id set to the lookup that failed. For example, if
    // background_circle is found but bluetooth_button is absent, id becomes R.id.bluetooth_button,
    // the break fires, and end_guideline and the later views are never looked up.
    missingId: {
      id = R.id.background_circle;
      ImageView backgroundCircle = rootView.findViewById(id);
      if (backgroundCircle == null) {
        break missingId;
      }

      id = R.id.bluetooth_button;
      PermissionButton bluetoothButton = rootView.findViewById(id);
      if (bluetoothButton == null) {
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

      id = R.id.location_access_button;
      PermissionButton locationAccessButton = rootView.findViewById(id);
      if (locationAccessButton == null) {
        break missingId;
      }

      id = R.id.location_button;
      PermissionButton locationButton = rootView.findViewById(id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.permission_icon;
      ImageView permissionIcon = rootView.findViewById(id);
      if (permissionIcon == null) {
        break missingId;
      }

      id = R.id.permissions_body_header;
      TextView permissionsBodyHeader = rootView.findViewById(id);
      if (permissionsBodyHeader == null) {
        break missingId;
      }

      id = R.id.permissions_body_text;
      TextView permissionsBodyText = rootView.findViewById(id);
      if (permissionsBodyText == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      ScrollView scrollContent = rootView.findViewById(id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a ConstraintLayout, even
      // when all eleven views were found.
      return new ActivityPermissionsBinding((ConstraintLayout) rootView, backgroundCircle,
          bluetoothButton, endGuideline, guideline, locationAccessButton, locationButton,
          permissionIcon, permissionsBodyHeader, permissionsBodyText, scrollContent, startGuideline);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

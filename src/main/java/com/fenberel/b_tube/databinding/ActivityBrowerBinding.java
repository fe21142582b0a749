/*
 * Binds the activity_brower layout to typed fields. Either inflate overload loads the layout and
 * passes its root to bind, which uses the root as the container and looks up a child with the id
 * linear. The binding holds no state beyond these final references, so it is ready to use as soon
 * as inflate or bind returns. If any lookup fails, nothing is constructed.
 */
package com.fenberel.b_tube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenberel.b_tube.R;

public final class ActivityBrowerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayoutCompat linear;

  private ActivityBrowerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull LinearLayoutCompat linear) {
    this.rootView = rootView;
    this.container = container;
    this.linear = linear;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the flag below, so bind always receives the inflated root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_brower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as the container, so this cast throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      return new ActivityBrowerBinding((CoordinatorLayout) rootView, container, linear);
    }
    // Reached only when a lookup failed. id still holds the id of that lookup, which is turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

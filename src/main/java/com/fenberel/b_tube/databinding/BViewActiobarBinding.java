/*
 * Wraps the b_view_actiobar layout, a RelativeLayout root with no child views exposed; the inflate
 * overloads build the view, and bind validates and casts its root.
 */
package com.fenberel.b_tube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberel.b_tube.R;

public final class BViewActiobarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private BViewActiobarBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BViewActiobarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BViewActiobarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, so bind receives the
    // RelativeLayout and not the parent.
    View root = inflater.inflate(R.layout.b_view_actiobar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BViewActiobarBinding bind(@NonNull View rootView) {
    // A null root is rejected here because casting null would succeed and store null behind the
    // @NonNull getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BViewActiobarBinding((RelativeLayout) rootView);
  }
}

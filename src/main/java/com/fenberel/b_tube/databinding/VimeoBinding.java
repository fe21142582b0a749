/*
 * Binds the vimeo layout to typed fields: a ScrollView root plus btndl, btnshow, example, unitads
 * and webobo, matching PinterestBinding field for field. inflate turns the layout into a view tree
 * and hands its root to bind. bind looks up each child in turn and either builds the binding with
 * all five or throws for the first absent id. The two binding classes differ in the layout inflate
 * loads.
 */
package com.fenberel.b_tube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenberel.b_tube.R;

public final class VimeoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btndl;

  @NonNull
  public final Button btnshow;

  @NonNull
  public final TextView example;

  @NonNull
  public final LinearLayout unitads;

  @NonNull
  public final EditText webobo;

  private VimeoBinding(@NonNull ScrollView rootView, @NonNull Button btndl, @NonNull Button btnshow,
      @NonNull TextView example, @NonNull LinearLayout unitads, @NonNull EditText webobo) {
    this.rootView = rootView;
    this.btndl = btndl;
    this.btnshow = btnshow;
    this.example = example;
    this.unitads = unitads;
    this.webobo = webobo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VimeoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the ScrollView root has no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VimeoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.vimeo, parent, false);
    if (attachToParent) {
      // Done after inflation instead of through inflate's attachToRoot, which would return the
      // parent; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VimeoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btndl;
      Button btndl = ViewBindings.findChildViewById(rootView, id);
      if (btndl == null) {
        break missingId;
      }

      id = R.id.btnshow;
      Button btnshow = ViewBindings.findChildViewById(rootView, id);
      if (btnshow == null) {
        break missingId;
      }

      id = R.id.example;
      TextView example = ViewBindings.findChildViewById(rootView, id);
      if (example == null) {
        break missingId;
      }

      id = R.id.unitads;
      LinearLayout unitads = ViewBindings.findChildViewById(rootView, id);
      if (unitads == null) {
        break missingId;
      }

      id = R.id.webobo;
      // The assignment casts the match to EditText, so webobo must be an EditText or a subclass in
      // this layout.
      EditText webobo = ViewBindings.findChildViewById(rootView, id);
      if (webobo == null) {
        break missingId;
      }

      return new VimeoBinding((ScrollView) rootView, btndl, btnshow, example, unitads, webobo);
    }
    // Only reached by a break, with id left at the failing lookup, for example R.id.unitads when
    // the first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

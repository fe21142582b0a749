/*
 * Binds the pinterest layout: a ScrollView root with two buttons, a text view, a LinearLayout and
 * an EditText, named btndl, btnshow, example, unitads and webobo. inflate builds the tree, and
 * bind resolves the five children in that order, throwing for the first one missing. VimeoBinding
 * looks up the same five ids with the same types, so code using one set of fields reads alike for
 * both, but each class inflates its own layout.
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

public final class PinterestBinding implements ViewBinding {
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

  private PinterestBinding(@NonNull ScrollView rootView, @NonNull Button btndl,
      @NonNull Button btnshow, @NonNull TextView example, @NonNull LinearLayout unitads,
      @NonNull EditText webobo) {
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
  public static PinterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the ScrollView root as the returned view; with a parent, the parent
    // only gives layout parameters.
    View root = inflater.inflate(R.layout.pinterest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinterestBinding bind(@NonNull View rootView) {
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
      // The assignment casts the found view to LinearLayout, so unitads must be a LinearLayout or
      // a subclass in this layout.
      LinearLayout unitads = ViewBindings.findChildViewById(rootView, id);
      if (unitads == null) {
        break missingId;
      }

      id = R.id.webobo;
      EditText webobo = ViewBindings.findChildViewById(rootView, id);
      if (webobo == null) {
        break missingId;
      }

      // The cast needs the pinterest layout's root to be a ScrollView, or it throws
      // ClassCastException.
      return new PinterestBinding((ScrollView) rootView, btndl, btnshow, example, unitads, webobo);
    }
    // For example, with btndl and btnshow present and example absent, id is R.id.example and the
    // exception names example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to five named views of the b_activity_insta layout under a ScrollView root,
 * among them two Buttons and an EditText. inflate loads the layout and passes its root to bind.
 * bind resolves each id in a fixed order and builds the binding only when all five are found.
 * Otherwise it throws, naming the first missing id by its resource name.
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

public final class BActivityInstaBinding implements ViewBinding {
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

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private BActivityInstaBinding(@NonNull ScrollView rootView, @NonNull Button btndl,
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
  public static BActivityInstaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BActivityInstaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching is separate, so bind always
    // gets the root rather than the parent.
    View root = inflater.inflate(R.layout.b_activity_insta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BActivityInstaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps out of this block with its id left in id, so the constructor below
    // runs only when nothing is missing.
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

      // unitads is also an id in the facebook layout's binding. Each bind searches only under the
      // root it was given, so this finds the view in this tree.
      id = R.id.unitads;
      LinearLayout unitads = ViewBindings.findChildViewById(rootView, id);
      if (unitads == null) {
        break missingId;
      }

      id = R.id.webobo;
      EditText webobo = ViewBindings.findChildViewById(rootView, id);
      if (webobo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ScrollView.
      return new BActivityInstaBinding((ScrollView) rootView, btndl, btnshow, example, unitads,
          webobo);
    }
    // If only the EditText were missing, the four earlier lookups succeed, id is left at
    // R.id.webobo, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

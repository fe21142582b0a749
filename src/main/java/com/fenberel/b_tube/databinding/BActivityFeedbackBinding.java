/*
 * Gives typed access to six named views of the b_activity_feedback layout under a ConstraintLayout
 * root, among them an app bar, a toolbar, a feedback EditText and a submit Button. Both inflate
 * overloads end in bind, which looks the ids up in a fixed order and constructs the binding only
 * when all six resolve. The first missing id stops the search and is reported by its resource
 * name. Fields are final and set once in the private constructor, so a binding always reflects the
 * single tree it was built from.
 */
package com.fenberel.b_tube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenberel.b_tube.R;

public final class BActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout bAppbar;

  @NonNull
  public final Button bBtnSubmit;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvYoutubeMusicDownload;

  private BActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout bAppbar, @NonNull Button bBtnSubmit, @NonNull EditText etFeedback,
      @NonNull LinearLayout linearLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvYoutubeMusicDownload) {
    this.rootView = rootView;
    this.bAppbar = bAppbar;
    this.bBtnSubmit = bBtnSubmit;
    this.etFeedback = etFeedback;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
    this.tvYoutubeMusicDownload = tvYoutubeMusicDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done separately below so that bind
    // receives the root itself.
    View root = inflater.inflate(R.layout.b_activity_feedback, parent, false);
    // With attachToParent true, the root is added as the parent's last child, yet the binding
    // still wraps the root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the id that was not found,
    // skipping the constructor.
    missingId: {
      id = R.id.b_appbar;
      AppBarLayout bAppbar = ViewBindings.findChildViewById(rootView, id);
      if (bAppbar == null) {
        break missingId;
      }

      id = R.id.b_btn_submit;
      // A view with this id that is not a Button makes the cast on assignment throw
      // ClassCastException.
      Button bBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bBtnSubmit == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // R.id.toolbar is also looked up by the facebook layout's binding. This lookup searches only
      // under this root, so a toolbar in another inflated tree is not picked up.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_youtube_music_download;
      TextView tvYoutubeMusicDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvYoutubeMusicDownload == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new BActivityFeedbackBinding((ConstraintLayout) rootView, bAppbar, bBtnSubmit,
          etFeedback, linearLayout, toolbar, tvYoutubeMusicDownload);
    }
    // For example, if only the EditText were missing, the first two lookups pass, id stays
    // R.id.et_feedback, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

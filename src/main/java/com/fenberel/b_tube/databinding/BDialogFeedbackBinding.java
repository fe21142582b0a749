/*
 * Wraps the views of the b_dialog_feedback layout. The static inflate methods turn the layout into
 * a view tree and pass its root to bind, which finds the seven required children and stores them
 * in public final fields next to the root. A missing child, or a root that is not a
 * ConstraintLayout, makes construction fail, so every instance that exists holds only non-null
 * references.
 */
package com.fenberel.b_tube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenberel.b_tube.R;

public final class BDialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar bRatingBar;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView likeOrdislike;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView tvBigText;

  @NonNull
  public final TextView tvSmallText;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private BDialogFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull RatingBar bRatingBar,
      @NonNull Button cancel, @NonNull ImageView ivHeader, @NonNull TextView likeOrdislike,
      @NonNull Button ok, @NonNull TextView tvBigText, @NonNull TextView tvSmallText) {
    this.rootView = rootView;
    this.bRatingBar = bRatingBar;
    this.cancel = cancel;
    this.ivHeader = ivHeader;
    this.likeOrdislike = likeOrdislike;
    this.ok = ok;
    this.tvBigText = tvBigText;
    this.tvSmallText = tvSmallText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from one and stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent then only
    // supplies layout parameters, and the call returns the layout's own root rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.b_dialog_feedback, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation; parent must be non-null on this path, or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BDialogFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.b_rating_bar;
      RatingBar bRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (bRatingBar == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.likeOrdislike;
      TextView likeOrdislike = ViewBindings.findChildViewById(rootView, id);
      if (likeOrdislike == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tv_big_text;
      TextView tvBigText = ViewBindings.findChildViewById(rootView, id);
      if (tvBigText == null) {
        break missingId;
      }

      id = R.id.tv_small_text;
      TextView tvSmallText = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all children were found.
      return new BDialogFeedbackBinding((ConstraintLayout) rootView, bRatingBar, cancel, ivHeader,
          likeOrdislike, ok, tvBigText, tvSmallText);
    }
    // id still holds the lookup that failed. For example, if b_rating_bar is found but cancel is
    // not, id is R.id.cancel and the message names it in package:id/cancel form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to nine named views of the b_activity_facebook layout under a RelativeLayout
 * root, among them a WebView, a ProgressBar, a Toolbar and four ImageButtons. inflate loads the
 * layout and hands its root to bind, which resolves the ids one at a time in a fixed order. bind
 * builds the binding only when all nine are found. A binding is never partly filled: either every
 * field refers to a view from the same inflated tree, or bind throws before constructing anything.
 */
package com.fenberel.b_tube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenberel.b_tube.R;

public final class BActivityFacebookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bar;

  @NonNull
  public final ImageButton barexit;

  @NonNull
  public final ImageButton browserback;

  @NonNull
  public final ImageButton browserhome;

  @NonNull
  public final ImageButton browsernext;

  @NonNull
  public final ProgressBar mprogress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout unitads;

  @NonNull
  public final WebView webView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the tree.
   */
  private BActivityFacebookBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bar,
      @NonNull ImageButton barexit, @NonNull ImageButton browserback,
      @NonNull ImageButton browserhome, @NonNull ImageButton browsernext,
      @NonNull ProgressBar mprogress, @NonNull Toolbar toolbar, @NonNull LinearLayout unitads,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.bar = bar;
    this.barexit = barexit;
    this.browserback = browserback;
    this.browserhome = browserhome;
    this.browsernext = browsernext;
    this.mprogress = mprogress;
    this.toolbar = toolbar;
    this.unitads = unitads;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BActivityFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BActivityFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it. That way bind always
    // wraps the inflated root, whether or not the flag then adds it to the parent.
    View root = inflater.inflate(R.layout.b_activity_facebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BActivityFacebookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and leaving the failing
    // id in id for the error message.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. Only the
      // first missing one in this sequence appears in the message.
      id = R.id.bar;
      LinearLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.barexit;
      ImageButton barexit = ViewBindings.findChildViewById(rootView, id);
      if (barexit == null) {
        break missingId;
      }

      id = R.id.browserback;
      ImageButton browserback = ViewBindings.findChildViewById(rootView, id);
      if (browserback == null) {
        break missingId;
      }

      // If a view with this id exists but is not an ImageButton, the cast on assignment throws
      // ClassCastException rather than the missing-view error.
      id = R.id.browserhome;
      ImageButton browserhome = ViewBindings.findChildViewById(rootView, id);
      if (browserhome == null) {
        break missingId;
      }

      id = R.id.browsernext;
      ImageButton browsernext = ViewBindings.findChildViewById(rootView, id);
      if (browsernext == null) {
        break missingId;
      }

      id = R.id.mprogress;
      ProgressBar mprogress = ViewBindings.findChildViewById(rootView, id);
      if (mprogress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unitads;
      LinearLayout unitads = ViewBindings.findChildViewById(rootView, id);
      if (unitads == null) {
        break missingId;
      }

      // Checked last, so a layout lacking both the toolbar and the web view reports the toolbar.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new BActivityFacebookBinding((RelativeLayout) rootView, bar, barexit, browserback,
          browserhome, browsernext, mprogress, toolbar, unitads, webView);
    }
    // getResourceName turns the numeric id into its full resource name. For an id the resources do
    // not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

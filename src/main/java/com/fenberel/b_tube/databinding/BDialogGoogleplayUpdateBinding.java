/*
 * Binds the b_dialog_googleplay_update layout to typed fields. inflate builds the view tree from
 * the layout and passes its root to bind, which fetches the download button, the cancel and title
 * texts and the WebView, in that order. The binding is built only when all four exist. The root
 * must be a RelativeLayout, and getRoot hands that same instance back.
 */
package com.fenberel.b_tube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenberel.b_tube.R;

public final class BDialogGoogleplayUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bDownloadButton;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  private BDialogGoogleplayUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bDownloadButton, @NonNull TextView cancel, @NonNull TextView title,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.bDownloadButton = bDownloadButton;
    this.cancel = cancel;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BDialogGoogleplayUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BDialogGoogleplayUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; parent, when
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.b_dialog_googleplay_update, parent, false);
    // With attachToParent true, a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BDialogGoogleplayUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.b_downloadButton;
      Button bDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (bDownloadButton == null) {
        break missingId;
      }

      id = R.id.cancel;
      // The assignment casts the lookup result to TextView, so the view with this id must be a
      // TextView or a subclass.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new BDialogGoogleplayUpdateBinding((RelativeLayout) rootView, bDownloadButton, cancel,
          title, webView);
    }
    // Reached only through a break. For example, a layout without webView gets past the first
    // three lookups and reports webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

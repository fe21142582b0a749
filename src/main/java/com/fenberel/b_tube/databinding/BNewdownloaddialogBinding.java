/*
 * Ties the views of the layout R.layout.b_newdownloaddialog to typed, final fields, so callers can
 * reach each child without searching for it themselves. Control always ends in bind: the inflate
 * methods build the view tree and pass its root to bind. bind looks up every required id under
 * that root and then calls the private constructor, or throws as soon as one id has no matching
 * view. After that the object is a fixed set of references and holds no other state. Most fields
 * come in numbered sets: the image, linearimage, editimage, view and vimage sets run from 1 to 4,
 * and every other numbered set runs from 1 to 3.
 */
package com.fenberel.b_tube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenberel.b_tube.R;

/**
 * An instance exists only when bind has found every view below. So no field can hold null, and a
 * caller never needs a null check before using one.
 */
public final class BNewdownloaddialogBinding implements ViewBinding {
  /**
   * Holds the same View object that was handed to bind, cast to LinearLayout there. getRoot
   * returns it so the whole tree can be shown or attached.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final: callers read and change the view itself, such as its text or listeners, but
   * can never swap in another view.
   */
  @NonNull
  public final Button btncopytext;

  /**
   * The three btnleanerm3u8 layouts are matched one for one by the other numbered m3u8 sets, such
   * as finalleanerm3u8, progressleanerm3u8 and linearm3u8. A change to one index usually means the
   * same change at the other two.
   */
  @NonNull
  public final LinearLayout btnleanerm3u81;

  @NonNull
  public final LinearLayout btnleanerm3u82;

  @NonNull
  public final LinearLayout btnleanerm3u83;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView copytext;

  @NonNull
  public final Button deletem3u81;

  @NonNull
  public final Button deletem3u82;

  @NonNull
  public final Button deletem3u83;

  /**
   * Typed as EditText because the layout declares these ids with an editable view. A caller can
   * read getText() from it, and a change of widget type in the XML must be reflected here and in
   * bind.
   */
  @NonNull
  public final EditText editimage1;

  @NonNull
  public final EditText editimage2;

  @NonNull
  public final EditText editimage3;

  @NonNull
  public final EditText editimage4;

  @NonNull
  public final EditText editvideo1;

  @NonNull
  public final EditText editvideo2;

  @NonNull
  public final EditText editvideo3;

  @NonNull
  public final LinearLayout finalleanerm3u81;

  @NonNull
  public final LinearLayout finalleanerm3u82;

  @NonNull
  public final LinearLayout finalleanerm3u83;

  /**
   * ImageButton, not Button. Each one is clickable and shows a drawable rather than a label,
   * unlike the Button fields such as view1 to view4.
   */
  @NonNull
  public final ImageButton image1;

  @NonNull
  public final ImageButton image2;

  @NonNull
  public final ImageButton image3;

  @NonNull
  public final ImageButton image4;

  @NonNull
  public final LinearLayout linearimage1;

  @NonNull
  public final LinearLayout linearimage2;

  @NonNull
  public final LinearLayout linearimage3;

  @NonNull
  public final LinearLayout linearimage4;

  @NonNull
  public final LinearLayout linearm3u81;

  @NonNull
  public final LinearLayout linearm3u82;

  @NonNull
  public final LinearLayout linearm3u83;

  @NonNull
  public final LinearLayout linearvideo1;

  @NonNull
  public final LinearLayout linearvideo2;

  @NonNull
  public final LinearLayout linearvideo3;

  /**
   * m3u81, m3u82 and m3u83 are Buttons whose names differ from m3u8stop1 to m3u8stop3 only by the
   * "stop" part. Check which of the two a listener is set on.
   */
  @NonNull
  public final Button m3u81;

  @NonNull
  public final Button m3u82;

  @NonNull
  public final Button m3u83;

  @NonNull
  public final Button m3u8stop1;

  @NonNull
  public final Button m3u8stop2;

  @NonNull
  public final Button m3u8stop3;

  @NonNull
  public final Button openm3u81;

  @NonNull
  public final Button openm3u82;

  @NonNull
  public final Button openm3u83;

  /**
   * A ProgressBar, so its progress can be set from code. It shares its index with txtprogress and
   * progressleanerm3u8 of the same number.
   */
  @NonNull
  public final ProgressBar progressbar1;

  @NonNull
  public final ProgressBar progressbar2;

  @NonNull
  public final ProgressBar progressbar3;

  @NonNull
  public final LinearLayout progressleanerm3u81;

  @NonNull
  public final LinearLayout progressleanerm3u82;

  @NonNull
  public final LinearLayout progressleanerm3u83;

  @NonNull
  public final Button sharem3u81;

  @NonNull
  public final Button sharem3u82;

  @NonNull
  public final Button sharem3u83;

  @NonNull
  public final TextView txtprogress1;

  @NonNull
  public final TextView txtprogress2;

  @NonNull
  public final TextView txtprogress3;

  @NonNull
  public final ImageButton video1;

  @NonNull
  public final ImageButton video2;

  @NonNull
  public final ImageButton video3;

  @NonNull
  public final Button view1;

  @NonNull
  public final Button view2;

  @NonNull
  public final Button view3;

  @NonNull
  public final Button view4;

  /**
   * Plain ImageView, not clickable by default, unlike the image and video ImageButtons. The four
   * vimage fields match the four image indexes, not the three video ones.
   */
  @NonNull
  public final ImageView vimage1;

  @NonNull
  public final ImageView vimage2;

  @NonNull
  public final ImageView vimage3;

  @NonNull
  public final ImageView vimage4;

  /**
   * The last field in the alphabetical order that the constructor and bind both follow. A new
   * field must be added at the same place in all three lists.
   */
  @NonNull
  public final Button watch1;

  @NonNull
  public final Button watch2;

  @NonNull
  public final Button watch3;

  /**
   * Private, so bind is the only way to build an instance. Every argument is passed by position,
   * and many share a type. Swapping, say, deletem3u81 and sharem3u81 in the call still compiles
   * but binds each field to the wrong view.
   */
  private BNewdownloaddialogBinding(@NonNull LinearLayout rootView, @NonNull Button btncopytext,
      @NonNull LinearLayout btnleanerm3u81, @NonNull LinearLayout btnleanerm3u82,
      @NonNull LinearLayout btnleanerm3u83, @NonNull Button cancel, @NonNull TextView copytext,
      @NonNull Button deletem3u81, @NonNull Button deletem3u82, @NonNull Button deletem3u83,
      @NonNull EditText editimage1, @NonNull EditText editimage2, @NonNull EditText editimage3,
      @NonNull EditText editimage4, @NonNull EditText editvideo1, @NonNull EditText editvideo2,
      @NonNull EditText editvideo3, @NonNull LinearLayout finalleanerm3u81,
      @NonNull LinearLayout finalleanerm3u82, @NonNull LinearLayout finalleanerm3u83,
      @NonNull ImageButton image1, @NonNull ImageButton image2, @NonNull ImageButton image3,
      @NonNull ImageButton image4, @NonNull LinearLayout linearimage1,
      @NonNull LinearLayout linearimage2, @NonNull LinearLayout linearimage3,
      @NonNull LinearLayout linearimage4, @NonNull LinearLayout linearm3u81,
      @NonNull LinearLayout linearm3u82, @NonNull LinearLayout linearm3u83,
      @NonNull LinearLayout linearvideo1, @NonNull LinearLayout linearvideo2,
      @NonNull LinearLayout linearvideo3, @NonNull Button m3u81, @NonNull Button m3u82,
      @NonNull Button m3u83, @NonNull Button m3u8stop1, @NonNull Button m3u8stop2,
      @NonNull Button m3u8stop3, @NonNull Button openm3u81, @NonNull Button openm3u82,
      @NonNull Button openm3u83, @NonNull ProgressBar progressbar1,
      @NonNull ProgressBar progressbar2, @NonNull ProgressBar progressbar3,
      @NonNull LinearLayout progressleanerm3u81, @NonNull LinearLayout progressleanerm3u82,
      @NonNull LinearLayout progressleanerm3u83, @NonNull Button sharem3u81,
      @NonNull Button sharem3u82, @NonNull Button sharem3u83, @NonNull TextView txtprogress1,
      @NonNull TextView txtprogress2, @NonNull TextView txtprogress3, @NonNull ImageButton video1,
      @NonNull ImageButton video2, @NonNull ImageButton video3, @NonNull Button view1,
      @NonNull Button view2, @NonNull Button view3, @NonNull Button view4,
      @NonNull ImageView vimage1, @NonNull ImageView vimage2, @NonNull ImageView vimage3,
      @NonNull ImageView vimage4, @NonNull Button watch1, @NonNull Button watch2,
      @NonNull Button watch3) {
    // Each assignment copies one reference. No view is created or changed here, so the order of
    // the assignments does not matter to behaviour.
    this.rootView = rootView;
    this.btncopytext = btncopytext;
    this.btnleanerm3u81 = btnleanerm3u81;
    this.btnleanerm3u82 = btnleanerm3u82;
    this.btnleanerm3u83 = btnleanerm3u83;
    this.cancel = cancel;
    this.copytext = copytext;
    this.deletem3u81 = deletem3u81;
    this.deletem3u82 = deletem3u82;
    this.deletem3u83 = deletem3u83;
    this.editimage1 = editimage1;
    this.editimage2 = editimage2;
    this.editimage3 = editimage3;
    this.editimage4 = editimage4;
    this.editvideo1 = editvideo1;
    this.editvideo2 = editvideo2;
    this.editvideo3 = editvideo3;
    this.finalleanerm3u81 = finalleanerm3u81;
    this.finalleanerm3u82 = finalleanerm3u82;
    this.finalleanerm3u83 = finalleanerm3u83;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.linearimage1 = linearimage1;
    this.linearimage2 = linearimage2;
    this.linearimage3 = linearimage3;
    this.linearimage4 = linearimage4;
    this.linearm3u81 = linearm3u81;
    this.linearm3u82 = linearm3u82;
    this.linearm3u83 = linearm3u83;
    this.linearvideo1 = linearvideo1;
    this.linearvideo2 = linearvideo2;
    this.linearvideo3 = linearvideo3;
    this.m3u81 = m3u81;
    this.m3u82 = m3u82;
    this.m3u83 = m3u83;
    this.m3u8stop1 = m3u8stop1;
    this.m3u8stop2 = m3u8stop2;
    this.m3u8stop3 = m3u8stop3;
    this.openm3u81 = openm3u81;
    this.openm3u82 = openm3u82;
    this.openm3u83 = openm3u83;
    this.progressbar1 = progressbar1;
    this.progressbar2 = progressbar2;
    this.progressbar3 = progressbar3;
    this.progressleanerm3u81 = progressleanerm3u81;
    this.progressleanerm3u82 = progressleanerm3u82;
    this.progressleanerm3u83 = progressleanerm3u83;
    this.sharem3u81 = sharem3u81;
    this.sharem3u82 = sharem3u82;
    this.sharem3u83 = sharem3u83;
    this.txtprogress1 = txtprogress1;
    this.txtprogress2 = txtprogress2;
    this.txtprogress3 = txtprogress3;
    this.video1 = video1;
    this.video2 = video2;
    this.video3 = video3;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.vimage1 = vimage1;
    this.vimage2 = vimage2;
    this.vimage3 = vimage3;
    this.vimage4 = vimage4;
    this.watch1 = watch1;
    this.watch2 = watch2;
    this.watch3 = watch3;
  }

  /**
   * Meets the ViewBinding contract. The return type is narrowed to LinearLayout, so callers can
   * use layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object on every call, so adding it to a container twice in a row means the
    // view already has a parent the second time.
    return rootView;
  }

  /**
   * Shortcut for a tree that no parent owns, such as content handed to a dialog. It passes a null
   * parent and false for attachToParent.
   */
  @NonNull
  public static BNewdownloaddialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build LayoutParams from. So the
    // layout_ attributes on the root of the XML are not turned into params until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. When it is false, parent only supplies
   * LayoutParams for the new root.
   */
  @NonNull
  public static BNewdownloaddialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked for attachment. That way
    // inflate returns the layout's own root and not the parent, which is the view bind has to
    // search.
    View root = inflater.inflate(R.layout.b_newdownloaddialog, parent, false);
    // Attaching is done by hand after inflating so that root stays the new tree. A true flag with
    // a null parent throws NullPointerException on the next line.
    if (attachToParent) {
      // addView appends the root at the end of parent's children, using the LayoutParams the
      // inflater already made from parent.
      parent.addView(root);
    }
    // bind runs after the optional attach. A missing id therefore throws while the view is already
    // in parent, so a caller that catches the exception may need to remove it again.
    return bind(root);
  }

  /**
   * Accepts any existing view, not only one made by inflate. This lets a caller bind a tree that
   * came from elsewhere, provided every id below is found under it.
   */
  @NonNull
  public static BNewdownloaddialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    // A labelled block rather than a loop, because each view has its own type and its own local. A
    // break skips the return and goes straight to the throw, with id still holding the id of the
    // view that was not found.
    missingId: {
      // The lookups run in the same alphabetical order as the fields. If several views are
      // missing, only the first in this order is named, so a fixed error can reveal the next one
      // on the following run.
      id = R.id.btncopytext;
      // The generic return type casts the found view to Button on assignment. If the XML declares
      // a different widget under this id, a ClassCastException is thrown here instead of the
      // missing-view error.
      Button btncopytext = ViewBindings.findChildViewById(rootView, id);
      if (btncopytext == null) {
        break missingId;
      }

      // Example: btncopytext is found, so id becomes R.id.btnleanerm3u81. If that lookup returns
      // null, the break leaves id at this value, and the message below names btnleanerm3u81.
      id = R.id.btnleanerm3u81;
      LinearLayout btnleanerm3u81 = ViewBindings.findChildViewById(rootView, id);
      if (btnleanerm3u81 == null) {
        break missingId;
      }

      id = R.id.btnleanerm3u82;
      LinearLayout btnleanerm3u82 = ViewBindings.findChildViewById(rootView, id);
      if (btnleanerm3u82 == null) {
        break missingId;
      }

      id = R.id.btnleanerm3u83;
      LinearLayout btnleanerm3u83 = ViewBindings.findChildViewById(rootView, id);
      if (btnleanerm3u83 == null) {
        break missingId;
      }

      // Every step repeats one pattern: set id, look it up, break on null. A new view needs all
      // three lines so that id is right for the error message.
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.copytext;
      TextView copytext = ViewBindings.findChildViewById(rootView, id);
      if (copytext == null) {
        break missingId;
      }

      id = R.id.deletem3u81;
      Button deletem3u81 = ViewBindings.findChildViewById(rootView, id);
      if (deletem3u81 == null) {
        break missingId;
      }

      id = R.id.deletem3u82;
      Button deletem3u82 = ViewBindings.findChildViewById(rootView, id);
      if (deletem3u82 == null) {
        break missingId;
      }

      id = R.id.deletem3u83;
      Button deletem3u83 = ViewBindings.findChildViewById(rootView, id);
      if (deletem3u83 == null) {
        break missingId;
      }

      // The four editimage lookups run one after another. A layout that has only three fails at
      // editimage4 even though the first three were found.
      id = R.id.editimage1;
      EditText editimage1 = ViewBindings.findChildViewById(rootView, id);
      if (editimage1 == null) {
        break missingId;
      }

      id = R.id.editimage2;
      EditText editimage2 = ViewBindings.findChildViewById(rootView, id);
      if (editimage2 == null) {
        break missingId;
      }

      id = R.id.editimage3;
      EditText editimage3 = ViewBindings.findChildViewById(rootView, id);
      if (editimage3 == null) {
        break missingId;
      }

      id = R.id.editimage4;
      EditText editimage4 = ViewBindings.findChildViewById(rootView, id);
      if (editimage4 == null) {
        break missingId;
      }

      id = R.id.editvideo1;
      EditText editvideo1 = ViewBindings.findChildViewById(rootView, id);
      if (editvideo1 == null) {
        break missingId;
      }

      id = R.id.editvideo2;
      EditText editvideo2 = ViewBindings.findChildViewById(rootView, id);
      if (editvideo2 == null) {
        break missingId;
      }

      id = R.id.editvideo3;
      EditText editvideo3 = ViewBindings.findChildViewById(rootView, id);
      if (editvideo3 == null) {
        break missingId;
      }

      id = R.id.finalleanerm3u81;
      LinearLayout finalleanerm3u81 = ViewBindings.findChildViewById(rootView, id);
      if (finalleanerm3u81 == null) {
        break missingId;
      }

      id = R.id.finalleanerm3u82;
      LinearLayout finalleanerm3u82 = ViewBindings.findChildViewById(rootView, id);
      if (finalleanerm3u82 == null) {
        break missingId;
      }

      id = R.id.finalleanerm3u83;
      LinearLayout finalleanerm3u83 = ViewBindings.findChildViewById(rootView, id);
      if (finalleanerm3u83 == null) {
        break missingId;
      }

      // Typed as ImageButton here. Changing the field type alone is not enough, because this local
      // decides the cast.
      id = R.id.image1;
      ImageButton image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageButton image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageButton image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageButton image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.linearimage1;
      LinearLayout linearimage1 = ViewBindings.findChildViewById(rootView, id);
      if (linearimage1 == null) {
        break missingId;
      }

      id = R.id.linearimage2;
      LinearLayout linearimage2 = ViewBindings.findChildViewById(rootView, id);
      if (linearimage2 == null) {
        break missingId;
      }

      id = R.id.linearimage3;
      LinearLayout linearimage3 = ViewBindings.findChildViewById(rootView, id);
      if (linearimage3 == null) {
        break missingId;
      }

      id = R.id.linearimage4;
      LinearLayout linearimage4 = ViewBindings.findChildViewById(rootView, id);
      if (linearimage4 == null) {
        break missingId;
      }

      id = R.id.linearm3u81;
      LinearLayout linearm3u81 = ViewBindings.findChildViewById(rootView, id);
      if (linearm3u81 == null) {
        break missingId;
      }

      id = R.id.linearm3u82;
      LinearLayout linearm3u82 = ViewBindings.findChildViewById(rootView, id);
      if (linearm3u82 == null) {
        break missingId;
      }

      id = R.id.linearm3u83;
      LinearLayout linearm3u83 = ViewBindings.findChildViewById(rootView, id);
      if (linearm3u83 == null) {
        break missingId;
      }

      id = R.id.linearvideo1;
      LinearLayout linearvideo1 = ViewBindings.findChildViewById(rootView, id);
      if (linearvideo1 == null) {
        break missingId;
      }

      id = R.id.linearvideo2;
      LinearLayout linearvideo2 = ViewBindings.findChildViewById(rootView, id);
      if (linearvideo2 == null) {
        break missingId;
      }

      id = R.id.linearvideo3;
      LinearLayout linearvideo3 = ViewBindings.findChildViewById(rootView, id);
      if (linearvideo3 == null) {
        break missingId;
      }

      // The m3u8 ids are checked from here onward. Any break from an earlier step skips them all,
      // and none of these lookups takes place.
      id = R.id.m3u81;
      Button m3u81 = ViewBindings.findChildViewById(rootView, id);
      if (m3u81 == null) {
        break missingId;
      }

      id = R.id.m3u82;
      Button m3u82 = ViewBindings.findChildViewById(rootView, id);
      if (m3u82 == null) {
        break missingId;
      }

      id = R.id.m3u83;
      Button m3u83 = ViewBindings.findChildViewById(rootView, id);
      if (m3u83 == null) {
        break missingId;
      }

      id = R.id.m3u8stop1;
      Button m3u8stop1 = ViewBindings.findChildViewById(rootView, id);
      if (m3u8stop1 == null) {
        break missingId;
      }

      id = R.id.m3u8stop2;
      Button m3u8stop2 = ViewBindings.findChildViewById(rootView, id);
      if (m3u8stop2 == null) {
        break missingId;
      }

      id = R.id.m3u8stop3;
      Button m3u8stop3 = ViewBindings.findChildViewById(rootView, id);
      if (m3u8stop3 == null) {
        break missingId;
      }

      id = R.id.openm3u81;
      Button openm3u81 = ViewBindings.findChildViewById(rootView, id);
      if (openm3u81 == null) {
        break missingId;
      }

      id = R.id.openm3u82;
      Button openm3u82 = ViewBindings.findChildViewById(rootView, id);
      if (openm3u82 == null) {
        break missingId;
      }

      id = R.id.openm3u83;
      Button openm3u83 = ViewBindings.findChildViewById(rootView, id);
      if (openm3u83 == null) {
        break missingId;
      }

      // A ProgressBar under this id is required even if the caller never uses it. Its absence
      // stops the binding just like any other view's.
      id = R.id.progressbar1;
      ProgressBar progressbar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar1 == null) {
        break missingId;
      }

      id = R.id.progressbar2;
      ProgressBar progressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar2 == null) {
        break missingId;
      }

      id = R.id.progressbar3;
      ProgressBar progressbar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar3 == null) {
        break missingId;
      }

      id = R.id.progressleanerm3u81;
      LinearLayout progressleanerm3u81 = ViewBindings.findChildViewById(rootView, id);
      if (progressleanerm3u81 == null) {
        break missingId;
      }

      id = R.id.progressleanerm3u82;
      LinearLayout progressleanerm3u82 = ViewBindings.findChildViewById(rootView, id);
      if (progressleanerm3u82 == null) {
        break missingId;
      }

      id = R.id.progressleanerm3u83;
      LinearLayout progressleanerm3u83 = ViewBindings.findChildViewById(rootView, id);
      if (progressleanerm3u83 == null) {
        break missingId;
      }

      id = R.id.sharem3u81;
      Button sharem3u81 = ViewBindings.findChildViewById(rootView, id);
      if (sharem3u81 == null) {
        break missingId;
      }

      id = R.id.sharem3u82;
      Button sharem3u82 = ViewBindings.findChildViewById(rootView, id);
      if (sharem3u82 == null) {
        break missingId;
      }

      id = R.id.sharem3u83;
      Button sharem3u83 = ViewBindings.findChildViewById(rootView, id);
      if (sharem3u83 == null) {
        break missingId;
      }

      id = R.id.txtprogress1;
      TextView txtprogress1 = ViewBindings.findChildViewById(rootView, id);
      if (txtprogress1 == null) {
        break missingId;
      }

      id = R.id.txtprogress2;
      TextView txtprogress2 = ViewBindings.findChildViewById(rootView, id);
      if (txtprogress2 == null) {
        break missingId;
      }

      id = R.id.txtprogress3;
      TextView txtprogress3 = ViewBindings.findChildViewById(rootView, id);
      if (txtprogress3 == null) {
        break missingId;
      }

      id = R.id.video1;
      ImageButton video1 = ViewBindings.findChildViewById(rootView, id);
      if (video1 == null) {
        break missingId;
      }

      id = R.id.video2;
      ImageButton video2 = ViewBindings.findChildViewById(rootView, id);
      if (video2 == null) {
        break missingId;
      }

      id = R.id.video3;
      ImageButton video3 = ViewBindings.findChildViewById(rootView, id);
      if (video3 == null) {
        break missingId;
      }

      // view1 to view4 are checked in order. The first that is missing ends bind with its own id
      // in the message.
      id = R.id.view1;
      Button view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      Button view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      Button view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      Button view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.vimage1;
      ImageView vimage1 = ViewBindings.findChildViewById(rootView, id);
      if (vimage1 == null) {
        break missingId;
      }

      id = R.id.vimage2;
      ImageView vimage2 = ViewBindings.findChildViewById(rootView, id);
      if (vimage2 == null) {
        break missingId;
      }

      id = R.id.vimage3;
      ImageView vimage3 = ViewBindings.findChildViewById(rootView, id);
      if (vimage3 == null) {
        break missingId;
      }

      id = R.id.vimage4;
      ImageView vimage4 = ViewBindings.findChildViewById(rootView, id);
      if (vimage4 == null) {
        break missingId;
      }

      // Views are searched only under rootView, so a view with this id elsewhere in the window
      // does not satisfy the check.
      id = R.id.watch1;
      Button watch1 = ViewBindings.findChildViewById(rootView, id);
      if (watch1 == null) {
        break missingId;
      }

      id = R.id.watch2;
      Button watch2 = ViewBindings.findChildViewById(rootView, id);
      if (watch2 == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all the views named in the constructor
      // were found.
      id = R.id.watch3;
      Button watch3 = ViewBindings.findChildViewById(rootView, id);
      if (watch3 == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after all the lookups. A root of another
      // type passes every child check and then throws ClassCastException here.
      return new BNewdownloaddialogBinding((LinearLayout) rootView, btncopytext, btnleanerm3u81,
          btnleanerm3u82, btnleanerm3u83, cancel, copytext, deletem3u81, deletem3u82, deletem3u83,
          editimage1, editimage2, editimage3, editimage4, editvideo1, editvideo2, editvideo3,
          finalleanerm3u81, finalleanerm3u82, finalleanerm3u83, image1, image2, image3, image4,
          linearimage1, linearimage2, linearimage3, linearimage4, linearm3u81, linearm3u82,
          linearm3u83, linearvideo1, linearvideo2, linearvideo3, m3u81, m3u82, m3u83, m3u8stop1,
          m3u8stop2, m3u8stop3, openm3u81, openm3u82, openm3u83, progressbar1, progressbar2,
          progressbar3, progressleanerm3u81, progressleanerm3u82, progressleanerm3u83, sharem3u81,
          sharem3u82, sharem3u83, txtprogress1, txtprogress2, txtprogress3, video1, video2, video3,
          view1, view2, view3, view4, vimage1, vimage2, vimage3, vimage4, watch1, watch2, watch3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, which is more readable in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no try block. The
    // message combines a fixed prefix with the name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the understander layout: it inflates the layout or takes an already inflated LinearLayout
 * root, then finds six required children by ID and exposes them as final fields for callers to
 * wire up. Both inflate overloads pass through bind, so the lookup and its failure rule are in one
 * place. The root is inflated without attaching and is added to the parent afterwards only when
 * asked.
 */
package com.ixvera.aidoctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.home.R;

/**
 * Holds the root plus one typed reference per required child; instances come only from bind, so
 * every field is non-null once one exists.
 */
public final class UnderstanderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageUnderstanderSet;

  @NonNull
  public final Button startUnderstander;

  @NonNull
  public final Button textUnderstander;

  @NonNull
  public final Button understanderCancel;

  @NonNull
  public final Button understanderStop;

  @NonNull
  public final EditText understanderText;

  private UnderstanderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageUnderstanderSet, @NonNull Button startUnderstander,
      @NonNull Button textUnderstander, @NonNull Button understanderCancel,
      @NonNull Button understanderStop, @NonNull EditText understanderText) {
    this.rootView = rootView;
    this.imageUnderstanderSet = imageUnderstanderSet;
    this.startUnderstander = startUnderstander;
    this.textUnderstander = textUnderstander;
    this.understanderCancel = understanderCancel;
    this.understanderStop = understanderStop;
    this.understanderText = understanderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnderstanderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnderstanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, and the view is added by hand below;
    // with true, inflate would return the parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.understander, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnderstanderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The labeled block is left with break as soon as a lookup returns null, and id still holds
    // that view's ID; reaching the return means all six were found, checked in this order.
    missingId: {
      id = R.id.image_understander_set;
      ImageButton imageUnderstanderSet = ViewBindings.findChildViewById(rootView, id);
      if (imageUnderstanderSet == null) {
        break missingId;
      }

      id = R.id.start_understander;
      Button startUnderstander = ViewBindings.findChildViewById(rootView, id);
      if (startUnderstander == null) {
        break missingId;
      }

      id = R.id.text_understander;
      Button textUnderstander = ViewBindings.findChildViewById(rootView, id);
      if (textUnderstander == null) {
        break missingId;
      }

      id = R.id.understander_cancel;
      Button understanderCancel = ViewBindings.findChildViewById(rootView, id);
      if (understanderCancel == null) {
        break missingId;
      }

      id = R.id.understander_stop;
      Button understanderStop = ViewBindings.findChildViewById(rootView, id);
      if (understanderStop == null) {
        break missingId;
      }

      id = R.id.understander_text;
      EditText understanderText = ViewBindings.findChildViewById(rootView, id);
      if (understanderText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new UnderstanderBinding((LinearLayout) rootView, imageUnderstanderSet,
          startUnderstander, textUnderstander, understanderCancel, understanderStop,
          understanderText);
    }
    // Turns the numeric ID into its full resource name, so if only the stop button is missing, the
    // message ends with that button's package-qualified entry name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

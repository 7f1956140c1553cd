/*
 * Binds the edit_text layout, whose root is a single AppCompatEditText, exposing it both as the
 * root and as edittext. Inflating hands the root straight to bind, which needs no child lookups.
 */
package com.fenroTor.miniArcade.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.fenroTor.miniArcade.free.R;

public final class EditTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatEditText rootView;

  @NonNull
  public final AppCompatEditText edittext;

  private EditTextBinding(@NonNull AppCompatEditText rootView,
      @NonNull AppCompatEditText edittext) {
    this.rootView = rootView;
    this.edittext = edittext;
  }

  @Override
  @NonNull
  public AppCompatEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; attaching happens through addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException naming rootView, since the cast alone
    // would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatEditText edittext = (AppCompatEditText) rootView;

    return new EditTextBinding((AppCompatEditText) rootView, edittext);
  }
}

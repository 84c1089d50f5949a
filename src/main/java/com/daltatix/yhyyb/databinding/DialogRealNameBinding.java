/*
 * Binds dialog_real_name: a name field, an ID-number field and a confirm text under a LinearLayout
 * root. inflate creates the layout and passes it to bind. bind checks etName, etId and tvConfirm
 * in that order and returns only when all three are found, otherwise it throws naming the first
 * one missing.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

/** Binding for dialog_real_name: the name and ID number fields and the confirm button. */
public final class DialogRealNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * etName and etId are bound as EditText; nothing here reads or checks their text.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etId;

  @NonNull
  public final TextView tvConfirm;

  private DialogRealNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etName, @NonNull EditText etId, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etName = etName;
    this.etId = etId;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned; attaching, if asked for, comes next.
    View root = inflater.inflate(R.layout.dialog_real_name, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealNameBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw below.
    missingId: {
      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // Checked only after etName was found; if etId and tvConfirm are both missing, etId is
      // named.
      id = R.id.etId;
      EditText etId = rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout.
      return new DialogRealNameBinding((LinearLayout) rootView, etName, etId, tvConfirm);
    }
    // id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the decoded prefix plus the full resource name.
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==") .concat(missingId));
  }
}

/*
 * Binds the shop service header layout, made of a search input, its clear icon and a type list, to
 * typed fields. inflate creates the view from the layout resource and always passes it through
 * bind. bind checks the three required ids in order and throws a NullPointerException naming the
 * first one it cannot find. The root view must be a LinearLayout.
 */
package cn.dalritor.moduledaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalritor.moduledaren.R;

/**
 * Instances exist only through bind, which guarantees that every public field is non-null.
 */
public final class LayoutDrShopServiceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView inputClear;

  @NonNull
  public final RecyclerView typeRecyclerView;

  private LayoutDrShopServiceHeaderBinding(@NonNull LinearLayout rootView, @NonNull EditText input,
      @NonNull ImageView inputClear, @NonNull RecyclerView typeRecyclerView) {
    this.rootView = rootView;
    this.input = input;
    this.inputClear = inputClear;
    this.typeRecyclerView = typeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrShopServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrShopServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is a separate addView call, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dr_shop_service_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrShopServiceHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // If both input and input_clear are missing, the error reports input, because it is checked
    // first.
    missingId: {
      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_clear;
      ImageView inputClear = ViewBindings.findChildViewById(rootView, id);
      if (inputClear == null) {
        break missingId;
      }

      id = R.id.type_recyclerView;
      RecyclerView typeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutDrShopServiceHeaderBinding((LinearLayout) rootView, input, inputClear,
          typeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

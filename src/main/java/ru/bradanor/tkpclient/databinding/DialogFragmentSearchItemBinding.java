package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradanor.tkpclient.R;

public final class DialogFragmentSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noItemsTextView;

  @NonNull
  public final RecyclerView searchItemRecyclerView;

  @NonNull
  public final SearchView searchItemSearchView;

  private DialogFragmentSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noItemsTextView, @NonNull RecyclerView searchItemRecyclerView,
      @NonNull SearchView searchItemSearchView) {
    this.rootView = rootView;
    this.noItemsTextView = noItemsTextView;
    this.searchItemRecyclerView = searchItemRecyclerView;
    this.searchItemSearchView = searchItemSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noItemsTextView;
      TextView noItemsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noItemsTextView == null) {
        break missingId;
      }

      id = R.id.searchItemRecyclerView;
      RecyclerView searchItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchItemSearchView;
      SearchView searchItemSearchView = ViewBindings.findChildViewById(rootView, id);
      if (searchItemSearchView == null) {
        break missingId;
      }

      return new DialogFragmentSearchItemBinding((LinearLayout) rootView, noItemsTextView,
          searchItemRecyclerView, searchItemSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the caption text view and the dismiss button of the fragment_no_conection
 * layout, and provides static factories that either inflate that layout or bind a view that is
 * already inflated. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands
 * R.layout.fragment_no_conection to ViewDataBinding, which supplies the concrete subclass. The
 * protected constructor sets both view fields once; they are final and never reassigned.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.bradanor.tkpclient.R;

public abstract class FragmentNoConectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView additionalCaptionTextView;

  @NonNull
  public final Button dismissButton;

  /**
   * _localFieldCount is the number of observable objects the concrete subclass tracks; both
   * subclasses of this type pass 0 because nothing in this layout is observed.
   */
  protected FragmentNoConectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView additionalCaptionTextView, Button dismissButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalCaptionTextView = additionalCaptionTextView;
    this.dismissButton = dismissButton;
  }

  @NonNull
  public static FragmentNoConectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the caller's parent and attach flag. When attachToRoot is false, root only
    // supplies layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentNoConectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout by id and returns whichever concrete binding matches it,
    // typed as this abstract class.
    return ViewDataBinding.<FragmentNoConectionBinding>inflateInternal(inflater, R.layout.fragment_no_conection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoConectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentNoConectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentNoConectionBinding>inflateInternal(inflater, R.layout.fragment_no_conection, null, false, component);
  }

  @NonNull
  public static FragmentNoConectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentNoConectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for fragment_no_conection through the static ViewDataBinding.bind and
    // casts the result to this abstract type.
    return (FragmentNoConectionBinding)bind(component, view, R.layout.fragment_no_conection);
  }
}

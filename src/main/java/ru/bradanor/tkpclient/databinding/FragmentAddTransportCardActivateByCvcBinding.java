/*
 * Base type for the binding of the CVC-entry layout used to add a transport card. It stores the
 * four views and the bindable mViewModel field, and leaves setViewModel to a subclass. Its static
 * inflate and bind overloads create or attach the binding for
 * fragment_add_transport_card_activate_by_cvc through ViewDataBinding. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.bradanor.tkpclient.R;
import ru.bradanor.tkpclient.ui.viewmodels.AddTransportCardViewModel;

public abstract class FragmentAddTransportCardActivateByCvcBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and read there during rebinds; getViewModel returns
     * it as stored, possibly null.
     */
    @Bindable
    protected AddTransportCardViewModel mViewModel;

    protected FragmentAddTransportCardActivateByCvcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addCardButton
        , com.google.android.material.textfield.TextInputEditText cvcInputEditText
        , com.google.android.material.textfield.TextInputLayout cvcInputLayout
        , androidx.appcompat.widget.Toolbar defaultActionBar
    ) {
        // _localFieldCount is the number of observed LiveData slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.addCardButton = addCardButton;
        this.cvcInputEditText = cvcInputEditText;
        this.cvcInputLayout = cvcInputLayout;
        this.defaultActionBar = defaultActionBar;
    }
    @NonNull
    public final Button addCardButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText cvcInputEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout cvcInputLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar defaultActionBar;

    /**
     * The implementation must store the value, mark it dirty and request a rebind so the views
     * follow the new model.
     */
    public abstract void setViewModel(@Nullable AddTransportCardViewModel viewModel);
    @Nullable
    public AddTransportCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAddTransportCardActivateByCvcBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddTransportCardActivateByCvcBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout and returns the binding created for it, attaching to root only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentAddTransportCardActivateByCvcBinding>inflateInternal(inflater, R.layout.fragment_add_transport_card_activate_by_cvc, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAddTransportCardActivateByCvcBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddTransportCardActivateByCvcBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentAddTransportCardActivateByCvcBinding>inflateInternal(inflater, R.layout.fragment_add_transport_card_activate_by_cvc, null, false, component);
    }
    @NonNull
    public static FragmentAddTransportCardActivateByCvcBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddTransportCardActivateByCvcBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of this layout, or the result cannot be cast to this type.
        return (FragmentAddTransportCardActivateByCvcBinding)bind(component, view, R.layout.fragment_add_transport_card_activate_by_cvc);
    }
}

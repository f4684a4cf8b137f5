/*
 * Declares the abstract binding for the registration-confirmation layout. It holds typed
 * references to that layout's views and to the RegisterViewModel variable, while its subclass
 * supplies setRegisterViewModel and the actual binding logic. The static inflate and bind methods
 * are the entry points: each builds or attaches a binding for layout
 * fragment_auth_v2_register_confirm. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.bradanor.tkpclient.ui.viewmodels.RegisterViewModel;

public abstract class FragmentAuthV2RegisterConfirmBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowBack;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout backLayout;
    @NonNull
    public final android.widget.TextView cancelLink;
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText confirmationCodeInputEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout confirmationCodeInputLayout;
    @NonNull
    public final android.widget.TextView confirmationCodeResendLink;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat parentLayout;
    /**
     * Holds the model last passed to setRegisterViewModel. It is null until a model is set, and it
     * is read by getRegisterViewModel and by the subclass's bind pass.
     */
    @Bindable
    protected RegisterViewModel mRegisterViewModel;

    /**
     * The views arrive in the order the subclass pulls them from its bindings array.
     * _localFieldCount is the number of observed fields the binding tracks; the constructor itself
     * only stores references.
     */
    protected FragmentAuthV2RegisterConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView appCompatImageView2,
        androidx.appcompat.widget.AppCompatImageView arrowBack,
        androidx.constraintlayout.widget.ConstraintLayout backLayout, android.widget.TextView cancelLink,
        android.widget.Button confirmButton,
        com.google.android.material.textfield.TextInputEditText confirmationCodeInputEditText,
        com.google.android.material.textfield.TextInputLayout confirmationCodeInputLayout,
        android.widget.TextView confirmationCodeResendLink,
        androidx.appcompat.widget.LinearLayoutCompat parentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView2 = appCompatImageView2;
        this.arrowBack = arrowBack;
        this.backLayout = backLayout;
        this.cancelLink = cancelLink;
        this.confirmButton = confirmButton;
        this.confirmationCodeInputEditText = confirmationCodeInputEditText;
        this.confirmationCodeInputLayout = confirmationCodeInputLayout;
        this.confirmationCodeResendLink = confirmationCodeResendLink;
        this.parentLayout = parentLayout;
    }

    public abstract void setRegisterViewModel(@Nullable RegisterViewModel registerViewModel);

    @Nullable
    public RegisterViewModel getRegisterViewModel() {
        return mRegisterViewModel;
    }

    @NonNull
    public static FragmentAuthV2RegisterConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the default component keeps callers off the deprecated overload below.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuthV2RegisterConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, the inflated root is added to parent.
        return ViewDataBinding.<FragmentAuthV2RegisterConfirmBinding>inflateInternal(inflater, ru.bradanor.tkpclient.R.layout.fragment_auth_v2_register_confirm, parent, attachToParent, component);
    }
    @NonNull
    public static FragmentAuthV2RegisterConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuthV2RegisterConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentAuthV2RegisterConfirmBinding>inflateInternal(inflater, ru.bradanor.tkpclient.R.layout.fragment_auth_v2_register_confirm, null, false, component);
    }
    public static FragmentAuthV2RegisterConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAuthV2RegisterConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated instead of inflating a new one, and
        // casts the result to this type.
        return (FragmentAuthV2RegisterConfirmBinding)bind(component, view, ru.bradanor.tkpclient.R.layout.fragment_auth_v2_register_confirm);
    }
}

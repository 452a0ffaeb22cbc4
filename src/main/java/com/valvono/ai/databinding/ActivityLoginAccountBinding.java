/*
 * Abstract binding for the activity_login_account layout that exposes its views as final public
 * fields and offers static factories to inflate or bind the layout. Unlike the other bindings
 * here, it declares no bindable variable and no setter, so the views are reached only through
 * these fields. The no-component inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_login_account.
 */
package com.valvono.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvono.ai.R;

public abstract class ActivityLoginAccountBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clUserMsg;

    @NonNull
    public final EditText editAccount;

    @NonNull
    public final EditText editPassword;

    @NonNull
    public final ImageView imgAccountClear;

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView imgPasswordClear;

    /**
     * Declared as a plain View rather than a LinearLayout, so only View methods are available on
     * it without a cast.
     */
    @NonNull
    public final View llHead;

    @NonNull
    public final LinearLayout llLogin;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvDivided;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvSecret;

    @NonNull
    public final TextView tvUser;

    @NonNull
    public final TextView tvWx;

    /**
     * Also a plain View, like llHead.
     */
    @NonNull
    public final View viewCheck;

    /**
     * Each view is stored once in a final field. _localFieldCount comes from the concrete subclass
     * and tells the base how many observable fields it tracks.
     */
    public ActivityLoginAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clUserMsg, EditText editAccount, EditText editPassword,
        ImageView imgAccountClear, ImageView imgCheck, ImageView imgLogo,
        ImageView imgPasswordClear, View llHead, LinearLayout llLogin, TextView tvAgree,
        TextView tvDivided, TextView tvError, TextView tvSecret, TextView tvUser, TextView tvWx,
        View viewCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clUserMsg = clUserMsg;
        this.editAccount = editAccount;
        this.editPassword = editPassword;
        this.imgAccountClear = imgAccountClear;
        this.imgCheck = imgCheck;
        this.imgLogo = imgLogo;
        this.imgPasswordClear = imgPasswordClear;
        this.llHead = llHead;
        this.llLogin = llLogin;
        this.tvAgree = tvAgree;
        this.tvDivided = tvDivided;
        this.tvError = tvError;
        this.tvSecret = tvSecret;
        this.tvUser = tvUser;
        this.tvWx = tvWx;
        this.viewCheck = viewCheck;
    }

    /**
     * root may be null, and attachToRoot decides whether the inflated layout is added to it.
     */
    @NonNull
    public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, through the deprecated two-argument overload.
     */
    @NonNull
    public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from activity_login_account, using the default
     * component.
     */
    public static ActivityLoginAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is forwarded unchanged to inflateInternal together with this layout's id.
     */
    @Deprecated
    @NonNull
    public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginAccountBinding>inflateInternal(inflater, R.layout.activity_login_account, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginAccountBinding>inflateInternal(inflater, R.layout.activity_login_account, null, false, component);
    }

    /**
     * Casts the result of ViewDataBinding.bind for R.layout.activity_login_account to this type.
     */
    @Deprecated
    public static ActivityLoginAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginAccountBinding)bind(component, view, R.layout.activity_login_account);
    }
}

/*
 * Abstract binding for the activity_become_vip layout. It holds final references to the layout's
 * views, a bindable BecomeVipViewModel field, and static factories that inflate or bind the
 * layout. The shorter inflate overloads and the one-argument bind add DataBindingUtil's default
 * component and defer to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_become_vip. A concrete subclass passes the view references in
 * through the constructor and implements setBecomeVipViewModel, which is the only route the view
 * model takes to the views.
 */
package com.valvono.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvono.ai.R;
import com.valvono.ai.activity.BecomeVipViewModel;

public abstract class ActivityBecomeVipBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgChooseAli;

    @NonNull
    public final ImageView imgChooseWx;

    @NonNull
    public final ImageView imgCommentBg;

    @NonNull
    public final ImageView imgHead;

    @NonNull
    public final ImageView imgTime;

    @NonNull
    public final ImageView imgVipSpecialBg;

    @NonNull
    public final ImageView imgVipTip1;

    @NonNull
    public final ImageView imgVipTip2;

    @NonNull
    public final ImageView imgVipTip3;

    @NonNull
    public final ImageView imgVipTip4;

    @NonNull
    public final ImageView imgVipTip5;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llHead;

    @NonNull
    public final RelativeLayout llPayAli;

    @NonNull
    public final RelativeLayout llPayWx;

    @NonNull
    public final RecyclerView rvBattle;

    @NonNull
    public final RecyclerView rvComment;

    @NonNull
    public final RecyclerView rvVipPackage;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvMemberService;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvVipTip;

    /**
     * Holds the model last stored by setBecomeVipViewModel; it is null until then, which is why
     * getBecomeVipViewModel is marked nullable.
     */
    @Bindable
    public BecomeVipViewModel mBecomeVipViewModel;

    /**
     * _localFieldCount tells the ViewDataBinding base how many observable fields it tracks, and
     * the subclass shown passes 1 for the payType LiveData. Each view is stored once in a final
     * field, so the references cannot be swapped after construction.
     */
    public ActivityBecomeVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgBack, ImageView imgChooseAli, ImageView imgChooseWx, ImageView imgCommentBg,
        ImageView imgHead, ImageView imgTime, ImageView imgVipSpecialBg, ImageView imgVipTip1,
        ImageView imgVipTip2, ImageView imgVipTip3, ImageView imgVipTip4, ImageView imgVipTip5,
        LinearLayout llBottom, LinearLayout llHead, RelativeLayout llPayAli, RelativeLayout llPayWx,
        RecyclerView rvBattle, RecyclerView rvComment, RecyclerView rvVipPackage,
        NestedScrollView scrollView, TextView tvMemberService, TextView tvName, TextView tvPay,
        TextView tvTime, TextView tvVipTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgChooseAli = imgChooseAli;
        this.imgChooseWx = imgChooseWx;
        this.imgCommentBg = imgCommentBg;
        this.imgHead = imgHead;
        this.imgTime = imgTime;
        this.imgVipSpecialBg = imgVipSpecialBg;
        this.imgVipTip1 = imgVipTip1;
        this.imgVipTip2 = imgVipTip2;
        this.imgVipTip3 = imgVipTip3;
        this.imgVipTip4 = imgVipTip4;
        this.imgVipTip5 = imgVipTip5;
        this.llBottom = llBottom;
        this.llHead = llHead;
        this.llPayAli = llPayAli;
        this.llPayWx = llPayWx;
        this.rvBattle = rvBattle;
        this.rvComment = rvComment;
        this.rvVipPackage = rvVipPackage;
        this.scrollView = scrollView;
        this.tvMemberService = tvMemberService;
        this.tvName = tvName;
        this.tvPay = tvPay;
        this.tvTime = tvTime;
        this.tvVipTip = tvVipTip;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted, and the views are
     * then bound from default values.
     */
    public abstract void setBecomeVipViewModel(@Nullable BecomeVipViewModel becomeVipViewModel);

    @Nullable
    public BecomeVipViewModel getBecomeVipViewModel() {
        return mBecomeVipViewModel;
    }

    /**
     * root may be null, and attachToRoot decides whether the inflated layout is added to it; the
     * default component fills the fourth argument.
     */
    @NonNull
    public static ActivityBecomeVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, through the deprecated two-argument overload.
     */
    @NonNull
    public static ActivityBecomeVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from activity_become_vip, using the default
     * component.
     */
    public static ActivityBecomeVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is forwarded unchanged to inflateInternal together with this layout's id.
     */
    @Deprecated
    @NonNull
    public static ActivityBecomeVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBecomeVipBinding>inflateInternal(inflater, R.layout.activity_become_vip, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityBecomeVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityBecomeVipBinding>inflateInternal(inflater, R.layout.activity_become_vip, null, false, component);
    }

    /**
     * Casts the result of ViewDataBinding.bind for R.layout.activity_become_vip to this type.
     */
    @Deprecated
    public static ActivityBecomeVipBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBecomeVipBinding)bind(component, view, R.layout.activity_become_vip);
    }
}

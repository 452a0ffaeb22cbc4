/*
 * Abstract binding for the activity_guide layout. It holds a ViewPager2, three point views, a
 * continue TextView and a bindable GuideViewModel. The shorter inflate and bind overloads add
 * DataBindingUtil's default component and defer to the deprecated ones, which pass
 * R.layout.activity_guide to ViewDataBinding's inflateInternal or bind. The view references come
 * in through the constructor from a concrete subclass, which also implements setGuideViewModel.
 */
package com.valvono.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valvono.ai.R;
import com.valvono.ai.viewmodel.GuideViewModel;

public abstract class ActivityGuideBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final View pointOne;

    @NonNull
    public final View pointThree;

    @NonNull
    public final View pointTwo;

    @NonNull
    public final TextView tvContinue;

    /**
     * Stays null until set; getGuideViewModel returns it as stored.
     */
    @Bindable
    public GuideViewModel mGuideViewModel;

    /**
     * The point views are typed as plain View. The subclass shown passes 0 for _localFieldCount
     * because it observes no fields.
     */
    public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager2 pager, View pointOne, View pointThree, View pointTwo, TextView tvContinue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.pointOne = pointOne;
        this.pointThree = pointThree;
        this.pointTwo = pointTwo;
        this.tvContinue = tvContinue;
    }

    public abstract void setGuideViewModel(@Nullable GuideViewModel guideViewModel);

    @Nullable
    public GuideViewModel getGuideViewModel() {
        return mGuideViewModel;
    }

    /**
     * root may be null, and attachToRoot decides whether the new layout joins it.
     */
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from activity_guide, using the default component.
     */
    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is forwarded unchanged to inflateInternal together with this layout's id.
     */
    @Deprecated
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
    }

    @Deprecated
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
    }
}

/*
 * Exposes the views of the fragment_ai_assistant layout as typed final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component forwards to its deprecated twin, passing DataBindingUtil's default
 * component. That twin calls inflateInternal or ViewDataBinding.bind with the layout id. A
 * concrete subclass looks the views up and passes them in, so every field is set once in the
 * constructor and never reassigned.
 */
package com.valvono.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valvono.ai.R;

public abstract class FragmentAiAssistantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGoRule;

  @NonNull
  public final ViewPager2 pagerAssistant;

  @NonNull
  public final TabLayout tbLayout;

  @NonNull
  public final EditText tvSearch;

  @NonNull
  public final TextView uselessImg1T;

  @NonNull
  public final ImageView uselessTImg;

  /**
   * Each view arrives already found in the inflated tree. _localFieldCount is the number of
   * observable fields the subclass watches and goes straight to ViewDataBinding.
   */
  public FragmentAiAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGoRule, ViewPager2 pagerAssistant, TabLayout tbLayout, EditText tvSearch,
      TextView uselessImg1T, ImageView uselessTImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGoRule = imgGoRule;
    this.pagerAssistant = pagerAssistant;
    this.tbLayout = tbLayout;
    this.tvSearch = tvSearch;
    this.uselessImg1T = uselessImg1T;
    this.uselessTImg = uselessTImg;
  }

  @NonNull
  public static FragmentAiAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null. With a null root the new view comes
    // back detached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentAiAssistantBinding>inflateInternal(inflater, R.layout.fragment_ai_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view is built without parent layout params and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentAiAssistantBinding>inflateInternal(inflater, R.layout.fragment_ai_assistant, null, false, component);
  }

  public static FragmentAiAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_ai_assistant, since bind picks the binding
    // class by this layout id.
    return (FragmentAiAssistantBinding)bind(component, view, R.layout.fragment_ai_assistant);
  }
}

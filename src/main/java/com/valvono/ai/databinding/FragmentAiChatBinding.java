/*
 * Gives typed access to the views of the fragment_ai_chat layout: the header, notice and bottom
 * bars, the query field with its send, voice and refresh images, two RecyclerViews and a
 * NestedScrollView. It also gives static factories that inflate the layout or bind to an existing
 * view. Each factory without a component forwards to its deprecated counterpart with
 * DataBindingUtil's default component. That counterpart then calls inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_ai_chat. A concrete subclass finds the 23 views and
 * passes them to the constructor, which stores each in a final field.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvono.ai.R;

public abstract class FragmentAiChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final ConstraintLayout clSend;

  /**
   * Typed only as View, so callers get View methods here and must cast for anything more specific.
   */
  @NonNull
  public final View dividedBottom;

  @NonNull
  public final EditText editQuery;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgRobot;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ImageView imgSubscribe;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final ConstraintLayout rlHead;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBottomNotice;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewDivided;

  /**
   * Parameters follow field order, not layout order. A subclass that passes two views of the same
   * type in the wrong position still compiles, for example rvChat and rvMessage, or any two
   * ImageViews. Only the layout then shows the mix-up. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public FragmentAiChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomView, ConstraintLayout clNotice, ConstraintLayout clSend,
      View dividedBottom, EditText editQuery, ImageView imgExpand, ImageView imgRefresh,
      ImageView imgRobot, ImageView imgSend, ImageView imgSubscribe, ImageView imgVoice,
      LinearLayout llExpand, ConstraintLayout rlHead, RecyclerView rvChat, RecyclerView rvMessage,
      NestedScrollView scrollView, TextView tvBottomNotice, TextView tvComplaint, TextView tvExpand,
      TextView tvNotice, TextView tvWarning, View viewBottom, View viewDivided) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomView = clBottomView;
    this.clNotice = clNotice;
    this.clSend = clSend;
    this.dividedBottom = dividedBottom;
    this.editQuery = editQuery;
    this.imgExpand = imgExpand;
    this.imgRefresh = imgRefresh;
    this.imgRobot = imgRobot;
    this.imgSend = imgSend;
    this.imgSubscribe = imgSubscribe;
    this.imgVoice = imgVoice;
    this.llExpand = llExpand;
    this.rlHead = rlHead;
    this.rvChat = rvChat;
    this.rvMessage = rvMessage;
    this.scrollView = scrollView;
    this.tvBottomNotice = tvBottomNotice;
    this.tvComplaint = tvComplaint;
    this.tvExpand = tvExpand;
    this.tvNotice = tvNotice;
    this.tvWarning = tvWarning;
    this.viewBottom = viewBottom;
    this.viewDivided = viewDivided;
  }

  @NonNull
  public static FragmentAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so any component set through DataBindingUtil applies
    // without the caller naming it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass instance that inflateInternal builds for this layout id. attachToRoot
    // has an effect only when root is non-null.
    return ViewDataBinding.<FragmentAiChatBinding>inflateInternal(inflater, R.layout.fragment_ai_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the chat view detached and without parent
    // layout params, so a fragment or dialog must add it itself.
    return ViewDataBinding.<FragmentAiChatBinding>inflateInternal(inflater, R.layout.fragment_ai_chat, null, false, component);
  }

  public static FragmentAiChatBinding bind(@NonNull View view) {
    // Use this for a view inflated elsewhere, for instance by a fragment's own inflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_ai_chat, because bind picks the
    // binding class by this layout id.
    return (FragmentAiChatBinding)bind(component, view, R.layout.fragment_ai_chat);
  }
}

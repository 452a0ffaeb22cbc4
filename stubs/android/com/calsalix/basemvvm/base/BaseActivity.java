// Stand-in for com.calsalix.basemvvm.base.BaseActivity of the maker's MVVM module: the base of
// MvvmActivity. Members are those the app calls: getContext() (Kotlin reads it as `context`) and TAG.
package com.calsalix.basemvvm.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

  public static final String TAG = "BaseActivity";

  public Context getContext() {
    return this;
  }
}

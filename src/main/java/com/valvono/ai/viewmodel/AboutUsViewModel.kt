/*
 * Empty view model that only passes the Application to BaseViewModel.
 */
package com.valvono.ai.viewmodel

import android.app.Application

import com.calsalix.basemvvm.base.BaseViewModel

class AboutUsViewModel(application: Application) :
    BaseViewModel(application) {
}

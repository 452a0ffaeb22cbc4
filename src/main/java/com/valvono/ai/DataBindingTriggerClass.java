/*
 * Empty class carrying @BindingBuildInfo, the annotation the data binding processor reads.
 */
package com.valvono.ai;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}

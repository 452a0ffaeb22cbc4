// Stand-in for the maker's tracking library com.calsalix.lib_trackx (not public): the app
// store channel the build is for.
package com.calsalix.lib_trackx;

public enum AdChannel {
    HUAWEI
}

// Stand-in for the uni-app runtime's module base class: the host sets mUniSDKInstance.
package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.AbsSDKInstance;

public class UniModule {

    public AbsSDKInstance mUniSDKInstance;
}

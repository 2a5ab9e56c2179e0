// Stand-in for the uni-app runtime's page instance: the host makes it with the app's Context.
package io.dcloud.feature.uniapp;

import android.content.Context;

public class AbsSDKInstance {

    private final Context context;

    public AbsSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}

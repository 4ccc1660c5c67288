// Stand-in for the channel SDK's Application base class (the real channel SDK is not served by any registry).
package com.s.plugin.platform;

import android.app.Application;

public class SPlatformApplication extends Application {
}

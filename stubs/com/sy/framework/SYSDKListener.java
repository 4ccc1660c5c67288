// Stand-in for the channel SDK's result listener (the real channel SDK is not served by any registry).
package com.sy.framework;

import java.util.Map;

public interface SYSDKListener {

    void onCallBack(int state, Map<String, String> map);
}

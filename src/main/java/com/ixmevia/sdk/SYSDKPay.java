/*
 * Payment plugin that ignores its activity argument, hands every pay request to the shared MSYSDK
 * bridge and reports every method name as supported.
 */
package com.ixmevia.sdk;

import android.app.Activity;

public class SYSDKPay implements IPay {

    public SYSDKPay(Activity activity) {

    }

    @Override
    public void pay(PayParams payParams) {
        MSYSDK.getInstance().pay(payParams);
    }

    @Override
    public boolean isSupportMethod(String s) {
        return true;
    }


}

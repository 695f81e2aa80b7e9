// Stand-in for the WeChat Open SDK (a billing service): receives WeChat's answers.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Told WeChat's answer to a request.
 */
public interface IWXAPIEventHandler {

    void onResp(BaseResp resp);
}

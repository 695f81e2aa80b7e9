// Stand-in for the WeChat Open SDK (a billing service): WeChat's answer to a request.
package com.tencent.mm.opensdk.modelbase;

/**
 * The outcome of a request: errCode is one of ErrCode.
 */
public class BaseResp {

    public int errCode;

    public BaseResp(int errCode) {
        this.errCode = errCode;
    }

    /**
     * Values of errCode.
     */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }
}

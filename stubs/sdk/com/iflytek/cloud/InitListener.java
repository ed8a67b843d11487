// Stand-in for InitListener of the iFlytek MSC speech SDK: told the init code (0 = success).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}

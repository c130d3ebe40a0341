/* Stand-in for UMeng push's registration callback (push service, not rebuilt). */
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String desc);
}

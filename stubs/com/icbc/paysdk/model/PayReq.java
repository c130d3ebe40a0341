/* Stand-in for the ICBC e-pay SDK's payment request (payment service, not rebuilt). */
package com.icbc.paysdk.model;

public class PayReq {
    String interfaceName, interfaceVersion, tranData, merSignMsg, merCert;

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public void setInterfaceVersion(String interfaceVersion) {
        this.interfaceVersion = interfaceVersion;
    }

    public void setTranData(String tranData) {
        this.tranData = tranData;
    }

    public void setMerSignMsg(String merSignMsg) {
        this.merSignMsg = merSignMsg;
    }

    public void setMerCert(String merCert) {
        this.merCert = merCert;
    }
}

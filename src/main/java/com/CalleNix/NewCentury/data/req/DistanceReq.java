package com.CalleNix.NewCentury.data.req;

public class DistanceReq {

    /**
     * The coordinates stay as text, so a non-numeric or out-of-range value is accepted and passed
     * along unchanged.
     */
    private String currentLatGD;
    private String currentLngGD;
    private String latGD;
    private String lngGD;

    public String getCurrentLatGD() {
        return currentLatGD;
    }

    public String getCurrentLngGD() {
        return currentLngGD;
    }

    public String getLatGD() {
        return latGD;
    }

    public String getLngGD() {
        return lngGD;
    }

    public void setCurrentLatGD(String currentLatGD) {
        this.currentLatGD = currentLatGD;
    }

    public void setCurrentLngGD(String currentLngGD) {
        this.currentLngGD = currentLngGD;
    }

    public void setLatGD(String latGD) {
        this.latGD = latGD;
    }

    public void setLngGD(String lngGD) {
        this.lngGD = lngGD;
    }
}

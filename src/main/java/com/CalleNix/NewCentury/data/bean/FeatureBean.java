package com.CalleNix.NewCentury.data.bean;

import java.io.Serializable;

/**
 * selected is local selection state, not part of the feature data, and starts false.
 */
public class FeatureBean implements Serializable {
    private String feature;
    private String featureDrp;
    private boolean selected;

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getFeatureDrp() {
        return featureDrp;
    }

    public void setFeatureDrp(String featureDrp) {
        this.featureDrp = featureDrp;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

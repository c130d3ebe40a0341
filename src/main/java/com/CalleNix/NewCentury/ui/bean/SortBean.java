package com.CalleNix.NewCentury.ui.bean;

/**
 * Sort option with a name, a code, icons for the active and inactive states and a checked flag.
 * The bean holds both icons and does not choose between them.
 */
public class SortBean {

    /**
     * 名字
     */
    private String name;

    /**
     * 编号code
     */
    private String code;

    /**
     * 激活状态，图标
     */
    private Integer activeImageRes;

    /**
     * 未激活状态，图标
     */
    private Integer inactiveImageRes;

    /**
     * 是否被选中
     */
    private Boolean isChecked = false;

    public Integer getActiveImageRes() {
        return activeImageRes;
    }

    public Boolean getChecked() {
        return isChecked;
    }

    public String getCode() {
        return code;
    }

    public Integer getInactiveImageRes() {
        return inactiveImageRes;
    }

    public String getName() {
        return name;
    }

    public void setActiveImageRes(Integer activeImageRes) {
        this.activeImageRes = activeImageRes;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setInactiveImageRes(Integer inactiveImageRes) {
        this.inactiveImageRes = inactiveImageRes;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets every field except the checked flag, which keeps its false default.
     */
    public SortBean(String name, String code, Integer activeImageRes, Integer inactiveImageRes) {
        this.name = name;
        this.code = code;
        this.activeImageRes = activeImageRes;
        this.inactiveImageRes = inactiveImageRes;
    }

    /**
     * Leaves name, code and both icon resources null. Only the checked flag has a value.
     */
    public SortBean() {
    }
}

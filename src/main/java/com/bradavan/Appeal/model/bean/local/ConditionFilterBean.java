/*
 * Pairs a filter condition string with a selected flag, which can be toggled after construction
 * through setSelect.
 */
package com.bradavan.Appeal.model.bean.local;

public class ConditionFilterBean {
 private String condition;
 private boolean select;


    /**
     * The one-argument constructor leaves select at its default false, so the filter starts
     * unselected.
     */
    public ConditionFilterBean(String condition) {
        this.condition = condition;
    }
    public ConditionFilterBean(String condition, boolean select) {
        this.condition = condition;
        this.select = select;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

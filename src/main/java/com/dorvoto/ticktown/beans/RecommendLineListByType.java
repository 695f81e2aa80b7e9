package com.dorvoto.ticktown.beans;

import java.util.List;

/**
 * Articles already loaded for one tab, kept by the tab position.
 */
public class RecommendLineListByType {

    private String typeId;
    private List<RecommendLineList.DataBean> data;

    /**
     * The list is stored as given, not copied, so later changes made through it show up here.
     */
    public RecommendLineListByType(String typeId, List<RecommendLineList.DataBean> data) {
        this.typeId = typeId;
        this.data = data;
    }

    public String getTypeId() {
        return typeId;
    }

    public List<RecommendLineList.DataBean> getData() {
        return data;
    }
}

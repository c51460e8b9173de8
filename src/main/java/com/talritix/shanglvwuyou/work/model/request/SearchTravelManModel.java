/*
 * A request with setters only: the scene, the search text and the chosen travellers, each an id
 * and name pair in SearchTravelManListBean, are set by the caller and leave only when the object
 * is serialised.
 */
package com.talritix.shanglvwuyou.work.model.request;

import com.talritix.basiclib.aop.NotProguard;
import java.util.ArrayList;

/**
 * 按场景查询出差人关联的差旅申请：scene（Air/Train/Hotel…）、search 关键字、已选出差人列表。
 */
@NotProguard
public class SearchTravelManModel {

    private String scene;
    private String search;
    private ArrayList<SearchTravelManListBean> searchTravelManList;

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    /**
     * Stores the caller's own list rather than a copy, so later changes to that list show up here.
     */
    public void setSearchTravelManList(ArrayList<SearchTravelManListBean> searchTravelManList) {
        this.searchTravelManList = searchTravelManList;
    }

    @NotProguard
    public static class SearchTravelManListBean {

        private String searchId;
        private String searchName;

        public void setSearchId(String searchId) {
            this.searchId = searchId;
        }

        public void setSearchName(String searchName) {
            this.searchName = searchName;
        }
    }
}

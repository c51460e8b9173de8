/*
 * Holds a list of headline items, and each item pairs a display name with an image URL.
 */
package com.talritix.shanglvwuyou.main.model;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/** 差客头条 */
@NotProguard
public class NewsModel {
    /**
     * This is null until set, and getNews returns the stored list itself, so callers that edit
     * that list change this model.
     */
    private List<News> news;

    @NotProguard
    public static class News {
        private String name;
        private String imageUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    public List<News> getNews() {
        return news;
    }

    public void setNews(List<News> news) {
        this.news = news;
    }
}

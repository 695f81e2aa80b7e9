package com.dorvoto.ticktown.ui.activity;

/**
 * Sticky EventBus event that opens a page of the shop tab (0 shops, 1 goods) with a category
 * preset.
 */
public class HomePageEvent {

    /**
     * 0 opens the shops page and 1 the goods page of the shop tab.
     */
    private int homePageEvent;
    private String category;
    private String categoryName;

    /**
     * The category and its name preset the filter on the page that opens.
     */
    public HomePageEvent(int homePageEvent, String category, String categoryName) {
        this.homePageEvent = homePageEvent;
        this.category = category;
        this.categoryName = categoryName;
    }

    public int getHomePageEvent() {
        return homePageEvent;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }
}

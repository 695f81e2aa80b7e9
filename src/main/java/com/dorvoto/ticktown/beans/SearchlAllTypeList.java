package com.dorvoto.ticktown.beans;

import java.util.List;

/**
 * Holder of the search result over all kinds.
 */
public class SearchlAllTypeList {

    /**
     * The found goods, shops, scenic spots, routes and news. The items are the same types as in the
     * single-kind lists, so the same adapter shows them.
     */
    public static class DataBean {

        /**
         * goodsMap and shopMap are single holders, not lists, while scenic spots, routes and news
         * are plain lists. Each is null until set.
         */
        private GoodsBean.DataBean goodsMap;
        private ShopBean.DataBean shopMap;
        private List<SelScenicList.DataBean> scenicMap;
        /**
         * Routes and news share one row type.
         */
        private List<RecommendLineList.DataBean> recommendLineMap;
        private List<RecommendLineList.DataBean> dailyRecommendationMap;

        public GoodsBean.DataBean getGoodsMap() {
            return goodsMap;
        }

        public ShopBean.DataBean getShopMap() {
            return shopMap;
        }

        public List<SelScenicList.DataBean> getScenicMap() {
            return scenicMap;
        }

        public List<RecommendLineList.DataBean> getRecommendLineMap() {
            return recommendLineMap;
        }

        public List<RecommendLineList.DataBean> getDailyRecommendationMap() {
            return dailyRecommendationMap;
        }
    }
}

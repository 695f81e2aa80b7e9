package com.dorvoto.ticktown.beans;

import java.util.List;

/**
 * Holder of the complaint types.
 */
public class ComplaintBean {

    /**
     * The complaint type data: the types to choose from.
     */
    public static class DataBean {

        private List<ComplaintTypeListBean> complaintTypeList;

        public List<ComplaintTypeListBean> getComplaintTypeList() {
            return complaintTypeList;
        }

        /**
         * One complaint type, shown by its name in the type spinner; its id is sent as tagsId.
         */
        public static class ComplaintTypeListBean {

            /**
             * Sent as tagsId when a complaint of this type is submitted.
             */
            private int id;
            /**
             * The text shown for this type in the spinner.
             */
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}

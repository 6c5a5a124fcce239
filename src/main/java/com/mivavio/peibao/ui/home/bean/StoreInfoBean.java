/*
 * Groups a store's details with its banner images. StoreBean holds name, s_times, e_times and
 * phone as strings, and each BannerBean holds one image. All fields are read only through getters.
 */
package com.mivavio.peibao.ui.home.bean;

import java.util.List;

public class StoreInfoBean {
    private StoreBean store;
    private List<BannerBean> banner;

    public StoreBean getStore() {
        return store;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    /**
     * The store's name, phone and the s_times and e_times values; because the times are strings,
     * comparing them as times needs parsing first.
     */
    public static class StoreBean {
        private String name;
        private String s_times;
        private String e_times;
        private String phone;

        public String getName() {
            return name;
        }

        public String getS_times() {
            return s_times;
        }

        public String getE_times() {
            return e_times;
        }

        public String getPhone() {
            return phone;
        }
    }

    /**
     * One banner entry, carrying only an image value.
     */
    public static class BannerBean {
        private String image;

        public String getImage() {
            return image;
        }
    }
}

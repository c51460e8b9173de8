/*
 * Three-level tree of provinces, cities and districts. Provinces carry only a name and a list of
 * cities, while cities and districts carry an int id plus a name. There are no setters, so the
 * lists stay null unless filled from outside; guard getCities() and getDistricts() before
 * iterating.
 */
package com.talritix.shanglvwuyou.mvp.model;

import java.util.List;

/**
 * 省市区列表（res/values的region字符串里的JSON）
 */
public class Region {
    private List<RegionBean> region;

    public List<RegionBean> getRegion() {
        return region;
    }

    public static class RegionBean {
        private String name;
        private List<CitiesBean> cities;

        public String getName() {
            return name;
        }

        public List<CitiesBean> getCities() {
            return cities;
        }

        /**
         * City node; its id is an int, unlike the string IDs used by the other models here.
         */
        public static class CitiesBean {
            private int id;
            private String name;
            private List<DistrictsBean> districts;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<DistrictsBean> getDistricts() {
                return districts;
            }

            public static class DistrictsBean {
                private int id;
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
}

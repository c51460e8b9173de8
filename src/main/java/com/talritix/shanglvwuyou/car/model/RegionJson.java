/*
 * Three-level tree of place names: a root list of regions, each with a name and a list of cities,
 * each city with a name and a list of districts, and each district holding only a name. Every list
 * starts null and stays null when the data lacks it, so a walk from region to district needs a
 * null check at each level. The nested classes are static, so each level can be built or read on
 * its own.
 */
package com.talritix.shanglvwuyou.car.model;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/**
 * 省市区 data of the asset china-city-area-zip.min.json: provinces, their cities, their districts.
 */
@NotProguard
public class RegionJson {

    /**
     * Root of the tree; it stays null when the data has no region list.
     */
    private List<RegionBean> region;

    public List<RegionBean> getRegion() {
        return region;
    }

    public void setRegion(List<RegionBean> region) {
        this.region = region;
    }

    @NotProguard
    public static class RegionBean {

        private String name;
        private List<CitiesBean> cities;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CitiesBean> getCities() {
            return cities;
        }

        public void setCities(List<CitiesBean> cities) {
            this.cities = cities;
        }

        @NotProguard
        public static class CitiesBean {

            private String name;
            private List<DistrictsBean> districts;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<DistrictsBean> getDistricts() {
                return districts;
            }

            public void setDistricts(List<DistrictsBean> districts) {
                this.districts = districts;
            }

            @NotProguard
            public static class DistrictsBean {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}

/*
 * Holds a car city list payload as plain mutable objects. The outer class carries an int code, a
 * message and one DataBean, and the DataBean carries an AllCityBean plus a list of HotCityBean
 * entries. AllCityBean keeps twenty-six lists named A through Z, each holding ABean entries.
 * HotCityBean and ABean have the same nine fields of city data. Each field is reached only through
 * a getter and setter pair that reads or stores the value as is, with no validation, defaulting or
 * copying, so the object a caller gets back is the one held inside.
 */
package com.talritix.shanglvwuyou.car.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: <用车城市列表>
 */
@NotProguard
public class CarCityListModel {
    /**
     * Stored and returned as is, with nothing here interpreting its value; as a primitive it reads
     * 0 until setCode runs, so a 0 cannot be told apart from a value never set.
     */
    private int code;
    private String message;
    /**
     * Has no initializer, so it is null until setData runs, and a chain such as
     * getData().getAllCity() needs a null check on each step.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the held DataBean itself, so changes made through the result show up in this model.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
    /**
     * The annotation is repeated on each nested class, because an annotation on the outer class
     * does not apply to the classes nested in it.
     */
    @NotProguard
    public static class DataBean {
        /**
         * Unlike the letter lists inside AllCityBean, this field and hotCity have no initializer,
         * so both stay null until their setters run.
         */
        private AllCityBean allCity;
        private List<HotCityBean> hotCity;

        public AllCityBean getAllCity() {
            return allCity;
        }

        public void setAllCity(AllCityBean allCity) {
            this.allCity = allCity;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding to or removing from the
         * result changes this bean, and it may be null.
         */
        public List<HotCityBean> getHotCity() {
            return hotCity;
        }

        /**
         * Stores the given reference as is, including null, and drops any list held before.
         */
        public void setHotCity(List<HotCityBean> hotCity) {
            this.hotCity = hotCity;
        }

        /**
         * Has the same nine fields and accessors as AllCityBean.ABean but is a separate type, so a
         * List<HotCityBean> cannot be used where a List<ABean> is expected without copying each
         * entry field by field.
         */
        @NotProguard
        public static class HotCityBean {
            /**
             * An int, unlike cityId and headNum, which are kept as Strings; it reads 0 until set.
             */
            private int chanelID;
            private String chanelName;
            /**
             * A String with no initializer, so its getter returns null until setCityId runs; no
             * empty-string substitution is done here.
             */
            private String cityId;
            private String citySpell;
            private String cityName;
            private String headNum;
            /**
             * lat and lng are primitive doubles, so a city never given coordinates reports 0.0 for
             * both rather than null.
             */
            private double lat;
            private double lng;
            /**
             * A primitive boolean that reads false until set; the is-prefix getter convention
             * gives its getter the name isIshot.
             */
            private boolean ishot;

            public int getChanelID() {
                return chanelID;
            }

            public void setChanelID(int chanelID) {
                this.chanelID = chanelID;
            }

            public String getChanelName() {
                return chanelName;
            }

            public void setChanelName(String chanelName) {
                this.chanelName = chanelName;
            }

            public String getCityId() {
                return cityId;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public String getCitySpell() {
                return citySpell;
            }

            public void setCitySpell(String citySpell) {
                this.citySpell = citySpell;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public double getLat() {
                return lat;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public double getLng() {
                return lng;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }

            public boolean isIshot() {
                return ishot;
            }

            public void setIshot(boolean ishot) {
                this.ishot = ishot;
            }

            /**
             * The headNum accessors come after those of ishot, but the order of members has no
             * effect on behaviour.
             */
            public String getHeadNum() {
                return headNum;
            }

            public void setHeadNum(String headNum) {
                this.headNum = headNum;
            }
        }

        /**
         * Cities grouped by the initial letter of their name; field names match the response keys.
         */
        @NotProguard
        public static class AllCityBean {
            /**
             * Each letter list starts as an empty ArrayList, so getA through getZ return an empty
             * list rather than null unless a setter has stored null in its place.
             */
            private List<ABean> A = new ArrayList<ABean>();
            private List<ABean> B = new ArrayList<ABean>();
            private List<ABean> C = new ArrayList<ABean>();
            private List<ABean> D = new ArrayList<ABean>();
            private List<ABean> E = new ArrayList<ABean>();
            private List<ABean> F = new ArrayList<ABean>();
            private List<ABean> G = new ArrayList<ABean>();
            private List<ABean> H = new ArrayList<ABean>();
            private List<ABean> I = new ArrayList<ABean>();
            private List<ABean> J = new ArrayList<ABean>();
            private List<ABean> K = new ArrayList<ABean>();
            private List<ABean> L = new ArrayList<ABean>();
            private List<ABean> M = new ArrayList<ABean>();
            private List<ABean> N = new ArrayList<ABean>();
            private List<ABean> O = new ArrayList<ABean>();
            private List<ABean> P = new ArrayList<ABean>();
            private List<ABean> Q = new ArrayList<ABean>();
            private List<ABean> R = new ArrayList<ABean>();
            private List<ABean> S = new ArrayList<ABean>();
            private List<ABean> T = new ArrayList<ABean>();
            private List<ABean> U = new ArrayList<ABean>();
            private List<ABean> V = new ArrayList<ABean>();
            private List<ABean> W = new ArrayList<ABean>();
            private List<ABean> X = new ArrayList<ABean>();
            private List<ABean> Y = new ArrayList<ABean>();
            private List<ABean> Z = new ArrayList<ABean>();

            /**
             * Each letter setter replaces the whole list reference; the earlier list and its
             * entries are dropped, not merged with the new one.
             */
            public void setA(List<ABean> a) {
                this.A = a;
            }

            /**
             * Returns the held list itself, not a copy, as do the other letter getters, so entries
             * added through the result land in this bean.
             */
            public List<ABean> getB() {
                return B;
            }

            public void setB(List<ABean> b) {
                this.B = b;
            }

            public List<ABean> getC() {
                return C;
            }

            public void setC(List<ABean> c) {
                this.C = c;
            }

            public List<ABean> getD() {
                return D;
            }

            public void setD(List<ABean> d) {
                this.D = d;
            }

            public List<ABean> getE() {
                return E;
            }

            public void setE(List<ABean> e) {
                this.E = e;
            }

            public List<ABean> getF() {
                return F;
            }

            public void setF(List<ABean> f) {
                this.F = f;
            }

            public List<ABean> getG() {
                return G;
            }

            public void setG(List<ABean> g) {
                this.G = g;
            }

            public List<ABean> getH() {
                return H;
            }

            public void setH(List<ABean> h) {
                this.H = h;
            }

            public List<ABean> getI() {
                return I;
            }

            public void setI(List<ABean> i) {
                this.I = i;
            }

            public List<ABean> getJ() {
                return J;
            }

            public void setJ(List<ABean> j) {
                this.J = j;
            }

            public List<ABean> getK() {
                return K;
            }

            public void setK(List<ABean> k) {
                this.K = k;
            }

            public List<ABean> getL() {
                return L;
            }

            public void setL(List<ABean> l) {
                this.L = l;
            }

            public List<ABean> getM() {
                return M;
            }

            public void setM(List<ABean> m) {
                this.M = m;
            }

            public List<ABean> getN() {
                return N;
            }

            public void setN(List<ABean> n) {
                this.N = n;
            }

            public List<ABean> getO() {
                return O;
            }

            public void setO(List<ABean> o) {
                this.O = o;
            }

            public List<ABean> getP() {
                return P;
            }

            public void setP(List<ABean> p) {
                this.P = p;
            }

            public List<ABean> getQ() {
                return Q;
            }

            public void setQ(List<ABean> q) {
                this.Q = q;
            }

            public List<ABean> getR() {
                return R;
            }

            public void setR(List<ABean> r) {
                this.R = r;
            }

            public List<ABean> getS() {
                return S;
            }

            public void setS(List<ABean> s) {
                this.S = s;
            }

            public List<ABean> getT() {
                return T;
            }

            public void setT(List<ABean> t) {
                this.T = t;
            }

            public List<ABean> getU() {
                return U;
            }

            public void setU(List<ABean> u) {
                this.U = u;
            }

            public List<ABean> getV() {
                return V;
            }

            public void setV(List<ABean> v) {
                this.V = v;
            }

            public List<ABean> getW() {
                return W;
            }

            public void setW(List<ABean> w) {
                this.W = w;
            }

            public List<ABean> getX() {
                return X;
            }

            public void setX(List<ABean> x) {
                this.X = x;
            }

            public List<ABean> getY() {
                return Y;
            }

            public void setY(List<ABean> y) {
                this.Y = y;
            }

            public List<ABean> getZ() {
                return Z;
            }

            public void setZ(List<ABean> z) {
                this.Z = z;
            }

            /**
             * getA sits after the other letter accessors but behaves the same as getB through
             * getZ, returning the held list.
             */
            public List<ABean> getA() {

                return A;
            }

            /**
             * Same nine fields as HotCityBean; each element of a letter list is one of these, and
             * two letter lists may hold the same object if a caller puts it in both.
             */
            @NotProguard
            public static class ABean {
                private int chanelID;
                private String chanelName;
                private String cityId;
                private String citySpell;
                private String cityName;
                private String headNum;
                /**
                 * Like lat, a primitive double that reads 0.0 when the entry was never given a
                 * value.
                 */
                private double lat;
                private double lng;
                /**
                 * Reads false until set; its getter is named isIshot by the same is-prefix
                 * convention as in HotCityBean.
                 */
                private boolean ishot;

                public int getChanelID() {
                    return chanelID;
                }

                public void setChanelID(int chanelID) {
                    this.chanelID = chanelID;
                }

                public String getChanelName() {
                    return chanelName;
                }

                public void setChanelName(String chanelName) {
                    this.chanelName = chanelName;
                }

                public String getCityId() {
                    return cityId;
                }

                public void setCityId(String cityId) {
                    this.cityId = cityId;
                }

                public String getCitySpell() {
                    return citySpell;
                }

                public void setCitySpell(String citySpell) {
                    this.citySpell = citySpell;
                }

                public String getCityName() {
                    return cityName;
                }

                public void setCityName(String cityName) {
                    this.cityName = cityName;
                }

                public double getLat() {
                    return lat;
                }

                public void setLat(double lat) {
                    this.lat = lat;
                }

                public double getLng() {
                    return lng;
                }

                public void setLng(double lng) {
                    this.lng = lng;
                }

                public boolean isIshot() {
                    return ishot;
                }

                public void setIshot(boolean ishot) {
                    this.ishot = ishot;
                }

                public String getHeadNum() {
                    return headNum;
                }

                public void setHeadNum(String headNum) {
                    this.headNum = headNum;
                }
            }
        }
    }
}

/*
 * Plain data holders for a city-list result: an int Result, a String Message and a DataBean that
 * carries two city collections. DataBean holds an AllCityBean, with twenty-six lists named A
 * through Z of ABean entries, and a separate list of HotCityBean entries. ABean and HotCityBean
 * declare the same seven fields, but they are unrelated types, so an entry of one cannot be placed
 * in a list of the other without copying its fields. There is no logic: values go in only through
 * setters and come out through getters, and every getter hands back the stored reference itself,
 * so changing a returned list changes the model.
 */
package com.talritix.basiclib.model;

import com.talritix.basiclib.aop.NotProguard;

import java.util.ArrayList;
import java.util.List;

public class CarCityListModel {

    /**
     * Stays 0 until setResult is called, so a fresh instance cannot be told apart from one whose
     * result was set to 0.
     */
    private int Result;
    private String Message;
    /**
     * Null until setData is called, so a caller must check getData before reading allCity or
     * hotCity from it.
     */
    private DataBean Data;

    public int getResult() {
        return Result;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Groups the two collections; unlike AllCityBean's lists, neither of its fields gets a
     * starting value, so both read as null on a new instance.
     */
    @NotProguard
    public static class DataBean {

        private AllCityBean allCity;
        /**
         * Not initialised, so getHotCity returns null rather than an empty list until setHotCity
         * stores one.
         */
        private List<HotCityBean> hotCity;

        public AllCityBean getAllCity() {
            return allCity;
        }

        public void setAllCity(AllCityBean allCity) {
            this.allCity = allCity;
        }

        public List<HotCityBean> getHotCity() {
            return hotCity;
        }

        public void setHotCity(List<HotCityBean> hotCity) {
            this.hotCity = hotCity;
        }

        /**
         * Twenty-six list fields, A through Z, each with its own getter and setter pair that
         * repeats the same pattern; no method here searches or merges across them.
         */
        @NotProguard
        public static class AllCityBean {
            /**
             * Each list starts as an empty ArrayList, so on a new instance getA through getZ
             * return an empty list, not null; this holds only until a setter stores null.
             */
            private List<ABean> A = new ArrayList<>();
            private List<ABean> B = new ArrayList<>();
            private List<ABean> C = new ArrayList<>();
            private List<ABean> D = new ArrayList<>();
            private List<ABean> E = new ArrayList<>();
            private List<ABean> F = new ArrayList<>();
            private List<ABean> G = new ArrayList<>();
            private List<ABean> H = new ArrayList<>();
            private List<ABean> I = new ArrayList<>();
            private List<ABean> J = new ArrayList<>();
            private List<ABean> K = new ArrayList<>();
            private List<ABean> L = new ArrayList<>();
            private List<ABean> M = new ArrayList<>();
            private List<ABean> N = new ArrayList<>();
            private List<ABean> O = new ArrayList<>();
            private List<ABean> P = new ArrayList<>();
            private List<ABean> Q = new ArrayList<>();
            private List<ABean> R = new ArrayList<>();
            private List<ABean> S = new ArrayList<>();
            private List<ABean> T = new ArrayList<>();
            private List<ABean> U = new ArrayList<>();
            private List<ABean> V = new ArrayList<>();
            private List<ABean> W = new ArrayList<>();
            private List<ABean> X = new ArrayList<>();
            private List<ABean> Y = new ArrayList<>();
            private List<ABean> Z = new ArrayList<>();

            /**
             * Returns the field itself, so an item added to the returned list shows up in this
             * object.
             */
            public List<ABean> getA() {
                return A;
            }

            /**
             * Stores the caller's reference unchanged, including null. The parameter is lowercase
             * and the field uppercase, so no this-prefix is needed; the other twenty-five setters
             * follow the same pattern.
             */
            public void setA(List<ABean> a) {
                A = a;
            }

            public List<ABean> getB() {
                return B;
            }

            public void setB(List<ABean> b) {
                B = b;
            }

            public List<ABean> getC() {
                return C;
            }

            public void setC(List<ABean> c) {
                C = c;
            }

            public List<ABean> getD() {
                return D;
            }

            public void setD(List<ABean> d) {
                D = d;
            }

            public List<ABean> getE() {
                return E;
            }

            public void setE(List<ABean> e) {
                E = e;
            }

            public List<ABean> getF() {
                return F;
            }

            public void setF(List<ABean> f) {
                F = f;
            }

            public List<ABean> getG() {
                return G;
            }

            public void setG(List<ABean> g) {
                G = g;
            }

            public List<ABean> getH() {
                return H;
            }

            public void setH(List<ABean> h) {
                H = h;
            }

            public List<ABean> getI() {
                return I;
            }

            public void setI(List<ABean> i) {
                I = i;
            }

            public List<ABean> getJ() {
                return J;
            }

            public void setJ(List<ABean> j) {
                J = j;
            }

            public List<ABean> getK() {
                return K;
            }

            public void setK(List<ABean> k) {
                K = k;
            }

            public List<ABean> getL() {
                return L;
            }

            public void setL(List<ABean> l) {
                L = l;
            }

            public List<ABean> getM() {
                return M;
            }

            public void setM(List<ABean> m) {
                M = m;
            }

            public List<ABean> getN() {
                return N;
            }

            public void setN(List<ABean> n) {
                N = n;
            }

            public List<ABean> getO() {
                return O;
            }

            public void setO(List<ABean> o) {
                O = o;
            }

            public List<ABean> getP() {
                return P;
            }

            public void setP(List<ABean> p) {
                P = p;
            }

            public List<ABean> getQ() {
                return Q;
            }

            public void setQ(List<ABean> q) {
                Q = q;
            }

            public List<ABean> getR() {
                return R;
            }

            public void setR(List<ABean> r) {
                R = r;
            }

            public List<ABean> getS() {
                return S;
            }

            public void setS(List<ABean> s) {
                S = s;
            }

            public List<ABean> getT() {
                return T;
            }

            public void setT(List<ABean> t) {
                T = t;
            }

            public List<ABean> getU() {
                return U;
            }

            public void setU(List<ABean> u) {
                U = u;
            }

            public List<ABean> getV() {
                return V;
            }

            public void setV(List<ABean> v) {
                V = v;
            }

            public List<ABean> getW() {
                return W;
            }

            public void setW(List<ABean> w) {
                W = w;
            }

            public List<ABean> getX() {
                return X;
            }

            public void setX(List<ABean> x) {
                X = x;
            }

            public List<ABean> getY() {
                return Y;
            }

            public void setY(List<ABean> y) {
                Y = y;
            }

            public List<ABean> getZ() {
                return Z;
            }

            public void setZ(List<ABean> z) {
                Z = z;
            }

            /**
             * One entry in any of the A through Z lists; each of its seven fields has a plain
             * getter and setter.
             */
            @NotProguard
            public static class ABean {

                private String CitySpell;
                /**
                 * An int, so it reads as 0 when never set, which a caller cannot tell apart from a
                 * real value of 0.
                 */
                private int CityId;
                private String CityName;
                /**
                 * Lat and Lng are doubles and default to 0.0; nothing here checks their range.
                 */
                private double Lat;
                private double Lng;
                /**
                 * The boolean getter is named isIshot, following the bean rule of "is" plus the
                 * field name.
                 */
                private boolean Ishot;
                /**
                 * Kept as a String even though the name ends in Num, so no numeric parsing or
                 * check happens here.
                 */
                private String HeadNum;

                public String getCitySpell() {
                    return CitySpell;
                }

                public void setCitySpell(String CitySpell) {
                    this.CitySpell = CitySpell;
                }

                public int getCityId() {
                    return CityId;
                }

                public void setCityId(int CityId) {
                    this.CityId = CityId;
                }

                public String getCityName() {
                    return CityName;
                }

                public void setCityName(String CityName) {
                    this.CityName = CityName;
                }

                public double getLat() {
                    return Lat;
                }

                public void setLat(double Lat) {
                    this.Lat = Lat;
                }

                public double getLng() {
                    return Lng;
                }

                public void setLng(double Lng) {
                    this.Lng = Lng;
                }

                public boolean isIshot() {
                    return Ishot;
                }

                public void setIshot(boolean Ishot) {
                    this.Ishot = Ishot;
                }

                public String getHeadNum() {
                    return HeadNum;
                }

                public void setHeadNum(String HeadNum) {
                    this.HeadNum = HeadNum;
                }
            }
        }

        /**
         * Same field set as ABean, but a separate class; code that handles both kinds of entry has
         * to treat each type on its own.
         */
        @NotProguard
        public static class HotCityBean {

            private String CitySpell;
            private int CityId;
            private String CityName;
            private double Lat;
            private double Lng;
            private boolean Ishot;
            private String HeadNum;

            public String getCitySpell() {
                return CitySpell;
            }

            public void setCitySpell(String CitySpell) {
                this.CitySpell = CitySpell;
            }

            /**
             * Defaults to 0 like the other int and double fields when unset.
             */
            public int getCityId() {
                return CityId;
            }

            public void setCityId(int CityId) {
                this.CityId = CityId;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }

            public double getLat() {
                return Lat;
            }

            public void setLat(double Lat) {
                this.Lat = Lat;
            }

            public double getLng() {
                return Lng;
            }

            public void setLng(double Lng) {
                this.Lng = Lng;
            }

            /**
             * Returns false until setIshot(true) is called.
             */
            public boolean isIshot() {
                return Ishot;
            }

            public void setIshot(boolean Ishot) {
                this.Ishot = Ishot;
            }

            public String getHeadNum() {
                return HeadNum;
            }

            public void setHeadNum(String HeadNum) {
                this.HeadNum = HeadNum;
            }
        }
    }
}

/*
 * Holds a city-list response made of a numeric Code, a Message, a separate hot-city list, and a
 * CityInfosBean whose 26 fields A through Z each hold a list of ABean city records. getAllCitys is
 * the only method that does more than store or return a value. It reads the 26 lists of CityInfos
 * in field order and joins them into one new list, so CityInfos must be set before it is called.
 * The hot-city list is kept apart and getAllCitys never merges it in, so a caller that combines
 * both can reach the same city twice. ABean only stores per-city values, with no checks or
 * conversions.
 */
package com.talritix.basiclib.database.model;

import com.talritix.basiclib.aop.NotProguard;

import java.util.ArrayList;
import java.util.List;

/**
 * Every nested class in this file carries the same NotProguard annotation as this top-level class.
 */
@NotProguard
public class AirCityModel {

    //热门城市列表
    private List<CityInfosBean.ABean> HotCityInfis;

    /**
     * Code is an int, so it reads 0 until setCode is called, and nothing in this class checks or
     * interprets it.
     */
    private int Code;
    /**
     * Message stays null until it is set, and no default text is supplied.
     */
    private String Message;
    /**
     * This is the only source that getAllCitys reads. Its getA is called with no null check first,
     * so while CityInfos is null getAllCitys throws a NullPointerException.
     */
    private CityInfosBean CityInfos;

    /**
     * Returns the stored list itself rather than a copy, so edits made through it change the
     * model. The value is null until setHotCityInfis is called.
     */
    public List<CityInfosBean.ABean> getHotCityInfis() {
        return HotCityInfis;
    }

    public void setHotCityInfis(List<CityInfosBean.ABean> hotCityInfis) {
        HotCityInfis = hotCityInfis;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public CityInfosBean getCityInfos() {
        return CityInfos;
    }

    public void setCityInfos(CityInfosBean CityInfos) {
        this.CityInfos = CityInfos;
    }

    //获取所有数据
    public List<CityInfosBean.ABean> getAllCitys() {
        // Builds a fresh ArrayList, so callers can change the result without touching the 26
        // source lists, although the ABean elements themselves are shared. Each following step
        // appends one list in the fixed order A, B, … Z. A null list is replaced by a new empty
        // one, so a missing field adds nothing instead of making addAll throw. Example: A holds 2
        // cities, B is null, C holds 1 and all others are null, so the result has 3 entries, A's
        // two first and then C's one. Duplicates are not removed, so the same ABean in two lists
        // appears twice.
        List<CityInfosBean.ABean> tempList = new ArrayList<>();
        tempList.addAll(CityInfos.getA() == null ? new ArrayList<CityInfosBean.ABean>() : CityInfos.getA());
        tempList.addAll(CityInfos.getB() == null ? new ArrayList<CityInfosBean.ABean>() : CityInfos.getB());
        tempList.addAll(CityInfos.getC() == null ? new ArrayList<CityInfosBean.ABean>() : CityInfos.getC());
        tempList.addAll(CityInfos.getD() == null ? new ArrayList<CityInfosBean.ABean>() : CityInfos.getD());
        tempList.addAll(CityInfos.getE() == null ? new ArrayList<CityInfosBean.ABean>() : CityInfos.getE());
        tempList.addAll(CityInfos.getF() == null ? new ArrayList<CityInfosBean.ABean>() : CityInfos.getF());
        tempList.addAll(CityInfos.getG() == null ? new ArrayList<CityInfosBean.ABean>() : CityInfos.getG());
        tempList.addAll(CityInfos.getH() == null ? new ArrayList<CityInfosBean.ABean>() : CityInfos.getH());
        tempList.addAll(CityInfos.getI() == null ? new ArrayList<CityInfosBean.ABean>() : CityInfos.getI());
        tempList.addAll(CityInfos.getJ() == null ? new ArrayList<CityInfosBean.ABean>() : CityInfos.getJ());
        tempList.addAll(CityInfos.getK() == null ? new ArrayList<CityInfosBean.ABean>() : CityInfos.getK());
        tempList.addAll(CityInfos.getL() == null ? new ArrayList<CityInfosBean.ABean>() : CityInfos.getL());
        tempList.addAll(CityInfos.getM() == null ? new ArrayList<CityInfosBean.ABean>() : CityInfos.getM());
        tempList.addAll(CityInfos.getN() == null ? new ArrayList<CityInfosBean.ABean>() : CityInfos.getN());
        tempList.addAll(CityInfos.getO() == null ? new ArrayList<CityInfosBean.ABean>() : CityInfos.getO());
        tempList.addAll(CityInfos.getP() == null ? new ArrayList<CityInfosBean.ABean>() : CityInfos.getP());
        tempList.addAll(CityInfos.getQ() == null ? new ArrayList<CityInfosBean.ABean>() : CityInfos.getQ());
        tempList.addAll(CityInfos.getR() == null ? new ArrayList<CityInfosBean.ABean>() : CityInfos.getR());
        tempList.addAll(CityInfos.getS() == null ? new ArrayList<CityInfosBean.ABean>() : CityInfos.getS());
        tempList.addAll(CityInfos.getT() == null ? new ArrayList<CityInfosBean.ABean>() : CityInfos.getT());
        tempList.addAll(CityInfos.getU() == null ? new ArrayList<CityInfosBean.ABean>() : CityInfos.getU());
        tempList.addAll(CityInfos.getV() == null ? new ArrayList<CityInfosBean.ABean>() : CityInfos.getV());
        tempList.addAll(CityInfos.getW() == null ? new ArrayList<CityInfosBean.ABean>() : CityInfos.getW());
        tempList.addAll(CityInfos.getX() == null ? new ArrayList<CityInfosBean.ABean>() : CityInfos.getX());
        tempList.addAll(CityInfos.getY() == null ? new ArrayList<CityInfosBean.ABean>() : CityInfos.getY());
        tempList.addAll(CityInfos.getZ() == null ? new ArrayList<CityInfosBean.ABean>() : CityInfos.getZ());
        // The result is an empty list, not null, when all 26 fields are null or empty.
        return tempList;
    }

    /**
     * This is the container for the lettered lists. A field added here is not returned by
     * getAllCitys unless an addAll line for it is added there as well.
     */
    @NotProguard
    public static class CityInfosBean {
        /**
         * Each of the 26 fields starts null and changes only through its setter. getAllCitys
         * treats a null field and an empty list the same way.
         */
        private List<ABean> A;
        private List<ABean> B;
        private List<ABean> C;
        private List<ABean> D;
        private List<ABean> E;
        private List<ABean> F;
        private List<ABean> G;
        private List<ABean> H;
        private List<ABean> I;
        private List<ABean> J;
        private List<ABean> K;
        private List<ABean> L;
        private List<ABean> M;
        private List<ABean> N;
        private List<ABean> O;
        private List<ABean> P;
        private List<ABean> Q;
        private List<ABean> R;
        private List<ABean> S;
        private List<ABean> T;
        private List<ABean> U;
        private List<ABean> V;
        private List<ABean> W;
        private List<ABean> X;
        private List<ABean> Y;
        private List<ABean> Z;

        /**
         * Like every getter in this class, returns the stored list reference, so it gives back
         * null until setA is called.
         */
        public List<ABean> getA() {
            return A;
        }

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
         * One city record, used both by HotCityInfis and by each lettered list in CityInfosBean.
         * Its getters return stored values unchanged.
         */
        @NotProguard
        public static class ABean {
            /**
             * Identifiers are kept as strings, so comparing two records by ID needs equals rather
             * than ==.
             */
            private String cityID;
            private String countryID;
            private String countryName;
            /**
             * lat and lng are doubles, so a record whose coordinates were never set reports 0.0
             * for both, and that cannot be told apart from a real 0.0 coordinate.
             */
            private double lat;
            private double lng;
            /**
             * AC, CN, CNPY and AN are stored and returned exactly as given, with no trimming or
             * validation.
             */
            private String AC;
            private String CN;
            private String CNPY;
            private String AN;
            /**
             * AreaType and Hot are plain ints with no range checks, and both read 0 until set.
             */
            private int AreaType;
            private int Hot;

            public String getCityID() {
                return cityID;
            }

            public void setCityID(String cityID) {
                this.cityID = cityID;
            }

            public String getCountryID() {
                return countryID;
            }

            public void setCountryID(String countryID) {
                this.countryID = countryID;
            }

            public String getCountryName() {
                return countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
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

            public String getAC() {
                return AC;
            }

            public void setAC(String AC) {
                this.AC = AC;
            }

            public String getCN() {
                return CN;
            }

            public void setCN(String CN) {
                this.CN = CN;
            }

            public String getCNPY() {
                return CNPY;
            }

            public void setCNPY(String CNPY) {
                this.CNPY = CNPY;
            }

            public String getAN() {
                return AN;
            }

            public void setAN(String AN) {
                this.AN = AN;
            }

            public int getAreaType() {
                return AreaType;
            }

            public void setAreaType(int AreaType) {
                this.AreaType = AreaType;
            }

            public int getHot() {
                return Hot;
            }

            public void setHot(int Hot) {
                this.Hot = Hot;
            }
            
        }
    }
}

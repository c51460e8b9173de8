/*
 * Holds a base city response made of code, message, busCode and a DataBean whose 26 fields A to Z
 * each carry a list of ABean city records. getAllCitys joins those lists in field order into one
 * new list, and it needs data to be set first. ABean stores per-city values such as IDs, names,
 * station and airport names, and coordinates. Its longitude and latitude getters are the only ones
 * that change what they return, giving "0.0" in place of an empty value.
 */
package com.talritix.basiclib.database.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.util.StrUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础城市数据
 */
@NotProguard
public class BaseCityModel  {

    /**
     * code and busCode are separate ints, both 0 until set, and nothing in this class reads either
     * one or relates them.
     */
    private int code;
    private String message;
    /**
     * This is the source for getAllCitys. It is dereferenced without a null check, so getAllCitys
     * throws a NullPointerException while data is null.
     */
    private DataBean data;
    private int busCode;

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
     * Returns the stored DataBean itself, so changes made to its lists through this reference show
     * up in later getAllCitys results.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * busCode is kept apart from code, and no method here combines the two.
     */
    public int getBusCode() {
        return busCode;
    }

    public void setBusCode(int busCode) {
        this.busCode = busCode;
    }

    //获取所有数据
    public List<DataBean.ABean> getAllCitys(){
        // Starts a new ArrayList and appends data's lists in the fixed order A to Z. A null list
        // is swapped for a new empty one, so it adds nothing rather than failing inside addAll.
        // Example: if only B holds 3 cities and Z holds 1, the result has 4 entries, B's three
        // then Z's one. With every field null the result is an empty list. The returned list is
        // independent of DataBean, but its ABean entries are the same objects, so editing one
        // edits the stored record. An entry found in more than one list is kept each time.
        List<DataBean.ABean> tempList = new ArrayList<>();
        tempList.addAll(data.getA()==null?new ArrayList<DataBean.ABean>():data.getA());
        tempList.addAll(data.getB()==null?new ArrayList<DataBean.ABean>():data.getB());
        tempList.addAll(data.getC()==null?new ArrayList<DataBean.ABean>():data.getC());
        tempList.addAll(data.getD()==null?new ArrayList<DataBean.ABean>():data.getD());
        tempList.addAll(data.getE()==null?new ArrayList<DataBean.ABean>():data.getE());
        tempList.addAll(data.getF()==null?new ArrayList<DataBean.ABean>():data.getF());
        tempList.addAll(data.getG()==null?new ArrayList<DataBean.ABean>():data.getG());
        tempList.addAll(data.getH()==null?new ArrayList<DataBean.ABean>():data.getH());
        tempList.addAll(data.getI()==null?new ArrayList<DataBean.ABean>():data.getI());
        tempList.addAll(data.getJ()==null?new ArrayList<DataBean.ABean>():data.getJ());
        tempList.addAll(data.getK()==null?new ArrayList<DataBean.ABean>():data.getK());
        tempList.addAll(data.getL()==null?new ArrayList<DataBean.ABean>():data.getL());
        tempList.addAll(data.getM()==null?new ArrayList<DataBean.ABean>():data.getM());
        tempList.addAll(data.getN()==null?new ArrayList<DataBean.ABean>():data.getN());
        tempList.addAll(data.getO()==null?new ArrayList<DataBean.ABean>():data.getO());
        tempList.addAll(data.getP()==null?new ArrayList<DataBean.ABean>():data.getP());
        tempList.addAll(data.getQ()==null?new ArrayList<DataBean.ABean>():data.getQ());
        tempList.addAll(data.getR()==null?new ArrayList<DataBean.ABean>():data.getR());
        tempList.addAll(data.getS()==null?new ArrayList<DataBean.ABean>():data.getS());
        tempList.addAll(data.getT()==null?new ArrayList<DataBean.ABean>():data.getT());
        tempList.addAll(data.getU()==null?new ArrayList<DataBean.ABean>():data.getU());
        tempList.addAll(data.getV()==null?new ArrayList<DataBean.ABean>():data.getV());
        tempList.addAll(data.getW()==null?new ArrayList<DataBean.ABean>():data.getW());
        tempList.addAll(data.getX()==null?new ArrayList<DataBean.ABean>():data.getX());
        tempList.addAll(data.getY()==null?new ArrayList<DataBean.ABean>():data.getY());
        tempList.addAll(data.getZ()==null?new ArrayList<DataBean.ABean>():data.getZ());
        // The result is never null, but its order follows the fields rather than any value inside
        // the records.
        return tempList;
    }

    /**
     * Uses the same 26-field layout as AirCityModel.CityInfosBean but with its own ABean type, so
     * lists from the two models have different element types and cannot be added to one another
     * directly.
     */
    @NotProguard
    public static class DataBean {
        /**
         * All 26 fields start null. A field added after Z would be left out of getAllCitys unless
         * it gets its own addAll line there.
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
         * Each getter returns the stored reference, which is null until the matching setter runs.
         * getAllCitys is where null is handled.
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
         * One city record. Most getters return the stored value unchanged; getLongitude and
         * getLatitude are the exceptions.
         */
        @NotProguard
        public static class ABean {

            /**
             * isInland is an int rather than a boolean, so callers compare the number directly.
             */
            private int isInland;
            /**
             * keyID and cityID are separate String fields, and neither is checked or derived from
             * the other.
             */
            private String keyID;
            private String cityID;
            private String countryID;
            private String countryName;
            private String cityName;
            private String cityNamePY;
            private int hotCity;//是否热门城市
            private String municipalCity;
            private String province;
            private String trainStationName;//火车站名称
            private String trainStationNamePY;//火车站名称（拼音）
            /**
             * Coordinates are kept as strings exactly as set. Only the getters apply a fallback,
             * so the field itself can still hold an empty value.
             */
            private String longitude;
            private String latitude;
            private String airportLogogram;//飞机场 字母标识

            private String airportName;//机场名

            /**
             * AreaType is an int defaulting to 0, matching the int AreaType in AirCityModel's city
             * record.
             */
            private int AreaType;

            public int getIsInland() {
                return isInland;
            }

            public void setIsInland(int isInland) {
                this.isInland = isInland;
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

            public String getTrainStationName() {
                return trainStationName;
            }

            public void setTrainStationName(String trainStationName) {
                this.trainStationName = trainStationName;
            }

            public String getTrainStationNamePY() {
                return trainStationNamePY;
            }

            public void setTrainStationNamePY(String trainStationNamePY) {
                this.trainStationNamePY = trainStationNamePY;
            }

            public String getKeyID() {
                return keyID;
            }

            public void setKeyID(String keyID) {
                this.keyID = keyID;
            }

            public String getCityID() {
                return cityID;
            }

            public void setCityID(String cityID) {
                this.cityID = cityID;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getCityNamePY() {
                return cityNamePY;
            }

            public void setCityNamePY(String cityNamePY) {
                this.cityNamePY = cityNamePY;
            }

            public int getHotCity() {
                return hotCity;
            }

            public void setHotCity(int hotCity) {
                this.hotCity = hotCity;
            }

            public String getMunicipalCity() {
                return municipalCity;
            }

            public void setMunicipalCity(String municipalCity) {
                this.municipalCity = municipalCity;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getLongitude() {
                // When StrUtil.isEmpty reports the stored longitude as empty, the getter returns
                // "0.0" instead, so callers that parse the result always get a numeric string in
                // that case. For example, after setLongitude("116.39") it returns "116.39"
                // unchanged. The fallback is not written back, so the field keeps its original
                // value.
                if(StrUtil.isEmpty(longitude)){
                    return "0.0";
                }
                return longitude;
            }

            /**
             * Stores the value as given. The fallback is applied only when the value is read,
             * never here.
             */
            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getLatitude() {
                // Uses the same fallback as getLongitude, so an empty latitude is reported as
                // "0.0". An empty pair of coordinates then reads as "0.0" and "0.0", which callers
                // cannot tell apart from a stored zero.
                if(StrUtil.isEmpty(latitude)){
                    return "0.0";
                }
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getAirportLogogram() {
                return airportLogogram;
            }

            public void setAirportLogogram(String airportLogogram) {
                this.airportLogogram = airportLogogram;
            }

            public String getAirportName() {
                return airportName;
            }

            public void setAirportName(String airportName) {
                this.airportName = airportName;
            }

            public int getAreaType() {
                return AreaType;
            }

            public void setAreaType(int areaType) {
                AreaType = areaType;
            }
        }
    }
}

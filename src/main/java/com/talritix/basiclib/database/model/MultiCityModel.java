/*
 * Holds a response with an int code, a message, a separate int busCode and a data object whose
 * twenty-six lettered lists carry entries of the nested ABean type, each with a city ID, a name
 * and a second name string. Apart from plain getters and setters, getAllCitys is the one method
 * that does work. It reads all twenty-six lists through the getters of data, in order A to Z, and
 * concatenates them into one fresh list, treating a null list as empty. Because it dereferences
 * data directly, setData with a non-null value has to come before any call to getAllCitys.
 */
package com.talritix.basiclib.database.model;

import com.talritix.basiclib.aop.NotProguard;

import java.util.ArrayList;
import java.util.List;

@NotProguard
public class MultiCityModel {

    /**
     * Stays 0 until setCode runs; getAllCitys ignores it, so a list is built from data whatever
     * code holds.
     */
    private int code;
    private String message;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Kept apart from code; it defaults to 0, and nothing in this class compares the two or reads
     * either one.
     */
    private int busCode;

    public int getBusCode() {
        return busCode;
    }

    public void setBusCode(int busCode) {
        this.busCode = busCode;
    }

    /**
     * Builds a new ArrayList on every call and appends each lettered list in alphabetical getter
     * order, so entries keep their order within a letter and the letters follow one another from A
     * to Z. For example, if getA holds two entries, getB returns null, getC holds one entry and
     * all other lists are null, the result has three items: the two from A, then the one from C.
     * The ABean objects are the same instances held by data, so editing one changes the stored
     * entry. Adding to or removing from the result leaves data's lists untouched.
     */
    public List<DataBean.ABean> getAllCitys() {
        List<DataBean.ABean> tempList = new ArrayList<>();
        // A null list is swapped for an empty ArrayList so that addAll gets a non-null argument;
        // an empty list adds nothing, the same as null.
        tempList.addAll(data.getA() == null ? new ArrayList<DataBean.ABean>() : data.getA());
        tempList.addAll(data.getB() == null ? new ArrayList<DataBean.ABean>() : data.getB());
        tempList.addAll(data.getC() == null ? new ArrayList<DataBean.ABean>() : data.getC());
        tempList.addAll(data.getD() == null ? new ArrayList<DataBean.ABean>() : data.getD());
        tempList.addAll(data.getE() == null ? new ArrayList<DataBean.ABean>() : data.getE());
        tempList.addAll(data.getF() == null ? new ArrayList<DataBean.ABean>() : data.getF());
        tempList.addAll(data.getG() == null ? new ArrayList<DataBean.ABean>() : data.getG());
        tempList.addAll(data.getH() == null ? new ArrayList<DataBean.ABean>() : data.getH());
        tempList.addAll(data.getI() == null ? new ArrayList<DataBean.ABean>() : data.getI());
        tempList.addAll(data.getJ() == null ? new ArrayList<DataBean.ABean>() : data.getJ());
        tempList.addAll(data.getK() == null ? new ArrayList<DataBean.ABean>() : data.getK());
        tempList.addAll(data.getL() == null ? new ArrayList<DataBean.ABean>() : data.getL());
        tempList.addAll(data.getM() == null ? new ArrayList<DataBean.ABean>() : data.getM());
        tempList.addAll(data.getN() == null ? new ArrayList<DataBean.ABean>() : data.getN());
        tempList.addAll(data.getO() == null ? new ArrayList<DataBean.ABean>() : data.getO());
        tempList.addAll(data.getP() == null ? new ArrayList<DataBean.ABean>() : data.getP());
        tempList.addAll(data.getQ() == null ? new ArrayList<DataBean.ABean>() : data.getQ());
        tempList.addAll(data.getR() == null ? new ArrayList<DataBean.ABean>() : data.getR());
        tempList.addAll(data.getS() == null ? new ArrayList<DataBean.ABean>() : data.getS());
        tempList.addAll(data.getT() == null ? new ArrayList<DataBean.ABean>() : data.getT());
        tempList.addAll(data.getU() == null ? new ArrayList<DataBean.ABean>() : data.getU());
        tempList.addAll(data.getV() == null ? new ArrayList<DataBean.ABean>() : data.getV());
        tempList.addAll(data.getW() == null ? new ArrayList<DataBean.ABean>() : data.getW());
        tempList.addAll(data.getX() == null ? new ArrayList<DataBean.ABean>() : data.getX());
        tempList.addAll(data.getY() == null ? new ArrayList<DataBean.ABean>() : data.getY());
        tempList.addAll(data.getZ() == null ? new ArrayList<DataBean.ABean>() : data.getZ());

        // Never returns null; when data holds no entries at all, the result is an empty list.
        return tempList;
    }

    /**
     * Stores the lists in lowercase fields a to z, each exposed by a getter and setter whose name
     * uses the capital letter, such as getA for a. The fields are declared with i, o, u and v
     * first, but declaration order has no effect on getAllCitys, which goes by getter calls.
     */
    @NotProguard
    public static class DataBean {
        private List<ABean> i;
        private List<ABean> o;
        private List<ABean> u;
        private List<ABean> v;

        private List<ABean> a;
        private List<ABean> b;
        private List<ABean> c;
        private List<ABean> d;
        private List<ABean> e;
        private List<ABean> f;
        private List<ABean> g;
        private List<ABean> h;
        private List<ABean> j;
        private List<ABean> k;
        private List<ABean> l;
        private List<ABean> m;
        private List<ABean> n;
        private List<ABean> p;
        private List<ABean> q;
        private List<ABean> r;
        private List<ABean> s;
        private List<ABean> t;
        private List<ABean> w;
        private List<ABean> x;
        private List<ABean> y;
        private List<ABean> z;

        public List<ABean> getI() {
            return i;
        }

        public void setI(List<ABean> i) {
            this.i = i;
        }

        public List<ABean> getO() {
            return o;
        }

        public void setO(List<ABean> o) {
            this.o = o;
        }

        public List<ABean> getU() {
            return u;
        }

        public void setU(List<ABean> u) {
            this.u = u;
        }

        public List<ABean> getV() {
            return v;
        }

        public void setV(List<ABean> v) {
            this.v = v;
        }

        public List<ABean> getB() {
            return b;
        }

        public void setB(List<ABean> b) {
            this.b = b;
        }

        public List<ABean> getC() {
            return c;
        }

        public void setC(List<ABean> c) {
            this.c = c;
        }

        public List<ABean> getD() {
            return d;
        }

        public void setD(List<ABean> d) {
            this.d = d;
        }

        public List<ABean> getE() {
            return e;
        }

        public void setE(List<ABean> e) {
            this.e = e;
        }

        public List<ABean> getF() {
            return f;
        }

        public void setF(List<ABean> f) {
            this.f = f;
        }

        public List<ABean> getG() {
            return g;
        }

        public void setG(List<ABean> g) {
            this.g = g;
        }

        public List<ABean> getH() {
            return h;
        }

        public void setH(List<ABean> h) {
            this.h = h;
        }

        public List<ABean> getJ() {
            return j;
        }

        public void setJ(List<ABean> j) {
            this.j = j;
        }

        public List<ABean> getK() {
            return k;
        }

        public void setK(List<ABean> k) {
            this.k = k;
        }

        public List<ABean> getL() {
            return l;
        }

        public void setL(List<ABean> l) {
            this.l = l;
        }

        public List<ABean> getM() {
            return m;
        }

        public void setM(List<ABean> m) {
            this.m = m;
        }

        public List<ABean> getN() {
            return n;
        }

        public void setN(List<ABean> n) {
            this.n = n;
        }

        public List<ABean> getP() {
            return p;
        }

        public void setP(List<ABean> p) {
            this.p = p;
        }

        public List<ABean> getQ() {
            return q;
        }

        public void setQ(List<ABean> q) {
            this.q = q;
        }

        public List<ABean> getR() {
            return r;
        }

        public void setR(List<ABean> r) {
            this.r = r;
        }

        public List<ABean> getS() {
            return s;
        }

        public void setS(List<ABean> s) {
            this.s = s;
        }

        public List<ABean> getT() {
            return t;
        }

        public void setT(List<ABean> t) {
            this.t = t;
        }

        public List<ABean> getW() {
            return w;
        }

        public void setW(List<ABean> w) {
            this.w = w;
        }

        public List<ABean> getX() {
            return x;
        }

        public void setX(List<ABean> x) {
            this.x = x;
        }

        public List<ABean> getY() {
            return y;
        }

        public void setY(List<ABean> y) {
            this.y = y;
        }

        public List<ABean> getZ() {
            return z;
        }

        public void setZ(List<ABean> z) {
            this.z = z;
        }

        public List<ABean> getA() {
            return a;
        }

        public void setA(List<ABean> a) {
            this.a = a;
        }

        /**
         * Carries three String fields, all null until set; the class defines getCNPY and setCNPY
         * in addition to the getters and setters named after the fields.
         */
        @NotProguard
        public static class ABean {

            private String cityID;
            private String cityName;
            private String cityNamePY;

            /**
             * Returns cityNamePY, the same field as getCityNamePY, so the two getters always
             * agree.
             */
            public String getCNPY() {
                return cityNamePY;
            }

            /**
             * Writes cityNamePY, the field setCityNamePY also writes; whichever of the two setters
             * runs last decides the stored value.
             */
            public void setCNPY(String CNPY) {
                this.cityNamePY = CNPY;
            }

            public String getCityID() {
                return cityID;
            }

            public void setCityID(String cityID) {
                this.cityID = cityID;
            }

            public String getCityNamePY() {
                return cityNamePY;
            }

            public void setCityNamePY(String cityNamePY) {
                this.cityNamePY = cityNamePY;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }
        }
    }
}

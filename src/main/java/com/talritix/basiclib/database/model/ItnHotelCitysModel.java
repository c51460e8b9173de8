/*
 * Holds a response made of an int code, a message and a data object whose twenty-six list fields,
 * named A through Z, each carry entries of the nested MBean type. Every class is a plain holder
 * with a private field per value and a matching getter and setter. Values go in only through set
 * calls and come back out through get calls, and nothing is computed, validated or copied along
 * the way. Any field never set keeps its Java default: 0 for the int fields and null for the
 * String and List fields, including data itself.
 */
package com.talritix.basiclib.database.model;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

/**
 * 城市列表实体类
 */
@NotProguard
public class ItnHotelCitysModel {

    /**
     * Stays 0 until setCode is called; no code in this class reads or checks it, so callers decide
     * what each value means.
     */
    private int code;
    private String message;
    /**
     * Null until setData runs, so callers must check it before reaching any of the lettered lists.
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

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean; lists set on the earlier one stay with that object and are no
     * longer reachable through this model.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the entries into twenty-six separate lists, one per field from A to Z. A list is null
     * rather than empty when it was never set, and no check stops the same MBean from appearing
     * within or across lists.
     */
    @NotProguard
    public static class DataBean {

        /**
         * Each lettered field stores and returns the same List reference the caller passed in, so
         * changes made through a list obtained from getA show up in later getA calls.
         */
        private List<MBean> A;
        private List<MBean> B;
        private List<MBean> C;
        private List<MBean> D;
        private List<MBean> E;
        private List<MBean> F;
        private List<MBean> G;
        private List<MBean> H;
        private List<MBean> I;
        private List<MBean> J;
        private List<MBean> K;
        private List<MBean> L;
        private List<MBean> M;
        private List<MBean> N;
        private List<MBean> O;
        private List<MBean> P;
        private List<MBean> Q;
        private List<MBean> R;
        private List<MBean> S;
        private List<MBean> T;
        private List<MBean> U;
        private List<MBean> V;
        private List<MBean> W;
        private List<MBean> X;
        private List<MBean> Y;
        private List<MBean> Z;

        public List<MBean> getA() {
            return A;
        }

        public void setA(List<MBean> A) {
            this.A = A;
        }

        public List<MBean> getB() {
            return B;
        }

        public void setB(List<MBean> B) {
            this.B = B;
        }

        public List<MBean> getC() {
            return C;
        }

        public void setC(List<MBean> C) {
            this.C = C;
        }

        public List<MBean> getD() {
            return D;
        }

        public void setD(List<MBean> D) {
            this.D = D;
        }

        public List<MBean> getE() {
            return E;
        }

        public void setE(List<MBean> E) {
            this.E = E;
        }

        public List<MBean> getF() {
            return F;
        }

        public void setF(List<MBean> F) {
            this.F = F;
        }

        public List<MBean> getG() {
            return G;
        }

        public void setG(List<MBean> G) {
            this.G = G;
        }

        public List<MBean> getH() {
            return H;
        }

        public void setH(List<MBean> H) {
            this.H = H;
        }

        public List<MBean> getI() {
            return I;
        }

        public void setI(List<MBean> I) {
            this.I = I;
        }

        public List<MBean> getJ() {
            return J;
        }

        public void setJ(List<MBean> J) {
            this.J = J;
        }

        public List<MBean> getK() {
            return K;
        }

        public void setK(List<MBean> K) {
            this.K = K;
        }

        public List<MBean> getL() {
            return L;
        }

        public void setL(List<MBean> L) {
            this.L = L;
        }

        public List<MBean> getM() {
            return M;
        }

        public void setM(List<MBean> M) {
            this.M = M;
        }

        public List<MBean> getN() {
            return N;
        }

        public void setN(List<MBean> N) {
            this.N = N;
        }

        public List<MBean> getO() {
            return O;
        }

        public void setO(List<MBean> O) {
            this.O = O;
        }

        public List<MBean> getP() {
            return P;
        }

        public void setP(List<MBean> P) {
            this.P = P;
        }

        public List<MBean> getQ() {
            return Q;
        }

        public void setQ(List<MBean> Q) {
            this.Q = Q;
        }

        public List<MBean> getR() {
            return R;
        }

        public void setR(List<MBean> R) {
            this.R = R;
        }

        public List<MBean> getS() {
            return S;
        }

        public void setS(List<MBean> S) {
            this.S = S;
        }

        public List<MBean> getT() {
            return T;
        }

        public void setT(List<MBean> T) {
            this.T = T;
        }

        public List<MBean> getU() {
            return U;
        }

        public void setU(List<MBean> U) {
            this.U = U;
        }

        public List<MBean> getV() {
            return V;
        }

        public void setV(List<MBean> V) {
            this.V = V;
        }

        public List<MBean> getW() {
            return W;
        }

        public void setW(List<MBean> W) {
            this.W = W;
        }

        public List<MBean> getX() {
            return X;
        }

        public void setX(List<MBean> X) {
            this.X = X;
        }

        public List<MBean> getY() {
            return Y;
        }

        public void setY(List<MBean> Y) {
            this.Y = Y;
        }

        public List<MBean> getZ() {
            return Z;
        }

        /**
         * Like the other setters, it overwrites the previous list reference and does not merge
         * entries.
         */
        public void setZ(List<MBean> Z) {
            this.Z = Z;
        }

        /**
         * Describes one entry with six String fields and one int; the class holds no link back to
         * the lettered list that contains it.
         */
        @NotProguard
        public static class MBean {

            /**
             * Kept apart from cityID; the two are separate fields and neither is filled from the
             * other.
             */
            private String keyID;
            private String cityID;
            private String cityName;
            /**
             * Stored independently of cityName; no code here derives one from the other.
             */
            private String cityNamePY;
            private String countryID;
            private String countryName;
            /**
             * An int, so it reads 0 when never set; no code here restricts it to particular values
             * such as 0 and 1.
             */
            private int hotCity;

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

            public int getHotCity() {
                return hotCity;
            }

            /**
             * Accepts any int, including negatives; nothing is clamped.
             */
            public void setHotCity(int hotCity) {
                this.hotCity = hotCity;
            }
        }
    }
}

/*
 * Supplies the entries of a child-age picker. Each ChildAge item has a one-based position, a
 * display title derived from that position, and an age label that getAgeNum turns into an integer.
 */
package com.talritix.shanglvwuyou.itnhotel.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.StrUtil;

import java.util.List;

@NotProguard
public class ItnHotelYearPopModel {

    private List<ChildAge> dataList;

    public List<ChildAge> getDataList() {
        return dataList;
    }

    public void setDataList(List<ChildAge> dataList) {
        this.dataList = dataList;
    }

    @NotProguard
    public static class ChildAge {
        private String title;

        private String age;

        /**
         * Positions 1 to 10 overwrite title with the matching ordinal label, "first child" through
         * "tenth child", so setTitle has no lasting effect for them. Any other position returns
         * whatever title was last stored.
         */
        public String getTitle() {
            switch (position){
                case 1:
                    title = "第一位儿童";
                    break;
                case 2:
                    title = "第二位儿童";
                    break;
                case 3:
                    title = "第三位儿童";
                    break;
                case 4:
                    title = "第四位儿童";
                    break;
                case 5:
                    title = "第五位儿童";
                    break;
                case 6:
                    title = "第六位儿童";
                    break;
                case 7:
                    title = "第七位儿童";
                    break;
                case 8:
                    title = "第八位儿童";
                    break;
                case 9:
                    title = "第九位儿童";
                    break;
                case 10:
                    title = "第十位儿童";
                    break;

            }
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One-based. The default of 0 matches no case in getTitle.
         */
        private int position;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }


        /**
         * Example: "5岁" becomes "5" and then 5. An age containing "<=", such as "<=1岁", a null or
         * empty age, or one not ending in 岁 all pass "0" to parserInt instead.
         */
        public int getAgeNum(){
            String ageStr = "0";
            if(!StrUtil.isEmpty(age) && age.endsWith("岁")){
                if(age.contains("<=")){
                    ageStr = "0";
                }else{
                    // Drops only the trailing 岁, so anything else left in the string goes to
                    // parserInt unchanged.
                    ageStr = age.substring(0,age.length()-1);
                }

            }
            return CommonUtil.parserInt(ageStr);
        }
    }
}

/*
 * Holds four nullable integer point values with plain getters and setters.
 */
package com.elrivel.netofthings.eocd_new.bean;

public class EocdPoints {
   /**
    * The fields are boxed Integers, so each getter returns null until its matching setter has been
    * called.
    */
   private Integer Point1;
   private Integer Point2;
   private Integer Point3;
   private Integer Point4;

    public Integer getPoint1() {
        return Point1;
    }

    public void setPoint1(Integer point1) {
        Point1 = point1;
    }

    public Integer getPoint2() {
        return Point2;
    }

    public void setPoint2(Integer point2) {
        Point2 = point2;
    }

    public Integer getPoint3() {
        return Point3;
    }

    public void setPoint3(Integer point3) {
        Point3 = point3;
    }

    public Integer getPoint4() {
        return Point4;
    }

    public void setPoint4(Integer point4) {
        Point4 = point4;
    }
}

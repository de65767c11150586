/*
 * Carries the outcome of one vibration analysis: raw and low-pass axis series, the velocity, accm,
 * jerk, distance, xWd, yWd and zWk series, scalar peak and 95% figures, PKBean limit pairs, zone
 * indices, percentile and indicator positions, and an EocdPoints set. Most members are plain
 * get/set pairs. Many list and PKBean getters return an empty default instead of null, so callers
 * can iterate without checks; the AXIS getters and the raw PKBean getters do not. getAcceleration
 * and getDeceleration are the only computations. Each reads index bounds from zone and averages
 * the absolute accm values between them, so both zone and accm must be set before calling either.
 */
package com.elrivel.netofthings.vibrator.bean;

import android.util.Log;

import com.elrivel.netofthings.eocd_new.bean.EocdPoints;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件名称：ResultBean
 * 功能描述：项目分析结果
 */
public class ResultBean {

    /**
     * Boxed Double, so unlike the primitive results below it stays null until set, and unboxing it
     * in that state throws.
     */
    private Double Limit_Speed;//标准值
    private Double Limit_Acc;
    private Double Limit_Jerk;
    private double ave;//0.1s求平均
    private double ave_1;//1s求平均
    private int FS;//最终采样频率
    /**
     * The three AXIS getters return the stored list as is, so they yield null when unset, unlike
     * the LP and later list getters.
     */
    private List<Double> AXIS_X;
    private List<Double> AXIS_Y;
    private List<Double> AXIS_Z;
    private List<Double> LP_X;
    private List<Double> LP_Y;
    private List<Double> LP_Z;
    private List<Double> velocity;
    private List<Double> accm;
    /**
     * getAcceleration and getDeceleration index this series directly with positions taken from
     * zone; if the field is unset, both return 0.
     */
    private List<Double> jerk;
    private List<Double> distance;
    /**
     * These three lists are public, so callers reading the fields directly bypass the empty-list
     * fallback in their getters and can get null.
     */
    public List<Double> xWd;
    public List<Double> yWd;
    public List<Double> zWk;
    private double amax;//幅值法加速度
    private double a95;
    private double amax_1;//Average法加速度
    private double a95_1;
    private double vmax;//速度
    private double v95;
    private double jmax;//加加速度
    /**
     * Supplies the sample indices X1 to X4 that bound the ranges averaged by getAcceleration and
     * getDeceleration.
     */
    private ZoneBean zone;//8个点位
    private PKBean pkpk_x;
    private PKBean pkpk_y;
    private PKBean pkpk_z;
    private PKBean pkpk_j;//加加速度上下限
    private PKBean pkpk_lpx;//低通X limit上下限
    private PKBean pkpk_lpy;
    private PKBean pkpk_lpz;
    /**
     * These three raw limits have getters without a null fallback, so those getters can return
     * null.
     */
    private PKBean pkpk_rawx;//原始数据 limit上下限
    private PKBean pkpk_rawy;
    private PKBean pkpk_rawz;

    private double disVPkPk;//纵向指标——法规
    private double disJerkVPkPk;//纵向指标——对比法规
    private double disHPkPk;//横向指标——法规
    private double disVLPPkPk;//纵向指标——低通
    private double disHLPPkPk;//横向指标——低通

    private int Pos1;//纵向指标1
    private int Pos2;//纵向指标2
    private int xypos1;//横向指标1
    private int xypos2;//横向指标2

    private int p5_1;//5%分位点
    private int p5_2;
    private int p95_1;//95%分位点
    private int p95_2;

    public double LH;//拍摄高度

    private EocdPoints Points;//屯路点—— 特殊项目

    public Double getLimit_Speed() {
        return Limit_Speed;
    }

    public void setLimit_Speed(Double limit_Speed) {
        Limit_Speed = limit_Speed;
    }

    public Double getLimit_Acc() {
        return Limit_Acc;
    }

    public void setLimit_Acc(Double limit_Acc) {
        Limit_Acc = limit_Acc;
    }

    public Double getLimit_Jerk() {
        return Limit_Jerk;
    }

    public void setLimit_Jerk(Double limit_Jerk) {
        Limit_Jerk = limit_Jerk;
    }

    public double getAve() {
        return ave;
    }

    public void setAve(double ave) {
        this.ave = ave;
    }

    public double getAve_1() {
        return ave_1;
    }

    public void setAve_1(double ave_1) {
        this.ave_1 = ave_1;
    }

    public int getFS() {
        return FS;
    }

    public void setFS(int FS) {
        this.FS = FS;
    }

    public List<Double> getAXIS_X() {
        return AXIS_X;
    }

    public void setAXIS_X(List<Double> AXIS_X) {
        this.AXIS_X = AXIS_X;
    }

    public List<Double> getAXIS_Y() {
        return AXIS_Y;
    }

    public void setAXIS_Y(List<Double> AXIS_Y) {
        this.AXIS_Y = AXIS_Y;
    }

    public List<Double> getAXIS_Z() {
        return AXIS_Z;
    }

    public void setAXIS_Z(List<Double> AXIS_Z) {
        this.AXIS_Z = AXIS_Z;
    }

    /**
     * Returns a fresh empty list when unset but does not store it, so items added to the returned
     * list are lost; use setLP_X to attach data. getLP_Y through getzWk below follow the same
     * rule.
     */
    public List<Double> getLP_X() {
        if(LP_X == null){
            return new ArrayList<>();
        }
        return LP_X;
    }

    public void setLP_X(List<Double> LP_X) {
        this.LP_X = LP_X;
    }

    public List<Double> getLP_Y() {
        if(LP_Y == null){
            return new ArrayList<>();
        }
        return LP_Y;
    }

    public void setLP_Y(List<Double> LP_Y) {
        this.LP_Y = LP_Y;
    }

    public List<Double> getLP_Z() {
        if(LP_Z == null){
            return new ArrayList<>();
        }
        return LP_Z;
    }

    public void setLP_Z(List<Double> LP_Z) {
        this.LP_Z = LP_Z;
    }

    public List<Double> getVelocity() {
        if(velocity == null){
            return new ArrayList<>();
        }
        return velocity;
    }

    public void setVelocity(List<Double> velocity) {
        this.velocity = velocity;
    }

    public List<Double> getAccm() {
        if(accm == null){
            return new ArrayList<>();
        }
        return accm;
    }

    public void setAccm(List<Double> accm) {
        this.accm = accm;
    }

    public List<Double> getJerk() {
        if(jerk == null){
            return new ArrayList<>();
        }
        return jerk;
    }

    public void setJerk(List<Double> jerk) {
        this.jerk = jerk;
    }

    public List<Double> getDistance() {
        if(distance == null){
            return new ArrayList<>();
        }
        return distance;
    }

    public void setDistance(List<Double> distance) {
        this.distance = distance;
    }

    public List<Double> getxWd() {
        if(xWd== null){
            return new ArrayList<>();
        }
        return xWd;
    }

    public void setxWd(List<Double> xWd) {
        this.xWd = xWd;
    }

    public List<Double> getyWd() {
        if(yWd == null){
            return new ArrayList<>();
        }
        return yWd;
    }

    public void setyWd(List<Double> yWd) {
        this.yWd = yWd;
    }

    public List<Double> getzWk() {
        if(zWk ==null){
            return new ArrayList<>();
        }
        return zWk;
    }

    public void setzWk(List<Double> zWk) {
        this.zWk = zWk;
    }

    public double getAmax() {
        return amax;
    }

    public void setAmax(double amax) {
        this.amax = amax;
    }

    public double getA95() {
        return a95;
    }

    public void setA95(double a95) {
        this.a95 = a95;
    }

    public double getAmax_1() {
        return amax_1;
    }

    public void setAmax_1(double amax_1) {
        this.amax_1 = amax_1;
    }

    public double getA95_1() {
        return a95_1;
    }

    public void setA95_1(double a95_1) {
        this.a95_1 = a95_1;
    }

    public double getVmax() {
        return vmax;
    }

    public void setVmax(double vmax) {
        this.vmax = vmax;
    }

    public double getV95() {
        return v95;
    }

    public void setV95(double v95) {
        this.v95 = v95;
    }

    public double getJmax() {
        return jmax;
    }

    public void setJmax(double jmax) {
        this.jmax = jmax;
    }

    public ZoneBean getZone() {
        return zone;
    }

    public void setZone(ZoneBean zone) {
        this.zone = zone;
    }

    /**
     * Falls back to a new PKBean on each call while unset; the default is not stored, so edits to
     * it never reach this bean. getPkpk_y, getPkpk_z, getPkpk_j, getPkpk_lpy and getPkpk_lpz
     * behave the same way.
     */
    public PKBean getPkpk_x() {
        if(pkpk_x == null){
            return new PKBean();
        }
        return pkpk_x;
    }

    public void setPkpk_x(PKBean pkpk_x) {
        this.pkpk_x = pkpk_x;
    }

    public PKBean getPkpk_y() {
        if(pkpk_y == null){
            return new PKBean();
        }
        return pkpk_y;
    }

    public void setPkpk_y(PKBean pkpk_y) {
        this.pkpk_y = pkpk_y;
    }

    public PKBean getPkpk_z() {
        if(pkpk_z == null){
            return new PKBean();
        }
        return pkpk_z;
    }

    public void setPkpk_z(PKBean pkpk_z) {
        this.pkpk_z = pkpk_z;
    }

    public PKBean getPkpk_j() {
        if(pkpk_j == null){
            return new PKBean();
        }
        return pkpk_j;
    }

    public void setPkpk_j(PKBean pkpk_j) {
        this.pkpk_j = pkpk_j;
    }

    /**
     * Unlike its siblings, this getter stores the created default, so later calls return the same
     * instance and edits to it persist. The error log fires once each time the field is found
     * null, for example after setPkpk_lpx(null).
     */
    public PKBean getPkpk_lpx() {
        if(pkpk_lpx==null){
            pkpk_lpx = new PKBean();
            Log.e("TAGGG","pkpk_lpx == null");
        }
        return pkpk_lpx;
    }

    public void setPkpk_lpx(PKBean pkpk_lpx) {
        this.pkpk_lpx = pkpk_lpx;
    }

    public PKBean getPkpk_lpy() {
        if(pkpk_lpy == null){
            return new PKBean();
        }
        return pkpk_lpy;
    }

    public void setPkpk_lpy(PKBean pkpk_lpy) {
        this.pkpk_lpy = pkpk_lpy;
    }

    public PKBean getPkpk_lpz() {
        if(pkpk_lpz==null){
            return new PKBean();
        }
        return pkpk_lpz;
    }

    public void setPkpk_lpz(PKBean pkpk_lpz) {
        this.pkpk_lpz = pkpk_lpz;
    }

    public double getDisVPkPk() {
        return disVPkPk;
    }

    public void setDisVPkPk(double disVPkPk) {
        this.disVPkPk = disVPkPk;
    }

    public double getDisJerkVPkPk() {
        return disJerkVPkPk;
    }

    public void setDisJerkVPkPk(double disJerkVPkPk) {
        this.disJerkVPkPk = disJerkVPkPk;
    }

    public double getDisHPkPk() {
        return disHPkPk;
    }

    public void setDisHPkPk(double disHPkPk) {
        this.disHPkPk = disHPkPk;
    }

    public double getDisVLPPkPk() {
        return disVLPPkPk;
    }

    public void setDisVLPPkPk(double disVLPPkPk) {
        this.disVLPPkPk = disVLPPkPk;
    }

    public double getDisHLPPkPk() {
        return disHLPPkPk;
    }

    public void setDisHLPPkPk(double disHLPPkPk) {
        this.disHLPPkPk = disHLPPkPk;
    }

    public int getPos1() {
        return Pos1;
    }

    public void setPos1(int pos1) {
        Pos1 = pos1;
    }

    public int getPos2() {
        return Pos2;
    }

    public void setPos2(int pos2) {
        Pos2 = pos2;
    }

    public int getXypos1() {
        return xypos1;
    }

    public void setXypos1(int xypos1) {
        this.xypos1 = xypos1;
    }

    public int getXypos2() {
        return xypos2;
    }

    public void setXypos2(int xypos2) {
        this.xypos2 = xypos2;
    }

    public int getP5_1() {
        return p5_1;
    }

    public void setP5_1(int p5_1) {
        this.p5_1 = p5_1;
    }

    public int getP5_2() {
        return p5_2;
    }

    public void setP5_2(int p5_2) {
        this.p5_2 = p5_2;
    }

    public int getP95_1() {
        return p95_1;
    }

    public void setP95_1(int p95_1) {
        this.p95_1 = p95_1;
    }

    public int getP95_2() {
        return p95_2;
    }

    public void setP95_2(int p95_2) {
        this.p95_2 = p95_2;
    }

    public double getLH() {
        return LH;
    }

    public void setLH(double LH) {
        this.LH = LH;
    }

    public EocdPoints getPoints() {
        return Points;
    }

    public void setPoints(EocdPoints points) {
        Points = points;
    }

    public PKBean getPkpk_rawx() {
        return pkpk_rawx;
    }

    public void setPkpk_rawx(PKBean pkpk_rawx) {
        this.pkpk_rawx = pkpk_rawx;
    }

    public PKBean getPkpk_rawy() {
        return pkpk_rawy;
    }

    public void setPkpk_rawy(PKBean pkpk_rawy) {
        this.pkpk_rawy = pkpk_rawy;
    }

    public PKBean getPkpk_rawz() {
        return pkpk_rawz;
    }

    public void setPkpk_rawz(PKBean pkpk_rawz) {
        this.pkpk_rawz = pkpk_rawz;
    }

    //获取实际加速段平均加速度
    public double getAcceleration(){
        // Tests the field rather than getAccm, so an unset series returns 0.0 instead of averaging
        // over an empty list.
        if(accm == null)
            return 0.0;
        if(zone == null){
            return 0;
        }
        // The bounds come from X1 and X3. Either may be the larger, which is why min and max are
        // taken below.
        int start = zone.getX1();
        int end = zone.getX3();
        // Only the case where both are zero is skipped; if just one is 0, the range runs from
        // index 0 to the other bound.
        if(start == 0 && end == 0){//对于加减速区间出错的数据不计算
            return 0;
        }
        double sum = 0;
        int startPos = Math.min(start, end);
        int endPos = Math.max(start, end);
        for(int i = startPos;i<=endPos;i++) {
            // An index past the end of accm throws. The exception is printed and that sample adds
            // nothing, yet it still counts in the divisor below, which lowers the mean.
            try {
                sum += Math.abs(accm.get(i));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // The range is inclusive. For example, X1 = 10 and X3 = 4 give indices 4 to 10, which is
        // seven samples; absolute values summing to 3.5 give 0.5.
        double res = sum/(endPos - startPos+1);
        // Rounds to 4 decimal places, half up; for example, 0.123456 becomes 0.1235.
        return  new BigDecimal(res).setScale(4, RoundingMode.HALF_UP).doubleValue();
    }
    //获取实际减速段平均加速度
    public double getDeceleration(){
        // Mirrors getAcceleration but over indices X2 to X4, with the same skip when both are 0,
        // the same swallowed out-of-range reads, the same inclusive divisor and the same 4-place
        // rounding.
        if(accm == null)
            return 0.0;
        if(zone == null){
            return 0;
        }

        int start = zone.getX2();
        int end = zone.getX4();
        if(start == 0 && end == 0){//对于加减速区间出错的数据不计算
            return 0;
        }
        double sum = 0;
        int startPos = Math.min(start, end);
        int endPos = Math.max(start, end);
        for(int i = startPos;i<=endPos;i++) {
            try {
                sum += Math.abs(accm.get(i));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        double res = sum/(endPos - startPos+1);
        return new BigDecimal(res).setScale(4, RoundingMode.HALF_UP).doubleValue();
    }
}

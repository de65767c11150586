/*
 * Holds a flat set of named readings, mostly boolean with some Integer fields and one String
 * field, exposed only through getters. No constructor or setter assigns any field, so a value
 * other than the Java default (false for boolean, null for Integer and String) can only arrive
 * through reflective field access, such as a deserializer writing private fields. Callers read
 * each value through its is- or get- accessor.
 */
package com.elrivel.netofthings.model.bean;

/**
 * Every accessor returns the stored field unchanged. Unlike IBEKeyValue, nothing here substitutes
 * a default for null.
 */
public class IBE {

    /**
     * D1 to D7 are primitive booleans, so an unset one reads as false and cannot be told apart
     * from an explicit false.
     */
    private boolean D1;
    private boolean D2;
    private boolean D3;
    private boolean D4;
    private boolean D5;
    private boolean D6;
    private boolean D7;
    /**
     * BDC1 to BDC4 follow the same primitive-boolean rule.
     */
    private boolean BDC1;
    private boolean BDC2;
    private boolean BDC3;
    private boolean BDC4;
    /**
     * BDA1 to BDA18 are declared here, while BDA19 and BDA20 to BDA29 are declared further down.
     * The later block mixes Integer fields in, so the shared prefix does not imply a single type.
     */
    private boolean BDA1;
    private boolean BDA2;
    private boolean BDA3;
    private boolean BDA4;
    private boolean BDA5;
    private boolean BDA6;
    private boolean BDA7;
    private boolean BDA8;
    private boolean BDA9;
    private boolean BDA10;
    private boolean BDA11;
    private boolean BDA12;
    private boolean BDA13;
    private boolean BDA14;
    private boolean BDA15;
    private boolean BDA16;
    private boolean BDA17;
    private boolean BDA18;

    public boolean isD1() {
        return D1;
    }

    public boolean isD2() {
        return D2;
    }

    public boolean isD3() {
        return D3;
    }

    public boolean isD4() {
        return D4;
    }

    public boolean isD5() {
        return D5;
    }

    public boolean isD6() {
        return D6;
    }

    public boolean isD7() {
        return D7;
    }

    public boolean isBDC1() {
        return BDC1;
    }

    public boolean isBDC2() {
        return BDC2;
    }

    public boolean isBDC3() {
        return BDC3;
    }

    public boolean isBDC4() {
        return BDC4;
    }

    public boolean isBDA1() {
        return BDA1;
    }

    public boolean isBDA2() {
        return BDA2;
    }

    public boolean isBDA3() {
        return BDA3;
    }

    public boolean isBDA4() {
        return BDA4;
    }

    public boolean isBDA5() {
        return BDA5;
    }

    public boolean isBDA6() {
        return BDA6;
    }

    public boolean isBDA7() {
        return BDA7;
    }

    public boolean isBDA8() {
        return BDA8;
    }

    public boolean isBDA9() {
        return BDA9;
    }

    public boolean isBDA10() {
        return BDA10;
    }

    public boolean isBDA11() {
        return BDA11;
    }

    public boolean isBDA12() {
        return BDA12;
    }

    public boolean isBDA13() {
        return BDA13;
    }

    public boolean isBDA14() {
        return BDA14;
    }

    public boolean isBDA15() {
        return BDA15;
    }

    public boolean isBDA16() {
        return BDA16;
    }

    public boolean isBDA17() {
        return BDA17;
    }

    public boolean isBDA18() {
        return BDA18;
    }

    /**
     * Reads BDA19, whose field is declared after the getters; field order in the class body does
     * not affect access.
     */
    public boolean isBDA19() {
        return BDA19;
    }

    /**
     * The MA getters return an Integer that is null when no value was written. Unboxing the result
     * into an int without a null check throws NullPointerException.
     */
    public Integer getMA1() {
        return MA1;
    }

    public Integer getMA2() {
        return MA2;
    }

    public Integer getMA3() {
        return MA3;
    }

    public Integer getMA4() {
        return MA4;
    }

    public Integer getMA5() {
        return MA5;
    }

    public Integer getMA6() {
        return MA6;
    }

    /**
     * Most MD accessors are boolean is- methods, but MD16 and MD26 are Integer and MD25 is a
     * String, so each accessor's prefix follows its field's type.
     */
    public boolean isMD1() {
        return MD1;
    }

    public boolean isMD2() {
        return MD2;
    }

    public boolean isMD3() {
        return MD3;
    }

    public boolean isMD4() {
        return MD4;
    }

    public boolean isMD5() {
        return MD5;
    }

    public boolean isMD6() {
        return MD6;
    }

    public boolean isMD7() {
        return MD7;
    }

    public boolean isMD8() {
        return MD8;
    }

    public boolean isMD9() {
        return MD9;
    }

    public boolean isMD10() {
        return MD10;
    }

    public boolean isMD11() {
        return MD11;
    }

    public boolean isMD12() {
        return MD12;
    }

    public boolean isMD13() {
        return MD13;
    }

    public boolean isMD14() {
        return MD14;
    }

    public boolean isMD15() {
        return MD15;
    }

    /**
     * One of the two Integer members in the MD series, and null until filled.
     */
    public Integer getMD16() {
        return MD16;
    }

    public boolean isMD17() {
        return MD17;
    }

    public boolean isMD18() {
        return MD18;
    }

    public boolean isMD19() {
        return MD19;
    }

    public boolean isMD20() {
        return MD20;
    }

    public boolean isMD21() {
        return MD21;
    }

    public boolean isMD22() {
        return MD22;
    }

    public boolean isMD23() {
        return MD23;
    }

    public boolean isMD24() {
        return MD24;
    }

    /**
     * Returns null, not an empty string, when MD25 was never filled.
     */
    public String getMD25() {
        return MD25;
    }

    public Integer getMD26() {
        return MD26;
    }

    private boolean BDA19;

    /**
     * MA1 to MA6 are all Integer, unlike the boolean groups around them.
     */
    private Integer MA1;
    private Integer MA2;
    private Integer MA3;
    private Integer MA4;
    private Integer MA5;
    private Integer MA6;

    private boolean MD1;
    private boolean MD2;
    private boolean MD3;
    private boolean MD4;
    private boolean MD5;
    private boolean MD6;
    private boolean MD7;
    private boolean MD8;
    private boolean MD9;
    private boolean MD10;
    private boolean MD11;
    private boolean MD12;
    private boolean MD13;
    private boolean MD14;
    private boolean MD15;
    private Integer MD16;
    private boolean MD17;
    private boolean MD18;
    private boolean MD19;
    private boolean MD20;
    private boolean MD21;
    private boolean MD22;
    private boolean MD23;
    private boolean MD24;
    private String MD25;
    private Integer MD26;

    /**
     * Booleans and Integers alternate here: BDA25, BDA27, BDA28 and BDA29 are Integer and the rest
     * are boolean.
     */
    private boolean BDA20;
    private boolean BDA21;
    private boolean BDA22;
    private boolean BDA23;
    private boolean BDA24;
    private Integer BDA25;
    private boolean BDA26;
    private Integer BDA27;
    private Integer BDA28;
    private Integer BDA29;

    public boolean isBDA20() {
        return BDA20;
    }

    public boolean isBDA21() {
        return BDA21;
    }

    public boolean isBDA22() {
        return BDA22;
    }

    public boolean isBDA23() {
        return BDA23;
    }

    public boolean isBDA24() {
        return BDA24;
    }

    /**
     * Integer like the other nullable BDA members, so check for null before arithmetic or
     * unboxing.
     */
    public Integer getBDA25() {
        return BDA25;
    }

    public boolean isBDA26() {
        return BDA26;
    }

    public Integer getBDA27() {
        return BDA27;
    }

    public Integer getBDA28() {
        return BDA28;
    }

    public Integer getBDA29() {
        return BDA29;
    }
}

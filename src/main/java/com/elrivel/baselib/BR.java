/*
 * Assigns each property name a distinct int id, from 0 for _all up to 104, with no gaps or
 * repeats. Names are listed in case-sensitive character order and numbered in that order, so
 * inserting a name in the middle would renumber every entry after it. As static final int fields
 * these are compile-time constants that Java copies into each class that uses them, so any
 * renumbering needs those classes recompiled to agree.
 */
package com.elrivel.baselib;

public class BR {
  /**
   * _all takes 0, the lowest id, ahead of the named entries, which start at 1.
   */
  public static final int _all = 0;

  public static final int adjustTime = 1;

  public static final int amax = 2;

  public static final int angle = 3;

  public static final int applyPlace = 4;

  public static final int area = 5;

  public static final int bean = 6;

  public static final int brand = 7;

  public static final int btBean = 8;

  public static final int btName = 9;

  public static final int btnMessage = 10;

  public static final int changeStatue = 11;

  public static final int checkDate = 12;

  /**
   * Upper-case letters sort before lower-case ones, which is why checkEmp (13) comes before
   * checked (14).
   */
  public static final int checkEmp = 13;

  public static final int checked = 14;

  public static final int checkerSign = 15;

  public static final int childCom = 16;

  public static final int closeReference = 17;

  /**
   * closeSpeed (18) comes before closed (19) for the same reason: 'S' sorts before 'd'.
   */
  public static final int closeSpeed = 18;

  public static final int closed = 19;

  public static final int closing = 20;

  public static final int code1 = 21;

  public static final int code2 = 22;

  public static final int code3 = 23;

  public static final int codeBoard1 = 24;

  public static final int codeBoard2 = 25;

  public static final int codeBoard3 = 26;

  public static final int connect = 27;

  public static final int connected = 28;

  public static final int connecting = 29;

  public static final int countStr = 30;

  public static final int createComName = 31;

  public static final int current = 32;

  public static final int desc1 = 33;

  public static final int desc2 = 34;

  public static final int desc3 = 35;

  public static final int deviceCode = 36;

  public static final int direct = 37;

  public static final int doorClose = 38;

  public static final int doorDirect = 39;

  public static final int doorOpen = 40;

  public static final int doorStatue = 41;

  public static final int dtuCode = 42;

  public static final int elevator = 43;

  public static final int elevatorModel = 44;

  public static final int elevatorName = 45;

  public static final int elevatorType = 46;

  public static final int encoder = 47;

  public static final int endFloor = 48;

  public static final int error = 49;

  public static final int factoryNumber = 50;

  public static final int faultCode = 51;

  public static final int faultDesc = 52;

  public static final int faultTime = 53;

  public static final int finishTime = 54;

  public static final int finishTimeShow = 55;

  public static final int floor = 56;

  public static final int floorMappings = 57;

  public static final int gateWayType = 58;

  public static final int info = 59;

  public static final int installAddress = 60;

  public static final int item = 61;

  public static final int itemName = 62;

  public static final int jmax = 63;

  public static final int length = 64;

  public static final int load = 65;

  public static final int loading = 66;

  public static final int location = 67;

  public static final int maintCom = 68;

  public static final int maintComName = 69;

  public static final int maintComStr = 70;

  public static final int maintEmp = 71;

  public static final int maintEmpName = 72;

  public static final int maintEmpPhone = 73;

  public static final int maintType = 74;

  /**
   * maintainer (75) follows maintType (74) because 'T' sorts before 'a'.
   */
  public static final int maintainer = 75;

  public static final int motorTem = 76;

  public static final int name = 77;

  public static final int nameStr = 78;

  public static final int noteStr = 79;

  public static final int openReference = 80;

  public static final int openSpeed = 81;

  public static final int opened = 82;

  public static final int opening = 83;

  public static final int pass = 84;

  public static final int projectName = 85;

  public static final int regCode = 86;

  public static final int rise = 87;

  public static final int runDistance = 88;

  public static final int salesman = 89;

  public static final int salesmanTel = 90;

  public static final int senreTem = 91;

  public static final int soft = 92;

  public static final int softname = 93;

  public static final int solutionBean = 94;

  public static final int speed = 95;

  public static final int startFloor = 96;

  public static final int statue = 97;

  public static final int title = 98;

  public static final int titleStr = 99;

  public static final int useUnit = 100;

  public static final int useUnitStr = 101;

  public static final int vmax = 102;

  public static final int voltage = 103;

  /**
   * width holds the last and highest id, 104, which gives 105 ids in total counting _all.
   */
  public static final int width = 104;
}

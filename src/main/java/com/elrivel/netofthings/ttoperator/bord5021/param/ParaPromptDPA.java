/*
 * Holds two fixed tables of parameter prompts for one controller parameter set, one with English
 * labels and one with Chinese labels. Both are public static arrays of ParaPrompt, built once when
 * the class is loaded and read by position. The two arrays list their entries in the same order,
 * so a prompt is picked by index and the language is chosen by which array is read. Long runs of
 * "Spare" or "备用" entries hold positions that carry no named setting, which keeps the later
 * entries at their fixed indexes.
 */
package com.elrivel.netofthings.ttoperator.bord5021.param;

/**
 * Has no methods or instance state and serves only as a holder for the two static arrays below.
 * Code elsewhere reaches the tables through the class name, so nothing here needs an instance.
 * Because the arrays are initialised in the class's static initialiser, every ParaPrompt object in
 * both tables exists once the class is first used.
 */
public class ParaPromptDPA {
    /**
     * English table of prompts, indexed by parameter position. Each entry passes a label, an int,
     * an empty string and 0 to the ParaPrompt constructor. Most labels are exactly 16 characters,
     * padded with spaces or shortened, so they keep the same width when shown. The second argument
     * is 0 for most entries, 28, 29 and 30 for the three input type entries at indexes 25 to 27,
     * and 5 for the landing floor, front door, real floor and NS-SW floor entries. Inserting or
     * removing an entry moves every later index, and the Chinese table must then change the same
     * way. Declaring the array final fixes only the reference; writing to an element changes the
     * table for every reader.
     */
    public static final ParaPrompt[] ParaPromptDPAEn = {
            new ParaPrompt("Spare           "   ,0,"",0)   ,
            new ParaPrompt("Spare           "   ,0,"",0)   ,
            new ParaPrompt("1A              "   ,0,"",0)   ,
            new ParaPrompt("2A              "   ,0,"",0)   ,
            new ParaPrompt("3A              "   ,0,"",0)   ,
            new ParaPrompt("4A              "   ,0,"",0)   ,
            new ParaPrompt("Lift Speed      "   ,0,"",0)   ,
            new ParaPrompt("Motor RPM       "   ,0,"",0)   ,
            new ParaPrompt("Encoder Pulses  "   ,0,"",0)   ,
            new ParaPrompt("Main Floor      "   ,0,"",0)   ,//基站
            new ParaPrompt("Floor Offset    "   ,0,"",0)   ,//偏置楼层数
            new ParaPrompt("No. of Floor    "   ,0,"",0)   ,
            new ParaPrompt("Gong Delay time "   ,0,"",0)   ,
            new ParaPrompt("CargoLift Attent"   ,0,"",0)   ,//货梯司机模式
            new ParaPrompt("C-call Dr. Delay"   ,0,"",0)   ,
            new ParaPrompt("H-call Dr. Delay"   ,0,"",0)   ,//大厅指令开门延时
            new ParaPrompt("Brake pick Delay"   ,0,"",0)   ,//抱闸延时
            new ParaPrompt("Brake drop Delay"   ,0,"",0)   ,//抱闸延时
            new ParaPrompt("Fire Home       "   ,0,"",0)   ,//消防基站
            new ParaPrompt("KMC Contactor   "   ,0,"",0)   ,//KMC性质
            new ParaPrompt("Homing Delay    "   ,0,"",0)   ,//延时返基站时间
            new ParaPrompt("Level Error Dist"   ,0,"",0)   ,
            new ParaPrompt("duplex Home     "   ,0,"",0)   ,
            new ParaPrompt("duplex Mode     "   ,0,"",0)   ,
            new ParaPrompt("Drive Mode      "   ,0,"",0)   ,
            new ParaPrompt("Input Type X0-15"   ,28           ,"",0)   ,
            new ParaPrompt("Input TypeX16-31"   ,29           ,"",0)   ,
            new ParaPrompt("Input TypeTX0-15"   ,30           ,"",0)   ,
            new ParaPrompt("Spare           "   ,0,"",0)   ,
            new ParaPrompt("Landing Flr 1-16"   ,5         ,"",0)   ,//停靠层
            new ParaPrompt("Spare           "   ,0,"",0)   ,
            new ParaPrompt("Spare           "   ,0,"",0)   ,
            new ParaPrompt("Inverter Type   "   ,0,"",0)   ,
            new ParaPrompt("Spare           "   ,0,"",0)   ,
            new ParaPrompt("Weight Seting   "   ,0,"",0)   ,//称重装置
            new ParaPrompt("Spare           "   ,0,"",0)   ,
            new ParaPrompt("Brake Sw.  Type "   ,0,"",0)   ,//抱阐开关类型
            new ParaPrompt("1st Password    "   ,0,"",0)   ,//第一级登陆密码
            new ParaPrompt("2nd Password    "   ,0,"",0)   ,//第二级登陆密码
            new ParaPrompt("3nd Password    "   ,0,"",0)   ,//超级登陆密码
            new ParaPrompt("Spare           "   ,0,"",0)   ,
            new ParaPrompt("Spare           "   ,0,"",0)   ,
            new ParaPrompt("KEB Asynch.Motor"   ,0,"",0)   ,
            new ParaPrompt("Attendant Mode  "   ,0,"",0)   ,//司机模式
            new ParaPrompt("RS-485 Com. Addr"   ,0,"",0)   ,//RS-485通讯地址
            new ParaPrompt("SS1             "   ,0,"",0)   ,//单层减速距离
            new ParaPrompt("SS2             "   ,0,"",0)   ,
            new ParaPrompt("SS3             "   ,0,"",0)   ,
            new ParaPrompt("Re-Leveling Time"   ,0,"",0)   ,//再平层时间
            new ParaPrompt("Auto Return Home"   ,0,"",0)   ,//自动返基站
            new ParaPrompt("Front Door 1-16 "   ,5         ,"",0)   ,//前开门允许
            new ParaPrompt("Spare           "   ,0,"",0)   ,
            new ParaPrompt("Spare           "   ,0,"",0)   ,
            new ParaPrompt("Rear Door 1-16  "   ,0,"",0)   ,//后开门允许
            new ParaPrompt("Spare           "   ,0,"",0)   ,
            new ParaPrompt("Spare           "   ,0,"",0)   ,
            new ParaPrompt("Spare           "   ,0,"",0)   ,
            new ParaPrompt("Spare           "   ,0,"",0)   ,
            new ParaPrompt("Spd. Given Delay"   ,0,"",0)   ,//速度给定延时
            new ParaPrompt("Level Speed adj.",              0,"",0)       ,//低速时平层调整
            new ParaPrompt("KMC Detection   "   ,0,"",0)   ,//KMC是否检测
            new ParaPrompt("Display Mode    "   ,0,"",0)   ,//显示模式
            new ParaPrompt("Anti-slide Time "   ,0,"",0)   ,//防打滑时间
            new ParaPrompt("Multi-Spd. Setup"   ,0,"",0)   ,//多速度输入量
            new ParaPrompt("Insp.Door Mode  "   ,0,"",0)   ,//检修开门
            new ParaPrompt("Flr. 1 Display  "   ,0,"",0)   ,//1楼显示码
            new ParaPrompt("Flr. 2 Display  "   ,0,"",0)   ,//2楼显示码
            new ParaPrompt("Flr. 3 Display  "   ,0,"",0)   ,//3楼显示码
            new ParaPrompt("Flr. 4 Display  "   ,0,"",0)   ,//4楼显示码
            new ParaPrompt("Flr. 5 Display  "   ,0,"",0)   ,//5楼显示码
            new ParaPrompt("Flr. 6 Display  "   ,0,"",0)   ,//6楼显示码
            new ParaPrompt("Flr. 7 Display  "   ,0,"",0)   ,//7楼显示码
            new ParaPrompt("Flr. 8 Display  "   ,0,"",0)   ,//8楼显示码
            new ParaPrompt("Flr. 9 Display  "   ,0,"",0)   ,//9楼显示码
            new ParaPrompt("Flr. 10 Display "   ,0,"",0)   ,//10楼显示码
            new ParaPrompt("Flr. 11 Display "   ,0,"",0)   ,//11楼显示码
            new ParaPrompt("Flr. 12 Display "   ,0,"",0)   ,//12楼显示码
            new ParaPrompt("Flr. 13 Display "   ,0,"",0)   ,//13楼显示码
            new ParaPrompt("Flr. 14 Display "   ,0,"",0)   ,//14楼显示码
            new ParaPrompt("Flr. 15 Display "   ,0,"",0)   ,//15楼显示码
            new ParaPrompt("Flr. 16 Display "   ,0,"",0)   ,//16楼显示码
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Dr. Cls. T Limit"   ,0,"",0)   ,
            new ParaPrompt("Dr. open T Limit"   ,0,"",0)   ,
            new ParaPrompt("Force Dr. Cls. T"   ,0,"",0)   ,
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Artifical Offset"   ,0,"",0)   ,
            new ParaPrompt("Anti-nuisance No"   ,0,"",0)   ,
            new ParaPrompt("Dr. Forced Cls. "   ,0,"",0)   ,
            new ParaPrompt("Direct Cls Delay"   ,0,"",0)   ,
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Vip Floor       "   ,0,"",0)   ,
            new ParaPrompt("Level Sw. Dist. "   ,0,"",0)   ,
            new ParaPrompt("SDFlr Dec. Dist."   ,0,"",0)   ,
            new ParaPrompt("Leveling Plate L"   ,0,"",0)   ,
            new ParaPrompt("Open/Close Door "   ,0,"",0)   ,
            new ParaPrompt("Pre-DOP/Relevel "   ,0,"",0)   ,
            new ParaPrompt("Separate Dz     "   ,0,"",0)   ,
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Real Floor 1    "   ,5         ,"",0)   ,
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("NS-SW Floor 1-16"   ,5         ,"",0)   ,
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Fan&light Delay "   ,0,"",0)   ,
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)   ,//空
            new ParaPrompt("Spare           "   ,0,"",0)    //空
    };
    /**
     * Chinese table of prompts, laid out in the same order as ParaPromptDPAEn so that one index
     * finds the same setting in either language. For example, index 0 and 1 are spares in both
     * tables, index 25 is the X0-15 input type with 28 in both, and index 29 is the landing floors
     * entry with 5 in both. Unlike the English labels, these labels are not padded to a fixed
     * width, and some of them end in a space. The third and fourth arguments are "" and 0 in every
     * entry, as they are in the English table.
     */
    public static final ParaPrompt[] ParaPromptDPA = {
            new ParaPrompt("备用"      ,0,"",0)   ,//备用
            new ParaPrompt("备用"      ,0,"",0)   ,//备用
            new ParaPrompt("双速梯1A"    ,0,"",0)   ,//双速梯1A
            new ParaPrompt("双速梯2A"    ,0,"",0)   ,//双速梯2A
            new ParaPrompt("双速梯3A"    ,0,"",0)   ,//双速梯3A
            new ParaPrompt("双速梯4A"    ,0,"",0)   ,//双速梯4A
            new ParaPrompt("电梯额定速度"  ,0,"",0)   ,//额定速度
            new ParaPrompt("电机额定转速 "  ,0,"",0)   ,//额定转速
            new ParaPrompt("编码器脉冲数 "  ,0,"",0)   ,//编码器脉冲数
            new ParaPrompt("锁梯/返基基站" ,0,"",0)   ,//锁梯/返基基站
            new ParaPrompt("偏置实层数 "  ,0,"",0)   ,//偏置实层数
            new ParaPrompt("预设总层数 "  ,0,"",0)   ,//预设总层数
            new ParaPrompt("到站钟延迟时间",0,"",0)   ,//到站钟延迟时间
            new ParaPrompt("货梯司机模式" ,0,"",0)   ,//货梯司机模式
            new ParaPrompt("关门延时1"   ,0,"",0)   ,//关门延时1
            new ParaPrompt("关门延时2"   ,0,"",0)   ,//关门延时2
            new ParaPrompt("开闸延时"    ,0,"",0)   ,//开闸延时
            new ParaPrompt("抱闸延时"    ,0,"",0)   ,//抱闸延时
            new ParaPrompt("消防基站 "   ,0,"",0)   ,//消防基站
            new ParaPrompt("KMC性质"    ,0,"",0)   ,//KMC性质
            new ParaPrompt("延时返基时间 " ,0,"",0)   ,//延时返基时间
            new ParaPrompt("平层误差距离 " ,0,"",0)   ,//平层误差距离
            new ParaPrompt("并联基站"    ,0,"",0)   ,//并联基站
            new ParaPrompt("并联模式 "   ,0,"",0)   ,//并联模式
            new ParaPrompt("驱动模式 "   ,0,"",0)   ,//驱动模式
            new ParaPrompt("输入类型X0-15"   ,28  ,"",0)   ,
            new ParaPrompt("输入类型X16-32"  ,29  ,"",0)   ,
            new ParaPrompt("输入类型TX0-15"  ,30  ,"",0)   ,
            new ParaPrompt("备用"      ,0,"",0)   ,//备用
            new ParaPrompt("停靠层站1-16"  ,5  ,"",0)   ,//停靠层站1-16
            new ParaPrompt("备用"      ,0,"",0)   ,//备用
            new ParaPrompt("备用"      ,0,"",0)   ,//备用
            new ParaPrompt("变频器类型 " ,0,"",0)   ,//变频器类型
            new ParaPrompt("备用"      ,0,"",0)   ,//备用
            new ParaPrompt("称重装置"    ,0,"",0)   ,//称重装置
            new ParaPrompt("备用"      ,0,"",0)   ,//备用
            new ParaPrompt("抱闸开关检测模式" ,0,"",0)   ,//抱阐开关类型
            new ParaPrompt("第一级登陆密码 " ,0,"",0)   ,//第一级登陆密码
            new ParaPrompt("第二级登陆密码 " ,0,"",0)   ,//第二级登陆密码
            new ParaPrompt("超级登陆密码   " ,0,"",0)   ,//超级登陆密码
            new ParaPrompt("备用"      ,0,"",0)   ,//备用
            new ParaPrompt("备用"      ,0,"",0)   ,//备用
            new ParaPrompt("KEB配异步主机" ,0,"",0)   ,
            new ParaPrompt("司机模式"    ,0,"",0)   ,
            new ParaPrompt("RS-485通讯地址" ,0,"",0)   ,
            new ParaPrompt("单层减速距离 " ,0,"",0)   ,//单层减速距离
            new ParaPrompt("双层减速距离 " ,0,"",0)   ,//双层减速距离
            new ParaPrompt("三层减速距离 " ,0,"",0)   ,//三层减速距离
            new ParaPrompt("再平层时间"   ,0,"",0)   ,//再平层时间
            new ParaPrompt("自动返基站"   ,0,"",0)   ,//自动返基站
            new ParaPrompt("前开门允许1-16",5  ,"",0)   ,//前开门允许1-16
            new ParaPrompt("备用"      ,0,"",0)   ,//备用
            new ParaPrompt("备用"      ,0,"",0)   ,//备用
            new ParaPrompt("后开门允许1-16",0,"",0)   ,//后开门允许1-16
            new ParaPrompt("备用"      ,0,"",0)   ,//备用
            new ParaPrompt("备用"      ,0,"",0)   ,//备用
            new ParaPrompt("备用"      ,0,"",0)   ,//备用
            new ParaPrompt("备用"      ,0,"",0)   ,//备用
            new ParaPrompt("速度给定延时 "  ,0,"",0)   ,//速度给定延时
            new ParaPrompt("平层速度调整"   ,0,"",0)       ,//平层速度调整
            new ParaPrompt("KMC是否检测"   ,0,"",0)   ,//KMC是否检测
            new ParaPrompt("显示模式"     ,0,"",0)   ,
            new ParaPrompt("防打滑限制时间 " ,0,"",0)   ,//防打滑限制时间
            new ParaPrompt("多段速数设置 "  ,0,"",0)   ,//多段速数设置
            new ParaPrompt("检修允许操作门" ,0,"",0)   ,//检修允许操作门
            new ParaPrompt("1 楼显示 "    ,0,"",0)   ,//1 楼显示
            new ParaPrompt("2 楼显示 "    ,0,"",0)   ,//2 楼显示
            new ParaPrompt("3 楼显示 "    ,0,"",0)   ,//3 楼显示
            new ParaPrompt("4 楼显示 "    ,0,"",0)   ,//4 楼显示
            new ParaPrompt("5 楼显示 "    ,0,"",0)   ,//5 楼显示
            new ParaPrompt("6 楼显示 "    ,0,"",0)   ,//6 楼显示
            new ParaPrompt("7 楼显示 "    ,0,"",0)   ,//7 楼显示
            new ParaPrompt("8 楼显示 "    ,0,"",0)   ,//8 楼显示
            new ParaPrompt("9 楼显示 "    ,0,"",0)   ,//9 楼显示
            new ParaPrompt("10 楼显示 "   ,0,"",0)   ,//10 楼显示
            new ParaPrompt("11 楼显示 "   ,0,"",0)   ,//11 楼显示
            new ParaPrompt("12 楼显示 "   ,0,"",0)   ,//12 楼显示
            new ParaPrompt("13 楼显示 "   ,0,"",0)   ,//13 楼显示
            new ParaPrompt("14 楼显示 "   ,0,"",0)   ,//14 楼显示
            new ParaPrompt("15 楼显示 "   ,0,"",0)   ,//15 楼显示
            new ParaPrompt("16 楼显示 "   ,0,"",0)   ,//16 楼显示
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("备用"         ,0,"",0)   ,//空
            new ParaPrompt("关门时间限制"   ,0,"",0)   ,//关门时间限制
            new ParaPrompt("开门时间限制"   ,0,"",0)   ,//开门时间限制
            new ParaPrompt("强迫关门时间 "  ,0,"",0)   ,//强迫关门时间
            new ParaPrompt("备用"        ,0,"",0)   ,//空
            new ParaPrompt("偏置假层数" ,0,"",0)   ,//偏置假层数
            new ParaPrompt("防捣乱指令数 " ,0,"",0)   ,//防捣乱指令数
            new ParaPrompt("开通强迫关门 " ,0,"",0)   ,//开通强迫关门
            new ParaPrompt("停车去方向延时" ,0,"",0)   ,//停车去方向延时
            new ParaPrompt("备用"      ,0,"",0)   ,//空
            new ParaPrompt("贵宾层"     ,0,"",0)   ,//贵宾层
            new ParaPrompt("平层开关间距"  ,0,"",0)   ,
            new ParaPrompt("短层减速距离"  ,0,"",0)   ,//短层减速距离
            new ParaPrompt("平层插板长度"  ,0,"",0)   ,//平层插板长度
            new ParaPrompt("开关门模式"  ,0,"",0)   ,//开关门模式
            new ParaPrompt("提前开门和再平层"  ,0,"",0)   ,//提前开门和再平层
            new ParaPrompt("独立门区"  ,0,"",0)   ,//独立门区
            new ParaPrompt("备用"    ,0,"",0)   ,//备用
            new ParaPrompt("备用"    ,0,"",0)   ,//备用
            new ParaPrompt("备用"    ,0,"",0)   ,//备用
            new ParaPrompt("真层向量 1-16"    ,5    ,"",0)   ,//真层向量
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("NS-SW 1-16层 "    ,5    ,"",0)   ,//NS-SW层
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("风扇照明延时"    ,0,""   ,0)   ,//风扇照明延时
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)   ,//备用
            new ParaPrompt("备用"    ,0,""   ,0)    //备用
    };
}

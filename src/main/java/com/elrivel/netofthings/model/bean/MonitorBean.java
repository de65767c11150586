/*
 * Holds one snapshot of an elevator's monitored state as a mutable data holder: status flags and
 * codes, counters, car and hall call lists, a fault code and a raw speed string. Fields start at
 * Java defaults (0, false, null) and change only through setters, and nothing is validated or
 * cross-checked. A few getters handle missing data: the three call-list getters and getFault_Code
 * return empty values for null, and getRun_Speed turns the speed string into a rounded number,
 * falling back to 0 when it cannot. Some setters return the bean for chaining while others return
 * void, so a chain may use only the former.
 */
package com.elrivel.netofthings.model.bean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 电梯的数据监控 bean
 */
public class MonitorBean {

    /**
     * Identifier of the monitored unit; its setter is one of those that return this bean for
     * chaining.
     */
    private String id_nr;//编号
    private int Net_Ctrl;   //网络控制
    private boolean X22;
    private boolean X23;
    private boolean Group_Control;//群控状态
    private int Fire_Return; //消防归站运行状态
    private int Earthquake_Model; //地震模式
    private int Emergency_Power; //应急电源运行状态
    private int Serviceable; //检修状态
    private int Main_Power_Off;//主电源断开
    private int Open_Button; //开门按钮
    /**
     * Separate from Door_Open_Times further down, with its own accessors; setting one never
     * changes the other.
     */
    private int Open_Times ; //开门次数
    private int Fan_Status ; //风扇状态
    private int Holiday_Status; //假日状态
    private int Light_Status  ; //灯光状态
    private String Time_Stamps  ; //时间戳
    private int Service_Mode;//服务模式

    private int Car_Status;//轿厢运行状态

    private int Car_Direction ;//轿厢运行方向
    private boolean Door_Zone;//门区

    private boolean Door_Open_Status;

    private String Car_Position;//轿厢位置
    private boolean Door_Status;//开关门位置
    private boolean Passenger_Status;//轿内状态
    private int Total_Running_Time  ; //累计运行时间
    private int Present_Counter_Value ; //现时计数器值
    private int Door_Switch_Status ; //门开关状态
    private int Door_Lock_Status ; //门锁状态
    private int Safety_Circuit_Status ; //安全回路输入断开
    private boolean Fault_Status ; //故障状态
    private int Load_Status; // 载重状态

    private int Wirerope_Bending_Times  ; //曳引钢丝绳弯曲总次数
    /**
     * These three lists may stay null; their getters then hand back a fresh empty list instead of
     * null.
     */
    private List<String> Inner_Orders; // 内呼指令
    private List<String> Outer_Up_Orders; // 外呼上行指令
    private List<String> Outer_Down_Orders; // 外呼下行指令
    private String Fault_Code; // 故障代码

    private Map<String,Boolean> A4 ;
    /**
     * The field has the same name as its type IBE, and its accessors are getIbe and setIbe rather
     * than getIBE and setIBE.
     */
    private IBE IBE;

    /**
     * These accessors use fields declared further down; a class body allows use before
     * declaration, so the order has no effect.
     */
    public int getDoor_Open_Close_Times() {
        return Door_Open_Close_Times;
    }

    public void setDoor_Open_Close_Times(int door_Open_Close_Times) {
        Door_Open_Close_Times = door_Open_Close_Times;
    }

    public int getTotal_Run_Distance() {
        return Total_Run_Distance;
    }

    public void setTotal_Run_Distance(int total_Run_Distance) {
        Total_Run_Distance = total_Run_Distance;
    }

    private int     Door_Open_Close_Times  ; //开关门次数
    private int     Total_Run_Distance  ; //累计运行距离

    private int     Upward_Releveling_Times  ; //向上再平层次数
    private int     Down_Releveling_Times  ; //向下再平层次数
    private int     Safe_Touch_Action_Times  ; //安全触板动作次数
    private int     Light_Action_Times  ; //光幕动作次数
    private int     Car_Light_Times  ; //轿厢照明总次数
    /**
     * The only long counter in this bean, so values above Integer.MAX_VALUE (2147483647) fit here
     * but not in the int counters.
     */
    private long     Car_Light_Running_Time  ; //轿厢照明总运行时长
    private int     Reference_Floor_Open_Times  ; //基站开门次数

    private int     Door_Open_Times  ; //开门次数计数

    public int getNet_Ctrl() {
        return Net_Ctrl;
    }

    public void setNet_Ctrl(int net_Ctrl) {
        Net_Ctrl = net_Ctrl;
    }

    public boolean isX22() {
        return X22;
    }

    public void setX22(boolean x22) {
        this.X22 = x22;
    }

    public boolean isX23() {
        return X23;
    }

    public void setX23(boolean x23) {
        this.X23 = x23;
    }

    public int getFire_Return() {
        return Fire_Return;
    }

    /**
     * Returns this bean, as does each setter from here through setLight_Status and also setId_nr,
     * so calls like setFire_Return(1).setServiceable(0) can be chained.
     */
    public MonitorBean setFire_Return(int fire_Return) {
        Fire_Return = fire_Return;
        return this;
    }

    public int getEarthquake_Model() {
        return Earthquake_Model;
    }

    public MonitorBean setEarthquake_Model(int earthquake_Model) {
        Earthquake_Model = earthquake_Model;
        return this;
    }

    public int getEmergency_Power() {
        return Emergency_Power;
    }

    public MonitorBean setEmergency_Power(int emergency_Power) {
        Emergency_Power = emergency_Power;
        return this;
    }

    public int getServiceable() {
        return Serviceable;
    }

    public MonitorBean setServiceable(int serviceable) {
        Serviceable = serviceable;
        return this;
    }

    public int getMain_Power_Off() {
        return Main_Power_Off;
    }

    public MonitorBean setMain_Power_Off(int main_Power_Off) {
        Main_Power_Off = main_Power_Off;
        return this;
    }

    public int getOpen_Button() {
        return Open_Button;
    }

    public MonitorBean setOpen_Button(int open_Button) {
        Open_Button = open_Button;
        return this;
    }

    public int getOpen_Times() {
        return Open_Times;
    }

    public MonitorBean setOpen_Times(int open_Times) {
        Open_Times = open_Times;
        return this;
    }

    public int getFan_Status() {
        return Fan_Status;
    }

    public MonitorBean setFan_Status(int fan_Status) {
        Fan_Status = fan_Status;
        return this;
    }

    public int getHoliday_Status() {
        return Holiday_Status;
    }

    public MonitorBean setHoliday_Status(int holiday_Status) {
        Holiday_Status = holiday_Status;
        return this;
    }

    public int getLight_Status() {
        return Light_Status;
    }

    public MonitorBean setLight_Status(int light_Status) {
        Light_Status = light_Status;
        return this;
    }

    public String getTime_Stamps() {
        return Time_Stamps;
    }

    /**
     * Returns void, unlike the setters just above, so in a chain it can only be the last call.
     */
    public void setTime_Stamps(String time_Stamps) {
        this.Time_Stamps = time_Stamps;
    }

    public String getId_nr() {
        return id_nr;
    }

    public MonitorBean setId_nr(String id_nr) {
        this.id_nr = id_nr;
        return this;
    }

    public int getService_Mode() {
        return this.Service_Mode;
    }

    public void setService_Mode(int Service_Mode) {
        this.Service_Mode = Service_Mode;
    }

    public int getCar_Status() {
        return this.Car_Status;
    }

    public void setCar_Status(int Car_Status) {
        this.Car_Status = Car_Status;
    }

    public int getCar_Direction() {
        return this.Car_Direction;
    }

    public void setCar_Direction(int Car_Direction) {
        this.Car_Direction = Car_Direction;
    }

    public boolean isDoor_Zone() {
        return this.Door_Zone;
    }

    public void setDoor_Zone(boolean Door_Zone) {
        this.Door_Zone = Door_Zone;
    }

    public String getCar_Position() {
        return this.Car_Position;
    }

    public void setCar_Position(String Car_Position) {
        this.Car_Position = Car_Position;
    }

    public boolean isDoor_Status() {
        return this.Door_Status;
    }

    public void setDoor_Status(boolean Door_Status) {
        this.Door_Status = Door_Status;
    }

    public boolean isPassenger_Status() {
        return this.Passenger_Status;
    }

    public void setPassenger_Status(boolean Passenger_Status) {
        this.Passenger_Status = Passenger_Status;
    }

    public int getTotal_Running_Time() {
        return this.Total_Running_Time;
    }

    public void setTotal_Running_Time(int Total_Running_Time) {
        this.Total_Running_Time = Total_Running_Time;
    }

    public int getPresent_Counter_Value() {
        return this.Present_Counter_Value;
    }

    public void setPresent_Counter_Value(int Present_Counter_Value) {
        this.Present_Counter_Value = Present_Counter_Value;
    }

    public int getDoor_Switch_Status() {
        return this.Door_Switch_Status;
    }

    public void setDoor_Switch_Status(int Door_Switch_Status) {
        this.Door_Switch_Status = Door_Switch_Status;
    }

    public int getDoor_Lock_Status() {
        return this.Door_Lock_Status;
    }

    public void setDoor_Lock_Status(int Door_Lock_Status) {
        this.Door_Lock_Status = Door_Lock_Status;
    }

    public int getSafety_Circuit_Status() {
        return this.Safety_Circuit_Status;
    }

    public void setSafety_Circuit_Status(int Safety_Circuit_Status) {
        this.Safety_Circuit_Status = Safety_Circuit_Status;
    }

    public boolean isFault_Status() {
        return this.Fault_Status;
    }

    public void setFault_Status(boolean Fault_Status) {
        this.Fault_Status = Fault_Status;
    }

    public int getWirerope_Bending_Times() {
        return this.Wirerope_Bending_Times;
    }

    public int getLoad_Status() {
        return Load_Status;
    }

    public void setLoad_Status(int load_Status) {
        Load_Status = load_Status;
    }

    public boolean isGroup_Control() {
        return Group_Control;
    }

    public void setGroup_Control(boolean group_Control) {
        Group_Control = group_Control;
    }

    public void setWirerope_Bending_Times(int Wirerope_Bending_Times) {
        this.Wirerope_Bending_Times = Wirerope_Bending_Times;
    }

    public List<String> getInner_Orders() {
        // With no list set, returns a new empty list on every call, and items added to it are not
        // kept in the bean; with a list set, returns that same list, so changes to it show up in
        // later calls.
        return Inner_Orders == null?new ArrayList<>():Inner_Orders;
    }

    public void setInner_Orders(List<String> inner_Orders) {
        Inner_Orders = inner_Orders;
    }

    public List<String> getOuter_Up_Orders() {
        // Same null handling as getInner_Orders.
        return Outer_Up_Orders == null?new ArrayList<>():Outer_Up_Orders;
    }

    public void setOuter_Up_Orders(List<String> outer_Up_Orders) {
        Outer_Up_Orders = outer_Up_Orders;
    }

    public List<String> getOuter_Down_Orders() {
        // Same null handling as getInner_Orders.
        return Outer_Down_Orders == null?new ArrayList<>():Outer_Down_Orders;
    }

    public void setOuter_Down_Orders(List<String> outer_Down_Orders) {
        Outer_Down_Orders = outer_Down_Orders;
    }

    public String getFault_Code() {
        // An unset fault code, or one explicitly set to null, reads back as an empty string, so
        // callers can compare or display it without a null check.
        return Fault_Code== null?"":Fault_Code;
    }

    public void setFault_Code(String fault_Code) {
        Fault_Code = fault_Code;
    }

    public IBE getIbe() {
        return IBE;
    }

    public void setIbe(IBE ibe) {
        this.IBE = ibe;
    }

    public Map<String, Boolean> getA4() {
        return A4;
    }

    public void setA4(Map<String, Boolean> a4) {
        this.A4 = a4;
    }

    public int getUpward_Releveling_Times() {
        return Upward_Releveling_Times;
    }

    public void setUpward_Releveling_Times(int upward_Releveling_Times) {
        Upward_Releveling_Times = upward_Releveling_Times;
    }

    public int getDown_Releveling_Times() {
        return Down_Releveling_Times;
    }

    public void setDown_Releveling_Times(int down_Releveling_Times) {
        Down_Releveling_Times = down_Releveling_Times;
    }

    public int getSafe_Touch_Action_Times() {
        return Safe_Touch_Action_Times;
    }

    public void setSafe_Touch_Action_Times(int safe_Touch_Action_Times) {
        Safe_Touch_Action_Times = safe_Touch_Action_Times;
    }

    public int getLight_Action_Times() {
        return Light_Action_Times;
    }

    public void setLight_Action_Times(int light_Action_Times) {
        Light_Action_Times = light_Action_Times;
    }

    public int getCar_Light_Times() {
        return Car_Light_Times;
    }

    public void setCar_Light_Times(int car_Light_Times) {
        Car_Light_Times = car_Light_Times;
    }

    public long getCar_Light_Running_Time() {
        return Car_Light_Running_Time;
    }

    public void setCar_Light_Running_Time(long car_Light_Running_Time) {
        Car_Light_Running_Time = car_Light_Running_Time;
    }

    public int getReference_Floor_Open_Times() {
        return Reference_Floor_Open_Times;
    }

    public void setReference_Floor_Open_Times(int reference_Floor_Open_Times) {
        Reference_Floor_Open_Times = reference_Floor_Open_Times;
    }

    public int getDoor_Open_Times() {
        return Door_Open_Times;
    }

    public void setDoor_Open_Times(int door_Open_Times) {
        Door_Open_Times = door_Open_Times;
    }

    /**
     * Divides the stored speed string by 1000 and rounds to three decimals half-up; for example
     * "1500" gives 1.5 and "2345" gives 2.345. A null, empty, non-numeric or NaN string is caught
     * and yields 0, the same result as a real zero reading.
     */
    public double getRun_Speed() {
        try {
            // Float.parseFloat throws NullPointerException on null and NumberFormatException on
            // text it cannot read. The division is float arithmetic, so "1234" becomes the float
            // nearest 1.234, with float precision only.
            float desipeed = Float.parseFloat(Run_Speed)/1000.0f;
            // new BigDecimal(float) widens to double and keeps the exact binary value, for example
            // 1.2339999675750732 for the float 1.234, which is why the next line rounds. It also
            // throws NumberFormatException for NaN or infinity (e.g. "1e40"), which lands in the
            // catch.
            BigDecimal bigDecimal = new BigDecimal(desipeed);
            // Rounding to scale 3 with HALF_UP turns 1.2339999675750732 back into 1.234 before
            // converting to double.
            double newdeci = bigDecimal.setScale(3, RoundingMode.HALF_UP).doubleValue();
            return  newdeci;
        } catch (Exception e) {
            // A failure only prints a stack trace and returns 0, so callers cannot tell unreadable
            // input from a genuine 0 reading.
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Raw speed text, read only by getRun_Speed, which divides it by 1000; this class declares no
     * setter for it, and while it is null the getter returns 0.
     */
    private String Run_Speed  ; //运行速度


    /**
     * This class declares no setter for this flag, so a new bean reports false.
     */
    public boolean isDoor_Open_Status() {
        return Door_Open_Status;
    }
}

/*
 * Carries cumulative running counters as an event object, with getters that turn some counts into
 * display text. The fields are package-private and set only by the two constructors; the shorter
 * one leaves the floor count at 0 and the collect time null. Distance, running time and floor
 * count come back as ints, while counter value, bending times and open times come back as strings.
 */
package com.elrivel.netofthings.event;

public class RunParamsEvent {

    int Total_Running_Time;
    int Present_Counter_Value;
    int Wirerope_Bending_Times;
    int Open_Times;
    int Total_Run_Distance;
    int Total_Run_floor;
    String Collect_time;

    /**
     * Leaves Total_Run_floor at 0 and Collect_time null, which getCollect_time later turns into an
     * empty string.
     */
    public RunParamsEvent(int Total_Running_Time, int Present_Counter_Value, int Wirerope_Bending_Times, int Open_Times, int Total_Run_Distance) {
        this.Total_Running_Time = Total_Running_Time;
        this.Present_Counter_Value = Present_Counter_Value;
        this.Wirerope_Bending_Times = Wirerope_Bending_Times;
        this.Open_Times = Open_Times;
        this.Total_Run_Distance = Total_Run_Distance;
    }

    public RunParamsEvent(int Total_Running_Time, int Present_Counter_Value, int Wirerope_Bending_Times, int Open_Times, int Total_Run_Distance, int Total_Run_floor, String Collect_time) {
        this.Total_Running_Time = Total_Running_Time;
        this.Present_Counter_Value = Present_Counter_Value;
        this.Wirerope_Bending_Times = Wirerope_Bending_Times;
        this.Open_Times = Open_Times;
        this.Total_Run_Distance = Total_Run_Distance;
        this.Total_Run_floor = Total_Run_floor;
        this.Collect_time = Collect_time;
    }

    public int getTotal_Run_Distance() {
        return Total_Run_Distance;
    }

    public int getTotal_Running_Time() {
        return Total_Running_Time;
    }

    /**
     * -1 marks a counter with no value and becomes "-"; any other number is printed as is, so 1520
     * gives "1520".
     */
    public String getPresent_Counter_Value() {
        if (Present_Counter_Value == -1) {
            return "-";
        }
        return String.valueOf(Present_Counter_Value);
    }

    public String getWirerope_Bending_Times() {
        return String.valueOf(Wirerope_Bending_Times);
    }

    public String getOpen_Times() {
        return String.valueOf(Open_Times);
    }

    public int getTotal_Run_floor() {
        return Total_Run_floor;
    }

    /**
     * Null, as left by the five-argument constructor, comes back as "" so callers can show it
     * without a null check.
     */
    public String getCollect_time() {
        return Collect_time==null?"":Collect_time;
    }
}

/*
 * Holds one controller status snapshot: four raw status bytes, the flags and small fields unpacked
 * from them, and a summary state chosen from those flags. Callers pass each byte to its setState
 * method and then call setPriorState, which reads the flags those setters filled in, so it must
 * come after them.
 */
package com.elrivel.netofthings.ttoperator.bord5021.tools;

import com.elrivel.netofthings.R;

public class BordState {

    public boolean IsStandalone;
    public boolean IsLock;
    public boolean IsAttend;
    public boolean IsInspection;
    public boolean IsDoorLock;
    public boolean IsRunning;
    public boolean IsDown;
    public boolean IsUp;
    public boolean IsNormal;
    public boolean IsSafety;
    public boolean IsClosing;
    public boolean IsOpening;
    public boolean IsOverload;
    public boolean IsFullload;
    public boolean IsFire;
    public boolean IsGroup;
    public boolean IsTest;
    public boolean IsHoistwayLearn;
    public boolean IsSafetyAct;
    public int PasswordLevel;
    public int State1;
    public int State2;
    public int State3;
    public int State4;
    public int Floor = 0;
    public int RunCode = 0;
    public int PriorStateID = R.string.state_normal;

    /**
     * Bits 7 down to 0 map to the eight flags in declaration order; for example 0x14 sets only
     * IsInspection and IsRunning.
     */
    public void setState1(int state) {
        State1 = state;
        IsStandalone = (state & 0x80) != 0;
        IsLock = ((state & 0x40) != 0);
        IsAttend = ((state & 0x20) != 0);
        IsInspection = ((state & 0x10) != 0);
        IsDoorLock = ((state & 8) != 0);
        IsRunning = ((state & 4) != 0);
        IsDown = ((state & 2) != 0);
        IsUp = ((state & 1) != 0);
    }

    /**
     * Same bit-to-flag layout as setState1, with bit 7 being IsNormal, which setPriorState treats
     * as a fault when it is clear.
     */
    public void setState2(int state) {
        State2 = state;
        IsNormal = ((state & 0x80) != 0);
        IsSafety = ((state & 0x40) != 0);
        IsClosing = ((state & 0x20) != 0);
        IsOpening = ((state & 0x10) != 0);
        IsOverload = ((state & 8) != 0);
        IsFullload = ((state & 4) != 0);
        IsFire = ((state & 2) != 0);
        IsGroup = ((state & 1) != 0);
    }

    public void setState3(int state) {
        State3 = state;
        IsTest = ((state & 0x80) != 0);
        IsHoistwayLearn = ((state & 0x40) != 0);
        // Bits 0 and 1 give a level from 0 to 3, while IsSafetyAct is true if either of bits 2 and
        // 3 is set.
        PasswordLevel = state & 3;
        IsSafetyAct = ((state & 0xc) != 0);
    }

    public void setState4(int state) {
        State4 = state;
        // Keeps the low six bits, so RunCode ranges from 0 to 63.
        RunCode = state & 0x3f;
    }

    /**
     * The first matching test wins, so a fault hides every other state, then come inspection,
     * teach (board code 1 only), fire, lock, standalone, attend and test; with none set the result
     * is state_normal.
     */
    public void setPriorState(int boardCode) {
        // board code 1 also reports the hoistway teach state; other boards derive the run code from the state bits
        if (boardCode == 1) {
            PriorStateID = !IsNormal ? R.string.state_fault : (IsInspection ? R.string.state_inspection
                    : (IsHoistwayLearn ? R.string.state_teach : (IsFire ? R.string.state_fire : (IsLock ? R.string.state_lock
                    : (IsStandalone ? R.string.state_standalone : (IsAttend ? R.string.state_attend : (IsTest ? R.string.state_test : R.string.state_normal)))))));
        } else {
            PriorStateID = !IsNormal ? R.string.state_fault : (IsInspection ? R.string.state_inspection
                    : (IsFire ? R.string.state_fire : (IsLock ? R.string.state_lock
                    : (IsStandalone ? R.string.state_standalone : (IsAttend ? R.string.state_attend : (IsTest ? R.string.state_test : R.string.state_normal))))));
        }

        // The chosen values index the run-code prompt arrays: 17 is Running, 12 Door Locked, 8
        // Closing, 7 Opening, 4 Safety Edge Act. and 21 the blank entry; for board code 1 the
        // value from setState4 is kept.
        if (boardCode != 1) {
            RunCode = IsRunning ? 17 : (IsDoorLock ? 12 : (IsClosing ? 8 : (IsOpening ? 7 : (IsSafetyAct ? 4 : 21))));
        }
    }
}

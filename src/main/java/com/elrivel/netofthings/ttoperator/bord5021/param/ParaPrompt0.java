/*
 * Two parallel, fixed tables of parameter labels describe one 256-slot parameter set. One table
 * holds English text and the other Chinese, and a parameter's position in the array is its number,
 * from 0 to 255. Both tables are built once, when the class is first initialised. Each slot holds
 * a ParaPrompt made from a label, an integer, an empty string and a zero. The integer is 0 except
 * in slots 25 to 28, which carry 1, 2, 3 and 4 in both tables. Readers pick a table by language
 * and index it with the same parameter number.
 */
package com.elrivel.netofthings.ttoperator.bord5021.param;

/**
 * Holds only the two static arrays and nothing else, so the class carries no per-instance state.
 * Each array is read by position. The array at any index i must describe the same parameter as the
 * other array at index i. Adding, removing or reordering an entry in one table without doing the
 * same in the other puts labels out of step with parameter numbers. It would also move every later
 * entry to a new index. Unused numbers are filled with "Spare" or 备用 entries rather than left out,
 * which keeps every later index fixed and both tables 256 long.
 */
public class ParaPrompt0 {
	/**
	 * English labels, one per parameter number, with the trailing comments giving each entry's
	 * index. Many labels are padded with spaces to sixteen characters, but not every one has that
	 * length, so code that lays them out should not assume a fixed width. The final modifier only
	 * stops the field from being pointed at a different array. The elements can still be replaced
	 * through ParaPrompt0En[i] = ..., which would change the label for every reader of this shared
	 * table. For example, index 0 is "ACC" and index 25 is "Input Type X0-15" with integer 1; the
	 * entries from 140 up are mostly "Spare".
	 */
	public final static ParaPrompt[] ParaPrompt0En = {          //CPU0(基本运行的参数)

			new ParaPrompt("ACC             ", 0, "", 0),       //00
			new ParaPrompt("DEC             ", 0, "", 0),       // 01
			new ParaPrompt("T0/T1A          ", 0, "", 0),       // 02
			new ParaPrompt("T1/T2A          ", 0, "", 0),       // 03
			new ParaPrompt("T2/T3A          ", 0, "",0),        //04;
			new ParaPrompt("T3/T4A          ", 0, "",0),        //05
			new ParaPrompt("Lift Speed      ", 0, "",0),        // 06
			new ParaPrompt("Motor RPM       ", 0, "",0),        // 07
			new ParaPrompt("Encoder Pulses  ", 0, "",0),        // 08
			new ParaPrompt("Main Floor      ", 0, "", 0),       // 09
			new ParaPrompt("Floor Offset    ", 0, "",0),        // 10
			new ParaPrompt("No. of Floor    ", 0, "", 0),       // 11
			new ParaPrompt("Inspection Speed", 0, "",0),        // 12
			new ParaPrompt("eleveling Speed", 0, "", 0),        // 13
			new ParaPrompt("C-call Dr. Delay", 0, "",0),        // 14
			new ParaPrompt("H-call Dr. Delay", 0, "", 0),       // 15
			new ParaPrompt("Brake pick Delay", 0, "",0),        // 16
			new ParaPrompt("Brake drop Delay", 0, "", 0),       // 17
			new ParaPrompt("Fire Home       ", 0, "", 0),       //18
			new ParaPrompt("2nd Fire Home   ", 0, "",0),        // 19
			new ParaPrompt("Homing Delay    ", 0, "",0),        // 20
			new ParaPrompt("Level Error Dist", 0, "", 0),       // 21
			new ParaPrompt("2nd duplex Home ", 0, "", 0),       // 22
			new ParaPrompt("GC Mode         ", 0, "", 0),       // 23
			new ParaPrompt("Drive Mode      ", 0, "", 0),       // 24
			new ParaPrompt("Input Type X0-15", 1, "", 0),       // 25
			new ParaPrompt("Input TypeX16-31", 2, "", 0),       // 26
			new ParaPrompt("Input TypeTX0-15", 3, "", 0),       // 27
			new ParaPrompt("InputTypeTX16-31", 4, "", 0),       // 28
			new ParaPrompt("Landing Flr 1-16", 0, "", 0),       // 29
			new ParaPrompt("Landing Flr17-32", 0, "", 0),       // 30
			new ParaPrompt("Landing Flr33-48", 0, "", 0),       // 31
			new ParaPrompt("Inverter Type   ", 0, "", 0),       //32
			new ParaPrompt("Running Interval", 0, "",0),        // 33
			new ParaPrompt("Running Times   ", 0, "", 0),       // 34
			new ParaPrompt("Fire Ctrl. Type ", 0, "", 0),       // 35
			new ParaPrompt("Brake Sw.  Type ", 0, "", 0),       // 36
			new ParaPrompt("1st Password    ", 0, "",0),        // 37
			new ParaPrompt("2nd Password    ", 0, "",0),        // 38
			new ParaPrompt("3nd Password    ", 0, "", 0),       //39
			new ParaPrompt("MB Times Lmt    ", 0, "", 0),       //40
			new ParaPrompt("Anti Crime Floor", 0, "", 0),       // 41
			new ParaPrompt("KEB Asynch.Motor", 0, "",0),        // 42
			new ParaPrompt("Attendant Mode  ", 0, "",0),        // 43
			new ParaPrompt("RS-485 Com. Addr", 0, "", 0),       //44
			new ParaPrompt("SS1             ", 0, "", 0),       // 45
			new ParaPrompt("SS2             ", 0, "", 0),       // 46
			new ParaPrompt("SS3             ", 0, "", 0),       // 47
			new ParaPrompt("Re-Leveling Time", 0, "", 0),       // 48
			new ParaPrompt("Auto Return Home", 0, "", 0),       // 49
			new ParaPrompt("Front Door 1-16 ", 0, "", 0),       // 50
			new ParaPrompt("Front Door 17-32", 0, "",0),        // 51
			new ParaPrompt("ront Door  33-48", 0, "", 0),       //52
			new ParaPrompt("Rear Door 1-16  ", 0, "", 0),       // 53
			new ParaPrompt("Rear Door 17-32 ", 0, "",0),        // 54
			new ParaPrompt("Rear Door 33-48 ", 0, "", 0),       //55
			new ParaPrompt("Up Level Adj.   ", 0, "", 0),       // 56
			new ParaPrompt("Down Level Adj.  ", 0, "", 0),      //57
			new ParaPrompt("Spd. Given Delay", 0, "", 0),       // 58
			new ParaPrompt("Level Speed adj.", 0, "",0),        // 59
			new ParaPrompt("MC Mode         ", 0, "", 0),       // 60
			new ParaPrompt("Gong Output     ", 0, "", 0),       // 61
			new ParaPrompt("Anti-slide Time ", 0, "", 0),       // 62
			new ParaPrompt("Multi-Spd. Setup", 0, "", 0),       // 63
			new ParaPrompt("Insp.Door Mode  ", 0, "", 0),       // 64
			new ParaPrompt("Flr. 1 Display  ", 0, "",0),        // 65
			new ParaPrompt("Flr. 2 Display  ", 0, "",0),        // 66
			new ParaPrompt("Flr. 3 Display  ", 0, "", 0),       //67
			new ParaPrompt("Flr. 4 Display  ", 0, "",0),        // 68
			new ParaPrompt("Flr. 5 Display  ", 0, "",0),        // 69
			new ParaPrompt("Flr. 6 Display  ", 0, "", 0),       // 70
			new ParaPrompt("Flr. 7 Display  ", 0, "", 0),       // 71
			new ParaPrompt("Flr. 8 Display  ", 0, "", 0),       // 72
			new ParaPrompt("Flr. 9 Display  ", 0, "", 0),       // 73
			new ParaPrompt("Flr. 10 Display ", 0, "", 0),       // 74
			new ParaPrompt("Flr. 11 Display ", 0, "", 0),       // 75
			new ParaPrompt("Flr. 12 Display ", 0, "", 0),       // 76
			new ParaPrompt("Flr. 13 Display ", 0, "", 0),       // 77
			new ParaPrompt("Flr. 14 Display ", 0, "", 0),       // 78
			new ParaPrompt("Flr. 15 Display ", 0, "", 0),       // 79
			new ParaPrompt("Flr. 16 Display ", 0, "", 0),       // 80
			new ParaPrompt("Flr. 17 Display ", 0, "", 0),       // 81
			new ParaPrompt("Flr. 18 Display ", 0, "", 0),       // 82
			new ParaPrompt("Flr. 19 Display ", 0, "", 0),       // 83
			new ParaPrompt("Flr. 20 Display ", 0, "", 0),       // 84
			new ParaPrompt("Flr. 21 Display ", 0, "", 0),       // 85
			new ParaPrompt("Flr. 22 Display ", 0, "", 0),       // 86
			new ParaPrompt("Flr. 23 Display ", 0, "", 0),       // 87
			new ParaPrompt("Flr. 24 Display ", 0, "", 0),       // 88
			new ParaPrompt("Flr. 25 Display ", 0, "", 0),       // 89
			new ParaPrompt("Flr. 26 Display ", 0, "", 0),       // 90
			new ParaPrompt("Flr. 27 Display ", 0, "", 0),       // 91
			new ParaPrompt("Flr. 28 Display ", 0, "", 0),       // 92
			new ParaPrompt("Flr. 29 Display ", 0, "", 0),       // 93
			new ParaPrompt("Flr. 30 Display ", 0, "", 0),       // 94
			new ParaPrompt("Flr. 31 Display ", 0, "", 0),       // 95
			new ParaPrompt("Flr. 32 Display ", 0, "", 0),       // 96
			new ParaPrompt("Flr. 33 Display ", 0, "", 0),       // 97
			new ParaPrompt("Flr. 34 Display ", 0, "", 0),       // 98
			new ParaPrompt("Flr. 35 Display ", 0, "", 0),       // 99
			new ParaPrompt("Flr. 36 Display ", 0, "", 0),       // 100
			new ParaPrompt("Flr. 37 Display ", 0, "", 0),       // 101
			new ParaPrompt("Flr. 38 Display ", 0, "", 0),       // 102
			new ParaPrompt("Flr. 39 Display ", 0, "", 0),       // 103
			new ParaPrompt("Flr. 40 Display ", 0, "", 0),       // 104
			new ParaPrompt("Flr. 41 Display ", 0, "", 0),       // 105
			new ParaPrompt("Flr. 42 Display ", 0, "", 0),       // 106
			new ParaPrompt("Flr. 43 Display ", 0, "", 0),       // 107
			new ParaPrompt("Flr. 44 Display ", 0, "", 0),       // 108
			new ParaPrompt("Flr. 45 Display ", 0, "", 0),       // 109
			new ParaPrompt("Flr. 46 Display ", 0, "", 0),       // 110
			new ParaPrompt("Flr. 47 Display ", 0, "", 0),       // 111
			new ParaPrompt("Flr. 48 Display ", 0, "", 0),       // 112
			new ParaPrompt("Spare           ", 0, "", 0),       // 113
			new ParaPrompt("Spare           ", 0, "", 0),       // 114
			new ParaPrompt("Dr. Cls. T Limit", 0, "", 0),       // 115
			new ParaPrompt("Dr. open T Limit", 0, "", 0),       // 116
			new ParaPrompt("Force Dr. Cls. T", 0, "", 0),       // 117
			new ParaPrompt("T for Disabled  ", 0, "", 0),       // 118
			new ParaPrompt("Artifical Offset", 0, "", 0),       // 119
			new ParaPrompt("Anti-nuisance No", 0, "", 0),       // 120
			new ParaPrompt("Dr. Forced Cls. ", 0, "", 0),       // 121
			new ParaPrompt("Brake Clasp Yime", 0, "", 0),       // 122
			new ParaPrompt("Call Type       ", 0, "", 0),       // 123
			new ParaPrompt("Vip Floor       ", 0, "", 0),       // 124
			new ParaPrompt("Level Sw. Dist. ", 0, "", 0),       // 125
			new ParaPrompt("SDFlr Dec. Dist.", 0, "", 0),       // 126
			new ParaPrompt("Leveling Plate L", 0, "", 0),       // 127
			new ParaPrompt("Separate Dr Ctrl", 0, "", 0),       // 128
			new ParaPrompt("Pre-DOP/Relevel ", 0, "", 0),       // 129
			new ParaPrompt("Separate Dz     ", 0, "", 0),       // 130
			new ParaPrompt("Rear Door Cop   ", 0, "", 0),       // 131
			new ParaPrompt("Handicapped Cop ", 0, "", 0),       // 132
			new ParaPrompt("Second Cop      ", 0, "", 0),       // 133
			new ParaPrompt("Real Floor 1    ", 0, "", 0),       // 134
			new ParaPrompt("Real Floor 2    ", 0, "", 0),       // 135
			new ParaPrompt("Real Floor 3    ", 0, "", 0),       // 136
			new ParaPrompt("NS-SW Floor 1-16", 0, "", 0),       // 137
			new ParaPrompt("NS-SW Floor17-32", 0, "", 0),       // 138
			new ParaPrompt("NS-SW Floor33-48", 0, "", 0),       // 139
			new ParaPrompt("Spare           ", 0, "", 0),       // 140
			new ParaPrompt("Spare           ", 0, "", 0),       // 141
			new ParaPrompt("Spare           ", 0, "", 0),       // 142
			new ParaPrompt("Spare           ", 0, "", 0),       // 143
			new ParaPrompt("Spare           ", 0, "", 0),       // 144
			new ParaPrompt("Spare           ", 0, "", 0),       // 145
			new ParaPrompt("Spare           ", 0, "", 0),       // 146
			new ParaPrompt("Spare           ", 0, "", 0),       // 147
			new ParaPrompt("Spare           ", 0, "", 0),       // 148
			new ParaPrompt("Spare           ", 0, "", 0),       // 149
			new ParaPrompt("Spare           ", 0, "", 0),       // 150
			new ParaPrompt("Spare           ", 0, "", 0),       // 151
			new ParaPrompt("Fan&light Delay ", 0, "", 0),       // 152
			new ParaPrompt("Door Detection  ", 0, "", 0),       // 153
			new ParaPrompt("KMC Contactor   ", 0, "", 0),       // 154
			new ParaPrompt("Spare           ", 0, "", 0),       // 155
			new ParaPrompt("Safety Loop Type", 0, "", 0),       // 156
			new ParaPrompt("4Flr. Dec. Dist.", 0, "", 0),       // 157
			new ParaPrompt("5Flr. Dec. Dist.", 0, "", 0),       // 158
			new ParaPrompt("Spare           ", 0, "", 0),       // 159
			new ParaPrompt("Cancel Call     ", 0, "", 0),       // 160
			new ParaPrompt("Block Flr. Dur.T", 0, "", 0),       // 161
			new ParaPrompt("Enc.Installa.Pos", 0, "", 0),       // 162
			new ParaPrompt("OEPS Running    ", 0, "", 0),       // 163
			new ParaPrompt("Load Dev. Type  ", 0, "", 0),       // 164
			new ParaPrompt("Test Running    ", 0, "", 0),       // 165
			new ParaPrompt("InvTer Run Delay", 0, "", 0),       // 166
			new ParaPrompt("Spare           ", 0, "", 0),       // 167
			new ParaPrompt("Spare           ", 0, "", 0),       // 168
			new ParaPrompt("Spare           ", 0, "", 0),       // 169
			new ParaPrompt("Spare           ", 0, "", 0),       // 170
			new ParaPrompt("Spare           ", 0, "", 0),       // 171
			new ParaPrompt("Spare           ", 0, "", 0),       // 172
			new ParaPrompt("Spare           ", 0, "", 0),       // 173
			new ParaPrompt("Spare           ", 0, "", 0),       // 174
			new ParaPrompt("Spare           ", 0, "", 0),       // 175
			new ParaPrompt("Spare           ", 0, "", 0),       // 176
			new ParaPrompt("Spare           ", 0, "", 0),       // 177
			new ParaPrompt("Spare           ", 0, "", 0),       // 178
			new ParaPrompt("Spare           ", 0, "", 0),       // 179
			new ParaPrompt("Spare           ", 0, "", 0),       // 180
			new ParaPrompt("Spare           ", 0, "", 0),       // 181
			new ParaPrompt("Spare           ", 0, "", 0),       // 182
			new ParaPrompt("Spare           ", 0, "", 0),       // 183
			new ParaPrompt("Spare           ", 0, "", 0),       // 184
			new ParaPrompt("Spare           ", 0, "", 0),       // 185
			new ParaPrompt("Spare           ", 0, "", 0),       // 186
			new ParaPrompt("Spare           ", 0, "", 0),       // 187
			new ParaPrompt("Spare           ", 0, "", 0),       // 188
			new ParaPrompt("Spare           ", 0, "", 0),       // 189
			new ParaPrompt("Spare           ", 0, "", 0),       // 190
			new ParaPrompt("Spare           ", 0, "", 0),       // 191
			new ParaPrompt("Spare           ", 0, "", 0),       // 192
			new ParaPrompt("Spare           ", 0, "", 0),       // 193
			new ParaPrompt("Spare           ", 0, "", 0),       // 194
			new ParaPrompt("Spare           ", 0, "", 0),       // 195
			new ParaPrompt("Spare           ", 0, "", 0),       // 196
			new ParaPrompt("Spare           ", 0, "", 0),       // 197
			new ParaPrompt("Spare           ", 0, "", 0),       // 198
			new ParaPrompt("Spare           ", 0, "", 0),       // 199
			new ParaPrompt("Spare           ", 0, "", 0),       // 200
			new ParaPrompt("Spare           ", 0, "", 0),       // 201
			new ParaPrompt("Spare           ", 0, "", 0),       // 202
			new ParaPrompt("Spare           ", 0, "", 0),       // 203
			new ParaPrompt("Spare           ", 0, "", 0),       // 204
			new ParaPrompt("Spare           ", 0, "", 0),       // 205
			new ParaPrompt("Spare           ", 0, "", 0),       // 206
			new ParaPrompt("Spare           ", 0, "", 0),       // 207
			new ParaPrompt("Spare           ", 0, "", 0),       // 208
			new ParaPrompt("Spare           ", 0, "", 0),       // 209
			new ParaPrompt("Spare           ", 0, "", 0),       // 210
			new ParaPrompt("Spare           ", 0, "", 0),       // 211
			new ParaPrompt("Spare           ", 0, "", 0),       // 212
			new ParaPrompt("Spare           ", 0, "", 0),       // 213
			new ParaPrompt("Spare           ", 0, "", 0),       // 214
			new ParaPrompt("Spare           ", 0, "", 0),       // 215
			new ParaPrompt("Spare           ", 0, "", 0),       // 216
			new ParaPrompt("Spare           ", 0, "", 0),       // 217
			new ParaPrompt("Spare           ", 0, "", 0),       // 218
			new ParaPrompt("Spare           ", 0, "", 0),       // 219
			new ParaPrompt("Spare           ", 0, "", 0),       // 220
			new ParaPrompt("Spare           ", 0, "", 0),       // 221
			new ParaPrompt("Spare           ", 0, "", 0),       // 222
			new ParaPrompt("Spare           ", 0, "", 0),       // 223
			new ParaPrompt("Spare           ", 0, "", 0),       // 224
			new ParaPrompt("Spare           ", 0, "", 0),       // 225
			new ParaPrompt("Spare           ", 0, "", 0),       // 226
			new ParaPrompt("Spare           ", 0, "", 0),       // 227
			new ParaPrompt("Spare           ", 0, "", 0),       // 228
			new ParaPrompt("Spare           ", 0, "", 0),       // 229
			new ParaPrompt("Spare           ", 0, "", 0),       // 230
			new ParaPrompt("Spare           ", 0, "", 0),       // 231
			new ParaPrompt("Spare           ", 0, "", 0),       // 232
			new ParaPrompt("Spare           ", 0, "", 0),       // 233
			new ParaPrompt("Spare           ", 0, "", 0),       // 234
			new ParaPrompt("Spare           ", 0, "", 0),       // 235
			new ParaPrompt("Spare           ", 0, "", 0),       // 236
			new ParaPrompt("Spare           ", 0, "", 0),       // 237
			new ParaPrompt("Spare           ", 0, "", 0),       // 238
			new ParaPrompt("Spare           ", 0, "", 0),       // 239
			new ParaPrompt("Spare           ", 0, "", 0),       // 240
			new ParaPrompt("Spare           ", 0, "", 0),       // 241
			new ParaPrompt("Spare           ", 0, "", 0),       // 242
			new ParaPrompt("Spare           ", 0, "", 0),       // 243
			new ParaPrompt("Spare           ", 0, "", 0),       // 244
			new ParaPrompt("Spare           ", 0, "", 0),       // 245
			new ParaPrompt("Spare           ", 0, "", 0),       // 246
			new ParaPrompt("Spare           ", 0, "", 0),       // 247
			new ParaPrompt("Spare           ", 0, "", 0),       // 248
			new ParaPrompt("Spare           ", 0, "", 0),       // 249
			new ParaPrompt("Spare           ", 0, "", 0),       // 250
			new ParaPrompt("Spare           ", 0, "", 0),       // 251
			new ParaPrompt("Spare           ", 0, "", 0),       // 252
			new ParaPrompt("Spare           ", 0, "", 0),       // 253
			new ParaPrompt("Spare           ", 0, "", 0),       // 254
			new ParaPrompt("Spare           ", 0, "", 0),       // 255
	};

	/**
	 * Chinese labels, in the same order and with the same integer arguments as the English table,
	 * so index 25 here, 输入类型X0-15, also carries 1, as the English "Input Type X0-15" does. Several
	 * labels end in trailing spaces while others do not, so their lengths vary. The same
	 * final-reference rule applies: the array cannot be swapped out, but its elements can be
	 * overwritten, and every caller shares the change. Slots 113, 114, 140 to 151, 155, 159 and
	 * 167 to 255 hold the 备用 placeholder, matching the "Spare" slots in the English table.
	 */
	public final static ParaPrompt[] ParaPrompt0 = {          //CPU0(基本运行的参数)

			new ParaPrompt("加速斜率", 0, "", 0),       //00
			new ParaPrompt("减速斜率", 0, "", 0),       // 01
			new ParaPrompt("加速开始时间", 0, "", 0),       // 02
			new ParaPrompt("加速结束时间", 0, "", 0),       // 03
			new ParaPrompt("减速开始时间", 0, "",0),        //04;
			new ParaPrompt("减速结束时间", 0, "",0),        //05
			new ParaPrompt("电梯额定速度", 0, "",0),        // 06
			new ParaPrompt("电机额定转速 ", 0, "",0),        // 07
			new ParaPrompt("编码器脉冲数 ", 0, "",0),        // 08
			new ParaPrompt("锁梯/返基基站", 0, "", 0),       // 09
			new ParaPrompt("偏置实层数 ", 0, "",0),        // 10
			new ParaPrompt("预设总层数 ", 0, "", 0),       // 11
			new ParaPrompt("检修速度 ", 0, "",0),        // 12
			new ParaPrompt("返平层速度", 0, "", 0),       // 13
			new ParaPrompt("关门延时1", 0, "",0),        // 14
			new ParaPrompt("关门延时2", 0, "", 0),       // 15
			new ParaPrompt("开闸延时", 0, "",0),        // 16
			new ParaPrompt("抱闸延时", 0, "", 0),       // 17
			new ParaPrompt("消防基站 ", 0, "", 0),       //18
			new ParaPrompt("第二消防基站 ", 0, "",0),        // 19
			new ParaPrompt("延时返基时间 ", 0, "",0),        // 20
			new ParaPrompt("平层误差距离 ", 0, "", 0),       // 21
			new ParaPrompt("并联第二基站", 0, "", 0),       // 22
			new ParaPrompt("群控模式 ", 0, "", 0),       // 23
			new ParaPrompt("驱动模式 ", 0, "", 0),       // 24
			new ParaPrompt("输入类型X0-15", 1, "", 0),       // 25
			new ParaPrompt("输入类型X16-32", 2, "", 0),       // 26
			new ParaPrompt("输入类型TX0-15", 3, "", 0),       // 27
			new ParaPrompt("输入类型TX16-32", 4, "", 0),       // 28
			new ParaPrompt("停靠层站1-16", 0, "", 0),       // 29
			new ParaPrompt("停靠层站17-32", 0, "", 0),       // 30
			new ParaPrompt("停靠层站33-48", 0, "", 0),       // 31
			new ParaPrompt("变频器类型 ", 0, "", 0),       //32
			new ParaPrompt("自动运行间隔 ", 0, "",0),        // 33
			new ParaPrompt("自动运行次数 ", 0, "", 0),       // 34
			new ParaPrompt("消防模式 ", 0, "", 0),       // 35
			new ParaPrompt("抱闸开关检测模式", 0, "", 0),       // 36
			new ParaPrompt("第一级登陆密码 ", 0, "",0),        // 37
			new ParaPrompt("第二级登陆密码 ", 0, "",0),        // 38
			new ParaPrompt("超级登陆密码   ", 0, "", 0),       //39
			new ParaPrompt("运行次数限制", 0, "", 0),       //40
			new ParaPrompt("防犯罪运行基站", 0, "", 0),       // 41
			new ParaPrompt("KEB配异步主机", 0, "",0),        // 42
			new ParaPrompt("司机模式", 0, "",0),        // 43
			new ParaPrompt("RS-485通讯地址", 0, "", 0),       //44
			new ParaPrompt("单层减速距离 ", 0, "", 0),       // 45
			new ParaPrompt("双层减速距离 ", 0, "", 0),       // 46
			new ParaPrompt("三层减速距离 ", 0, "", 0),       // 47
			new ParaPrompt("再平层时间", 0, "", 0),       // 48
			new ParaPrompt("自动返基站", 0, "", 0),       // 49
			new ParaPrompt("前开门允许1-16", 0, "", 0),       // 50
			new ParaPrompt("前开门允许17-32", 0, "",0),        // 51
			new ParaPrompt("前开门允许33-48", 0, "", 0),       //52
			new ParaPrompt("后开门允许1-16", 0, "", 0),       // 53
			new ParaPrompt("后开门允许17-32", 0, "",0),        // 54
			new ParaPrompt("后开门允许33-48", 0, "", 0),       //55
			new ParaPrompt("上平层调整 ", 0, "", 0),       // 56
			new ParaPrompt("下平层调整 ", 0, "", 0),      //57
			new ParaPrompt("速度给定延时 ", 0, "", 0),       // 58
			new ParaPrompt("平层速度调整", 0, "",0),        // 59
			new ParaPrompt("进线接触器模式", 0, "", 0),       // 60
			new ParaPrompt("到站钟输出点 ", 0, "", 0),       // 61
			new ParaPrompt("防打滑限制时间 ", 0, "", 0),       // 62
			new ParaPrompt("多段速数设置 ", 0, "", 0),       // 63
			new ParaPrompt("检修允许操作门", 0, "", 0),       // 64
			new ParaPrompt("1 楼显示 ", 0, "",0),        // 65
			new ParaPrompt("2 楼显示 ", 0, "",0),        // 66
			new ParaPrompt("3 楼显示 ", 0, "", 0),       //67
			new ParaPrompt("4 楼显示 ", 0, "",0),        // 68
			new ParaPrompt("5 楼显示 ", 0, "",0),        // 69
			new ParaPrompt("6 楼显示 ", 0, "", 0),       // 70
			new ParaPrompt("7 楼显示 ", 0, "", 0),       // 71
			new ParaPrompt("8 楼显示 ", 0, "", 0),       // 72
			new ParaPrompt("9 楼显示 ", 0, "", 0),       // 73
			new ParaPrompt("10 楼显示 ", 0, "", 0),       // 74
			new ParaPrompt("11 楼显示 ", 0, "", 0),       // 75
			new ParaPrompt("12 楼显示 ", 0, "", 0),       // 76
			new ParaPrompt("13 楼显示 ", 0, "", 0),       // 77
			new ParaPrompt("14 楼显示 ", 0, "", 0),       // 78
			new ParaPrompt("15 楼显示 ", 0, "", 0),       // 79
			new ParaPrompt("16 楼显示 ", 0, "", 0),       // 80
			new ParaPrompt("17 楼显示 ", 0, "", 0),       // 81
			new ParaPrompt("18 楼显示 ", 0, "", 0),       // 82
			new ParaPrompt("19 楼显示 ", 0, "", 0),       // 83
			new ParaPrompt("20 楼显示 ", 0, "", 0),       // 84
			new ParaPrompt("21 楼显示 ", 0, "", 0),       // 85
			new ParaPrompt("22 楼显示 ", 0, "", 0),       // 86
			new ParaPrompt("23 楼显示 ", 0, "", 0),       // 87
			new ParaPrompt("24 楼显示 ", 0, "", 0),       // 88
			new ParaPrompt("25 楼显示 ", 0, "", 0),       // 89
			new ParaPrompt("26 楼显示 ", 0, "", 0),       // 90
			new ParaPrompt("27 楼显示 ", 0, "", 0),       // 91
			new ParaPrompt("28 楼显示 ", 0, "", 0),       // 92
			new ParaPrompt("29 楼显示 ", 0, "", 0),       // 93
			new ParaPrompt("30 楼显示 ", 0, "", 0),       // 94
			new ParaPrompt("31 楼显示 ", 0, "", 0),       // 95
			new ParaPrompt("32 楼显示 ", 0, "", 0),       // 96
			new ParaPrompt("33 楼显示 ", 0, "", 0),       // 97
			new ParaPrompt("34 楼显示 ", 0, "", 0),       // 98
			new ParaPrompt("35 楼显示 ", 0, "", 0),       // 99
			new ParaPrompt("36 楼显示 ", 0, "", 0),       // 100
			new ParaPrompt("37 楼显示 ", 0, "", 0),       // 101
			new ParaPrompt("38 楼显示 ", 0, "", 0),       // 102
			new ParaPrompt("39 楼显示 ", 0, "", 0),       // 103
			new ParaPrompt("40 楼显示 ", 0, "", 0),       // 104
			new ParaPrompt("41 楼显示 ", 0, "", 0),       // 105
			new ParaPrompt("42 楼显示 ", 0, "", 0),       // 106
			new ParaPrompt("43 楼显示 ", 0, "", 0),       // 107
			new ParaPrompt("44 楼显示 ", 0, "", 0),       // 108
			new ParaPrompt("45 楼显示 ", 0, "", 0),       // 109
			new ParaPrompt("46 楼显示 ", 0, "", 0),       // 110
			new ParaPrompt("47 楼显示 ", 0, "", 0),       // 111
			new ParaPrompt("48 楼显示 ", 0, "", 0),       // 112
			new ParaPrompt("备用", 0, "", 0),       // 113
			new ParaPrompt("备用", 0, "", 0),       // 114
			new ParaPrompt("关门时间限制", 0, "", 0),       // 115
			new ParaPrompt("开门时间限制", 0, "", 0),       // 116
			new ParaPrompt("强迫关门时间 ", 0, "", 0),       // 117
			new ParaPrompt("残疾人保持时间 ", 0, "", 0),       // 118
			new ParaPrompt("偏置假层数", 0, "", 0),       // 119
			new ParaPrompt("防捣乱指令数 ", 0, "", 0),       // 120
			new ParaPrompt("开通强迫关门 ", 0, "", 0),       // 121
			new ParaPrompt("抱闸抱住时间", 0, "", 0),       // 122
			new ParaPrompt("召唤分类 ", 0, "", 0),       // 123
			new ParaPrompt("贵宾层", 0, "", 0),       // 124
			new ParaPrompt("平层开关间距", 0, "", 0),       // 125
			new ParaPrompt("短层减速距离", 0, "", 0),       // 126
			new ParaPrompt("平层插板长度", 0, "", 0),       // 127
			new ParaPrompt("开关门模式", 0, "", 0),       // 128
			new ParaPrompt("提前开门和再平层", 0, "", 0),       // 129
			new ParaPrompt("独立门区", 0, "", 0),       // 130
			new ParaPrompt("有后门操纵箱", 0, "", 0),       // 131
			new ParaPrompt("有残疾操作箱", 0, "", 0),       // 132
			new ParaPrompt("有副操纵箱", 0, "", 0),       // 133
			new ParaPrompt("真层向量 1-16", 0, "", 0),       // 134
			new ParaPrompt("真层向量 17-32", 0, "", 0),       // 135
			new ParaPrompt("真层向量 33-48", 0, "", 0),       // 136
			new ParaPrompt("NS-SW 1-16层 ", 0, "", 0),       // 137
			new ParaPrompt("NS-SW 17-32层 ", 0, "", 0),       // 138
			new ParaPrompt("NS-SW 33-48层 ", 0, "", 0),       // 139
			new ParaPrompt("备用", 0, "", 0),       // 140
			new ParaPrompt("备用", 0, "", 0),       // 141
			new ParaPrompt("备用", 0, "", 0),       // 142
			new ParaPrompt("备用", 0, "", 0),       // 143
			new ParaPrompt("备用", 0, "", 0),       // 144
			new ParaPrompt("备用", 0, "", 0),       // 145
			new ParaPrompt("备用", 0, "", 0),       // 146
			new ParaPrompt("备用", 0, "", 0),       // 147
			new ParaPrompt("备用", 0, "", 0),       // 148
			new ParaPrompt("备用", 0, "", 0),       // 149
			new ParaPrompt("备用", 0, "", 0),       // 150
			new ParaPrompt("备用", 0, "", 0),       // 151
			new ParaPrompt("风扇照明延时", 0, "", 0),       // 152
			new ParaPrompt("厅轿门类型检测", 0, "", 0),       // 153
			new ParaPrompt("KMC接触器性质", 0, "", 0),       // 154
			new ParaPrompt("备用", 0, "", 0),       // 155
			new ParaPrompt("门锁安全回路检测", 0, "", 0),       // 156
			new ParaPrompt("四层减速距离 ", 0, "", 0),       // 157
			new ParaPrompt("五层减速距离 ", 0, "", 0),       // 158
			new ParaPrompt("备用", 0, "", 0),       // 159
			new ParaPrompt("错误指令消除", 0, "", 0),       // 160
			new ParaPrompt("时间段楼层封锁", 0, "", 0),       // 161
			new ParaPrompt("编码器安装位置", 0, "", 0),       // 162
			new ParaPrompt("OEPS 运行", 0, "", 0),       // 163
			new ParaPrompt("称量装置类型 ", 0, "", 0),       // 164
			new ParaPrompt("调试运行", 0, "", 0),       // 165
			new ParaPrompt("变频器运行延时", 0, "", 0),       // 166
			new ParaPrompt("备用", 0, "", 0),       // 167
			new ParaPrompt("备用", 0, "", 0),       // 168
			new ParaPrompt("备用", 0, "", 0),       // 169
			new ParaPrompt("备用", 0, "", 0),       // 170
			new ParaPrompt("备用", 0, "", 0),       // 171
			new ParaPrompt("备用", 0, "", 0),       // 172
			new ParaPrompt("备用", 0, "", 0),       // 173
			new ParaPrompt("备用", 0, "", 0),       // 174
			new ParaPrompt("备用", 0, "", 0),       // 175
			new ParaPrompt("备用", 0, "", 0),       // 176
			new ParaPrompt("备用", 0, "", 0),       // 177
			new ParaPrompt("备用", 0, "", 0),       // 178
			new ParaPrompt("备用", 0, "", 0),       // 179
			new ParaPrompt("备用", 0, "", 0),       // 180
			new ParaPrompt("备用", 0, "", 0),       // 181
			new ParaPrompt("备用", 0, "", 0),       // 182
			new ParaPrompt("备用", 0, "", 0),       // 183
			new ParaPrompt("备用", 0, "", 0),       // 184
			new ParaPrompt("备用", 0, "", 0),       // 185
			new ParaPrompt("备用", 0, "", 0),       // 186
			new ParaPrompt("备用", 0, "", 0),       // 187
			new ParaPrompt("备用", 0, "", 0),       // 188
			new ParaPrompt("备用", 0, "", 0),       // 189
			new ParaPrompt("备用", 0, "", 0),       // 190
			new ParaPrompt("备用", 0, "", 0),       // 191
			new ParaPrompt("备用", 0, "", 0),       // 192
			new ParaPrompt("备用", 0, "", 0),       // 193
			new ParaPrompt("备用", 0, "", 0),       // 194
			new ParaPrompt("备用", 0, "", 0),       // 195
			new ParaPrompt("备用", 0, "", 0),       // 196
			new ParaPrompt("备用", 0, "", 0),       // 197
			new ParaPrompt("备用", 0, "", 0),       // 198
			new ParaPrompt("备用", 0, "", 0),       // 199
			new ParaPrompt("备用", 0, "", 0),       // 200
			new ParaPrompt("备用", 0, "", 0),       // 201
			new ParaPrompt("备用", 0, "", 0),       // 202
			new ParaPrompt("备用", 0, "", 0),       // 203
			new ParaPrompt("备用", 0, "", 0),       // 204
			new ParaPrompt("备用", 0, "", 0),       // 205
			new ParaPrompt("备用", 0, "", 0),       // 206
			new ParaPrompt("备用", 0, "", 0),       // 207
			new ParaPrompt("备用", 0, "", 0),       // 208
			new ParaPrompt("备用", 0, "", 0),       // 209
			new ParaPrompt("备用", 0, "", 0),       // 210
			new ParaPrompt("备用", 0, "", 0),       // 211
			new ParaPrompt("备用", 0, "", 0),       // 212
			new ParaPrompt("备用", 0, "", 0),       // 213
			new ParaPrompt("备用", 0, "", 0),       // 214
			new ParaPrompt("备用", 0, "", 0),       // 215
			new ParaPrompt("备用", 0, "", 0),       // 216
			new ParaPrompt("备用", 0, "", 0),       // 217
			new ParaPrompt("备用", 0, "", 0),       // 218
			new ParaPrompt("备用", 0, "", 0),       // 219
			new ParaPrompt("备用", 0, "", 0),       // 220
			new ParaPrompt("备用", 0, "", 0),       // 221
			new ParaPrompt("备用", 0, "", 0),       // 222
			new ParaPrompt("备用", 0, "", 0),       // 223
			new ParaPrompt("备用", 0, "", 0),       // 224
			new ParaPrompt("备用", 0, "", 0),       // 225
			new ParaPrompt("备用", 0, "", 0),       // 226
			new ParaPrompt("备用", 0, "", 0),       // 227
			new ParaPrompt("备用", 0, "", 0),       // 228
			new ParaPrompt("备用", 0, "", 0),       // 229
			new ParaPrompt("备用", 0, "", 0),       // 230
			new ParaPrompt("备用", 0, "", 0),       // 231
			new ParaPrompt("备用", 0, "", 0),       // 232
			new ParaPrompt("备用", 0, "", 0),       // 233
			new ParaPrompt("备用", 0, "", 0),       // 234
			new ParaPrompt("备用", 0, "", 0),       // 235
			new ParaPrompt("备用", 0, "", 0),       // 236
			new ParaPrompt("备用", 0, "", 0),       // 237
			new ParaPrompt("备用", 0, "", 0),       // 238
			new ParaPrompt("备用", 0, "", 0),       // 239
			new ParaPrompt("备用", 0, "", 0),       // 240
			new ParaPrompt("备用", 0, "", 0),       // 241
			new ParaPrompt("备用", 0, "", 0),       // 242
			new ParaPrompt("备用", 0, "", 0),       // 243
			new ParaPrompt("备用", 0, "", 0),       // 244
			new ParaPrompt("备用", 0, "", 0),       // 245
			new ParaPrompt("备用", 0, "", 0),       // 246
			new ParaPrompt("备用", 0, "", 0),       // 247
			new ParaPrompt("备用", 0, "", 0),       // 248
			new ParaPrompt("备用", 0, "", 0),       // 249
			new ParaPrompt("备用", 0, "", 0),       // 250
			new ParaPrompt("备用", 0, "", 0),       // 251
			new ParaPrompt("备用", 0, "", 0),       // 252
			new ParaPrompt("备用", 0, "", 0),       // 253
			new ParaPrompt("备用", 0, "", 0),       // 254
			new ParaPrompt("备用", 0, "", 0),       // 255
	};
}
